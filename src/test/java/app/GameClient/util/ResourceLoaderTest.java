/*
 * Checks the resource cipher. Encryption pads output to whole 16-byte blocks and changes the
 * bytes, and decryption restores them both from an array and through the stream helpers. A length
 * that is not a whole block decrypts to null, and decryptFile leaves a file that does not decrypt
 * untouched.
 */
package app.GameClient.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ResourceLoaderTest {

    @Test
    void encryptThenDecryptGivesTheBytesBack() {
        // Seventeen bytes are one past a block boundary, so the output needs a second, padded
        // block.
        byte[] plain = "seventeen bytes!!".getBytes(StandardCharsets.UTF_8);
        byte[] encrypted = ResourceLoader.encrypt(plain);
        assertEquals(0, encrypted.length % 16);
        // Only the first seventeen bytes are compared, because the encrypted array is longer than
        // the input.
        assertFalse(Arrays.equals(plain, Arrays.copyOf(encrypted, plain.length)));
        assertArrayEquals(plain, ResourceLoader.decrypt(encrypted));
        assertArrayEquals(plain, ResourceLoader.decryptStream(ResourceLoader.encryptedBytesStream(plain)));
    }

    @Test
    void decryptRefusesBytesThatAreNotAWholeBlock() {
        byte[] encrypted = ResourceLoader.encrypt(new byte[20]);
        // Ten bytes and the full length minus one are both not multiples of 16, and decrypt
        // answers null for each rather than throwing.
        assertNull(ResourceLoader.decrypt(Arrays.copyOf(encrypted, 10)));
        assertNull(ResourceLoader.decrypt(Arrays.copyOf(encrypted, encrypted.length - 1)));
    }

    @Test
    void aFileThatDoesNotDecryptIsKept() throws Exception {
        File file = File.createTempFile("plain", ".txt");
        Files.writeString(file.toPath(), "plain text");
        // Plain text does not decrypt, so decryptFile must leave the file's content as it was.
        ResourceLoader.decryptFile(file);
        assertEquals("plain text", Files.readString(file.toPath()));
        file.delete();
    }
}
