package unnamed;

import com.jallaro.CombatCopter;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class BestScoreScreen extends Canvas {
	public CombatCopter game;
	ScoreStore scoreStore;

	Image background;

	private Sprite[] backSprites = new Sprite[1];

	Sprite scoreStrip;

	public BestScoreScreen(Display d, CombatCopter g) {
		game = g;
		this.setFullScreenMode(true);
		try {
			scoreStore = new ScoreStore();

			background = Image.createImage("/Best Score Screen1.png");
			// Stretched to the full canvas, so paint can centre it with no offset.
			background = scaleImage(background, getWidth(), getHeight());

			backSprites[0] = new Sprite(Image.createImage("/back.png"));
			// The back button sits 30 pixels above the bottom edge.
			backSprites[0].setPosition(210, this.getHeight() - 30);

			// Painted at the label's origin; the label image is only 125 wide, so only the strip's
			// first 125 columns show.
			scoreStrip = createScaledSprite(Image.createImage("/best score_strip.png"), 150, 20);

		} catch (IOException e) {

			e.printStackTrace();
		}
	}

	/**
	 * Only the back corner reacts: x up to 50 and y from 335 down.
	 */
	public void pointerPressed(int x, int y) {
		if (x <= 50) {
			if (y >= 335)
				game.showMenu();
		}
	}

	protected void paint(Graphics g) {
		g.drawImage(background, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);

		
		// Record ID 2 is read as the best score; getRecord catches read and parse errors and
		// returns the entry with the fields it could not fill left unset.
		int bestScore = scoreStore.getRecord(2).score;

		// The label is built in an off-screen 125x22 image first so strip and text can be rotated
		// together below.
		Image scoreLabel = Image.createImage(125, 22);
		Graphics scoreGraphics = scoreLabel.getGraphics();

		scoreStrip.paint(scoreGraphics);
		scoreGraphics.setColor(225, 225, 225);
		scoreGraphics.drawString("Best Score: " + bestScore, 0, 0, Graphics.LEFT | Graphics.TOP);

		// draw the score strip rotated by 90 degrees
		g.drawRegion(scoreLabel, 0, 0, 125, 22, Sprite.TRANS_ROT90, 116, 190, Graphics.RIGHT | Graphics.VCENTER);

	}

	/**
	 * Creates a sprite and the image on the sprite is the scaled version of
	 * the original. Note: This method allocates an array the size of the
	 * original image and one the size of the new image.
	 * 
	 * @param image
	 *            - the image to scale
	 * @param dx
	 *            - the width of the new image
	 * @param dy
	 *            - the height of the new image
	 * @return the new sprite
	 */
	public static Sprite createScaledSprite(Image image, int dx, int dy) {
		// get the width and height of the original image
		int sx1 = image.getWidth();
		int sx2 = image.getWidth();
		int sy1 = image.getHeight();
		// allocate an array to hold all of the RGB pixel info from the original
		// image
		int[] srcRGBData = new int[sx1 * sy1];
		// place the original image's pixels into the array
		image.getRGB(srcRGBData, 0, sx1, 0, 0, sx2, sy1);
		// create a new array which will hold the RGB pixel information of the
		// scaled image
		int[] dstRGBData = new int[dx * dy];
		// Nearest-neighbour scaling: each destination pixel copies the source pixel at the
		// proportional position, with integer division. With a source height of 40 and dy of 20,
		// row j samples source row 2j.
		for (int j = 0; j < dy; j++) { // each row of the new image
			int dRow = j * dx; // the row in the scaled array
			int sRow = (j * sy1 / dy) * sx1; // the row in the original array
			for (int i = 0; i < dx; i++) { // each pixel in the row
				dstRGBData[dRow + i] = srcRGBData[sRow + i * sx2 / dx];
			}
		}

		// create an image from the scaled array
		image = Image.createRGBImage(dstRGBData, dx, dy, true);
		return new Sprite(image); // return the sprite

	}

	/**
	 * Same nearest-neighbour scaling as createScaledSprite, but returns the Image; alpha is kept
	 * because processAlpha is true.
	 */
	public static Image scaleImage(Image image, int dx, int dy) {
		// get the width and height of the original image
		int sx1 = image.getWidth();
		int sx2 = image.getWidth();
		int sy1 = image.getHeight();
		// allocate an array to hold all of the RGB pixel info from the original
		// image
		int[] srcRGBData = new int[sx1 * sy1];
		// place the original image's pixels into the array
		image.getRGB(srcRGBData, 0, sx1, 0, 0, sx2, sy1);
		// create a new array which will hold the RGB pixel information of the
		// scaled image
		int[] dstRGBData = new int[dx * dy];
		for (int j = 0; j < dy; j++) { // each row of the new image
			int dRow = j * dx; // the row in the scaled array
			int sRow = (j * sy1 / dy) * sx1; // the row in the original array
			for (int i = 0; i < dx; i++) { // each pixel in the row
				dstRGBData[dRow + i] = srcRGBData[sRow + i * sx2 / dx];
			}
		}

		// create an image from the scaled array
		return Image.createRGBImage(dstRGBData, dx, dy, true);

	}
}
