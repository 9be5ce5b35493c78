/*
 * A debug menu that turns one typed value into an action on myths or ticks. initGui builds a text
 * field and six buttons, keyTyped enables the four action buttons only while the field has text,
 * and buttonClicked routes by id to the private action methods. Each action reads the field and,
 * depending on isMultiplayerWorld, either sends a ServerPacket or calls ChatTicker or MythManager
 * directly. Unless the world is null, each action ends by returning to the parent screen. The
 * typed text and the evil flag are static, so they carry over to the next MythMenu.
 */
package app.GameClient.gui.screen;

import GameClient.GameClient.GameClient.GameClient.GuiButton;
import app.GuiTextField;
import app.GameClient.app.GameClient.ChatTicker;
import app.GameClient.app.gui.BaseMenuScreen;
import app.GameClient.net.packet.ServerPacket;
import app.app.app.app.MythManager;
import app.app.app.app.MobType;
import org.lwjgl.input.Keyboard;

public class MythMenu extends BaseMenuScreen{

    /**
     * Only stores the screen that goBack restores; the widgets are created later, in initGui.
     */
    public MythMenu(BaseMenuScreen parent){
        this.parent = parent;
    }

    //UI elements
    private BaseMenuScreen parent;
    private GuiButton evilButton;
    private GuiButton spawnMythButton;
    private GuiButton spawnStructureButton;
    private GuiButton simulateTickButton;
    private GuiButton killButton;
    /**
     * Static, so the toggled value outlives this screen and is shared by every MythMenu; spawnMyth
     * passes it on as 1 or 0 in the packet, or as a boolean.
     */
    private static boolean evil = false;
    private GuiTextField textField;

    /**
     * Static text that initGui puts back into the field. Back, setTickRate, killMyth and spawnMyth
     * write it, but scheduleTick leaves it unchanged.
     */
    private static String savedText = "";

    @Override
    public void tick(){
        // The null check is needed because initGui returns before creating the field when
        // MythManager.enabled is false.
        if(this.textField != null)
            this.textField.updateCursorCounter();
    }

