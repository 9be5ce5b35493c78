package app.GameClient.app.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.ColorOptions;

class KeyMovementInputTest {

    @Test
    void forwardAndLeftKeysGiveFullInput() {
        ColorOptions options = new ColorOptions(null, null);
        options.level.rainHeight = true;
        options.sky.rainHeight = true;
        KeyMovementInput input = new KeyMovementInput(options);
        input.ColorSource(null);
        assertEquals(1.0F, input.speed);
        assertEquals(1.0F, input.angle);
        assertTrue(input.ridingEntity);
    }

    @Test
    void opposingKeysCancel() {
        ColorOptions options = new ColorOptions(null, null);
        options.level.rainHeight = true;
        options.backKey.rainHeight = true;
        KeyMovementInput input = new KeyMovementInput(options);
        input.ColorSource(null);
        assertEquals(0.0F, input.speed);
        assertFalse(input.ridingEntity);
    }

    @Test
    void sneakScalesInputAndJumpIsRead() {
        ColorOptions options = new ColorOptions(null, null);
        options.level.rainHeight = true;
        options.nextLevel.rainHeight = true;
        options.prevLevel.rainHeight = true;
        KeyMovementInput input = new KeyMovementInput(options);
        input.ColorSource(null);
        assertEquals(0.3F, input.speed, 1.0E-6F);
        assertTrue(input.sneaking);
        assertTrue(input.sprinting);
    }
}
