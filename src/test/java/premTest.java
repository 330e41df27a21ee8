/*
 * Starts a local Python HTTP server on port 8765 and points the HTTP proxy settings at it. It then
 * boots the prem MIDlet headless with an in-memory record store and checks that the canvas shows
 * the dictionary name followed by the served page. It finishes by pausing the MIDlet and starting
 * it again.
 */
import static org.junit.Assert.*;

import java.net.Socket;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class premTest {
	@Test
	public void startShowsDictionaryAndPortalPage() throws Exception {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "8765");
		Process portal = new ProcessBuilder("python3", "-m", "http.server", "8765", "--bind", "127.0.0.1", "-d", "stubs/portal").start();
		try {
			// Retries the connection up to 101 times, 100 ms apart, and rethrows the last failure
			// once the server still is not listening.
			for (int i = 0; ; i++) {
				try {
					new Socket("127.0.0.1", 8765).close();
					break;
				} catch (Exception e) {
					if (i == 100) throw e;
					Thread.sleep(100);
				}
			}
			org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "prem"});
			String text = "Loading...";
			// Polls for up to about 20 seconds until the canvas text leaves its initial value; the
			// MIDlet may not exist yet on early passes.
			for (int i = 0; i < 200 && text.equals("Loading..."); i++) {
				Thread.sleep(100);
				prem midlet = (prem) MIDletBridge.getCurrentMIDlet();
				if (midlet != null) text = prem.getCanvas(midlet).text;
			}
			assertTrue(text, text.startsWith("English Mini\nPortal stand-in"));
			// The phone pauses and resumes the MIDlet, which calls startApp again.
			org.microemu.MIDletAccess access = MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet());
			access.pauseApp();
			access.startApp();
		} finally {
			// The server process is stopped even when the test fails.
			portal.destroy();
		}
	}
}
