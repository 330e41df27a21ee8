import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class prem extends MIDlet {
	private Display display;

	private MainCanvas canvas;
	private LoaderThread worker;
	private String url = "http://portal.example";
	
	public prem() {
		url = url.trim();
		display = Display.getDisplay(this);
		canvas = new MainCanvas();
		worker = new LoaderThread(this);
	}

	public void startApp() {
		display.setCurrent(canvas);
		// The loader thread starts once, only after the canvas is set as current; a resume shows the canvas again.
		if (worker != null) {
			worker.start();
			worker = null;
		}
	}

	public void pauseApp() {
		
	}

	public void destroyApp(boolean unconditional){
		display = null;
		canvas = null;
		worker = null;
		url = null;
	}
	/**
	 * Static accessor for the trimmed url, read through a midlet reference.
	 */
	static String getUrl(prem midlet){ return midlet.url;}

	static MainCanvas getCanvas(prem midlet){ return midlet.canvas;}
}
