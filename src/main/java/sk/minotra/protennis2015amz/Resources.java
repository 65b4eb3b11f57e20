/*
 * Loads, caches and frees the game's images, sprites, bitmap fonts and text bundle, each kept in a
 * public static array indexed by the int constants declared here. Callers set the resolution
 * folder with initGraphicsDirs and then request entries by index through the load methods. Each
 * load builds a file path from a switch on the index. Image, sprite and font loads skip slots that
 * are already filled and leave a slot null when its file fails to load. Sprite sheets are cut into
 * equal frames by createSprite, and fonts pair a glyph atlas image with character and width tables
 * chosen by the atlas width. The free methods only null slots and request garbage collection, so a
 * later load of the same index reads the file again.
 */
package sk.minotra.protennis2015amz;

import android.graphics.Bitmap;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import sk.minotra.protennis2015amz.graphics.GFont;
import sk.minotra.protennis2015amz.text.ResourceBundle;

/**
 * All members are static, so the arrays act as one cache shared by the whole program; any reader
 * of resImgs, resSprs, resGFonts or resTexts sees whatever the last load or free left there, and
 * null for anything not loaded.
 */
public class Resources {
	// Global resources
	public static final int IMG_RES_ROTATION = 0;

	/**
	 * Sprite slots in resSprs. Values 11 and 15 to 17 have no constant and no case in loadSprite,
	 * so those slots are never filled; the highest value, 26, is why TOTAL_SPRS is 27.
	 */
	public static final int SPR_PL_LEFT = 0;
	public static final int SPR_PL_RIGHT = 1;
	public static final int SPR_PL_SERVE = 2;
	public static final int SPR_PL_FHAND = 3;
	public static final int SPR_PL_BHAND = 4;
	public static final int SPR_COURT_CLAY = 5;
	public static final int SPR_COURT_GRASS = 6;
	public static final int SPR_COURT_HARD = 7;
	public static final int SPR_COURT_INDOOR = 8;
	public static final int SPR_COURT_TOP = 9;
	public static final int SPR_COURT_BOTTOM = 10;
	public static final int SPR_BALL = 12;
	public static final int SPR_JUDGE_1 = 13;
	public static final int SPR_ICONS = 14;
	public static final int SPR_TOPIC = 18;
	public static final int SPR_SELECTED = 19;
	public static final int SPR_UNSELECTED = 20;
	public static final int SPR_WINDOW = 21;
	public static final int SPR_NAME = 22;
	public static final int SPR_NUM1 = 23;
	public static final int SPR_NUM2 = 24;
	public static final int SPR_WIN_BCK = 25;
	public static final int SPR_KM = 26;


	/**
	 * Font slots in resGFonts, 0 to 7. GFONT_NUMERIC and GFONT_SMALL_DARK have empty cases in
	 * loadGFont, so their slots stay null.
	 */
	public static final int GFONT_MENU = 0;
	public static final int GFONT_NUMERIC = 1;
	public static final int GFONT_SMALL = 2;
	public static final int GFONT_SMALL_DARK = 3;

	public static final int GFONT_MENU_DARK = 4;
	public static final int GFONT_NAMES = 5;
	public static final int GFONT_SCORE = 6;
	public static final int GFONT_SCORE_BIG = 7;

	// All resources
	public static final int TOTAL_SPRS = 27;
	/**
	 * Length of resGFonts, one more than the highest GFONT_ value; a larger index makes the font
	 * load and free methods throw ArrayIndexOutOfBoundsException.
	 */
	public static final int TOTAL_GFONTS = 8;
	/**
	 * Length of resImgs, one more than IMG_LOST_DECOR (35), the highest image index.
	 */
	public static final int TOTAL_IMGS = 36;
	/**
	 * Length of resTexts, so TEXT_MAIN (0) is the only index that loadText and freeText accept
	 * without ArrayIndexOutOfBoundsException.
	 */
	public static final int TOTAL_TEXTS = 1;

	public static final int TEXT_MAIN = 0;

	/**
	 * These TEXT_ values are not indices into resTexts and are not read anywhere in this class.
	 */
	public static final int TEXT_MAIN_INSTRUCTIONS = 2;
	public static final int TEXT_REALY_QUIT = 4;
	public static final int TEXT_MAIN_ENABLE_MUSIC = 5;

	public static final int TEXT_MAIN_YES = 6;
	public static final int TEXT_MAIN_NO = 7;



	/**
	 * Image slots in resImgs, kept apart from the sprite slots, so an image index and a sprite
	 * index may share a value (IMG_RES_ROTATION and SPR_PL_LEFT are both 0). Values 5 to 9, 19 to
	 * 23 and 25 have no case in loadImage and never load.
	 */
	public static final int IMG_WIN_DECOR = 34;
	public static final int IMG_CUP = 32;
	public static final int IMG_AD = 31;
	public static final int IMG_DEUCE = 30;
	public static final int IMG_SET_SCORE = 29;
	public static final int IMG_SCROLL = 28;

	public static final int IMG_SERVE_POINTER = 27;
	public static final int IMG_SERVE_METER = 26;
	public static final int IMG_SET_BALL = 24;

	public static final int IMG_JUDGE_2 = 18;
	public static final int IMG_COLLECTOR_2 = 17;
	public static final int IMG_COLLECTOR_1 = 16;

	public static final int IMG_DECOR_HARD = 15;
	public static final int IMG_DECOR_INDOOR = 14;
	public static final int IMG_DECOR_CLAY = 13;
	public static final int IMG_DECOR_GRASS = 12;
	public static final int IMG_SPLASH = 11;
	public static final int IMG_INL_LOGO = 10;

	public static final int IMG_MENU_TOP = 4;
	public static final int IMG_BALL_MACHINE = 3;
	public static final int IMG_STANCE = 2;
	public static final int IMG_BG = 1;



	public static final int IMG_LOST_DECOR = 35;
	public static final int IMG_TROPHY = 33;



	// Graphics directory
	private static String graphicsBaseDir = "/";
	/**
	 * loadImage builds its paths from graphicsDisplayDir, and the sprite and font loaders build
	 * theirs from graphicsBaseDir; until initGraphicsDirs runs, both point at the resource root.
	 */
	private static String graphicsDisplayDir = "/";
	/**
	 * Sets both folders to the same size-named path: width 480 and height 800 give "/480x800/".
	 * Call it before loading, because filled slots are not reloaded when the folders change.
	 */
	public static void initGraphicsDirs(int width, int height) {
		graphicsBaseDir = "/"+width+"x"+height+"/";
		graphicsDisplayDir = "/"+width+"x"+height+"/";
	}

