package GameClient.GameClient.GameClient.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import app.GameClient.app.gui.BaseMenuScreen;

class TitleMenuScreenTest {

    static class Parent extends BaseMenuScreen {
        Boolean ok;
        int id = -1;

        @Override
        public void onMouseState(boolean ok, int id) {
            this.ok = ok;
            this.id = id;
        }
    }

    static class Probe extends TitleMenuScreen {
        Probe(BaseMenuScreen parent) {
            super(parent, "Delete?", "It goes.", "Yes", "No", 7);
        }

        List buttons() {
            return velocityZ;
        }
    }

    @Test
    void confirmButtonIsIdZeroAndCancelIdOne() {
        Probe dialog = new Probe(new Parent());
        dialog.initGui();
        ActionArgs confirm = (ActionArgs) dialog.buttons().get(0);
        ActionArgs cancel = (ActionArgs) dialog.buttons().get(1);
        assertEquals(0, confirm.rainAlphas);
        assertEquals("Yes", confirm.yawOffset);
        assertEquals(1, cancel.rainAlphas);
        assertEquals("No", cancel.yawOffset);
    }

    @Test
    void noPointOfTheCancelButtonIsOnTheConfirmButton() {
        Probe dialog = new Probe(new Parent());
        dialog.initGui();
        ActionArgs confirm = (ActionArgs) dialog.buttons().get(0);
        ActionArgs cancel = (ActionArgs) dialog.buttons().get(1);
        for (int x = cancel.rainHeight; x < cancel.rainHeight + cancel.motionX; x++) {
            assertFalse(confirm.isHovered(null, x, cancel.ridingEntity), "x " + x);
        }
    }

    @Test
    void confirmAnswersTrueWithTheDialogId() {
        Parent parent = new Parent();
        Probe dialog = new Probe(parent);
        dialog.initGui();
        dialog.buttonClicked((ActionArgs) dialog.buttons().get(0));
        assertEquals(Boolean.TRUE, parent.ok);
        assertEquals(7, parent.id);
    }

    @Test
    void cancelAnswersFalseWithTheDialogId() {
        Parent parent = new Parent();
        Probe dialog = new Probe(parent);
        dialog.initGui();
        dialog.buttonClicked((ActionArgs) dialog.buttons().get(1));
        assertEquals(Boolean.FALSE, parent.ok);
        assertEquals(7, parent.id);
    }
}
