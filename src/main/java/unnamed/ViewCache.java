package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps views by tag through weak references.
 */
public class ViewCache {
    /**
     * Values are weak references, so a cached view can be collected once nothing else holds it.
     * After that, get returns null for its tag even though the entry stays in the map.
     */
    private Map<String, WeakReference<? extends View>> cache = new HashMap<>();

    /**
     * When the map has entries, this clears each reference and then drops the map itself. Later
     * put calls then store nothing and get always returns null. An empty map is kept and stays
     * usable.
     */
    public void clear() {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        if (this.cache == null || this.cache.isEmpty()) {
            long __debugMethodCost;
            if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235645339L) {
                System.out.println(__debugMethodCost + "ms)");
            }

        } else {
            Iterator iterator = this.cache.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                WeakReference<? extends View> value;
                if ((value = (WeakReference)entry.getValue()) != null) {
                    value.clear();
                }
            }

            this.cache.clear();
            this.cache = null;

            long __debugMethodCost;
            if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235645339L) {
                System.out.println(__debugMethodCost + "ms)");
            }
        }
    }

    public <T extends View> void put(String tag, T inter) {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        // A null map means clear has already run, so the view is not stored.
        if (this.cache == null) {
            long __debugMethodCost;
            if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235645338L) {
                System.out.println(__debugMethodCost + "ms)");
            }

        } else {
            WeakReference weakReference = (WeakReference)this.cache.get(tag);
            // Replace the entry when it is missing, cleared or points to another view
            if (weakReference == null || weakReference.get() == null || weakReference.get() != inter) {
                weakReference = new WeakReference<>(inter);
                this.cache.put(tag, weakReference);
            }

            long __debugMethodCost;
            if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235645338L) {
                System.out.println(__debugMethodCost + "ms)");
            }

        }
    }

    public View get(String tag) {
        long __debugCurrentTimeMillis = System.currentTimeMillis();
        if (this.cache == null) {
            long __debugMethodCost;
            if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235645339L) {
                System.out.println(__debugMethodCost + "ms)");
            }

            return null;
        } else {
            WeakReference<? extends View> weakReference;
            // Null for an unknown tag, a collected view, or a map dropped by clear.
            View view = (View)((weakReference = (WeakReference)this.cache.get(tag)) == null ? null : (View) weakReference.get());
            long __debugMethodCost;
            if ((__debugMethodCost = System.currentTimeMillis() - __debugCurrentTimeMillis) > 1736235645339L) {
                System.out.println(__debugMethodCost + "ms)");
            }

            return view;
        }
    }
}