	/**
	 * Any Throwable from Image.createImage, including a missing file or an OutOfMemoryError, is
	 * printed and becomes a null return instead of propagating; each loader checks for that null
	 * or passes it on.
	 */
	public static  Image createImage(String imgName) {
		Image img = null;
		
		try {
			img = Image.createImage(imgName);
		} catch (Throwable ex) {
			System.out.println("Error loading img : " + imgName);
		}
		
		return img;
	}

	/**
	 * Frame sizes use integer division: a 480 by 100 sheet with cntX 6 and cntY 1 gives 80 by 100
	 * frames. A null image, a zero count, or a frame size that the Sprite constructor rejects
	 * because it does not divide the image evenly all end in the catch and yield a null sprite.
	 */
	public static Sprite createSprite(Image img, int cntX, int cntY) {
		
		Sprite spr;
		try{
		int sprWidth = img.getWidth() / cntX;
		int sprHeight = img.getHeight() / cntY;
		spr = new Sprite(img, sprWidth, sprHeight);
		}catch(Exception ex){
			// When createImage has already failed, img is null here and the message prints "null".
			System.out.println("ZLE SOM NAHRAL !!! :"+img);
			spr = null;
		}
		
		return spr;
	}

	// Images
	public static Image[] resImgs = new Image[TOTAL_IMGS];

	/**
	 * Maps an image index to a file under graphicsDisplayDir and loads it only while the slot is
	 * empty, so repeated calls cost little. An index with no case leaves imgPath null and only
	 * resets the image config.
	 */
	public static void loadImage(int imgIdx) {

			String imgPath = null;

		switch( imgIdx ) {
			case IMG_RES_ROTATION:
				imgPath = graphicsDisplayDir + "warning_landscape.png";
				break;
			case IMG_BG:
				imgPath = graphicsDisplayDir + "kurt.png";
				break;
			case IMG_STANCE:
				imgPath = graphicsDisplayDir + "stance.png";
			break;
		case IMG_BALL_MACHINE:
			imgPath = graphicsDisplayDir + "ballmachine.png";
		break;			
		case IMG_MENU_TOP:
			imgPath = graphicsDisplayDir + "m_topic.png";
		break;			
		case IMG_INL_LOGO:
			// IMG_INL_LOGO is the only image decoded as ARGB_8888; the reset after the switch
			// limits that setting to this one load.
			Image.setImageConfig(Bitmap.Config.ARGB_8888);
			imgPath = graphicsDisplayDir + "l.png";
		break;	
		case IMG_SPLASH:
			imgPath =  graphicsDisplayDir + "m_tile.png";
		break;		
		case IMG_DECOR_GRASS:
			imgPath = graphicsDisplayDir + "lavicka-grass.png";
		break;			
		case IMG_DECOR_CLAY:
			imgPath = graphicsDisplayDir + "lavicka-clay.png";
		break;				
		case IMG_DECOR_INDOOR:
			imgPath = graphicsDisplayDir + "lavicka-indoor.png";
		break;				
		case IMG_DECOR_HARD:
			imgPath = graphicsDisplayDir + "lavicka-hard.png";
		break;				
		case IMG_COLLECTOR_1:
			imgPath = graphicsDisplayDir + "zber1.png";
		break;				
		case IMG_COLLECTOR_2:
			imgPath = graphicsDisplayDir + "zber2.png";
		break;							
		case IMG_JUDGE_2:
			imgPath = graphicsDisplayDir + "rozh2.png";
		break;
		case IMG_SET_BALL:
			imgPath =  graphicsDisplayDir + "meno-ball.png";
		break;		
		case IMG_SERVE_METER:
			imgPath = graphicsDisplayDir + "meter1.png";
		break;		
		case IMG_SERVE_POINTER:
			imgPath = graphicsDisplayDir + "meter2.png";
		break;				
		case IMG_SCROLL:
			imgPath = graphicsDisplayDir + "scroll.png";
		break;						
		case IMG_SET_SCORE:
			imgPath = graphicsDisplayDir + "num4back.png";
		break;						
		case IMG_DEUCE:
			imgPath = graphicsDisplayDir + "num-de.png";
		break;								
		case IMG_AD:
			imgPath = graphicsDisplayDir + "num-ad.png";
		break;								
		case IMG_CUP:
			imgPath = graphicsDisplayDir + "pavuk-cup.png";
		break;										
		case IMG_TROPHY:
			imgPath = graphicsDisplayDir + "win-cup.png";
		break;						
		case IMG_LOST_DECOR:
			imgPath = graphicsDisplayDir + "win-decor2.png";
		break;			
		case IMG_WIN_DECOR:
			imgPath = graphicsDisplayDir + "win-decor.png";
		break;					
		}
		// A filled slot is left as it is, and a failed load stores null, so the next call for that
		// index tries again.
		if( imgPath != null && resImgs[imgIdx] == null) {
			resImgs[imgIdx] = createImage(imgPath);
		}
				
		// Runs on every call, whether or not anything was loaded, so after any loadImage the next
		// image decode uses ARGB_4444 unless a case changes it first.
		Image.setImageConfig(Bitmap.Config.ARGB_4444); 
	}

	public static void freeImage(int imgIdx) {
		// Only this slot's reference is dropped. System.gc is just a request, and the image stays
		// in memory while any other reference to it exists.
		resImgs[imgIdx] = null;
		System.gc();
	}
	
	/**
	 * Loads in array order and, unlike loadSprites, does not request garbage collection
	 * afterwards.
	 */
	public static void loadImages(int imgsIdx[]) {
		for(int i=0; i<imgsIdx.length; i++) {
			loadImage(imgsIdx[i]);
		}		
	}

	/**
	 * Nulls every listed slot first and requests collection once at the end, instead of once per
	 * image as freeImage would.
	 */
	public static void freeImages(int imgsIdx[]) {
		for(int i=0; i<imgsIdx.length; i++) {
			resImgs[imgsIdx[i]] = null;
		}
		System.gc();
	}

	// Sprites
	public static Sprite[] resSprs = new Sprite[TOTAL_SPRS];

