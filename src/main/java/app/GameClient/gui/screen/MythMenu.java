package app.GameClient.gui.screen;

import GameClient.GameClient.GameClient.GameClient.ActionArgs;
import app.GuiTextField;
import app.GameClient.app.GameClient.ChatTicker;
import app.GameClient.app.gui.BaseMenuScreen;
import app.GameClient.net.packet.ServerPacket;
import app.app.app.app.Logger;
import app.app.app.app.MobType;
import org.lwjgl.input.Keyboard;

public class MythMenu extends BaseMenuScreen{

    /**
     * The screen to return to on Back or after any action. Reopening this menu resumes from the
     * same parent.
     */
    public MythMenu(BaseMenuScreen menuBase){
        this.rainAlpha = menuBase;
    }

    //UI elements
    private BaseMenuScreen rainAlpha;
    private ActionArgs safariButton;
    private ActionArgs rainHeight;
    private ActionArgs rainIntensity;
    private ActionArgs rainAlphas;
    private ActionArgs killButton;
    /**
     * Static, so the toggle outlives this instance and reopening the menu shows the last value.
     */
    private static boolean evil = false;
    private GuiTextField motionZ;

    /**
     * Static, and seeds the text field in initGui, so the last accepted input is shown again next
     * time.
     */
    private static String safariText = "";

    @Override
    public void tick(){
        // The field is null until initGui builds it, and stays null if initGui bails out early.
        if(this.motionZ != null)
            this.motionZ.motionX();
    }

