/*
 * Full-screen canvas that draws the about image from the top-left corner and sends the user back
 * to the menu when the lower-left corner is tapped.
 */
package unnamed;

import com.jallaro.CombatCopter;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AboutScreen extends Canvas {
	Display display;
	CombatCopter game;
	Image aboutImage;

	public AboutScreen(Display d, CombatCopter g) {
		display = d;
		game = g;
		setFullScreenMode(true);
		try {
			aboutImage = Image.createImage("/About Us Screen.png");
		} catch (Exception e) {
		}
	}

	protected void paint(Graphics g) {
		g.drawImage(aboutImage, 0, 0, 0);
	}

	public void pointerPressed(int x, int y) {
		// A tap at, for example, (30, 310) meets x < 65 and y > 296 and opens the menu; any other
		// tap is ignored.
		if (x < 65 & y > 296) {
			game.showMenu();

		}
	}
}