	/**
	 * cntX and cntY are frame counts across and down, as in createSprite, which turns them into
	 * pixel frame sizes from the image dimensions.
	 */
	public static void loadSprite(int sprIdx) {

		// For an index with no case, cntX and cntY stay 1 but imgPath stays null, so nothing is
		// loaded.
		String imgPath = null;
		int cntX = 1;
		int cntY = 1;
		
		switch (sprIdx) {
		case SPR_PL_LEFT:
			imgPath = graphicsBaseDir + "left.png";
			cntX = 6;
			cntY = 1;

			break;
		case SPR_PL_RIGHT:
			imgPath = graphicsBaseDir + "right.png";
			cntX = 6;
			cntY = 1;
			break;
		case SPR_PL_SERVE:
			imgPath = graphicsBaseDir + "serve.png";
			cntX = 8;
			cntY = 1;
			break;
		case SPR_PL_FHAND:
			imgPath = graphicsBaseDir + "forehand.png";
			cntX = 8;
			cntY = 1;
			break;
		case SPR_PL_BHAND:
			imgPath = graphicsBaseDir + "backhand.png";
			cntX = 7;
			cntY = 1;
			break;
		case SPR_COURT_CLAY:
			// Court backgrounds, the topic, menu item and window sheets are decoded as ARGB_8888.
			// Every other sprite uses the config left by the previous load, which each loadSprite
			// and loadImage call resets to ARGB_4444.
			Image.setImageConfig(Bitmap.Config.ARGB_8888);
			imgPath = graphicsBaseDir + "kurt_clay.png";
			cntX = 1;
			cntY = 1;
			break;
		case SPR_COURT_GRASS:
			Image.setImageConfig(Bitmap.Config.ARGB_8888);
			imgPath = graphicsBaseDir + "kurt_grass.png";
			cntX = 1;
			cntY = 1;
			break;
		case SPR_COURT_HARD:
			Image.setImageConfig(Bitmap.Config.ARGB_8888);
			imgPath = graphicsBaseDir + "kurt_hard.png";
			cntX = 1;
			cntY = 1;
			break;
		case SPR_COURT_INDOOR:
			Image.setImageConfig(Bitmap.Config.ARGB_8888);
			imgPath = graphicsBaseDir + "kurt_indoor.png";
			cntX = 1;
			cntY = 1;
			break;
		case SPR_COURT_TOP:
			imgPath = graphicsBaseDir + "kurt_1.png";
			cntX = 1;
			cntY = 1;
			break;
		case SPR_COURT_BOTTOM:
			imgPath = graphicsBaseDir + "kurt_2.png";
			cntX = 1;
			cntY = 1;
			break;
		case SPR_BALL:
			imgPath = graphicsBaseDir + "lopta.png";
			cntX = 2;
			cntY = 1;
			break;
		case SPR_JUDGE_1:
			imgPath = graphicsBaseDir + "rozh1.png";
			cntX = 3;
			cntY = 1;
			break;
		case SPR_ICONS:
			imgPath = graphicsBaseDir + "icons.png";
			cntX = 7;
			cntY = 1;
			break;
		case SPR_TOPIC:
			Image.setImageConfig(Bitmap.Config.ARGB_8888);
			// loadImage also reads m_topic.png as IMG_MENU_TOP from graphicsDisplayDir.
			// initGraphicsDirs sets both folders to the same path, so loading both decodes the
			// same file into two separate objects.
			imgPath = graphicsBaseDir + "m_topic.png";
			cntX = 3;
			cntY = 1;
		break;
		case SPR_SELECTED:
			Image.setImageConfig(Bitmap.Config.ARGB_8888);
			imgPath = graphicsBaseDir + "item_active.png";
			cntX = 3;
			cntY = 1;
		break;
		case SPR_UNSELECTED:
			Image.setImageConfig(Bitmap.Config.ARGB_8888);
			imgPath = graphicsBaseDir + "item_unactive.png";
			cntX = 3;
			cntY = 1;
		break;
		case SPR_WINDOW:
			Image.setImageConfig(Bitmap.Config.ARGB_8888);
			imgPath = graphicsBaseDir + "window-spr.png";
			// The only sheet cut into a grid: 3 by 3 gives nine frames, so a 90 by 90 image yields
			// 30 by 30 frames.
			cntX = 3;
			cntY = 3;
		break;
		case SPR_NAME:
			imgPath = graphicsBaseDir + "meno-spr.png";
			cntX = 3;
			cntY = 1;
		break;
		case SPR_NUM1:
			imgPath = graphicsBaseDir + "cisla1.png";
			cntX = 8;
			cntY = 1;
		break;
		case SPR_NUM2:
			imgPath =  graphicsBaseDir + "cisla2.png";
			cntX = 8;
			cntY = 1;
		break;
		case SPR_WIN_BCK:
			imgPath =  graphicsBaseDir + "win-back-spr.png";
			cntX = 3;
			cntY = 1;
		break;
		case SPR_KM:
			imgPath =  graphicsBaseDir + "kmh-back-spr.png";
			cntX = 3;
			cntY = 1;
		break;
		}
		// Each time the slot is empty a fresh image is decoded for the sprite. If createImage
		// returned null, createSprite catches the failure and the slot stays null for a later
		// retry.
		if (imgPath != null && resSprs[sprIdx] == null) {
			Image img = createImage(imgPath);
			resSprs[sprIdx] = createSprite(img, cntX, cntY);
		}
		
		// Like loadImage, this resets the config even when the slot was already filled and nothing
		// was decoded.
		Image.setImageConfig(Bitmap.Config.ARGB_4444); 

	}

	public static void freeSprite(int sprIdx) {
		// Drops only this slot; the sheet image is referenced from the Sprite, so it can be
		// collected along with it once nothing else refers to either.
		resSprs[sprIdx] = null;
		System.gc();
	}
	
	/**
	 * Loads in array order, then requests one collection after the whole batch.
	 */
	public static void loadSprites(int sprsIdx[]) {
		for(int i=0; i<sprsIdx.length; i++) {
			loadSprite(sprsIdx[i]);
		}
		System.gc();
	}

	public static void freeSprites(int sprsIdx[]) {
		for(int i=0; i<sprsIdx.length; i++) {
			resSprs[sprsIdx[i]] = null;
		}
		System.gc();
	}
	
	// GFonts
	public static GFont[] resGFonts = new GFont[TOTAL_GFONTS];

