package GameClient.GameClient.GameClient.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.GameSettings;
import app.Option;
import app.GameClient.app.GameWindow;

class SliderButtonTest {

    GameWindow game;
    // x 10, width 150: the track runs from 14 over 142 pixels
    SliderButton slider;

    @BeforeEach
    void setUp() {
        game = new GameWindow(null, null, null, 854, 480, false, null);
        game.settings = new GameSettings(game, null);
        slider = new SliderButton(1, 10, 0, Option.MUSIC, "", 0.0F);
    }

    @Test
    void pressMapsThePointerAcrossTheTrack() {
        assertTrue(slider.mousePressed(game, 85, 5));
        assertEquals(0.5F, slider.sliderValue, 1e-6F);
        assertEquals(0.5F, game.settings.getValue(Option.MUSIC), 1e-6F);
        assertEquals(game.settings.getLabel(Option.MUSIC), slider.displayString);
    }

    @Test
    void valueIsClampedAtBothEnds() {
        slider.mousePressed(game, 11, 5);
        assertEquals(0.0F, slider.sliderValue);
        slider.mousePressed(game, 159, 5);
        assertEquals(1.0F, slider.sliderValue);
    }

    @Test
    void pressOutsideChangesNothing() {
        assertFalse(slider.mousePressed(game, 200, 5));
        assertEquals(0.0F, game.settings.getValue(Option.MUSIC));
        assertFalse(slider.dragging);
    }

    @Test
    void dragLastsFromPressToRelease() {
        slider.mousePressed(game, 85, 5);
        assertTrue(slider.dragging);
        slider.mouseReleased(85, 5);
        assertFalse(slider.dragging);
    }
}
