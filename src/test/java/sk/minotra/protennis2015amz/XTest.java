package sk.minotra.protennis2015amz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(J2meTestRunner.class)
public class XTest {
	@Test
	public void startSetsUpTheGameForTheScreen() {
		X x = Robolectric.buildActivity(X.class).setup().get();
		assertSame(x, X.singleton);
		assertEquals(480, MainCanvas.WIDTH);
		assertEquals(800, MainCanvas.HEIGHT);
	}
}
