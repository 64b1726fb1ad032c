/*
 * Checks ViewCache as a store of views keyed by string tag. A put under an existing tag replaces
 * the old view, an unknown tag reads back null, and clear empties the cache.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewCacheTest {

    @Test
    public void keepsViewsByTagUntilCleared() {
        Context context = RuntimeEnvironment.getApplication();
        View first = new View(context);
        View second = new View(context);
        View replacement = new View(context);
        ViewCache cache = new ViewCache();

        cache.put("first", first);
        cache.put("second", second);
        assertSame(first, cache.get("first"));
        assertSame(second, cache.get("second"));

        // A second put under the same tag replaces the earlier view rather than keeping both.
        cache.put("first", replacement);
        assertSame(replacement, cache.get("first"));
        assertNull(cache.get("unknown"));

        cache.clear();
        assertNull(cache.get("second"));
        // After clear, even a fresh put is expected to read back null.
        cache.put("first", first);
        assertNull(cache.get("first"));
    }
}
