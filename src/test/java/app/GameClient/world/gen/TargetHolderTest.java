package app.GameClient.world.gen;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.World;
import game.game.game.game.HerobrineType;

class TargetHolderTest {

    @Test
    void greenSteveFollowsItsLinkWhileItLives() {
        World world = new World();
        TargetHolder steve = new TargetHolder(world);
        steve.BlockGetter = world;
        HerobrineType link = new HerobrineType(world);
        TargetHolder.target = link;
        assertSame(link, steve.findTarget());
        link.removed = true;
        assertNull(steve.findTarget());
        TargetHolder.target = null;
    }
}
