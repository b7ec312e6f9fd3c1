/*
 * Acts as the MIDlet entry point: it owns the Display and switches between screens. Each show
 * method builds a fresh screen, passes it the display and this MIDlet, and makes it current.
 * Screens then call back here to navigate, open links, record the best score and drive sound. The
 * logo screen is made current from the constructor, before startApp runs. Three audio players are
 * kept here and shared by every screen: playSound creates and starts them when needed, and
 * stopSound stops and releases them and sets the field to null so the next playSound builds a new
 * one.
 */
package com.jallaro;

import java.io.DataInputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.AboutScreen;
import unnamed.BestScoreScreen;
import unnamed.ExitConfirmScreen;
import unnamed.GameInfoScreen;
import unnamed.GameScreen;
import unnamed.InfoScreen;
import unnamed.MenuScreen;
import unnamed.ScoreStore;
import unnamed.SplashScreen;
import unnamed.SplashScreen2;

public class CombatCopter extends MIDlet {

    Display display;
    GameScreen gameScreen;
    MenuScreen menuScreen;
    SplashScreen splashScreen;
    SplashScreen2 logoScreen;
    AboutScreen aboutScreen;
    InfoScreen infoScreen;
    BestScoreScreen bestScoreScreen;
    ExitConfirmScreen exitConfirmScreen;
    GameInfoScreen gameInfoScreen;
    Form facebookForm;
    Form storeForm;
    String facebookUrl = "https://social.example/pages/sample-studio";
    String storeUrl = "http://store.example/publisher/sample-studio/?clickSource=search";
    public ScoreStore recordStore = new ScoreStore();
    protected Player musicPlayer;
    protected Player eploPlayer;
    protected Player helicopterPlayer;

    /**
     * Runs before startApp, so the logo screen is already current when the MIDlet starts; startApp
     * and pauseApp do nothing.
     */
    public CombatCopter() {
        display = Display.getDisplay(this);
        logoScreen = new SplashScreen2(display, this);
        display.setCurrent(logoScreen);
    }

    @Override
    public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
        notifyDestroyed();
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void startApp() {
    }

    public void showSplash() {
        display = Display.getDisplay(this);
        splashScreen = new SplashScreen(display, this);
        display.setCurrent(splashScreen);
    }

    /**
     * Builds a new GameScreen on every call, so calling this again (as the game-over restart does)
     * begins at score 0 with full lives instead of resuming. It also replaces the instance that
     * playSound reads.
     */
    public void showGame() {
        display = Display.getDisplay(this);
        gameScreen = new GameScreen(display, this);
        display.setCurrent(gameScreen);
    }

    public void showMenu() {
        display = Display.getDisplay(this);
        menuScreen = new MenuScreen(display, this);
        display.setCurrent(menuScreen);
    }

    public void showAbout() {
        display = Display.getDisplay(this);
        aboutScreen = new AboutScreen(display, this);
        display.setCurrent(aboutScreen);
    }

    public void showInfo() {
        display = Display.getDisplay(this);
        infoScreen = new InfoScreen(display, this);
        display.setCurrent(infoScreen);
    }

    public void showExitConfirm() {
        display = Display.getDisplay(this);
        exitConfirmScreen = new ExitConfirmScreen(display, this);
        display.setCurrent(exitConfirmScreen);
    }

    public void showGameInfo() {
        display = Display.getDisplay(this);
        gameInfoScreen = new GameInfoScreen(display, this);
        display.setCurrent(gameInfoScreen);
    }

    public void openFacebook() {
        facebookForm = new Form("HyperLink");

        facebookForm.append(facebookUrl);
        try {
            // platformRequest passes the URL to the device; ConnectionNotFoundException is caught
            // and dropped, so the method returns quietly when the device cannot handle the link.
            platformRequest(facebookUrl);
        } catch (ConnectionNotFoundException ex) {
        }
    }

