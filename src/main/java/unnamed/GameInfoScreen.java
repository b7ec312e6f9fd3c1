/*
 * Full-screen canvas that shows one image and maps taps to three actions on the game object: a
 * middle band opens Facebook, the lower right opens the store, and the lower left calls
 * destroyApp(false).
 */
package unnamed;

import com.jallaro.CombatCopter;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDletStateChangeException;

public class GameInfoScreen extends Canvas {
	Display display;
	CombatCopter game;
	Image screenImage;

	public GameInfoScreen(Display d, CombatCopter g) {
		display = d;
		game = g;
		setFullScreenMode(true);
		try {
			screenImage = Image.createImage("/Game Like Screen.png");
		} catch (Exception e) {
		}
	}

	protected void paint(Graphics g) {
		g.drawImage(screenImage, 0, 0, 0);
	}

	protected void pointerPressed(int x, int y) {
		if (x > 0 & x < 240 & y > 260 & y < 336) {
			System.out.println("hello");
			game.openFacebook();
		}
		// Every check runs on each tap. The bottom regions start at y 361, below the 261–335 band.
		// A bottom tap with x from 66 to 160 does nothing.
		if (x > 160 & y > 360) {
			game.openStore();
		} if (x < 66 & y > 360) {
			try {
				game.destroyApp(false);
			} catch (MIDletStateChangeException ex) {
				ex.printStackTrace();
			}
		}
	}
}
