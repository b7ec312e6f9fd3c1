/*
 * Splash canvas that draws a logo centred on the screen. Each time it is shown, it schedules a
 * task on its own timer to fire two seconds later.
 */
package unnamed;

import com.jallaro.CombatCopter;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen2 extends Canvas {
	Display display;
	CombatCopter game;
	Image logo;

	private Timer timer = new Timer();

	public SplashScreen2(Display d, CombatCopter g) {
		display = d;
		game = g;
		setFullScreenMode(true);
		try {
			logo = Image.createImage("/New_logo.png");

		} catch (Exception e) {

		}

	}

	protected void paint(Graphics g) {
		int xpos = (getWidth() / 2);
		int ypos = (getHeight() / 2);
		g.drawImage(logo, xpos, ypos, Graphics.HCENTER | Graphics.VCENTER);
	}

	protected void showNotify() {
		// The delay is 1000*2 ms, which is two seconds. The task gets this canvas so it can reach
		// the timer and the game through package access.
		timer.schedule(new SplashTimerTask(this), 1000*2);
	}

	/**
	 * Package-level accessor so the task can cancel the timer it runs on.
	 */
	static Timer getTimer(SplashScreen2 inst) {
		return inst.timer;
	}
}