	/**
	 * The atlas width picks the layout of m_font2.png. fontChars lists the glyphs in atlas order,
	 * and the entry at the same position in fontCharsWidth belongs to that glyph, so the two
	 * arrays must keep the same order. In the 737 px layout 'A' is 12 and 'I', the tenth entry, is
	 * 4. spaceBetweenChars is 1 there and 2 in the 837 px layout. The first glyph's width is
	 * passed as the last GFont argument.
	 */
	private static GFont createGFontMenu(Image gFontImg) {
		char fontChars[] = null;
		short fontCharsWidth[] = null;
		int spaceBetweenChars = 1;

			switch (gFontImg.getWidth()) {
			case 737:
				fontChars = new char[] { 'A', 'B', 'C', 'D', '\u00d0', 'E', 'F',
						'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', '\u00d8', 'P',
						'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '\u00df',
						'\u00c1', '\u00c0', '\u00c4', '\u00c5', '\u00c2', '\u00c3',
						'\u00c7', '\u010c', '\u010e', '\u00c9', '\u00c8', '\u00cb',
						'\u00ca', '\u00cd', '\u00cc', '\u00cf', '\u00ce', '\u013d',
						'\u0147', '\u00d1', '\u00d3', '\u00d2', '\u00d6', '\u00d4',
						'\u00d5', '\u00da', '\u00d9', '\u00dc', '\u00db', '\u016e',
						'\u00dd', '\u0154', '\u0158', '\u015a', '\u0160', '\u0164',
						'\u017d', '!', '1', '2', '3', '\'', ' ' };
				spaceBetweenChars = 1;
				fontCharsWidth = new short[] { 12, 10, 9, 10, 12, 9, 9, 11, 11,
						4, 8, 10, 9, 13, 10, 10, 12, 10, 11, 11, 11, 11, 10,
						11, 16, 13, 11, 10, 10, 12, 12, 12, 12, 13, 12, 9, 10,
						10, 9, 10, 9, 10, 7, 5, 7, 8, 9, 11, 10, 11, 11, 10,
						11, 10, 10, 10, 11, 11, 11, 12, 10, 11, 11, 10, 9, 11,
						24, 8, 10, 10, 4, 5 };
				break;
			case 837:
				fontChars = new char[] { 'A', '\u00c6', 'B', 'C', 'D', '\u00d0', 'E',
						'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', '\u00d8',
						'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
						'\u00c1', '\u00c0', '\u00c4', '\u00c5', '\u00c2', '\u00c3',
						'\u00c7', '\u010c', '\u010e', '\u00c9', '\u00c8', '\u00cb',
						'\u00ca', '\u00cd', '\u00cc', '\u00cf', '\u00ce', '\u013d',
						'\u0147', '\u00d1', '\u00d3', '\u00d2', '\u00d6', '\u00d4',
						'\u00d5', '\u00da', '\u00d9', '\u00dc', '\u00db', '\u016e',
						'\u00dd', '\u0154', '\u0158', '\u015a', '\u0160', '\u0164',
						'\u017d', '\u00df', '0', '1', '2', '3', '4', '5',
						'6', '7', '8', '9', '-', '.', '/', ' ' };
				spaceBetweenChars = 2;
				fontCharsWidth = new short[] { 13, 18, 10, 11, 10, 11, 9, 9,
						11, 10, 3, 9, 11, 9, 14, 11, 11, 13, 10, 12, 11, 11,
						11, 10, 12, 18, 13, 10, 10, 13, 13, 13, 14, 12, 13, 11,
						11, 10, 9, 9, 9, 9, 6, 6, 8, 9, 10, 11, 11, 11, 11, 11,
						11, 11, 10, 10, 10, 10, 10, 11, 11, 11, 11, 11, 11, 10,
						10, 10, 6, 10, 10, 12, 10, 10, 10, 10, 10, 10, 3, 7, 13 };
				break;
			case 1046:
				fontChars = new char[] { 'A', 'B', 'C', 'D', '\u00d0', 'E', 'F',
						'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', '\u00d8', 'P',
						'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '\u00df',
						'\u00c1', '\u00c0', '\u00c4', '\u00c5', '\u00c2', '\u00c3',
						'\u00c7', '\u010c', '\u010e', '\u00c9', '\u00c8', '\u00cb',
						'\u00ca', '\u00cd', '\u00cc', '\u00cf', '\u00ce', '\u013d',
						'\u0147', '\u00d1', '\u00d3', '\u00d2', '\u00d6', '\u00d4',
						'\u00d5', '\u00da', '\u00d9', '\u00dc', '\u00db', '\u016e',
						'\u00dd', '\u0154', '\u0158', '\u015a', '\u0160', '\u0164',
						'\u017d', '!', ' ' };
				spaceBetweenChars = 1;
				fontCharsWidth = new short[] { 18, 16, 14, 16, 18, 14, 13, 15,
						16, 5, 11, 16, 13, 20, 16, 17, 17, 16, 16, 16, 14, 16,
						15, 18, 23, 18, 18, 15, 15, 18, 18, 18, 19, 18, 18, 13,
						14, 15, 14, 13, 13, 14, 8, 8, 12, 10, 14, 16, 16, 15,
						16, 16, 16, 16, 15, 16, 15, 16, 15, 18, 16, 16, 15, 15,
						15, 15, 36, 8 };
				break;

		}

		return new GFont(gFontImg, fontChars, fontCharsWidth,
				spaceBetweenChars, fontCharsWidth[0]);
	}

