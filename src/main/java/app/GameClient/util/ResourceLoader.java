/*
 * Encrypts and decrypts bytes with AES under one fixed key, whether they come from a byte array, a
 * stream, a classpath resource or a file on disk. Every route gathers the whole input into memory
 * with readAll and then passes it to encrypt or decrypt. The file methods rewrite the file in
 * place, so decryptedFile and decryptedUrl leave the resolved file decrypted on disk. Errors are
 * printed, not thrown: encrypt yields an empty array and decrypt yields null.
 */
package app.GameClient.util;

import app.GameClient.app.Game;
import app.GameClient.util.platform.FileResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ResourceLoader {

    private static final String ALGORITHM = "AES";

    // placeholder: supply the real 16-byte AES key
    private static final byte[] KEY = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };

    // Create / edit

    public static File decryptedFile(String path) {
        // Returns the same File that was resolved; if decryption fails, the file keeps its current
        // contents.
        File file = FileResolver.resolve(path);
        decryptFile(file);
        return file;
    }

    public static void encryptFile(File file) {
        try {
            // The input is read fully and closed before the output stream opens, because opening a
            // file for writing truncates it.
            InputStream inputStream = new FileInputStream(file);
            byte[] encrypted = encryptStream(inputStream);
            inputStream.close();
            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(encrypted);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void decryptFile(File file) {
        try {
            InputStream inputStream = new FileInputStream(file);
            byte[] decrypted = decryptStream(inputStream);
            inputStream.close();
            // A file that does not decrypt (plain or damaged) is left as it is.
            if (decrypted == null) {
                return;
            }
            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(decrypted);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Read

    public static InputStream decryptedResource(String path) {
        // The resource path is looked up relative to the Game class, and its whole content is
        // buffered before decrypting.
        return decryptedInputStream(Game.class.getResourceAsStream(path));
    }

    public static URL decryptedUrl(String path) {
        try {
            // The resolved file on disk is decrypted before its URL is returned; any failure
            // prints the error and gives null.
            return decryptedFile(path).toURI().toURL();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Cast

    public static InputStream encryptedBytesStream(byte[] bytes) {
        return new ByteArrayInputStream(encrypt(bytes));
    }

    public static InputStream decryptedBytesStream(byte[] bytes) {
        return new ByteArrayInputStream(decrypt(bytes));
    }

    public static InputStream encryptedInputStream(InputStream inputStream) {
        return new ByteArrayInputStream(encrypt(readAll(inputStream)));
    }

    public static InputStream decryptedInputStream(InputStream inputStream) {
        return new ByteArrayInputStream(decrypt(readAll(inputStream)));
    }

    public static byte[] encryptStream(InputStream inputStream) {
        return encrypt(readAll(inputStream));
    }

    public static byte[] decryptStream(InputStream inputStream) {
        return decrypt(readAll(inputStream));
    }

    public static byte[] encrypt(byte[] bytes) {
        try {
            Key key = secretKey();
            // Only the algorithm name is given, so the provider's default mode and padding apply;
            // a new Cipher per call means calls share no cipher state.
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public static byte[] decrypt(byte[] bytes) {
        try {
            Key key = secretKey();
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Input that is not valid ciphertext throws here, for example a plain file whose
            // length is not a multiple of the 16-byte block. The resulting null lets decryptFile
            // leave that file untouched.
            return cipher.doFinal(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Key secretKey() {
        // A new key spec is built on each call from the shared KEY array.
        return new SecretKeySpec(KEY, ALGORITHM);
    }

    public static byte[] readAll(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Each read takes at most 16384 bytes, so a 40000-byte stream needs at least three reads
        // (16384, 16384, 7232). An IOException ends the loop and returns the bytes read so far.
        // The stream is not closed here; the caller owns it.
        byte[] buffer = new byte[16384];
        try {
            int count;
            while ((count = inputStream.read(buffer, 0, buffer.length)) != -1) {
                byteArrayOutputStream.write(buffer, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toByteArray();
    }

}
