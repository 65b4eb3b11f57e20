package sk.minotra.protennis2015amz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import sk.minotra.protennis2015amz.graphics.GFont;

/**
 * The custom runner lets Image and Sprite decode through the same sandboxed android classes as the
 * game.
 */
@RunWith(J2meTestRunner.class)
public class ResourcesTest {
	/**
	 * Indices 0 to 7, passed as one batch to loadGFonts and freeGFonts.
	 */
	private static final int[] ALL_GFONTS = { 0, 1, 2, 3, 4, 5, 6, 7 };

	/**
	 * WIDTH is set by hand because most tests build no MainCanvas; 480x800 is a size whose art
	 * sits under /480x800/.
	 */
	@Before
	public void useTheScreenWithArt() {
		MainCanvas.WIDTH = 480;
		Resources.initGraphicsDirs(480, 800);
	}

	// The tables are static and outlive a test.
	@After
	public void freeAll() {
		// Clearing in place keeps the very arrays Resources refers to.
		Arrays.fill(Resources.resImgs, null);
		Arrays.fill(Resources.resSprs, null);
		Arrays.fill(Resources.resGFonts, null);
		Arrays.fill(Resources.resTexts, null);
	}

	@Test
	public void startLoadsTheResourcesForTheScreen() {
		// setup() runs onCreate, so the MainCanvas constructor does the loading; the asserts
		// expect the sandbox display to report 480x800 pixels.
		X x = Robolectric.buildActivity(X.class).setup().get();
		assertSame(x, X.singleton);
		assertEquals(480, MainCanvas.WIDTH);
		assertEquals(800, MainCanvas.HEIGHT);

		// One sample per table: a text by id, a filled font slot, a background as wide as the
		// screen, and a player sprite frame 60 pixels wide.
		assertEquals("Yes", Resources.resTexts[Resources.TEXT_MAIN].getString(Resources.TEXT_MAIN_YES));
		assertNotNull(Resources.resGFonts[Resources.GFONT_SCORE_BIG]);
		assertEquals(480, Resources.resImgs[Resources.IMG_BG].getWidth());
		assertEquals(60, Resources.resSprs[Resources.SPR_PL_LEFT].getWidth());
	}

	@Test
	public void imagesLoadOnceAndFree() {
		Resources.loadImage(Resources.IMG_BG);
		Image bg = Resources.resImgs[Resources.IMG_BG];
		assertEquals(480, bg.getWidth());
		assertEquals(800, bg.getHeight());
		// A second load must keep the first Image object, not replace it.
		Resources.loadImage(Resources.IMG_BG);
		assertSame(bg, Resources.resImgs[Resources.IMG_BG]);
		Resources.freeImage(Resources.IMG_BG);
		assertNull(Resources.resImgs[Resources.IMG_BG]);

		// Slot 5 is in the batch yet expected to stay null, and the batch must not throw for it.
		Resources.loadImages(new int[] { Resources.IMG_BG, Resources.IMG_STANCE, 5 });
		assertNotNull(Resources.resImgs[Resources.IMG_BG]);
		assertNotNull(Resources.resImgs[Resources.IMG_STANCE]);
		assertNull(Resources.resImgs[5]);
		Resources.freeImages(new int[] { Resources.IMG_BG, Resources.IMG_STANCE });
		assertNull(Resources.resImgs[Resources.IMG_BG]);
		assertNull(Resources.resImgs[Resources.IMG_STANCE]);
	}

	@Test
	public void spritesAreCutIntoFramesAndFree() {
		Resources.loadSprites(new int[] { Resources.SPR_WINDOW, Resources.SPR_BALL });
		Image img = Resources.createImage("/480x800/window-spr.png");
		Sprite window = Resources.resSprs[Resources.SPR_WINDOW];
		// The frame is expected to be a third of the sheet each way, a 3x3 grid.
		assertEquals(img.getWidth() / 3, window.getWidth());
		assertEquals(img.getHeight() / 3, window.getHeight());

		Resources.freeSprite(Resources.SPR_WINDOW);
		assertNull(Resources.resSprs[Resources.SPR_WINDOW]);
		Resources.freeSprites(new int[] { Resources.SPR_BALL });
		assertNull(Resources.resSprs[Resources.SPR_BALL]);
	}

	@Test
	public void fontsTakeTheirTableAndSmallScreensShareThem() {
		Resources.loadGFonts(ALL_GFONTS);
		GFont menu = Resources.resGFonts[Resources.GFONT_MENU];
		// The menu font's second char is Æ, and there is one width per char.
		assertEquals('\u00c6', menu.chars[1]);
		assertEquals(menu.chars.length, menu.charsWidth.length);
		assertEquals(13, menu.firstCharWidth);
		// At 480 wide these two slots get no font, and SMALL and MENU_DARK are separate objects.
		assertNull(Resources.resGFonts[Resources.GFONT_NUMERIC]);
		assertNull(Resources.resGFonts[Resources.GFONT_SMALL_DARK]);
		assertNotSame(Resources.resGFonts[Resources.GFONT_SMALL], Resources.resGFonts[Resources.GFONT_MENU_DARK]);
		Resources.freeGFonts(ALL_GFONTS);
		assertNull(Resources.resGFonts[Resources.GFONT_MENU]);

		MainCanvas.WIDTH = 128;
		Resources.loadGFonts(ALL_GFONTS);
		assertNotNull(Resources.resGFonts[Resources.GFONT_SMALL]);
		// At 128 wide, MENU_DARK, NAMES and SCORE_BIG hold the same object as SMALL, MENU and
		// SCORE.
		assertSame(Resources.resGFonts[Resources.GFONT_SMALL], Resources.resGFonts[Resources.GFONT_MENU_DARK]);
		assertSame(Resources.resGFonts[Resources.GFONT_MENU], Resources.resGFonts[Resources.GFONT_NAMES]);
		assertSame(Resources.resGFonts[Resources.GFONT_SCORE], Resources.resGFonts[Resources.GFONT_SCORE_BIG]);
		Resources.freeGFont(Resources.GFONT_MENU);
		// Freeing an aliased slot clears only that slot; the other keeps its reference.
		assertNull(Resources.resGFonts[Resources.GFONT_MENU]);
		assertNotNull(Resources.resGFonts[Resources.GFONT_NAMES]);
	}

	@Test
	public void textIsFreedAndReadAgain() {
		// Run only for its side effect: the canvas constructor fills the text table.
		Robolectric.buildActivity(X.class).setup();
		Resources.freeText(Resources.TEXT_MAIN);
		assertNull(Resources.resTexts[Resources.TEXT_MAIN]);
		Resources.loadText(Resources.TEXT_MAIN);
		assertEquals("Really quit?", Resources.resTexts[Resources.TEXT_MAIN].getString(Resources.TEXT_REALY_QUIT));
	}

	@Test
	public void aScreenWithNoFolderLeavesTheSlotsEmpty() {
		// With no art folder for 1x1, createImage gives null instead of throwing, and each load
		// leaves its slot null.
		Resources.initGraphicsDirs(1, 1);
		assertNull(Resources.createImage("/1x1/kurt.png"));
		Resources.loadImage(Resources.IMG_BG);
		Resources.loadSprite(Resources.SPR_WINDOW);
		Resources.loadGFont(Resources.GFONT_MENU);
		assertNull(Resources.resImgs[Resources.IMG_BG]);
		assertNull(Resources.resSprs[Resources.SPR_WINDOW]);
		assertNull(Resources.resGFonts[Resources.GFONT_MENU]);
	}
}