	/**
	 * Same pairing scheme for m_font.png. The 837 px layout has the same tables and spacing as the
	 * 837 px case of createGFontMenu. The 621 px layout (spacing 0) and the 917 px layout (spacing
	 * 1) add ',' and an apostrophe after '.'.
	 */
	private static GFont createGFontMenuDark(Image gFontImg) {
		char fontChars[] = null;
		short fontCharsWidth[] = null;
		int spaceBetweenChars = 1;

			switch (gFontImg.getWidth()) {
			case 621:
				fontChars = new char[] { 'A', '\u00c6', 'B', 'C', 'D', '\u00d0', 'E',
						'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', '\u00d8',
						'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
						'\u00c1', '\u00c0', '\u00c4', '\u00c5', '\u00c2', '\u00c3',
						'\u00c7', '\u010c', '\u010e', '\u00c9', '\u00c8', '\u00cb',
						'\u00ca', '\u00cd', '\u00cc', '\u00cf', '\u00ce', '\u013d',
						'\u0147', '\u00d1', '\u00d3', '\u00d2', '\u00d6', '\u00d4',
						'\u00d5', '\u00da', '\u00d9', '\u00dc', '\u00db', '\u016e',
						'\u00dd', '\u0154', '\u0158', '\u015a', '\u0160', '\u0164',
						'\u017d', '\u00df', '0', '1', '2', '3', '4', '5',
						'6', '7', '8', '9', '-', '.', ',', '/', '\'', ' ' };
				spaceBetweenChars = 0;
				fontCharsWidth = new short[] { 10, 11, 7, 10, 9, 10, 6, 6, 11,
						8, 3, 6, 8, 5, 11, 8, 11, 10, 7, 11, 7, 7, 6, 7, 9,
						12, 9, 9, 6, 9, 9, 10, 10, 10, 10, 10, 10, 8, 6, 6, 6,
						6, 4, 4, 5, 6, 5, 8, 8, 10, 11, 11, 10, 11, 7, 8, 8, 7,
						6, 9, 7, 7, 6, 7, 6, 7, 8, 7, 3, 7, 8, 7, 7, 7, 6, 7, 7,
						5, 2, 3, 6, 3, 6 };
				break;
			case 837:
				fontChars = new char[] { 'A', '\u00c6', 'B', 'C', 'D', '\u00d0', 'E',
						'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', '\u00d8',
						'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
						'\u00c1', '\u00c0', '\u00c4', '\u00c5', '\u00c2', '\u00c3',
						'\u00c7', '\u010c', '\u010e', '\u00c9', '\u00c8', '\u00cb',
						'\u00ca', '\u00cd', '\u00cc', '\u00cf', '\u00ce', '\u013d',
						'\u0147', '\u00d1', '\u00d3', '\u00d2', '\u00d6', '\u00d4',
						'\u00d5', '\u00da', '\u00d9', '\u00dc', '\u00db', '\u016e',
						'\u00dd', '\u0154', '\u0158', '\u015a', '\u0160', '\u0164',
						'\u017d', '\u00df', '0', '1', '2', '3', '4', '5',
						'6', '7', '8', '9', '-', '.', '/', ' ' };
				spaceBetweenChars = 2;
				fontCharsWidth = new short[] { 13, 18, 10, 11, 10, 11, 9, 9,
						11, 10, 3, 9, 11, 9, 14, 11, 11, 13, 10, 12, 11, 11,
						11, 10, 12, 18, 13, 10, 10, 13, 13, 13, 14, 12, 13, 11,
						11, 10, 9, 9, 9, 9, 6, 6, 8, 9, 10, 11, 11, 11, 11, 11,
						11, 11, 10, 10, 10, 10, 10, 11, 11, 11, 11, 11, 11, 10,
						10, 10, 6, 10, 10, 12, 10, 10, 10, 10, 10, 10, 3, 7, 13 };
				break;
			case 917:
				fontChars = new char[] { 'A', '\u00c6', 'B', 'C', 'D', '\u00d0', 'E',
						'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', '\u00d8',
						'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
						'\u00c1', '\u00c0', '\u00c4', '\u00c5', '\u00c2', '\u00c3',
						'\u00c7', '\u010c', '\u010e', '\u00c9', '\u00c8', '\u00cb',
						'\u00ca', '\u00cd', '\u00cc', '\u00cf', '\u00ce', '\u013d',
						'\u0147', '\u00d1', '\u00d3', '\u00d2', '\u00d6', '\u00d4',
						'\u00d5', '\u00da', '\u00d9', '\u00dc', '\u00db', '\u016e',
						'\u00dd', '\u0154', '\u0158', '\u015a', '\u0160', '\u0164',
						'\u017d', '\u00df', '0', '1', '2', '3', '4', '5',
						'6', '7', '8', '9', '-', '.', ',', '/', '\'', ' ' };
				spaceBetweenChars = 1;
				fontCharsWidth = new short[] { 15, 17, 10, 15, 13, 15, 9, 8,
						16, 12, 4, 9, 11, 8, 16, 12, 16, 15, 10, 16, 11, 10, 8,
						11, 15, 17, 13, 13, 10, 15, 14, 14, 15, 15, 14, 14, 15,
						12, 8, 9, 8, 9, 6, 6, 7, 8, 8, 12, 12, 16, 16, 16, 16,
						15, 10, 10, 10, 10, 10, 12, 11, 10, 10, 11, 8, 10, 12,
						11, 5, 10, 11, 11, 11, 10, 11, 11, 11, 6, 4, 4, 9, 3, 15 };
				break;

		}

		return new GFont(gFontImg, fontChars, fontCharsWidth,
				spaceBetweenChars, fontCharsWidth[0]);
	}
	
