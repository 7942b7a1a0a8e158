/*
 * Tests the application's start-up under Robolectric, which has already run onCreate once before
 * each test. A first launch leaves a marker file in the cache directory and shows an "OGX" toast;
 * a second onCreate with that marker present empties the cache directory but keeps it, and leaves
 * the files directory untouched.
 */
package jp.galnovo.game.omega_point.celestialfleet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OgxApplicationTest {

	private final OgxApplication app = (OgxApplication) RuntimeEnvironment.getApplication();

	@Test
	public void cleanLaunchLeavesMarkerAndShowsLabel() {
		assertTrue(new File(app.getCacheDir(), app.getAppInitRunFile()).isFile());
		assertEquals("OGX", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void relaunchWithMarkerEmptiesCacheButKeepsIt() throws Exception {
		File cache = app.getCacheDir();
		File nested = new File(cache, "a/b");
		// A nested tree makes the emptying have to recurse.
		assertTrue(nested.mkdirs());
		assertTrue(new File(nested, "c.dat").createNewFile());
		File kept = new File(app.getFilesDir(), "save.dat");
		assertTrue(kept.createNewFile());

		// The marker from the first launch now exists, so this call takes the clearing path.
		app.onCreate();

		// getCacheDir() would make the directory again, so the File from before is read
		assertTrue(cache.isDirectory());
		// An empty listing means every entry, including the nested ones, was removed.
		assertArrayEquals(new String[0], cache.list());
		assertTrue(kept.isFile());
	}
}
