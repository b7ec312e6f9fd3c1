/*
 * Draws one splash image on a full-screen canvas and, each time the canvas is shown, schedules a
 * SplashTask for two seconds later to move on to the menu. The timer is passed to the task through
 * a package-level accessor so the task can cancel it.
 */
package unnamed;

import com.jallaro.CombatCopter;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas {

    Display display;
    CombatCopter game;
    Image splashImage;
    private Timer timer = new Timer();

    public SplashScreen(Display d, CombatCopter g) {
        display = d;
        game = g;
        setFullScreenMode(true);

        try {
            splashImage = Image.createImage("/Splash2.png");
        } catch (Exception e) {
        }

    }

    protected void paint(Graphics g) {
        g.drawImage(splashImage, 0, 0, 0);
    }

    /**
     * showNotify runs whenever the canvas becomes visible, so the countdown starts when the splash
     * appears, not when it is built.
     */
    protected void showNotify() {
        timer.schedule(new SplashTask(this), 2 * 1000);
    }

     static Timer getTimer(SplashScreen splashScreen) {
        return splashScreen.timer;
    }
}
