package sk.minotra.protennis2015amz.text;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import sk.minotra.protennis2015amz.X;

/**
 * The game's texts: a UTF-8 file of lines "id=text" on the classpath.
 */
public class ResourceBundle {
	private final Properties texts = new Properties();

	/**
	 * A file that cannot be read leaves the bundle empty; the failing path is only printed.
	 */
	public ResourceBundle(X x, String textPath) {
		// A missing file gives a null stream, which makes the reader throw, so the bundle stays
		// empty.
		try (InputStream in = x.getClass().getResourceAsStream(textPath)) {
			texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (Exception ex) {
			System.out.println("Error loading text : " + textPath);
		}
	}

	public String getString(int id) {
		// Ids are looked up as decimal text, so id 3 reads "3=..."; an absent id gives null.
		return texts.getProperty(String.valueOf(id));
	}
}
