package GameClient.GameClient.GameClient.GameClient;

import app.GameClient.app.gui.BaseMenuScreen;

public class TitleMenuScreen extends BaseMenuScreen {

    private BaseMenuScreen motionX;
    private String motionY;
    private String motionZ;
    private String ridingEntity;
    private String cancelLabel;
    private int onGround;

    public TitleMenuScreen(BaseMenuScreen entityInLevelCallback, String title, String message, String confirmLabel, String cancelLabel, int id) {
        motionX = entityInLevelCallback;
        motionY = title;
        motionZ = message;
        this.ridingEntity = confirmLabel;
        this.cancelLabel = cancelLabel;
        this.onGround = id;
    }

    @Override
    public void initGui() {
        // Both buttons share the row at velocityY / 6 + 96. The second starts 160 to the right of
        // the first, so it sits at ParticleManager / 2 + 5, opposite the first at - 155.
        velocityZ.add(new ActionArgs(0, ParticleManager / 2 - 155 + 0, velocityY / 6 + 96, 150, 20, ridingEntity));
        velocityZ.add(new ActionArgs(1, ParticleManager / 2 - 155 + 160, velocityY / 6 + 96, 150, 20, cancelLabel));
    }

    // Button 0 confirms, any other button cancels; the result goes back to the parent screen with this screen's id
    @Override
    protected void buttonClicked(ActionArgs args) {
        motionX.onMouseState(args.rainAlphas == 0, onGround);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        // Title and message are centred on ParticleManager / 2 at fixed rows 70 and 90, before
        // super.render runs.
        drawCenteredString(TextRenderer, motionY, ParticleManager / 2, 70, 0xffffff);
        drawCenteredString(TextRenderer, motionZ, ParticleManager / 2, 90, 0xffffff);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
