/*
 * Main menu canvas that draws a background with five button sprites, runs an animation thread that
 * paint starts, and moves to other screens on taps. A press over a button region shows that
 * button's sprite at a fixed spot. Releasing over the same region opens the matching screen
 * through the game object. The exit region acts on the press alone. The thread keeps looping only
 * while the canvas is shown, so it ends once another screen takes the display.
 */
package unnamed;

import com.jallaro.CombatCopter;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class MenuScreen extends Canvas implements Runnable {
	Display display;
	CombatCopter game;
	Thread t;
	Image menuImage;
	Image playImage;
	Image infoButton;
	Image aboutButton;
	Image bestButton;
	Image exitButton;

	Sprite playSprite;
	Sprite infoSprite;
	Sprite aboutSprite;
	Sprite bestSprite;
	Sprite exitSprite;

	public MenuScreen(Display d, CombatCopter g) {
		display = d;
		game = g;
		setFullScreenMode(true);
		try {
			menuImage = Image.createImage("/Ad BTN Menu.png");
			playImage = Image.createImage("/Play_1BTN.png");
			infoButton = Image.createImage("/Info_1BTN.png");
			aboutButton = Image.createImage("/About us_1BTN.png");
			bestButton = Image.createImage("/Best_1BTN.png");
			exitButton = Image.createImage("/Exit_1BTN.png");

			// Each sprite slices its image into frames 54 wide and 135 tall, or 39 by 126 for
			// exit. All of them start hidden, so only the background shows until a press.
			playSprite = new Sprite(playImage, 54, 135);
			playSprite.setVisible(false);
			playSprite.setPosition(100, 200);
			infoSprite = new Sprite(infoButton, 54, 135);
			infoSprite.setVisible(false);
			aboutSprite = new Sprite(aboutButton, 54, 135);
			aboutSprite.setVisible(false);
			bestSprite = new Sprite(bestButton, 54, 135);
			bestSprite.setVisible(false);
			exitSprite = new Sprite(exitButton, 39, 126);
			exitSprite.setVisible(false);

		} catch (Exception e) {

		}
	}

	public void run() {
		// Each pass stops sounds 1 to 3 and moves every sprite on by a frame. serviceRepaints then
		// waits for the pending paint to finish, which sets the pace of the loop.
		while (isShown()) {
			game.stopSound(1);
			game.stopSound(2);
			game.stopSound(3);
			repaint();
			playSprite.nextFrame();
			infoSprite.nextFrame();
			aboutSprite.nextFrame();
			bestSprite.nextFrame();
			exitSprite.nextFrame();
			serviceRepaints();
		}
	}

	protected void paint(Graphics g) {
		g.drawImage(menuImage, 0, 0, 0);
		playSprite.paint(g);
		infoSprite.paint(g);
		aboutSprite.paint(g);
		bestSprite.paint(g);
		exitSprite.paint(g);
		// A new thread starts only when there is none yet or the last one has ended after the
		// canvas was hidden. That is how the animation resumes each time the menu returns.
		if (t == null || !t.isAlive()) {
			t = new Thread(this);
			t.start();
		}

	}

	public void pointerPressed(int x, int y) {
		if (x > 170 & y > 70 & y < 202) {
			playSprite.setVisible(true);
			playSprite.setPosition(170, 70);
		}
		if (x < 167 & x > 120 & y > 72 & y < 200) {
			bestSprite.setVisible(true);
			bestSprite.setPosition(120, 70);
		}
		if (x < 116 & x > 72 & y > 72 & y < 200) {
			aboutSprite.setPosition(69, 70);
			aboutSprite.setVisible(true);
		}
		if (x < 68 & y > 72 & y < 200) {
			infoSprite.setPosition(16, 72);
			infoSprite.setVisible(true);
		}
		// The exit region works on the press alone. It has no matching check in pointerReleased.
		if (x < 43 & y > 230 & y < 380) {
			game.showExitConfirm();
		}
	}

	protected void pointerReleased(int x, int y) {
		if (x > 171 & y > 72 & y < 200) {
			game.showGame();
		}
		if (x < 167 & x > 120 & y > 72 & y < 200) {
			game.showBestScore();
		}
		if (x < 116 & x > 72 & y > 72 & y < 200) {
			game.showAbout();
		}
		if (x < 68 & y > 72 & y < 200) {
			game.showInfo();
		}
	}
}
