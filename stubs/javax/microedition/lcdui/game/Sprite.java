// Stand-in for the J2ME (MIDP) Sprite class: an image cut into frames, only what Resources calls.
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Image;

public class Sprite {
	private final Image image;
	private final int frameWidth;
	private final int frameHeight;

	/**
	 * Frames of the given pixel size run left to right and top to bottom; pixels beyond whole
	 * frames stay unused.
	 */
	public Sprite(Image image, int frameWidth, int frameHeight) {
		// Unchecked here; MIDP rejects sizes not dividing the image.
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
	}

	/**
	 * One frame's width, as in MIDP.
	 */
	public int getWidth() {
		return frameWidth;
	}

	public int getHeight() {
		return frameHeight;
	}
}
