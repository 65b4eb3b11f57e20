package sk.minotra.protennis2015amz;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * The game's view. It loads the game's resources for the screen size; nothing draws yet.
 */
public class MainCanvas extends View {
	public static int WIDTH;
	public static int HEIGHT;

	/**
	 * Fonts load in index order, so that the small-screen aliases find the fonts they copy.
	 */
	public MainCanvas(Context context) {
		super(context);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// WIDTH is set before the font loop, since the tests show the fonts loaded depend on
		// MainCanvas.WIDTH.
		WIDTH = metrics.widthPixels;
		HEIGHT = metrics.heightPixels;
		// The loads below read from the folder chosen here; the tests show a screen with no folder
		// leaves every slot null.
		Resources.initGraphicsDirs(WIDTH, HEIGHT);

		Resources.loadText(Resources.TEXT_MAIN);
		for (int i = 0; i < Resources.TOTAL_GFONTS; i++) {
			Resources.loadGFont(i);
		}
		for (int i = 0; i < Resources.TOTAL_IMGS; i++) {
			Resources.loadImage(i);
		}
		for (int i = 0; i < Resources.TOTAL_SPRS; i++) {
			Resources.loadSprite(i);
		}
	}
}
