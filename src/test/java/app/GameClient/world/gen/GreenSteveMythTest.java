/*
 * Checks that Green Steve's target search returns the static target while that target is not
 * removed, and null once it is. The test then clears the static field so that other tests start
 * without a target.
 */
package app.GameClient.world.gen;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.World;
import game.game.game.game.HerobrineMyth;

class GreenSteveMythTest {

    @Test
    void greenSteveFollowsItsLinkWhileItLives() {
        World world = new World();
        GreenSteveMyth steve = new GreenSteveMyth(world);
        steve.world = world;
        HerobrineMyth link = new HerobrineMyth(world);
        GreenSteveMyth.target = link;
        assertSame(link, steve.findTarget());
        link.removed = true;
        assertNull(steve.findTarget());
        GreenSteveMyth.target = null;
    }
}
