/*
 * Drives the real CombatCopter MIDlet end to end inside MicroEmulator's headless runner: the
 * emulator is started once, then each job pokes the current screen with pointer events and direct
 * field writes and asserts on the result. The jobs run in name order and share the single midlet
 * and whatever screen it currently shows, so each job starts where the previous one left the
 * display. Every wait polls against a six-second deadline and fails through assertTrue with "timed
 * out".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jallaro.CombatCopter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** The jobs, played in turn on the real MIDlet in MicroEmulator's headless mode. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CombatCopterTest {

    /**
     * Set once in startEmulator; every helper and job reaches the display and the record store
     * through it.
     */
    static CombatCopter midlet;

    @BeforeClass
    public static void startEmulator() throws InterruptedException {
        // Headless.main runs on its own thread so this thread can go on to poll; the arguments ask
        // for in-memory record storage and a 240 by 400 device, which is the area all the tapped
        // coordinates are chosen for.
        new Thread(() -> Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory",
                "--resizableDevice", "240", "400", "com.jallaro.CombatCopter"})).start();
        // The MIDlet appears asynchronously, so this polls the bridge until it reports one.
        waitUntil(() -> MIDletBridge.getCurrentMIDlet() != null);
        midlet = (CombatCopter) MIDletBridge.getCurrentMIDlet();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested before the deadline, so a condition that is already true returns
        // at once; otherwise it is polled every 5 ms until it holds or six seconds pass.
        long end = System.currentTimeMillis() + 6000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }

    static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    static <T> T waitFor(Class<T> screen) throws InterruptedException {
        // Blocks until the shown displayable is of the wanted class, then reads it again to return
        // it typed.
        waitUntil(() -> screen.isInstance(current()));
        return screen.cast(current());
    }

    /**
     * Press and release at one point, since the menu acts on release: job2 shows a press alone
     * only lights the play sprite.
     */
    static void tap(MenuScreen menu, int x, int y) {
        menu.pointerPressed(x, y);
        menu.pointerReleased(x, y);
    }

    static void tap(GameScreen game, int x, int y) {
        game.pointerPressed(x, y);
        game.pointerReleased(x, y);
    }

    /** Presses the game's pause button and waits until the game loop has stopped counting. */
    static void pause(GameScreen game) throws InterruptedException {
        // The pause button sits at 220,380; the loop then samples the score every 100 ms and stops
        // once one sample equals the next, which is taken to mean the game loop no longer counts.
        tap(game, 220, 380);
        long end = System.currentTimeMillis() + 6000;
        int score;
        do {
            assertTrue("timed out", System.currentTimeMillis() < end);
            score = game.score;
            Thread.sleep(100);
        } while (score != game.score);
    }

    static GameScreen runningGame() throws InterruptedException {
        // 200,130 on the menu is the play button, as job2 shows.
        midlet.showMenu();
        tap(waitFor(MenuScreen.class), 200, 130);
        GameScreen game = waitFor(GameScreen.class);
        // A score above zero shows the game loop has ticked at least once.
        waitUntil(() -> game.score > 0);
        return game;
    }

    /** A game paused with its own button, every hurdle and the explosion hidden. */
    static GameScreen pausedGame() throws InterruptedException {
        GameScreen game = runningGame();
        pause(game);
        // Hiding every hurdle, the rocket and the explosion leaves an empty field, so a job sees
        // only the sprites it places itself.
        for (Sprite s : new Sprite[] {game.hurdleA, game.hurdleB, game.hurdleC, game.rocket,
                game.heliHurdleA, game.heliHurdleB, game.heliHurdleC, game.explosion}) {
            s.setVisible(false);
        }
        return game;
    }

    /**
     * Reads a private CombatCopter field by reflection.
     */
    static Object field(String name) throws Exception {
        Field f = CombatCopter.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(midlet);
    }

    @Test
    public void job1StartShowsBothSplashesThenTheMenu() throws Exception {
        // This order only holds right after startup, which the name ordering gives job1.
        waitFor(SplashScreen2.class);
        waitFor(SplashScreen.class);
        waitFor(MenuScreen.class);
    }

    @Test
    public void job2MenuButtonsOpenTheirScreens() throws Exception {
        MenuScreen menu = waitFor(MenuScreen.class);
        // The menu's loop thread is created asynchronously; painting an offscreen frame must keep
        // that same thread rather than start another.
        waitUntil(() -> menu.t != null);
        Thread loop = menu.t;
        menu.paint(Image.createImage(240, 400).getGraphics());
        assertSame(loop, menu.t);
        // Nothing sits at 120,300, so the menu stays current.
        tap(menu, 120, 300);
        assertSame(menu, current());

        menu.pointerPressed(200, 130);
        assertTrue(menu.playSprite.isVisible());
        menu.pointerReleased(200, 130);
        waitFor(GameScreen.class);

        // Along the row at y=130, x=140 opens best scores, 90 about and 30 info.
        int[] xs = {140, 90, 30};
        Class<?>[] screens = {BestScoreScreen.class, AboutScreen.class, InfoScreen.class};
        for (int i = 0; i < xs.length; i++) {
            midlet.showMenu();
            tap(waitFor(MenuScreen.class), xs[i], 130);
            waitFor(screens[i]);
        }
        midlet.showMenu();
        // A press alone at 20,300 opens the exit confirmation.
        waitFor(MenuScreen.class).pointerPressed(20, 300);
        waitFor(ExitConfirmScreen.class);
    }

    @Test
    public void job3PlayDropsTheHelicopterAndFliesWhileHeld() throws Exception {
        GameScreen game = runningGame();
        // the game stands still while a frame is painted, and a paint starts no second loop
        Thread loop = game.loopThread;
        // Each drawImage records the score and sleeps 50 ms, so a loop that advanced during
        // painting would leave more than one value in the set.
        Set<Integer> scores = new HashSet<>();
        game.paint(new Graphics() {
            @Override
            public void drawImage(Image img, int x, int y, int anchor) {
                scores.add(game.score);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                }
            }

            @Override
            public void drawRegion(Image img, int xs, int ys, int w, int h, int t, int x, int y, int anchor) {
            }
        });
        assertEquals(1, scores.size());
        assertSame(loop, game.loopThread);
        // The helicopter drops from the top once play starts, and by the pause the backdrop has
        // scrolled left.
        waitUntil(() -> game.helicopter.getY() > 0);
        pause(game);
        assertTrue(game.bgOffsetA < 0);

        // One held step moves it 5 px, from 100 to 105, and swaps in the tilted sprite.
        game.helicopter.setPosition(100, 30);
        game.pointerPressed(100, 200);
        game.moveRightWhileHeld();
        assertEquals(105, game.helicopter.getX());
        assertTrue(game.helicopterTilted.isVisible());
        assertFalse(game.helicopter.isVisible());

        game.pointerReleased(100, 200);
        game.returnHelicopter();
        assertEquals(100, game.helicopter.getX());
        assertTrue(game.helicopter.isVisible());
        assertFalse(game.helicopterTilted.isVisible());

        // the side wall pushes it back to the right
        game.helicopter.setPosition(20, 30);
        game.backdropA.setPosition(-10, 0);
        game.backdropA.setVisible(true);
        game.checkCollisions();
        assertTrue(game.touching);
    }

    @Test
    public void job4HurdleBandsBringTheirHurdles() throws Exception {
        GameScreen game = pausedGame();
        // At 1000 points hurdleA moves from -200 to beyond 400 in one call while the helicopter
        // hurdles stay hidden.
        game.score = 1000;
        game.hurdleA.setPosition(50, -200);
        game.heliHurdleA.setPosition(160, -100);
        game.moveHurdles();
        assertTrue(game.hurdleA.isVisible() && game.hurdleA.getY() > 400);
        assertFalse(game.heliHurdleA.isVisible());

        game.score = 1700;
        game.hurdleC.setPosition(100, -100);
        game.moveHurdles();
        assertTrue(game.hurdleC.isVisible() && game.hurdleC.getY() > 400);

        // At 2500 hurdleA stays above the screen while the helicopter hurdles move; heliHurdleB
        // goes from 300 to 292, 8 px in one call.
        game.score = 2500;
        game.hurdleA.setPosition(50, -200);
        game.hurdleB.setPosition(70, -100);
        game.heliHurdleA.setPosition(160, -100);
        game.heliHurdleB.setPosition(60, 300);
        game.moveHurdles();
        assertTrue(game.hurdleA.getY() < 0);
        assertTrue(game.heliHurdleA.isVisible() && game.heliHurdleA.getY() > 400);
        assertEquals(292, game.heliHurdleB.getY());

        // From 3500 the rocket comes in; from -2100 it ends below 400 after one call.
        game.score = 3500;
        game.rocket.setPosition(50, -2100);
        game.moveHurdles();
        assertTrue(game.rocket.isVisible() && game.rocket.getY() > 400);
    }

    @Test
    public void job4HurdleCostsALifeAndNoLivesEndTheGame() throws Exception {
        // lives is fractional: a plain hurdle costs 1 (3 to 2), a helicopter hurdle 0.5 (2 to
        // 1.5), and the life icons lifeA to lifeD track those steps.
        GameScreen game = pausedGame();
        game.lives = 3;
        game.helicopter.setVisible(true);
        game.helicopter.setPosition(100, 100);
        game.hurdleA.setPosition(100, 120);
        game.hurdleA.setVisible(true);
        game.checkCollisions();
        game.updateLives();
        assertFalse(game.hurdleA.isVisible());
        assertTrue(game.explosion.isVisible());
        assertEquals(2, game.lives, 0);
        assertTrue(game.lifeB.isVisible() && !game.lifeA.isVisible());

        game.heliHurdleA.setPosition(100, 120);
        game.heliHurdleA.setVisible(true);
        game.checkCollisions();
        game.updateLives();
        assertEquals(1.5, game.lives, 0);
        assertTrue(game.lifeC.isVisible() && !game.lifeB.isVisible());

        // From 0.5 the rocket takes the rest, so checkGameOver ends the game and hides the
        // helicopter.
        game.lives = 0.5;
        game.rocket.setPosition(100, 120);
        game.rocket.setVisible(true);
        game.checkCollisions();
        game.updateLives();
        game.checkGameOver();
        assertTrue(game.lifeD.isVisible());
        assertTrue(game.gameOver);
        assertTrue(game.gameOverScreen.isVisible());
        assertFalse(game.helicopter.isVisible());
    }

    @Test
    public void job5PauseStopsAndResumesTheGame() throws Exception {
        GameScreen game = runningGame();
        pause(game);
        assertTrue(game.paused);
        int score = game.score;
        // A second tap on the same button resumes, and the rising score proves the loop runs
        // again.
        tap(game, 220, 380);
        assertFalse(game.paused);
        waitUntil(() -> game.score > score);
    }

    @Test
    public void job6GameOverOffersContinueAndMainMenu() throws Exception {
        GameScreen game = pausedGame();
        // Before game over, taps at continue (200,50) and main menu (40,320) do nothing.
        game.pointerPressed(200, 50);
        game.pointerPressed(40, 320);
        assertSame(game, current());

        game.lives = 0;
        game.checkGameOver();
        game.pointerPressed(200, 50);
        waitUntil(() -> current() != game);
        // Continue shows a new GameScreen object, so the job waits for the display to leave the
        // old one first.
        GameScreen next = waitFor(GameScreen.class);

        next.lives = 0;
        // Here the running loop itself notices zero lives and sets gameOver.
        waitUntil(() -> next.gameOver);
        next.pointerPressed(40, 320);
        waitFor(MenuScreen.class);

        GameScreen third = runningGame();
        // A release at 10,380 leaves a running game for the menu.
        third.pointerReleased(10, 380);
        waitFor(MenuScreen.class);
    }

    @Test
    public void job7BestScoreIsKeptInRecordTwoAndShown() throws Exception {
        GameScreen game = pausedGame();
        // The store already exists; record 2 holds "prit#" followed by the best score, parsed
        // after the '#'.
        RecordStore store = RecordStore.openRecordStore("psass", false);
        int records = store.getNumRecords();
        int best = Integer.parseInt(new String(store.getRecord(2)).split("#")[1]);
        game.score = best + 100;
        // A score 100 above the best is written back; a lower score leaves the record unchanged.
        game.updateGame();
        assertEquals("prit#" + game.score, new String(store.getRecord(2)));
        int saved = game.score;
        game.score = 1;
        game.updateGame();
        assertEquals("prit#" + saved, new String(store.getRecord(2)));

        midlet.showMenu();
        tap(waitFor(MenuScreen.class), 140, 130);
        BestScoreScreen screen = waitFor(BestScoreScreen.class);
        // Opening the best score screen adds no records, and its own scoreStore reads the same
        // saved value.
        assertEquals(records, store.getNumRecords());
        assertEquals(saved, screen.scoreStore.getRecord(2).score);
        screen.pointerPressed(20, 380);
        waitFor(MenuScreen.class);
    }

    @Test
    public void job8AboutAndInfoGoBackToTheMenu() throws Exception {
        tap(waitFor(MenuScreen.class), 90, 130);
        waitFor(AboutScreen.class).pointerPressed(20, 380);
        tap(waitFor(MenuScreen.class), 30, 130);
        waitFor(InfoScreen.class).pointerPressed(20, 380);
        waitFor(MenuScreen.class);
    }

    @Test
    public void job9ExitConfirmsLinksAndEnds() throws Exception {
        // On the confirmation, 20,300 goes back to the menu and 20,20 goes on to the game info
        // screen.
        waitFor(MenuScreen.class).pointerPressed(20, 300);
        waitFor(ExitConfirmScreen.class).pointerPressed(20, 300);
        waitFor(MenuScreen.class).pointerPressed(20, 300);
        waitFor(ExitConfirmScreen.class).pointerPressed(20, 20);
        GameInfoScreen like = waitFor(GameInfoScreen.class);

        // Each link press fills the first item of its form with the matching URL field, read here
        // by reflection.
        like.pointerPressed(120, 300);
        assertEquals(field("facebookUrl"), ((StringItem) ((Form) field("facebookForm")).get(0)).getText());
        like.pointerPressed(200, 380);
        assertEquals(field("storeUrl"), ((StringItem) ((Form) field("storeForm")).get(0)).getText());

        // 30,380 ends the MIDlet, after which the bridge reports a different current MIDlet.
        like.pointerPressed(30, 380);
        waitUntil(() -> MIDletBridge.getCurrentMIDlet() != midlet);
    }
}
