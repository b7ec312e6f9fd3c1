/*
 * Runs the game on a canvas. The helicopter is lowered to near the top while the background layers
 * and obstacles scroll upward past it, and holding the pointer slides it toward larger x. The
 * first paint starts a thread whose loop calls updateGame and serviceRepaints until the game is
 * paused or the canvas is hidden. updateGame advances the score, the scrolling, the helicopter's
 * movement, obstacle spawning, collisions and lives, and paint draws everything, with a game-over
 * overlay on top. Both methods are synchronized on the canvas, so a tick and a paint never
 * interleave, and touch handlers only set flags that the loop reads.
 */
package unnamed;

import com.jallaro.CombatCopter;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameScreen extends Canvas implements Runnable {

    Display display;
    CombatCopter game;
    Sprite helicopter, helicopterTilted,
            backdropA, rocket, backdropB, hurdleA, hurdleB, hurdleC,
            scoreStrip, currentScoreStrip, bestScoreStrip,
            lifeA, lifeB, lifeC, lifeD, explosion, playButton,
            pauseButton, gameOverScreen,
            heliHurdleA, heliHurdleB, heliHurdleC,
            continueButton, mainMenuButton;
    //true while the pointer is held down...
    boolean touching = false;
    //game loop thread...
    Thread loopThread;
    Image helicopterImage, backImage, rocketImage, bgImage, midBgImage, bgTileImage, hurdleImage,
            hurdle2Image, eggImage, pushButtonImage, playIconImage, scoreStripImage,
            currentScoreImage, bestScoreImage, lifeImageA, lifeImageB, lifeImageC,
            lifeImageD, explosionImage, gameOverImage, heliHurdleImage, continueImage, mainMenuImage;
    //Set variables for screen width and height...
    int screenWidth = getWidth();
    /**
     * Both sizes are captured by the field initialisers, which run before the constructor turns on
     * full-screen mode, so they may differ from later getWidth()/getHeight() results. screenWidth
     * is used only to centre the helicopter.
     */
    int screenHeight = getHeight();
    //set background offset...
    int bgOffsetA, bgOffsetB;
    boolean started = false;
    /**
     * Ends the run loop when set. It is toggled only by releasing the pointer in the lower-right
     * corner, and the MIDlet's playSound also reads it to hold back the music.
     */
    public boolean paused = false;
    boolean hasStarted = false;
    /**
     * Set once lives reach zero and never cleared here; a new game needs a new GameScreen.
     */
    public boolean gameOver = false;
    /**
     * Direction flag for hurdleC's zigzag: false moves it toward smaller x, true toward larger x.
     */
    boolean moveLeft = false;
    Random random;
    //random spawn positions and offsets...
    int spawnY, spawnOffset, eggSpawnOffset, hurdleSpawnX, hurdleBSpawnX, eggSpawnX, rocketSpawnX;
    //Set number of lives to 3...
    double lives = 3;
    /**
     * score rises by one per tick while the game runs. bestScore is read from record 2 once, in
     * the constructor, and is not refreshed, so the game-over screen shows the best as it stood
     * when this game began.
     */
    int score, bestScore;
    public ScoreStore recordStore;
    /**
     * Current y of the helicopter during its entry drop, which dropHelicopter raises by 2 per
     * paint from -60 until it reaches 30.
     */
    int startY = -60;

    /**
     * Loads every image and builds the sprites inside one try block. If any image fails to load,
     * all later setup is skipped and those sprites stay null. Obstacles either start hidden or
     * start below the visible area, so they only come into play by scrolling up or by being
     * respawned in moveHurdles.
     */
    public GameScreen(Display d, CombatCopter g) {

        display = d;
        game = g;
        setFullScreenMode(true);

        random = new Random();
        recordStore = new ScoreStore();
        bestScore = recordStore.getRecord(2).score;
        try {
            //load images...
            continueImage = Image.createImage("/Continue_BTN.png");
            mainMenuImage = Image.createImage("/Main Menu_BTN.png");
            currentScoreImage = Image.createImage("/Curent Score_strip.png");
            bestScoreImage = Image.createImage("/Best Score.png");
            heliHurdleImage = Image.createImage("/Heli Hurdles Sprit.png");
            rocketImage = Image.createImage("/Rocket.png");
            gameOverImage = Image.createImage("/Game Over Screen.png");
            explosionImage = Image.createImage("/Explotion.png");
            lifeImageA = Image.createImage("/Life_Strip1.png");
            lifeImageB = Image.createImage("/Life_Strip2.png");
            lifeImageC = Image.createImage("/Life_Strip3.png");
            lifeImageD = Image.createImage("/Life_Strip4.png");
            scoreStripImage = Image.createImage("/Score_Strip.png");
            pushButtonImage = Image.createImage("/Push_BTN(1).png");
            playIconImage = Image.createImage("/Play_BTN icon.png.png");
            bgImage = Image.createImage("/Bg.png");
            midBgImage = Image.createImage("/Mid_Bg.png");
            bgTileImage = Image.createImage("/Bg_3.png");
            hurdleImage = Image.createImage("/Hurdles Sprit8.png");
            eggImage = Image.createImage("/NewEgg HurdlesSteel Sprit8.png");
            hurdle2Image = Image.createImage("/hardle2.png");
            helicopterImage = Image.createImage("/New1 Steel Sprit8.png");
            backImage = Image.createImage("/back.png");


            // Each Sprite's width and height set its frame size, so every image must hold a whole
            // number of such frames for nextFrame to cycle through them.
            continueButton = new Sprite(continueImage, 20, 82);
            continueButton.setVisible(false);
            mainMenuButton = new Sprite(mainMenuImage, 20, 82);
            mainMenuButton.setVisible(false);
            currentScoreStrip = new Sprite(currentScoreImage, 150, 20);
            bestScoreStrip = new Sprite(bestScoreImage, 120, 20);

            heliHurdleA = new Sprite(heliHurdleImage, 32, 53);
            heliHurdleA.setVisible(false);
            heliHurdleA.setPosition(160, 500);

            heliHurdleB = new Sprite(heliHurdleImage, 32, 53);
            heliHurdleB.setVisible(false);
            heliHurdleB.setPosition(60, 600);

            heliHurdleC = new Sprite(heliHurdleImage, 32, 53);
            heliHurdleC.setVisible(false);
            heliHurdleC.setPosition(85, 1200);

            rocket = new Sprite(rocketImage, 22, 72);
            rocket.setVisible(false);
            rocket.setPosition(50, 600);

            explosion = new Sprite(explosionImage, 38, 37);
            explosion.setVisible(false);

            gameOverScreen = new Sprite(gameOverImage, 240, 400);
            gameOverScreen.setVisible(false);

            scoreStrip = new Sprite(scoreStripImage, 101, 20);
            // All four life strips share one position, and updateLives decides which of them is
            // visible.
            lifeA = new Sprite(lifeImageA, 15, 113);
            lifeA.setVisible(false);
            lifeA.setPosition(220, 255);

            lifeB = new Sprite(lifeImageB, 15, 113);
            lifeB.setVisible(false);
            lifeB.setPosition(220, 255);

            lifeC = new Sprite(lifeImageC, 15, 113);

            lifeD = new Sprite(lifeImageD, 15, 113);
            lifeD.setVisible(false);
            lifeD.setPosition(220, 255);


            hurdleA = new Sprite(hurdleImage, 40, 80);
            //start the hurdle below the screen...
            hurdleA.setPosition(160, 500);

            playButton = new Sprite(playIconImage, 23, 18);
            playButton.setVisible(false);
            playButton.setPosition(213, 380);

            pauseButton = new Sprite(pushButtonImage, 21, 18);
            pauseButton.setVisible(true);
            pauseButton.setPosition(218, 380);

            hurdleC = new Sprite(eggImage, 40, 40);
            //start the hurdle below the screen...
            hurdleC.setPosition(100, 500);

            hurdleB = new Sprite(hurdle2Image, 48, 80);
            //start the hurdle below the screen...
            hurdleB.setPosition(70, 900);

            helicopter = new Sprite(helicopterImage, 40, 80);
            //start the helicopter above the top edge, centred horizontally...
            helicopter.setPosition(screenWidth / 2, -20);


            // The tilted sprite stands in for the helicopter while it slides right;
            // moveRightWhileHeld keeps it at the helicopter's position.
            helicopterTilted = new Sprite(Image.createImage("/TildeSteel Sprit8.png"), 48, 80);
            helicopterTilted.setVisible(false);

            // Two 2000-pixel-tall backdrop tiles take turns scrolling upward; B starts hidden,
            // just below the screen, until scrollBackdrops hands over to it.
            backdropA = new Sprite(bgTileImage, 75, 2000);
            backdropA.setPosition(-10, 0);
            backdropA.setVisible(true);

            backdropB = new Sprite(bgTileImage, 75, 2000);
            backdropB.setVisible(false);
            backdropB.setPosition(-10, getHeight());


        } catch (Exception e) {
        }



    }

    /**
     * Each paint also advances the entry drop and makes sure the loop thread is running, so the
     * first paint is what starts the game. The draw order sets the layering: background layers,
     * life strip, backdrop tiles and obstacles, the score, the rocket and explosion, then the
     * helicopter, with the game-over overlay on top.
     */
    protected synchronized void paint(Graphics g) {
        dropHelicopter();
        startLoop();
        //draw two stacked copies of each background layer, offset vertically by bgOffsetA and bgOffsetB...
        g.drawImage(bgImage, 0, bgOffsetA, 0);
        // The second copy is drawn one screen height below the first. As the offset scrolls toward
        // -height, the two copies together always cover the screen.
        g.drawImage(bgImage, 0, bgOffsetA + getHeight(), 0);


        g.drawImage(midBgImage, 0, bgOffsetB, 0);
        g.drawImage(midBgImage, 0, bgOffsetB + getHeight(), 0);

        //draw sprites and text...
        pauseButton.paint(g);

        lifeD.paint(g);
        lifeC.paint(g);
        lifeB.paint(g);
        lifeA.paint(g);

        backdropA.paint(g);
        backdropB.paint(g);
        hurdleA.paint(g);

        hurdleB.paint(g);
        heliHurdleA.paint(g);

        heliHurdleB.paint(g);
        heliHurdleC.paint(g);
        playButton.paint(g);
        hurdleC.paint(g);


        // The score is drawn into a new 101x20 off-screen image over the strip sprite, then copied
        // out rotated 90 degrees. It therefore appears as a vertical label, 20 wide and 101 tall,
        // at x 215.
        Image scoreLabel = Image.createImage(101, 20);
        Graphics scoreGraphics = scoreLabel.getGraphics();
        scoreStrip.paint(scoreGraphics);

        scoreGraphics.drawString("SCORE:" + (score), 8, 0, Graphics.TOP | Graphics.LEFT);

        g.drawRegion(scoreLabel, 0, 0, 101, 20, Sprite.TRANS_ROT90, 215, 5, 0);

        rocket.paint(g);
        explosion.paint(g);


        helicopter.paint(g);
        helicopterTilted.paint(g);
        g.drawImage(backImage, 10, 360, 0);


        if (gameOver) {
            // All three sounds are stopped on every game-over paint; playSound also refuses to
            // start any sound while gameOver is true.
            game.stopSound(1);
            game.stopSound(2);
            game.stopSound(3);

            gameOverScreen.paint(g);
            Image currentScoreLabel = Image.createImage(150, 20);
            Graphics currentScoreGraphics = currentScoreLabel.getGraphics();
            currentScoreStrip.paint(currentScoreGraphics);

            currentScoreGraphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
            currentScoreGraphics.drawString("CURRENT SCORE:" + (score), 8, 0, Graphics.TOP | Graphics.LEFT);

            g.drawRegion(currentScoreLabel, 0, 0, 150, 20, Sprite.TRANS_ROT90, 205, 5, 0);

            Image bestScoreLabel = Image.createImage(150, 20);
            Graphics bestScoreGraphics = bestScoreLabel.getGraphics();
            bestScoreStrip.paint(bestScoreGraphics);

            bestScoreGraphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
            bestScoreGraphics.drawString("BEST SCORE:" + (bestScore), 8, 0, Graphics.TOP | Graphics.LEFT);
            g.drawRegion(bestScoreLabel, 0, 0, 150, 20, Sprite.TRANS_ROT90, 17, 280, 0);
            // Taps on these buttons are handled through coordinate regions in pointerPressed, not
            // through the sprites.
            continueButton.paint(g);
            continueButton.setVisible(true);
            continueButton.setPosition(180, 15);
            mainMenuButton.paint(g);
            mainMenuButton.setVisible(true);
            mainMenuButton.setPosition(50, 295);


        }

    }

    /**
     * The loop has no sleep, so the game ticks as fast as the device can update and repaint. It
     * exits as soon as paused is set or the canvas is no longer shown, and startLoop must create a
     * new thread to resume.
     */
    public void run() {
        while (!paused && isShown()) {
            updateGame();
            serviceRepaints();
        }
    }

    /**
     * One game tick. checkGameOver runs before checkCollisions, so a hit that brings lives to zero
     * becomes game over only on the next tick. After game over the score stops rising, but
     * saveScore and all sprite updates still run; the scroll methods check gameOver themselves.
     */
    public synchronized void updateGame() {
        if (!gameOver) {
            score++;

            // Called every tick. playSound builds or restarts the music only when it is absent or
            // stopped, which brings it back after a pause.
            game.playSound(1);
        }
        // Offers the score to the MIDlet every tick, and the MIDlet rewrites the stored best
        // whenever this score beats it.
        game.saveScore(score);
        helicopter.nextFrame();
        helicopterTilted.nextFrame();

        repaint();
        scrollBackdrops();
        moveRightWhileHeld();
        returnHelicopter();

        scrollLayerA();
        scrollLayerB();

        backdropB.nextFrame();
        backdropA.nextFrame();

        hurdleB.nextFrame();
        hurdleA.nextFrame();
        checkGameOver();
        checkCollisions();

        moveHurdles();
        hurdleC.nextFrame();
        updateLives();
        lifeA.nextFrame();
        lifeB.nextFrame();
        lifeC.nextFrame();
        lifeD.nextFrame();

        gameOverScreen.nextFrame();
        playButton.nextFrame();
        pauseButton.nextFrame();
        rocket.nextFrame();
        heliHurdleA.nextFrame();
        heliHurdleB.nextFrame();
        heliHurdleC.nextFrame();
        explosion.nextFrame();
        mainMenuButton.nextFrame();
        continueButton.nextFrame();
    }

    //scrolls the two backdrop sprites upwards, handing over from one to the other...
private void scrollBackdrops() {
        if (!gameOver) {
            // When A has scrolled 1600 of its 2000 pixels, B is placed just below the screen so
            // that it follows without a gap. The equality test relies on y landing exactly on
            // -1600, which from a start of 0 takes 200 steps of 8.
            if (backdropA.getY() == -1600) {
                backdropB.setPosition(0, getHeight());
                backdropB.setVisible(true);
            }
            // Once A is entirely above the screen it is hidden and parked below, waiting to be
            // shown again when B reaches -1600.
            if (backdropA.getY() < -backdropA.getHeight()) {
                backdropA.setVisible(false);
                backdropA.setPosition(-10, getHeight());



            }
            if (backdropB.getY() == -1600) {
                backdropA.setPosition(-10, getHeight());
                backdropA.setVisible(true);
            }
            if (backdropB.getY() < -backdropB.getHeight()) {
                backdropB.setVisible(false);



            }

            // Both tiles move 8 pixels up every tick, whether they are visible or not.
            backdropB.move(0, -8);
            backdropA.move(0, -8);
        }
    }
/**
 * What spawns depends on the score. Hurdles A and B respawn below 2000 and above 3000. Hurdle C
 * zigzags above 1500 and below 2000, and again above 3000. The rocket runs above 3000, and the
 * heli hurdles respawn between 2000 and 3000. At exactly 2000 or 3000 nothing respawns that tick.
 * A respawn moves an obstacle to a random point below the screen and makes it visible, which also
 * restores an obstacle hidden by a hit.
 */
public void moveHurdles() {
        if (score < 2000 || score > 3000) {
            // hurdleA respawns once it is 40 pixels past fully off the top. Its new x falls in
            // 35..94, and it is placed 410..559 pixels below the screen's bottom edge.
            if (hurdleA.getY() < -hurdleA.getHeight() - 40) {

                hurdleSpawnX = random.nextInt(60) + 35;
                spawnY = random.nextInt(150) + 410;
                hurdleA.setPosition(hurdleSpawnX, getHeight() + spawnY);



                hurdleA.setVisible(true);

            }

            //respawn hurdleB below the screen, pushed further down when it is level with hurdleA
            int extraOffset = 0;
            if (hurdleB.getY() < -30) {

                // If hurdleB would respawn level with hurdleA, it is pushed 150 pixels further
                // down so the two do not arrive side by side. Its x falls in 100..299 and its base
                // depth is 260..359 below the bottom.
                if (hurdleA.getY() == hurdleB.getY()) {
                    extraOffset = 150;
                } else {
                    extraOffset = 0;
                }

                hurdleBSpawnX = random.nextInt(200) + 100;
                spawnOffset = random.nextInt(100) + 260;
                hurdleB.setPosition(hurdleBSpawnX, getHeight() + spawnOffset + extraOffset);
                hurdleB.setVisible(true);

                // A hurdleB spawned within 30 pixels of the right edge is hidden, so it travels
                // that pass without being drawn or hit.
                if (hurdleB.getX() >= getWidth() - 30) {
                    hurdleB.setVisible(false);


                }
            }
        }
        // These moves run in every score range, so hurdles A and B keep rising and leave the
        // screen when their phase ends. A climbs 10 pixels per tick, B climbs 8.
        hurdleB.move(0, -8);
        hurdleA.move(0, -10);
        if (score > 1500 && score < 2000 || score > 3000) {
            // hurdleC respawns once past y -15, placed 400..549 below the bottom with x in
            // 16..175.
            if (hurdleC.getY() < -15) {
                eggSpawnOffset = random.nextInt(150) + 400;
                eggSpawnX = random.nextInt(160) + 16;
                hurdleC.setPosition(eggSpawnX, getHeight() + eggSpawnOffset);
                hurdleC.setVisible(true);
            }
            // hurdleC bounces between x 15 and width-20 while rising 5 per tick. When the first
            // branch flips moveLeft, the second branch also runs in the same tick, so that tick
            // moves -3 then +3: no net sideways movement and 10 pixels up.
            if (!moveLeft) {
                hurdleC.move(-3, -5);
                if (hurdleC.getX() < 15) {
                    moveLeft = true;
                }
            }
            if (moveLeft) {
                hurdleC.move(+3, -5);
                if (hurdleC.getX() > getWidth() - 20) {
                    moveLeft = false;
                }
            }

        }

        if (score > 3000) {
            // The rocket starts hidden at y 600 and moves only above score 3000. At 13 pixels per
            // tick it needs 201 ticks to pass -2000. Only then does it first appear, just below
            // the screen, at an x from 75 to 74+width/2.
            if (rocket.getY() < -2000) {
                rocket.setVisible(true);
                rocketSpawnX = random.nextInt((getWidth() / 2)) + 75;
                rocket.setPosition(rocketSpawnX, getHeight() + 65);

            }
            rocket.move(0, -13);
        }
        if (score > 2000 && score < 3000) {
            // heliHurdleA and heliHurdleC respawn at fixed x values (160 and 85) and at absolute y
            // ranges (510..1259 and 610..1059), not at offsets below getHeight().
            if (heliHurdleA.getY() < -20) {
                spawnY = random.nextInt(750) + 510;
                heliHurdleA.setPosition(160, spawnY);
                heliHurdleA.setVisible(true);

            }
            int extraOffset = 0;
            if (heliHurdleB.getY() < -30) {

                if (heliHurdleB.getY() == heliHurdleB.getY()) {
                    extraOffset = 150;
                } else {
                    extraOffset = 0;
                }
                // heliHurdleB respawns at fixed x 60, at least 650 pixels below the bottom edge.
                spawnOffset = random.nextInt(450) + 500;
                heliHurdleB.setPosition(60, getHeight() + spawnOffset + extraOffset);
                heliHurdleB.setVisible(true);
            }
            if (heliHurdleC.getY() < -20) {
                spawnY = random.nextInt(450) + 610;
                heliHurdleC.setPosition(85, spawnY);
                heliHurdleC.setVisible(true);
            }
        }

        // The heli hurdles rise 8 pixels every tick in every score range. The explosion drifts up
        // and to the left, away from the hit point.
        heliHurdleC.move(0, -8);
        heliHurdleB.move(0, -8);
        heliHurdleA.move(0, -8);
        explosion.move(-9, -8);

    }
/**
 * Tests both helicopter sprites pixel by pixel, because only one of them is visible at a time and
 * Sprite.collidesWith ignores hidden sprites. A hit hides the obstacle, so it cannot hit again
 * until moveHurdles respawns it. The hit also moves the explosion to the obstacle and restarts
 * sound 2 by stopping it first, because playSound starts it only when its player is null.
 */
public void checkCollisions() {
        // Touching opaque pixels of either backdrop tile sets touching, which pushes the
        // helicopter right just as a held pointer would.
        if (helicopter.collidesWith(backdropA, true) || helicopter.collidesWith(backdropB, true)) {
            touching = true;
        }
        if (helicopter.collidesWith(hurdleA, true) || helicopterTilted.collidesWith(hurdleA, true)) {
            game.stopSound(2);
            hurdleA.setVisible(false);

            explosion.setVisible(true);
            game.playSound(2);
            explosion.setPosition(hurdleA.getX(), hurdleA.getY());

            lives -= 1;
        }

        if (helicopter.collidesWith(hurdleB, true) || helicopterTilted.collidesWith(hurdleB, true)) {
            game.stopSound(2);
            hurdleB.setVisible(false);
            game.playSound(2);

            explosion.setVisible(true);
            explosion.setPosition(hurdleB.getX(), hurdleB.getY());
            lives -= 1;
        }

        if (helicopter.collidesWith(hurdleC, true) || helicopterTilted.collidesWith(hurdleC, true)) {
            game.stopSound(2);
            hurdleC.setVisible(false);
            game.playSound(2);

            explosion.setVisible(true);
            explosion.setPosition(hurdleC.getX(), hurdleC.getY());
            lives -= 1;
        }
        if (helicopter.collidesWith(rocket, true) || helicopterTilted.collidesWith(rocket, true)) {
            game.stopSound(2);
            rocket.setVisible(false);
            game.playSound(2);

            explosion.setVisible(true);
            explosion.setPosition(rocket.getX(), rocket.getY());
            lives -= 1;
        }
        if (helicopter.collidesWith(heliHurdleA, true) || helicopterTilted.collidesWith(heliHurdleA, true)) {
            game.stopSound(2);
            heliHurdleA.setVisible(false);
            game.playSound(2);

            explosion.setVisible(true);
            explosion.setPosition(heliHurdleA.getX(), heliHurdleA.getY());
            // A heli hurdle costs half a life, which is why lives is a double: two such hits equal
            // one hit from any other obstacle.
            lives -= .5;
        }
        if (helicopter.collidesWith(heliHurdleB, true) || helicopterTilted.collidesWith(heliHurdleB, true)) {
            game.stopSound(2);
            heliHurdleB.setVisible(false);
            game.playSound(2);

            explosion.setVisible(true);
            explosion.setPosition(heliHurdleB.getX(), heliHurdleB.getY());

            lives -= .5;
        }
        if (helicopter.collidesWith(heliHurdleC, true) || helicopterTilted.collidesWith(heliHurdleC, true)) {
            game.stopSound(2);
            heliHurdleC.setVisible(false);
            game.playSound(2);

            explosion.setVisible(true);
            explosion.setPosition(heliHurdleC.getX(), heliHurdleC.getY());

            lives -= .5;
        }

    }

    /**
     * Picks the strip by falling through the thresholds, with later tests overriding earlier ones.
     * For example, lives of 1.5 passes "below 3" (shows B) and "below 2" (hides B, shows C), but
     * not "below 1", so C is left showing.
     */
    public void updateLives() {
        if (lives == 3) {
            lifeA.setVisible(true);
            lifeA.setPosition(220, 255);

            lifeC.setVisible(false);
            lifeB.setVisible(false);
            lifeD.setVisible(false);
        }
        if (lives < 3) {
            lifeA.setVisible(false);

            lifeB.setVisible(true);
            lifeB.setPosition(220, 255);

            lifeD.setVisible(false);
        }
        if (lives < 2) {
            lifeA.setVisible(false);

            lifeB.setVisible(false);
            lifeC.setVisible(true);
            lifeC.setPosition(220, 255);

            lifeD.setVisible(false);
        }

        if (lives < 1) {
            lifeA.setVisible(false);

            lifeB.setVisible(false);

            lifeC.setVisible(false);
            lifeD.setVisible(true);
            lifeD.setPosition(220, 255);

        }
    }

    /**
     * Once lives reach zero, both helicopter sprites are hidden, which also ends further
     * collisions with them. From then on the overlay is shown at the origin on every call.
     */
    public void checkGameOver() {
        if (lives <= 0) {
            helicopter.setVisible(false);
            helicopterTilted.setVisible(false);
            explosion.setVisible(true);
            gameOver = true;
        }
        if (gameOver) {
            gameOverScreen.setVisible(true);
            gameOverScreen.setPosition(0, 0);

        }
    }
/**
 * Called from paint, so the drop speed follows the repaint rate. Going from -60 in steps of 2, it
 * takes 45 paints to reach 30; after that only sideways movement changes the helicopter's
 * position.
 */
public void dropHelicopter() {
        //Lower the helicopter from above the screen until it reaches y = 30...
        if (startY < 30) {
            helicopter.setPosition(screenWidth / 2, startY);
            startY += 2;
        }
    }

    /**
     * A finished Thread cannot be restarted, so after a pause a new one is built. The isAlive test
     * keeps repeated paints from starting a second loop.
     */
    private void startLoop() {
        if (loopThread == null || !loopThread.isAlive()) {
            loopThread = new Thread(this);
            loopThread.start();
        }
    }

    /**
     * bgOffsetA is reset to 0 when it equals -getHeight(); paint's two stacked copies hide the
     * jump. On a 400-pixel screen that happens every 200 ticks.
     */
    public void scrollLayerA() {
        if (!gameOver) {
//Decrease bgOffsetA to scroll the background up...
            bgOffsetA -= 2;
//Wrap around once a full screen height has scrolled...
            if (bgOffsetA == -getHeight()) {
                bgOffsetA = 0;
            }
        }
    }

    /**
     * The middle layer scrolls twice as fast as the back layer. On a 400-pixel screen it wraps
     * every 100 ticks.
     */
    public void scrollLayerB() {
        if (!gameOver) {
//Decrease bgOffsetB to scroll the middle layer up...
            bgOffsetB -= 4;

//Wrap around once a full screen height has scrolled...
            if (bgOffsetB == -getHeight()) {
                bgOffsetB = 0;
            }
        }
    }

    /**
     * Any press starts the rightward slide and the helicopter sound. A press in the lower-right
     * corner only swaps the pause and play icons; the pause itself toggles on release. After game
     * over, the lower-left area opens the menu and the upper-right area starts a new game.
     */
    protected void pointerPressed(int x, int y) {
        touching = true;
        game.playSound(3);
//swap the pause and play buttons while the corner is pressed...
        if (x > 180 && y > 340 && paused == true) {
            pauseButton.setVisible(true);
            playButton.setVisible(false);

        } else if (x > 180 && y > 340 && paused == false) {

            pauseButton.setVisible(false);
            playButton.setVisible(true);

        }
        if (x <= 75 && y >= 290 && gameOver == true) {
            game.showMenu();

        }
        if (x >= 175 && y <= 100 && gameOver == true) {
            game.showGame();
        }
    }

    /**
     * While touching is set, the helicopter slides 5 pixels right per tick, and the tilted sprite
     * is shown at its position in place of the upright one. Past width-30 the flag is cleared, so
     * returnHelicopter pulls the helicopter back left in the same tick.
     */
    public void moveRightWhileHeld() {
//code to check whether reached max position...
//if pointer pressed move to the right...
        if (helicopter.getX() <= getWidth() - 30) {
            if (touching == true) {

                helicopter.setVisible(false);
                helicopter.move(5, 0);


                helicopterTilted.setVisible(true);


                helicopterTilted.setPosition(helicopter.getX(), helicopter.getY());

            }
        } else {
            touching = false;
        }
    }

    /**
     * Releasing in the lower-right corner flips paused. Pausing stops the music and lets run exit
     * at its next check, while unpausing starts a new loop thread. Releasing at the far lower-left
     * opens the menu. Every release clears touching and stops the helicopter sound.
     */
    protected void pointerReleased(int x, int y) {
        if (x < 25 && y > 330) {
            game.showMenu();
        }
        touching = false;
        game.stopSound(3);

        if (x > 180 && y > 340 && paused == true) {
            paused = false;
            startLoop();//resumes
        } else if (x > 180 && y > 340 && paused == false) {
            paused = true;
            game.stopSound(1);
        }
    }

    /**
     * Runs on every tick in which touching is not set: the upright sprite is shown again and moves
     * 5 pixels left, while the tilted sprite stays hidden at its last position.
     */
    public void returnHelicopter() {
        //if user isn't touching the screen move the helicopter back to the left...
        if (touching == false) {
            helicopter.setVisible(true);
            helicopterTilted.setVisible(false);
            helicopterTilted.setPosition(helicopterTilted.getX(), helicopterTilted.getY());
            helicopter.move(-5, 0);
        }
    }
}