	/**
	 * Tables for fnt.png, covering accented upper and lower case, digits and punctuation. Many
	 * 1424 px widths are double the 712 px ones: 'A' is 5 against 10 and 'I' is 1 against 2. The
	 * 2256 px layout adds further symbols, so its tables are longer. All three layouts set spacing
	 * to 1, replacing the initial 0.
	 */
	private static GFont createGFontSmall(Image gFontImg) {
		char fontChars[] = null;
		short fontCharsWidth[] = null;
		int spaceBetweenChars = 0;

			switch (gFontImg.getWidth()) {
			case 712:
				fontChars = new char[] { 'A', '\u00c6', 'B', 'C', 'D', '\u0110', 'E',
						'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', '\u00d8',
						'P', '\u00de', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y',
						'Z', '\u00c1', '\u00c0', '\u00c4', '\u00c5', '\u00c2', '\u00c3',
						'\u00c7', '\u010c', '\u010e', '\u00c9', '\u00c8', '\u00cb',
						'\u00ca', '\u00cd', '\u00cc', '\u00cf', '\u00ce', '\u013d',
						'\u00d1', '\u0147', '\u00d3', '\u00d2', '\u00d6', '\u00d4',
						'\u00d5', '\u0158', '\u0160', '\u0164', '\u016e', '\u00da',
						'\u00d9', '\u00dc', '\u00dd', '\u0178', '\u017d', 'a', '\u00e6',
						'b', 'c', 'd', '\u0111', 'e', 'f', 'g', 'h', 'i', 'j', 'k',
						'l', 'm', 'n', 'o', '\u00f8', 'p', '\u00fe', 'q', 'r', 's',
						'\u00df', 't', 'u', 'v', 'w', 'x', 'y', 'z', '\u00e1', '\u00e0',
						'\u00e4', '\u00e5', '\u00e2', '\u00e3', '\u00e7', '\u010d',
						'\u010f', '\u00e9', '\u00e8', '\u00eb', '\u00ea', '\u00ed',
						'\u00ec', '\u00ef', '\u00ee', '\u013e', '\u00f1', '\u0148',
						'\u00f3', '\u00f2', '\u00f6', '\u00f4', '\u00f5', '\u0159',
						'\u0161', '\u0165', '\u016f', '\u00fa', '\u00f9', '\u00fc',
						'\u00fd', '\u00ff', '\u017e', '0', '1', '2', '3', '4', '5', '6',
						'7', '8', '9', '#', '&', '*', '@', '/', '\\', '\u2039', '\u203a',
						'[', '(', ')', ']', '%', '\u00b5', '+', '-', '=', ',', '.',
						':', ';', '!', '?', '\u00a1', '\u00bf', '\'', ' ' };
				spaceBetweenChars = 1;
				fontCharsWidth = new short[] { 5, 9, 5, 5, 5, 6, 5, 5, 5, 5, 1,
						4, 5, 4, 7, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 7, 5, 5, 5,
						5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 2, 2, 3, 3, 4, 5,
						5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 4, 7, 4,
						4, 4, 5, 4, 3, 4, 4, 1, 2, 4, 1, 7, 4, 4, 5, 4, 4, 4, 3,
						3, 5, 3, 4, 4, 7, 4, 4, 3, 4, 4, 4, 4, 4, 4, 4, 4, 6, 4,
						4, 4, 4, 2, 2, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 3, 4, 4, 4,
						4, 4, 4, 4, 4, 3, 5, 2, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
						8, 5, 5, 3, 3, 3, 3, 3, 3, 7, 4, 5, 3, 3, 2, 1, 1, 2, 1,
						5, 1, 5, 1, 2 };
				break;
			case 1424:
				fontChars = new char[] { 'A', '\u00c6', 'B', 'C', 'D', '\u0110', 'E',
						'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', '\u00d8',
						'P', '\u00de', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y',
						'Z', '\u00c1', '\u00c0', '\u00c4', '\u00c5', '\u00c2', '\u00c3',
						'\u00c7', '\u010c', '\u010e', '\u00c9', '\u00c8', '\u00cb',
						'\u00ca', '\u00cd', '\u00cc', '\u00cf', '\u00ce', '\u013d',
						'\u00d1', '\u0147', '\u00d3', '\u00d2', '\u00d6', '\u00d4',
						'\u00d5', '\u0158', '\u0160', '\u0164', '\u016e', '\u00da',
						'\u00d9', '\u00dc', '\u00dd', '\u0178', '\u017d', 'a', '\u00e6',
						'b', 'c', 'd', '\u0111', 'e', 'f', 'g', 'h', 'i', 'j', 'k',
						'l', 'm', 'n', 'o', '\u00f8', 'p', '\u00fe', 'q', 'r', 's',
						'\u00df', 't', 'u', 'v', 'w', 'x', 'y', 'z', '\u00e1', '\u00e0',
						'\u00e4', '\u00e5', '\u00e2', '\u00e3', '\u00e7', '\u010d',
						'\u010f', '\u00e9', '\u00e8', '\u00eb', '\u00ea', '\u00ed',
						'\u00ec', '\u00ef', '\u00ee', '\u013e', '\u00f1', '\u0148',
						'\u00f3', '\u00f2', '\u00f6', '\u00f4', '\u00f5', '\u0159',
						'\u0161', '\u0165', '\u016f', '\u00fa', '\u00f9', '\u00fc',
						'\u00fd', '\u00ff', '\u017e', '0', '1', '2', '3', '4', '5', '6',
						'7', '8', '9', '#', '&', '*', '@', '/', '\\', '\u2039', '\u203a',
						'[', '(', ')', ']', '%', '\u00b5', '+', '-', '=', ',', '.',
						':', ';', '!', '?', '\u00a1', '\u00bf', '\'', ' ' };
				spaceBetweenChars = 1;
				fontCharsWidth = new short[] { 10, 18, 10, 10, 10, 12, 10, 10,
						10, 10, 2, 8, 10, 8, 14, 10, 10, 10, 10, 10, 10, 10,
						10, 10, 10, 10, 14, 10, 10, 10, 10, 10, 10, 10, 10, 10,
						10, 10, 10, 10, 10, 10, 10, 4, 4, 6, 6, 8, 10, 10, 10,
						10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
						8, 14, 8, 8, 8, 10, 8, 6, 8, 8, 2, 4, 8, 2, 14, 8, 8,
						10, 8, 8, 8, 6, 6, 10, 6, 8, 8, 14, 8, 8, 6, 8, 8, 8,
						8, 8, 8, 8, 8, 12, 8, 8, 8, 8, 4, 4, 6, 6, 6, 8, 8, 8,
						8, 8, 8, 8, 6, 8, 8, 8, 8, 8, 8, 8, 8, 6, 10, 4, 10, 10,
						10, 10, 10, 10, 10, 10, 10, 10, 10, 16, 10, 10, 6, 6, 6,
						6, 6, 6, 14, 8, 10, 6, 6, 4, 2, 2, 4, 2, 10, 2, 10, 2,
						10 };
				break;
			case 2256:
				fontChars = new char[] { 'A', '\u00c6', 'B', 'C', 'D', '\u0110', 'E',
						'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', '\u00d8',
						'P', '\u00de', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y',
						'Z', '\u00c1', '\u00c0', '\u00c4', '\u00c5', '\u00c2', '\u00c3',
						'\u00c7', '\u010c', '\u010e', '\u00c9', '\u00c8', '\u00cb',
						'\u00ca', '\u00cd', '\u00cc', '\u00cf', '\u00ce', '\u013d',
						'\u00d1', '\u0147', '\u00d3', '\u00d2', '\u00d6', '\u00d4',
						'\u00d5', '\u0158', '\u0160', '\u0164', '\u016e', '\u00da',
						'\u00d9', '\u00dc', '\u00dd', '\u0178', '\u017d', 'a', '\u00e6',
						'b', 'c', 'd', '\u0111', 'e', 'f', 'g', 'h', 'i', 'j', 'k',
						'l', 'm', 'n', 'o', '\u00f8', 'p', '\u00fe', 'q', 'r', 's',
						'\u00df', 't', 'u', 'v', 'w', 'x', 'y', 'z', '\u00e1', '\u00e0',
						'\u00e4', '\u00e5', '\u00e2', '\u00e3', '\u00e7', '\u010d',
						'\u010f', '\u00e9', '\u00e8', '\u00eb', '\u00ea', '\u00ed',
						'\u00ec', '\u00ef', '\u00ee', '\u013e', '\u00f1', '\u0148',
						'\u00f3', '\u00f2', '\u00f6', '\u00f4', '\u00f5', '\u0159',
						'\u0161', '\u0165', '\u016f', '\u00fa', '\u00f9', '\u00fc',
						'\u00fd', '\u00ff', '\u017e', '0', '1', '2', '3', '4', '5', '6',
						'7', '8', '9', '$', '\u00a2', '\u00a3', '\u00a5', '\u00a4', '#',
						'&', '\u00a7', '*', '\u2020', '\u2021', '\u00b6', '@', '\\',
						'\u2022', '\u00ab', '\u2039', '\u203a', '\u00bb', '\u20ac',
						'\u00ae', '\u00a9', '\u2122', '[', '(', '{', '}', ')', ']', '|',
						'\u00bc', '\u00bd', '\u00be', '%', '\u2030', '\u00b9', '\u00b2',
						'\u00b3', '\u00b0', '\u00ba', '\u00b5', '<', '>', '+',
						'\u00b1', '=', '~', '\u00f7', '-', ',', '.', ':', ';', '!',
						'?', '\u00a1', '\u00bf', '_', '\u2013', '\'', ' ' };
				spaceBetweenChars = 1;
				fontCharsWidth = new short[] { 15, 23, 13, 15, 14, 16, 13, 12,
						16, 13, 2, 9, 14, 10, 15, 13, 17, 17, 13, 13, 17, 14,
						14, 14, 13, 15, 23, 15, 16, 14, 15, 15, 15, 15, 15, 15,
						15, 15, 14, 12, 13, 13, 13, 4, 4, 6, 6, 10, 13, 13, 17,
						17, 18, 17, 17, 14, 14, 14, 13, 13, 13, 13, 16, 16, 14,
						11, 20, 11, 10, 11, 13, 11, 7, 12, 10, 2, 5, 10, 2, 16,
						10, 11, 11, 11, 11, 10, 6, 10, 12, 7, 10, 11, 17, 11,
						10, 10, 11, 11, 11, 11, 11, 11, 10, 10, 14, 11, 11, 11,
						11, 4, 4, 6, 6, 5, 10, 10, 11, 11, 11, 11, 11, 6, 10, 9,
						10, 10, 10, 10, 10, 9, 10, 11, 6, 11, 11, 11, 11, 11,
						11, 11, 11, 11, 10, 12, 13, 12, 13, 14, 11, 7, 12, 12,
						13, 21, 8, 6, 9, 5, 5, 9, 13, 18, 18, 20, 4, 6, 6, 6, 6,
						4, 2, 19, 18, 19, 19, 24, 5, 7, 7, 7, 7, 10, 11, 11, 12,
						12, 11, 13, 11, 7, 2, 2, 2, 2, 2, 11, 2, 11, 14, 13, 2,
						15 };
				break;

		}

		return new GFont(gFontImg, fontChars, fontCharsWidth,
				spaceBetweenChars, fontCharsWidth[0]);
	}	
	
	
	/**
	 * Tables for fnt-names.png. The 135 px layout has accented capitals after the digits and '.',
	 * while the 217 px layout stops at '.' and the space and uses spacing 0 instead of 1.
	 */
	private static GFont createGFontNames(Image gFontImg) {
		char fontChars[] = null;
		short fontCharsWidth[] = null;
		int spaceBetweenChars = 0;

			switch (gFontImg.getWidth()) {
			case 135:
				fontChars = new char[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G',
						'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
						'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '0', '1', '2',
						'3', '4', '5', '6', '7', '8', '9', '.', '\u00c1', '\u00c0',
						'\u00c4', '\u00c5', '\u00c2', '\u00c3', '\u00c7', '\u010c',
						'\u010e', '\u00d0', '\u00c9', '\u00c8', '\u00cb', '\u00ca',
						'\u00cd', '\u00cc', '\u00cf', '\u00ce', '\u013d', '\u0147',
						'\u00d1', '\u00d3', '\u00d2', '\u00d6', '\u00d4', '\u00d5',
						'\u00da', '\u00d9', '\u00dc', '\u00db', '\u016e', '\u00dd',
						'\u0154', '\u0158', '\u015a', '\u0160', '\u0164', '\u017d',
						' ' };
				spaceBetweenChars = 1;
				fontCharsWidth = new short[] { 4, 4, 3, 4, 4, 4, 4, 4, 1, 3, 4,
						3, 5, 4, 4, 4, 4, 4, 4, 3, 4, 3, 5, 3, 3, 4, 4, 2, 4, 4,
						4, 4, 4, 4, 4, 4, 1, 4, 4, 4, 4, 4, 4, 3, 3, 4, 5, 4, 4,
						4, 4, 2, 2, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
						3, 4, 4, 4, 4, 3, 4, 4 };
				break;
			case 217:
				fontChars = new char[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G',
						'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
						'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '0', '1', '2',
						'3', '4', '5', '6', '7', '8', '9', '.', ' ' };
				spaceBetweenChars = 0;
				fontCharsWidth = new short[] { 7, 5, 8, 7, 5, 4, 8, 6, 2, 5, 6,
						5, 8, 6, 8, 5, 9, 6, 5, 5, 6, 8, 8, 8, 6, 5, 6, 3, 5, 5,
						6, 6, 6, 5, 6, 6, 2, 7 };
				break;

		}

		return new GFont(gFontImg, fontChars, fontCharsWidth,
				spaceBetweenChars, fontCharsWidth[0]);
	}	
	
	
	/**
	 * Digits plus 'a' and a space for cisla4.png, with spacing 0. In each layout 'a' is the widest
	 * entry: at 66 px it is 12 against 6 for '0'.
	 */
	private static GFont createGFontScore(Image gFontImg) {
		char fontChars[] = null;
		short fontCharsWidth[] = null;
		int spaceBetweenChars = 0;

			switch (gFontImg.getWidth()) {
			case 45:
				fontChars = new char[] { '0', '1', '2', '3', '4', '5', '6',
						'7', '8', '9', 'a', ' '};
				spaceBetweenChars = 0;
				fontCharsWidth = new short[] { 4, 2, 4, 4, 4, 4, 4, 4,
						4, 4, 7, 4};
				break;
			case 66:
				fontChars = new char[] { '0', '1', '2', '3', '4', '5', '6',
						'7', '8', '9', 'a', ' '};
				spaceBetweenChars = 0;
				fontCharsWidth = new short[] { 6, 3, 6, 6, 6, 5, 5, 5, 6, 6, 12, 6 };
				break;				
			case 93:
				fontChars = new char[] { '0', '1', '2', '3', '4', '5', '6',
						'7', '8', '9', 'a', ' '};
				spaceBetweenChars = 0;
				fontCharsWidth = new short[] { 8, 4, 8, 8, 9, 9, 8, 7,
						9, 9, 14, 8};
				break;
		}

		return new GFont(gFontImg, fontChars, fontCharsWidth,
				spaceBetweenChars, fontCharsWidth[0]);
	}		
	
