/*
 * Timer task that cancels the splash timer and then calls the game's showSplash on the timer
 * thread.
 */
package unnamed;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
	final SplashScreen2 splash;

	SplashTimerTask(SplashScreen2 inst) {
		super();
		splash = inst;
	}

	public void run() {
		onTimeout();
	}

	private void onTimeout() {
		SplashScreen2.getTimer(splash).cancel();
		splash.game.showSplash();
	}

}
