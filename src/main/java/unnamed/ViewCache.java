/*
 * Holds views under string tags through weak references, so a view cached here can still be
 * garbage-collected; put stores or refreshes an entry, get reads it back, and clear drops
 * everything.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps views by tag through weak references.
 */
public class ViewCache {
    private Map<String, WeakReference<? extends View>> cache = new HashMap<>();

    /**
     * Only a non-empty map is cleared and set to null; afterwards put does nothing and get returns
     * null, while calling this on an empty cache leaves it usable.
     */
    public void clear() {
        if (this.cache != null && !this.cache.isEmpty()) {
            for (WeakReference<? extends View> value : this.cache.values()) {
                if (value != null) {
                    value.clear();
                }
            }

            this.cache.clear();
            this.cache = null;
        }
    }

    public <T extends View> void put(String tag, T view) {
        if (this.cache != null) {
            WeakReference<? extends View> weakReference = this.cache.get(tag);
            // Replace the entry when it is missing, cleared or points to another view
            if (weakReference == null || weakReference.get() == null || weakReference.get() != view) {
                weakReference = new WeakReference<>(view);
                this.cache.put(tag, weakReference);
            }
        }
    }

    /**
     * Returns null for an unknown tag, for a view already garbage-collected, or once clear has
     * emptied the cache.
     */
    public View get(String tag) {
        if (this.cache == null) {
            return null;
        } else {
            WeakReference<? extends View> weakReference = this.cache.get(tag);
            return weakReference == null ? null : weakReference.get();
        }
    }
}