	/**
	 * Digits only for cisla3.png, with no spacing between glyphs in any of the three layouts.
	 */
	private static GFont createGFontScoreBig(Image gFontImg) {
		char fontChars[] = null;
		short fontCharsWidth[] = null;
		int spaceBetweenChars = 0;

			switch (gFontImg.getWidth()) {
			case 74:
				fontChars = new char[] { '0', '1', '2', '3', '4', '5', '6',
						'7', '8', '9'};
				spaceBetweenChars = 0;
				fontCharsWidth = new short[] { 7, 6, 8, 8, 8, 8, 7, 7,
						8, 7, 7};
				break;
			case 99:
				fontChars = new char[] { '0', '1', '2', '3', '4', '5', '6',
						'7', '8', '9'};
				spaceBetweenChars = 0;
				fontCharsWidth = new short[] { 10, 5, 10, 10, 11, 11, 11, 10,
						11, 10};
				break;				
			case 142:
				fontChars = new char[] { '0', '1', '2', '3', '4', '5', '6',
						'7', '8', '9'};
				spaceBetweenChars = 0;
				fontCharsWidth = new short[] { 14, 7, 15, 16, 16, 16, 16, 13,
						14, 15};
				break;
		}

		return new GFont(gFontImg, fontChars, fontCharsWidth,
				spaceBetweenChars, fontCharsWidth[0]);
	}		
	
	
	
	
	/**
	 * Does nothing when the slot is already filled. Each case loads its atlas from graphicsBaseDir
	 * and builds the font only when that image loaded, so a missing file leaves the slot null and
	 * a later call retries.
	 */
	public static void loadGFont(int gFontIdx) {
		Image gFontImg;
		if (resGFonts[gFontIdx] == null) {
			switch (gFontIdx) {
			case GFONT_MENU:
					gFontImg = createImage(graphicsBaseDir + "m_font2.png");
					if (gFontImg != null) {
						resGFonts[gFontIdx] = createGFontMenu(gFontImg);
					}
				break;
			case GFONT_NUMERIC:
				break;
			case GFONT_SMALL:
				gFontImg = createImage(graphicsBaseDir + "fnt.png");
				if (gFontImg != null) {
					resGFonts[gFontIdx] = createGFontSmall(gFontImg);
				}				
				break;
			case GFONT_SMALL_DARK:
				break;
	
			// Small screens (128 and 220 px wide) reuse already loaded fonts
			case GFONT_MENU_DARK:
				// The alias copies whatever GFONT_SMALL holds at this moment, so GFONT_SMALL must
				// be loaded first or this slot gets null. In a loadGFonts array, that means
				// listing GFONT_SMALL earlier.
				if( (MainCanvas.WIDTH == 128 || MainCanvas.WIDTH == 220) ) {
					resGFonts[gFontIdx] = resGFonts[GFONT_SMALL];
				} else {
					gFontImg = createImage(graphicsBaseDir + "m_font.png");
					if (gFontImg != null) {
						resGFonts[gFontIdx] = createGFontMenuDark(gFontImg);
					}
				}				
				break;	
				
			case GFONT_NAMES:
				if( (MainCanvas.WIDTH == 128 || MainCanvas.WIDTH == 220) ) {
					// Same ordering rule: on these screens GFONT_MENU has to be loaded before
					// GFONT_NAMES.
					resGFonts[gFontIdx] = resGFonts[GFONT_MENU];
				} else {				
					gFontImg = createImage(graphicsBaseDir + "fnt-names.png");
					if (gFontImg != null) {
						resGFonts[gFontIdx] =  createGFontNames(gFontImg);
					}
				}
				break;		
				
			case GFONT_SCORE:
				gFontImg = createImage(graphicsBaseDir + "cisla4.png");
				if (gFontImg != null) {
					resGFonts[gFontIdx] =  createGFontScore(gFontImg);
				}
				break;		
			case GFONT_SCORE_BIG:
				if( (MainCanvas.WIDTH == 128 || MainCanvas.WIDTH == 220) ) {
					// Same ordering rule: GFONT_SCORE has to be loaded before GFONT_SCORE_BIG.
					resGFonts[gFontIdx] = resGFonts[GFONT_SCORE];
				} else {					
					gFontImg = createImage(graphicsBaseDir + "cisla3.png");
					if (gFontImg != null) {
						resGFonts[gFontIdx] =  createGFontScoreBig(gFontImg);
					}
				}
				break;					
			}
		}
	}

