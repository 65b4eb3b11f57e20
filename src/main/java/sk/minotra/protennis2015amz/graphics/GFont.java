package sk.minotra.protennis2015amz.graphics;

import javax.microedition.lcdui.Image;

/**
 * A bitmap font: the glyphs stand left to right in the image, in the order of chars, each as
 * wide as its entry in charsWidth.
 */
public class GFont {
	public final Image image;
	public final char[] chars;
	public final short[] charsWidth;
	public final int spaceBetweenChars;
	public final int firstCharWidth;

	/**
	 * The arrays are kept, not copied; the tests expect chars and charsWidth to have the same
	 * length.
	 */
	public GFont(Image image, char[] chars, short[] charsWidth, int spaceBetweenChars, int firstCharWidth) {
		this.image = image;
		this.chars = chars;
		this.charsWidth = charsWidth;
		this.spaceBetweenChars = spaceBetweenChars;
		this.firstCharWidth = firstCharWidth;
	}
}