    public void openStore() {
        storeForm = new Form("HyperLink");

        storeForm.append(storeUrl);
        try {
            platformRequest(storeUrl);
        } catch (ConnectionNotFoundException ex) {
        }
    }

    public void showBestScore() {
        display = Display.getDisplay(this);
        bestScoreScreen = new BestScoreScreen(display, this);
        display.setCurrent(bestScoreScreen);


    }

    /**
     * Only ever raises the stored best. Record 2 is overwritten with the new score, as a string,
     * when the score is strictly greater, so an equal score writes nothing. GameScreen calls this
     * every tick, so once the old best is passed the record follows the running score.
     */
    public void saveScore(int score) {
        //Changes the best score if current score is greater than best score
        if (recordStore.getRecord(2).score < score) {
            recordStore.setRecord("prit", Integer.toString(score), 2);
        }
    }

    /**
     * Type 1 loops the MIDI music, type 2 plays Eplo.mp3 once and type 3 plays HelicopterFly.mp3
     * once; other values do nothing. gameScreen is read before the try block, so this must only be
     * called after showGame has set it. Nothing starts once that game is over, and any exception
     * from loading or starting a player is swallowed.
     */
    public void playSound(int type) {
        if (!gameScreen.gameOver) {
            try {

                switch (type) {
                    //background music...
                    case 1:
                        //load background music...
                        if (musicPlayer == null && !gameScreen.paused) {
                            // The music player is created only when it is absent and the game is
                            // not paused, then reused, so the per-tick calls from GameScreen do
                            // not reload the file.
                            musicPlayer = Manager.createPlayer(new DataInputStream(this.getClass().getResourceAsStream("/you.mid")), "audio/midi");
                        }
                        //start looping unless it is already playing...
                        if (musicPlayer.getState() != Player.STARTED && !gameScreen.paused) {
                            // setLoopCount(-1) repeats without end and has to be set before start.
                            // The STARTED check stops the per-tick calls from restarting the tune.
                            musicPlayer.setLoopCount(-1);
                            musicPlayer.prefetch();
                            musicPlayer.realize();
                            musicPlayer.start();
                        }
                        break;

                    case 2:
                        //load sound 1.....sound for getting hurdles
                        if (eploPlayer == null) {
                            eploPlayer = Manager.createPlayer(new DataInputStream(this.getClass().getResourceAsStream("/Eplo.mp3")), "audio/mpeg");
                            eploPlayer.setLoopCount(1);
                            eploPlayer.prefetch();
                            eploPlayer.realize();
                            eploPlayer.start();
                        }
                        break;

                    //helicopter sound...
                    case 3:
                        if (helicopterPlayer == null) {
                            helicopterPlayer = Manager.createPlayer(new DataInputStream(this.getClass().getResourceAsStream("/HelicopterFly.mp3")), "audio/mpeg");
                            helicopterPlayer.setLoopCount(1);
                            helicopterPlayer.prefetch();
                            helicopterPlayer.realize();
                            helicopterPlayer.start();

                        }
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stops, frees and closes the chosen player, then sets the field to null so playSound will
     * build a fresh one. A null player is skipped, so repeated calls do nothing more, and any
     * exception is swallowed.
     */
    public void stopSound(int type) {
        try {
            switch (type) {
                case 1:
                    //stop the background music...
                    if (musicPlayer != null) {
                        musicPlayer.stop();
                        musicPlayer.deallocate();
                        musicPlayer.close();
                        musicPlayer = null;
                        System.gc();
                    }
                    break;

                case 2:
                    if (eploPlayer != null) {
                        eploPlayer.stop();
                        eploPlayer.deallocate();
                        eploPlayer.close();
                        eploPlayer = null;
                        System.gc();
                    }
                    break;
                case 3:
                    if (helicopterPlayer != null) {
                        helicopterPlayer.stop();
                        helicopterPlayer.deallocate();
                        helicopterPlayer.close();
                        helicopterPlayer = null;
                        System.gc();
                    }
                    break;
            }

        } catch (Exception e) {
        }
    }
}
