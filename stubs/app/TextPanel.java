// Stand-in for the host engine's text panel that copied text is shown in.
package app;

public class TextPanel {

	public String text = "";

	public void setText(String text) {
		this.text = text;
	}
}
