/*
 * Keeps fetched ads in a first-in-first-out queue per line item, so a dequeue gets the oldest ad
 * stored for it.
 */
package by.pellevan.med.plugins;

import by.pellevan.med.LineItem;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class PluginAdStorage<T> {
    /**
     * Keyed by LineItem, which has no equals or hashCode, so only the very same LineItem object
     * finds its queue.
     */
    private final Map<LineItem, ArrayDeque<T>> _ads = new HashMap<>();

    public void enqueueAd(LineItem lineItem, T ad, Logger log) {
        ArrayDeque<T> queue = _ads.get(lineItem);
        if (queue == null) {
            queue = new ArrayDeque<>();
            _ads.put(lineItem, queue);
        }
        queue.add(ad);
        log.info("Queued ad for placement " + lineItem.getPlacementId());
    }

    public T dequeueAd(LineItem lineItem) {
        ArrayDeque<T> queue = _ads.get(lineItem);
        // Null when nothing was queued for this item or its queue is drained; poll removes the ad,
        // so each is handed out once.
        return queue == null ? null : queue.poll();
    }
}