	public static void freeGFont(int gFontIdx) {
		// On 128 and 220 px wide screens an aliased slot shares its font object with another slot,
		// so freeing one slot leaves the font reachable through the other.
		resGFonts[gFontIdx] = null;
		System.gc();
	}

	/**
	 * Loads in array order, which decides whether the aliased fonts in loadGFont find their source
	 * already loaded.
	 */
	public static void loadGFonts(int[] gFontsIdx) {
		for (int i = 0; i < gFontsIdx.length; i++) {
			loadGFont(gFontsIdx[i]);
		}
	}

	/**
	 * Nulls the listed slots and requests one collection; an aliased slot that is not in the list
	 * still holds the shared font.
	 */
	public static void freeGFonts(int gFontsIdx[]) {
		for (int i = 0; i < gFontsIdx.length; i++) {
			resGFonts[gFontsIdx[i]] = null;
		}
		System.gc();
	}
	
	// Texts
	public static ResourceBundle[] resTexts = new ResourceBundle[TOTAL_TEXTS];
	/**
	 * Unlike the other loaders, this one does not check for a filled slot: each call builds a new
	 * ResourceBundle and replaces the previous one. The path sits at the resource root rather than
	 * under the resolution folders.
	 */
	public static void loadText(int textIdx) {
		String textPath = null;		
		switch( textIdx ) {
			case TEXT_MAIN:
				textPath = "/m.csr";
			break;	
								
		}
		resTexts[textIdx] = new ResourceBundle(X.singleton, textPath);
	
	}
	
	public static void freeText(int textIdx) {
		// Drops the bundle reference and requests collection; a later loadText for this index
		// builds the bundle again.
		resTexts[textIdx] = null;
		System.gc();
	}	

}
