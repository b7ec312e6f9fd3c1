/*
 * Full-screen canvas that draws the info image from the top-left corner and returns to the menu
 * when the lower-left corner is tapped.
 */
package unnamed;

import com.jallaro.CombatCopter;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class InfoScreen extends Canvas {
	Display display;
	CombatCopter game;
	Image infoImage;

	public InfoScreen(Display d, CombatCopter g) {
		display = d;
		game = g;
		setFullScreenMode(true);
		try {
			infoImage = Image.createImage("/Info Screen_1.png");
		} catch (Exception e) {
		}
	}

	protected void paint(Graphics g) {
		g.drawImage(infoImage, 0, 0, 0);
	}

	public void pointerPressed(int x, int y) {
		// A tap at (40, 320), for example, meets x < 65 and y > 296 and opens the menu.
		if (x < 65 && y > 296) {
			game.showMenu();

		}
	}
}
