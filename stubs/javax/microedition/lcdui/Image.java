// Stand-in for the J2ME (MIDP) Image class, over android.graphics.Bitmap: only what Resources calls.
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Image {
	private static Bitmap.Config imageConfig = Bitmap.Config.ARGB_4444;

	private final Bitmap bitmap;

	private Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * The config is read by the next createImage, as in the decode of that image.
	 */
	public static void setImageConfig(Bitmap.Config config) {
		imageConfig = config;
	}

	/**
	 * Reads the resource at this absolute path from the classpath, as MIDP reads one from the jar.
	 */
	public static Image createImage(String name) throws IOException {
		try (InputStream in = Image.class.getResourceAsStream(name)) {
			if (in == null) {
				throw new IOException("No resource " + name);
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			// MIDP has no pixel-format option; here every decode uses the last config set,
			// ARGB_4444 unless changed.
			options.inPreferredConfig = imageConfig;
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			if (bitmap == null) {
				throw new IOException("Cannot decode " + name);
			}
			return new Image(bitmap);
		}
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
