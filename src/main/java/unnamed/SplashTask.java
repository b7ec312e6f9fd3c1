/*
 * Ends the splash from the timer thread: it cancels the splash screen's timer, discarding any
 * other scheduled tasks, then asks the MIDlet to show the menu.
 */
package unnamed;

import java.util.TimerTask;

class SplashTask extends TimerTask {

    final SplashScreen splashScreen;

    SplashTask(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    public void run() {
        hideSplash();
    }

    private void hideSplash() {
        SplashScreen.getTimer(splashScreen).cancel();
        splashScreen.game.showMenu();
    }
}