    @Override
    public void onGuiClosed(){
        // Turns off the key repeat that initGui turns on, so held keys stop repeating once the
        // menu is gone.
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    public void initGui() {
        // Leaves before any widget exists, so textField and the buttons stay null on this path.
        if(!MythManager.enabled){
            this.goBack();
            return;
        }

        // Shifts every row 16 pixels up. For example, "Spawn Myth" sits at height / 4 + 29.
        int baseY = -16;

        //text input
        Keyboard.enableRepeatEvents(true);
        this.textField = new GuiTextField(this, fontRenderer,
                width / 2 - 100, 60,
                200, 20, this.savedText);
        // Focused at once so typing goes straight into the field without a click first.
        this.textField.focused = true;
        this.textField.setMaxStringLength(32);

        //button
        this.buttons.add(this.spawnStructureButton = new GuiButton(4, width / 2, height / 4 + 45 + baseY, 150, 20, "Spawn Structure"));
        this.buttons.add(this.spawnMythButton = new GuiButton(3, width / 2 - 100, height / 4 + 45 + baseY, 150, 20, "Spawn Myth"));
        this.buttons.add(this.simulateTickButton = new GuiButton(5, width / 2 - 100, height / 4 + 70 + baseY, "Simulate Tick"));
        this.buttons.add(this.killButton = new GuiButton(6, width / 2 - 100, height / 4 + 20 + baseY, "Kill Myth"));
        // These two share one row at x offsets -100 and 0: 150 / 1.5 gives each a width of 100, so
        // together they span the 200 of the rows below and no point is on both.
        this.spawnStructureButton.width = (int)(this.spawnStructureButton.width / 1.5);
        this.spawnMythButton.width = (int)(this.spawnMythButton.width / 1.5);
        // The enabled state starts from the restored text: with savedText empty, all four action
        // buttons begin disabled until keyTyped sees a character.
        boolean flag = this.textField.getText().length() > 0;
        this.spawnMythButton.enabled = flag;
        this.spawnStructureButton.enabled = flag;
        this.simulateTickButton.enabled = flag;
        this.killButton.enabled = flag;

        // The label is built from the static flag, so a reopened menu shows the last toggled
        // value.
        this.buttons.add(this.evilButton = new GuiButton(2, width/2 - 100, height / 4 + 24 + 75 + baseY, "Evil: " + this.evil));
        this.buttons.add(new GuiButton(1, width / 2 - 100, height / 4 + 24 + 100 + baseY, "Back to game"));

    }

    @Override
    protected void buttonClicked(GuiButton btn) {
        if (!btn.enabled)
            return;

        // Ids are dispatched by number, not by label. 3 calls spawnMyth, 4 calls setTickRate,
        // 5 calls scheduleTick and 6 calls killMyth.
        if (btn.id == 1){
            // Saves the text before leaving so the next initGui restores it.
            if(this.textField != null)
                this.savedText = this.textField.getText();
            this.goBack();
        }
        else if(btn.id == 2){
            this.toggleEvil();
        }
        else if(btn.id == 3){
            this.spawnMyth();
        }
        else if(btn.id == 4){
            this.setTickRate();
        }
        else if(btn.id == 5){
            this.scheduleTick();
        }
        else if(btn.id == 6){
            this.killMyth();
        }
    }

    public void toggleEvil(){
        // Flips the shared static flag and rewrites the label in place rather than rebuilding the
        // buttons.
        this.evil = !this.evil;
        this.evilButton.displayString = "Evil: " + this.evil;
    }

    @Override
    public void drawScreen(int mx, int my, float partialTick){
        if(this.game == null)
            return;

        this.drawDefaultBackground();

        if(this.game.world == null) {
            this.drawDefaultBackground();
        }

        this.drawString(this.fontRenderer, "Enter myth name / structure id / tick int value", width / 2 - 120, 47, 10526880);

        if(this.textField != null)
            this.textField.drawTextBox();

        ChatTicker.getInstance();

        super.drawScreen(mx, my, partialTick);
    }

    @Override
    protected void keyTyped(char character, int keycode){
        if(this.textField == null)
            return;

        this.textField.keyTyped(character, keycode);

        // Checked again after every key, deletions included, so clearing the field disables the
        // four action buttons again.
        boolean flag = this.textField.getText().length() > 0;
        this.spawnMythButton.enabled = flag;
        this.spawnStructureButton.enabled = flag;
        this.simulateTickButton.enabled = flag;
        this.killButton.enabled = flag;
    }

    @Override
    protected void mouseClicked(int x, int y, int i){
        super.mouseClicked(x, y, i);
        this.textField.mouseClicked(x, y, i);
    }

    ///FUNCTIONS///

    private void goBack(){
        this.game.setScreen(this.parent);
    }

    //set tick rate

    private void setTickRate(){
        // With no world it returns with the menu still open and savedText unchanged.
        if(this.game.world == null)
            return;

        String txt = this.textField.getText();

        try {
            // Non-numeric text such as "abc" throws NumberFormatException, which the catch below
            // takes, so nothing is sent but the menu still closes.
            int rate = Integer.parseInt(txt);

            // When isMultiplayerWorld is false, packet type 1 carries the rate and the player's
            // entity id; otherwise the rate goes straight to ChatTicker.
            if(!this.game.isMultiplayerWorld()){
                this.game.getNetwork().send(new ServerPacket(1, rate, this.game.player.entityId));
            }else{
                ChatTicker.getInstance().setTickRate(rate);
            }

        }catch(Throwable e){
            e.printStackTrace();
        }

        // Runs even when parsing failed, so invalid text is also kept for next time.
        this.savedText = txt;

        this.goBack();
    }

    //schedule a tick
    private void scheduleTick(){
        // Unlike the other actions, this one does not check the world first.
        String text = this.textField.getText();
        try{
            // For example, "20" becomes 20 and is either sent in packet type 2 or passed to
            // scheduleTick as 20L.
            int time = Integer.parseInt(text);
            if(!this.game.isMultiplayerWorld()) {
                ServerPacket pack = new ServerPacket(2, time, this.game.player.entityId);
                this.game.getNetwork().send(pack);
            }else{
                ChatTicker.getInstance().scheduleTick((long)(time));
            }
        }catch(Throwable e) {
            e.printStackTrace();
        }
        this.goBack();
    }

    private void killMyth(){
        if(this.game.world == null)
            return;
        String text = this.textField.getText();
        // An unknown name gives UNDEFINED. Then nothing is sent or removed, but the text is still
        // saved and the menu closes.
        MobType enm = parseMythType(text);
        if(enm != MobType.UNDEFINED) {
            if (!this.game.isMultiplayerWorld()){
                // Packet type 3 names the type by its ordinal, so the value depends on the order
                // in which MobType declares its constants.
                ServerPacket pack = new ServerPacket(3, enm.ordinal(), this.game.player.entityId);
                this.game.getNetwork().send(pack);
            }else {
                MythManager.remove(enm);
            }
        }

        this.savedText = text;
        this.goBack();
    }

    private void spawnMyth(){
        if(this.game.world == null)
            return;
        String text = this.textField.getText() ;
        MobType enm = parseMythType(text);
        if(enm != MobType.UNDEFINED) {
            if (!this.game.isMultiplayerWorld()){
                // Packet type 0 carries the ordinal, evil as 1 or 0, and the entity id; with evil
                // true the second value is 1.
                ServerPacket pack = new ServerPacket(0, enm.ordinal(), evil ? 1 : 0, this.game.player.entityId);
                this.game.getNetwork().send(pack);
            }else {
                MythManager.spawn(this.game.player, evil, enm);
            }
        }

        this.savedText = text;
        this.goBack();
    }

    //map the typed name to a myth type, UNDEFINED if unknown
    private MobType parseMythType(String text){
        MobType enm = MobType.UNDEFINED;

        // Matching is exact and case-sensitive, so "Herobrine" or text with a trailing space gives
        // UNDEFINED. Both "errunf" and "error unfirmial" map to ERR_UNFIRMIAL.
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
