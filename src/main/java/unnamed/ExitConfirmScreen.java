/*
 * Exit prompt canvas: it clears the screen to black, draws the prompt image and two button images,
 * and maps taps in a narrow left strip either to the game info screen at the top or back to the
 * menu at the bottom.
 */
package unnamed;

import com.jallaro.CombatCopter;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ExitConfirmScreen extends Canvas {
	Display display;
	CombatCopter game;
	Image confirmImage;
	Image yesButton;
	Image noButton;

	public ExitConfirmScreen(Display d, CombatCopter g) {
		display = d;
		game = g;
		setFullScreenMode(true);
		try {
			confirmImage = Image.createImage("/Are  you Screen.png");

			yesButton = Image.createImage("/Yesh_BTN.png");
			noButton = Image.createImage("/No_BTN.png");
		} catch (Exception e) {
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(confirmImage, getWidth() / 3, 100, 0);
		g.drawImage(yesButton, 10, 10, 0);
		g.drawImage(noButton, 10, getHeight() - 50, 0);
	}

	protected void pointerPressed(int x, int y) {
		// The box x < 55, y < 50 surrounds the yes image drawn at (10, 10).
		if (x < 55 & y < 50) {
			game.showGameInfo();
		}
		// This box lies over the no image drawn 50 pixels above the bottom edge.
		if (x < 55 & y > 250) {
			game.showMenu();
		}
	}
}
