/*
 * An AWT panel in two forms. One is plain black. The other shows the crash logo above a read-only
 * text area that scrolls vertically and holds the report's message, a blank line and the full
 * stack trace.
 */
package app.GameClient.app.app;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextArea;
import java.io.PrintWriter;
import java.io.StringWriter;

import app.ReportedException;

/**
 * The panel that takes the game's place in the window after a crash: the crash logo above the
 * report. Without a report it is an empty black panel, shown while the game loads.
 */
public class GameScreen extends Panel {

	public GameScreen() {
		setBackground(Color.BLACK);
	}

	public GameScreen(ReportedException report) {
		setBackground(new Color(0x2E3444));
		setLayout(new BorderLayout());
		// The message and the trace are gathered into one string through a StringWriter before the
		// text area is built.
		StringWriter text = new StringWriter();
		text.write(report.getMessage() + "\n\n");
		report.printStackTrace(new PrintWriter(text));
		// Zero rows and columns leave the text area's size to the centre of the BorderLayout.
		TextArea area = new TextArea(text.toString(), 0, 0, TextArea.SCROLLBARS_VERTICAL_ONLY);
		area.setEditable(false);
		area.setFont(new Font("Monospaced", Font.PLAIN, 12));
		add(new CrashLogoCanvas(), BorderLayout.NORTH);
		add(area, BorderLayout.CENTER);
	}
}
