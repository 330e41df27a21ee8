/*
 * Runs on a background thread to build the English Mini word database, then download the page at
 * the MIDlet's URL into memory one byte at a time. It shows the database name and the page text,
 * joined by a newline, on the MIDlet's canvas. Any failure on the way shows the exception text on
 * the canvas instead.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import javax.microedition.io.Connector;

import unnamed.EnglishMiniSource;
import unnamed.WordDatabase;

public class LoaderThread extends Thread {
	private prem midlet;

	public LoaderThread(prem midlet) {
		this.midlet = midlet;
	}

	public void run() {
		MainCanvas canvas = prem.getCanvas(midlet);
		try {
			WordDatabase db = new EnglishMiniSource().create();
			InputStream in = Connector.openInputStream(prem.getUrl(midlet));
			ByteArrayOutputStream page = new ByteArrayOutputStream();
			int c;
			while ((c = in.read()) != -1) page.write(c);
			in.close();
			// The page bytes are decoded with the platform default charset.
			canvas.setText(db.getName() + "\n" + new String(page.toByteArray()));
		} catch (Exception e) {
			canvas.setText(e.toString());
		}
	}
}
