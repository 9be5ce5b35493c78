package GameClient.GameClient.GameClient.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import app.GameClient.app.gui.BaseMenuScreen;

class ConfirmScreenTest {

    static class Parent extends BaseMenuScreen {
        Boolean ok;
        int id = -1;

        @Override
        public void confirmClicked(boolean ok, int id) {
            this.ok = ok;
            this.id = id;
        }
    }

    static class Probe extends ConfirmScreen {
        Probe(BaseMenuScreen parent) {
            super(parent, "Delete?", "It goes.", "Yes", "No", 7);
        }

        List buttons() {
            return buttons;
        }
    }

    @Test
    void confirmButtonIsIdZeroAndCancelIdOne() {
        Probe dialog = new Probe(new Parent());
        dialog.initGui();
        GuiButton confirm = (GuiButton) dialog.buttons().get(0);
        GuiButton cancel = (GuiButton) dialog.buttons().get(1);
        assertEquals(0, confirm.id);
        assertEquals("Yes", confirm.displayString);
        assertEquals(1, cancel.id);
        assertEquals("No", cancel.displayString);
    }

    @Test
    void noPointOfTheCancelButtonIsOnTheConfirmButton() {
        Probe dialog = new Probe(new Parent());
        dialog.initGui();
        GuiButton confirm = (GuiButton) dialog.buttons().get(0);
        GuiButton cancel = (GuiButton) dialog.buttons().get(1);
        for (int x = cancel.xPosition; x < cancel.xPosition + cancel.width; x++) {
            assertFalse(confirm.mousePressed(null, x, cancel.yPosition), "x " + x);
        }
    }

    @Test
    void confirmAnswersTrueWithTheDialogId() {
        Parent parent = new Parent();
        Probe dialog = new Probe(parent);
        dialog.initGui();
        dialog.buttonClicked((GuiButton) dialog.buttons().get(0));
        assertEquals(Boolean.TRUE, parent.ok);
        assertEquals(7, parent.id);
    }

    @Test
    void cancelAnswersFalseWithTheDialogId() {
        Parent parent = new Parent();
        Probe dialog = new Probe(parent);
        dialog.initGui();
        dialog.buttonClicked((GuiButton) dialog.buttons().get(1));
        assertEquals(Boolean.FALSE, parent.ok);
        assertEquals(7, parent.id);
    }
}
