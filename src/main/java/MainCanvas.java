/*
 * Holds one string and draws it as lines, split at each newline, top-left on a white screen.
 * setText swaps the string and asks for a repaint.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class MainCanvas extends Canvas {
	String text = "Loading...";

	public final void setText(String text) {
		this.text = text;
		repaint();
	}

	protected void paint(Graphics g) {
		// The field is read once, so a whole paint uses one string even if the loader thread calls
		// setText meanwhile.
		String s = text;
		g.setColor(0xffffff);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		int y = 0;
		int end;
		while ((end = s.indexOf('\n')) >= 0) {
			g.drawString(s.substring(0, end), 0, y, Graphics.TOP | Graphics.LEFT);
			// Each later line starts one font height lower, so text without newlines draws as one
			// line at y 0.
			y += g.getFont().getHeight();
			s = s.substring(end + 1);
		}
		g.drawString(s, 0, y, Graphics.TOP | Graphics.LEFT);
	}
}
