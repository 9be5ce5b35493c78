package GameClient.GameClient.GameClient.GameClient;

import app.*;
import app.app.app.app.Block;

public class SliderBlock extends Block {
    public SliderBlock(int pos_x, int pos_y) {
        // Every SliderBlock uses CollisionFilter.DEFAULT; callers choose only the position.
        super(pos_x, pos_y, CollisionFilter.DEFAULT);

    }

}
