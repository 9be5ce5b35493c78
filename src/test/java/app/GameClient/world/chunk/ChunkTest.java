/*
 * Builds an empty chunk, computes its skylight, places one stone block and checks that the height
 * map and the saved sky light follow: full light above the stone, none beneath it.
 */
package app.GameClient.world.chunk;

import static org.junit.jupiter.api.Assertions.*;

import app.LightType;
import app.World;
import app.app.app.app.Block;

import org.junit.jupiter.api.Test;

class ChunkTest {

    @Test
    void settingABlockRaisesTheHeightAndShadesBelowIt() {
        Chunk chunk = new Chunk(new World(), new byte[32768], 0, 0);
        chunk.generateSkylightMap();
        assertEquals(0, chunk.getHeightValue(3, 5));
        assertEquals(15, chunk.getSavedLightValue(LightType.Sky, 3, 30, 5));

        chunk.setBlockId(3, 40, 5, Block.stone.id);

        assertEquals(Block.stone.id, chunk.getBlockId(3, 40, 5));
        // The height value is one above the topmost block, so stone at 40 gives 41, while an empty
        // column gives 0.
        assertEquals(41, chunk.getHeightValue(3, 5));
        assertEquals(15, chunk.getSavedLightValue(LightType.Sky, 3, 41, 5));
        // Directly below the stone, at 39, the saved sky light is already 0.
        assertEquals(0, chunk.getSavedLightValue(LightType.Sky, 3, 39, 5));
    }
}