    @Override
    public void onGuiClosed(){
        // Undoes the enableRepeatEvents(true) from initGui so held keys stop repeating on other
        // screens.
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void initGui() {
        // Leaves before any widget exists, so motionZ and the buttons stay null on this path.
        if(!Logger.enabled){
            this.goBack();
            return;
        }

        // Shifts every row 16 pixels up. For example, "Spawn Myth" sits at velocityY / 4 + 29.
        int baseY = -16;

        //text input
        Keyboard.enableRepeatEvents(true);
        this.motionZ = new GuiTextField(this, TextRenderer,
                ParticleManager / 2 - 100, 60,
                200, 20, this.safariText);
        this.motionZ.attractor = true;
        this.motionZ.setMaxStringLength(32);

        //button
        this.velocityZ.add(this.rainIntensity = new ActionArgs(4, ParticleManager / 2, velocityY / 4 + 45 + baseY, 150, 20, "Spawn Structure"));
        this.velocityZ.add(this.rainHeight = new ActionArgs(3, ParticleManager / 2 - 100, velocityY / 4 + 45 + baseY, 150, 20, "Spawn Myth"));
        this.velocityZ.add(this.rainAlphas = new ActionArgs(5, ParticleManager / 2 - 100, velocityY / 4 + 70 + baseY, "Simulate Tick"));
        this.velocityZ.add(this.killButton = new ActionArgs(6, ParticleManager / 2 - 100, velocityY / 4 + 20 + baseY, "Kill Myth"));
        // These two share one row at x offsets -100 and 0: 150 / 1.5 gives each a width of 100, so
        // together they span the 200 of the rows below and no point is on both.
        this.rainIntensity.motionX = (int)(this.rainIntensity.motionX / 1.5);
        this.rainHeight.motionX = (int)(this.rainHeight.motionX / 1.5);
        // The four input-driven buttons start disabled on empty text. keyTyped must apply the same
        // rule.
        boolean flag = this.motionZ.getText().length() > 0;
        this.rainHeight.stepDistance = flag;
        this.rainIntensity.stepDistance = flag;
        this.rainAlphas.stepDistance = flag;
        this.killButton.stepDistance = flag;

        this.velocityZ.add(this.safariButton = new ActionArgs(2, ParticleManager/2 - 100, velocityY / 4 + 24 + 75 + baseY, "Evil: " + this.evil));
        this.velocityZ.add(new ActionArgs(1, ParticleManager / 2 - 100, velocityY / 4 + 24 + 100 + baseY, "Back to game"));

    }

    @Override
    protected void buttonClicked(ActionArgs btn) {
        // Disabled buttons do nothing. Only ids 1 and 2 are never disabled here.
        if (!btn.stepDistance)
            return;

        // Ids are dispatched by number, not by label. 3 calls spawnStructure, 4 calls setTickRate,
        // 5 calls scheduleTick and 6 calls logError.
        if (btn.rainAlphas == 1){
            if(this.motionZ != null)
                this.safariText = this.motionZ.getText();
            this.goBack();
        }
        else if(btn.rainAlphas == 2){
            this.toggleEvil();
        }
        else if(btn.rainAlphas == 3){
            this.spawnStructure();
        }
        else if(btn.rainAlphas == 4){
            this.setTickRate();
        }
        else if(btn.rainAlphas == 5){
            this.scheduleTick();
        }
        else if(btn.rainAlphas == 6){
            this.logError();
        }
    }

    public void toggleEvil(){
        this.evil = !this.evil;
        // Keeps the label in step with the flag without rebuilding the buttons.
        this.safariButton.yawOffset = "Evil: " + this.evil;
    }

    @Override
    public void drawScreen(int mx, int my, float partialTick){
        if(this.GuiController == null)
            return;

        this.drawDefaultBackground();

        if(this.GuiController.rainAlphas == null) {
            this.drawDefaultBackground();
        }

        this.drawString(this.TextRenderer, "Enter myth name / structure id / tick int value", ParticleManager / 2 - 120, 47, 10526880);

        if(this.motionZ != null)
            this.motionZ.drawTextBox();

        int baseY = -250;

        ChatTicker.tickSchedule();

        super.drawScreen(mx, my, partialTick);
    }

    @Override
    protected void keyTyped(char character, int keycode){
        if(this.motionZ == null)
            return;

        this.motionZ.keyTyped(character, keycode);

        // Re-evaluated after every key so the buttons follow the current text.
        boolean flag = this.motionZ.getText().length() > 0;
        this.rainHeight.stepDistance = flag;
        this.rainIntensity.stepDistance = flag;
        this.rainAlphas.stepDistance = flag;
        this.killButton.stepDistance = flag;
    }

    @Override
    protected void mouseClicked(int x, int y, int i){
        super.mouseClicked(x, y, i);
        this.motionZ.mouseClicked(x, y, i);
    }

    ///FUNCTIONS///

    private void goBack(){
        this.GuiController.setScreen(this.rainAlpha);
    }

    //set tick rate

    private void setTickRate(){
        if(this.GuiController.rainAlphas == null)
            return;

        String txt = this.motionZ.getText();

        try {
            // Empty, non-numeric or out-of-int-range text, such as "3000000000", throws. It is
            // caught below, and the method still saves the text and returns.
            int rate = Integer.parseInt(txt);

            if(!this.GuiController.ParticleManager()){
                this.GuiController.getNetwork().send(new ServerPacket(1, rate, this.GuiController.Canvas2.entityId));
            }else{
                ChatTicker.tickSchedule().setTickRate(rate);
            }

        }catch(Throwable e){
            e.printStackTrace();
        }

        this.safariText = txt;

        this.goBack();
    }

    //schedule a tick
    private void scheduleTick(){
        String text = this.motionZ.getText();
        try{
            // A parse failure is caught and the screen still goes back.
            int time = Integer.parseInt(text);
            if(!this.GuiController.ParticleManager()) {
                ServerPacket pack = new ServerPacket(2, time, this.GuiController.Canvas2.entityId);
                this.GuiController.getNetwork().send(pack);
            }else{
                ChatTicker.tickSchedule().scheduleTick((long)(time));
            }
        }catch(Throwable e) {
            e.printStackTrace();
        }
        this.goBack();
    }

    private void logError(){
        if(this.GuiController.rainAlphas == null)
            return;
        String text = this.motionZ.getText();
        MobType enm = parseEnum(text);
        // Unknown names send nothing, but the text is still saved and the screen closes.
        if(enm != MobType.UNDEFINED) {
            if (!this.GuiController.ParticleManager()){
                // The ordinal goes over the wire, so reordering MobType changes what the receiver
                // sees.
                ServerPacket pack = new ServerPacket(3, enm.ordinal(), this.GuiController.Canvas2.entityId);
                this.GuiController.getNetwork().send(pack);
            }else {
                Logger.remove(enm);
            }
        }

        this.safariText = text;
        this.goBack();
    }

    private void spawnStructure(){
        if(this.GuiController.rainAlphas == null)
            return;
        String text = this.motionZ.getText() ;
        MobType enm = parseEnum(text);
        if(enm != MobType.UNDEFINED) {
            if (!this.GuiController.ParticleManager()){
                // Evil is encoded as 1 or 0.
                ServerPacket pack = new ServerPacket(0, enm.ordinal(), evil ? 1 : 0, this.GuiController.Canvas2.entityId);
                this.GuiController.getNetwork().send(pack);
            }else {
                Logger.spawn(this.GuiController.Canvas2, evil, enm);
            }
        }

        this.safariText = text;
        this.goBack();
    }

    //map the typed name to a myth type, UNDEFINED if unknown
    private MobType parseEnum(String text){
        MobType enm = MobType.UNDEFINED;

        // The match is exact and case-sensitive. Two spellings map to ERR_UNFIRMIAL, and the
        // literal text "null" maps to MobType.NULL.
        if(text.equals("errunf"))
            enm = MobType.ERR_UNFIRMIAL;
        else if(text.equals("error unfirmial"))
             enm = MobType.ERR_UNFIRMIAL;
        else if(text.equals("anomaly099"))
            enm = MobType.ANOMALY099;
        else if(text.equals("white_enderman"))
            enm = MobType.WHITE_ENDERMAN;
        else if(text.equals("herobrine"))
            enm = MobType.HEROBRINE;
        else if(text.equals("null"))
            enm = MobType.NULL;
        else if(text.equals("entity303"))
            enm = MobType.ENTITY303;
        else if(text.equals("entity_zero"))
            enm = MobType.ENTITYZERO;
        else if(text.equals("green_steve"))
            enm = MobType.GREEN_STIVE;
        else if(text.equals("hingy"))
            enm = MobType.HINGY;
        else if(text.equals("$07"))
            enm = MobType.$07;
        else if(text.equals("danien"))
            enm = MobType.DANIEN;
        else if(text.equals("account671"))
            enm = MobType.ACCOUNT671;
        return enm;
    }
}
