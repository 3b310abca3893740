/*
 * A LinkedHashMap from string keys to booleans that drops its eldest entry whenever an insertion
 * takes it past 200 entries.
 */
package com.dorranix.live.library.utils;

import java.util.LinkedHashMap;
import java.util.Map;

class NotificationBannerManagerMango$1 extends LinkedHashMap<String, Boolean> {
    final BannerManager bannerManager;
    public NotificationBannerManagerMango$1(BannerManager m, int capacity, float loadFactor, boolean accessOrder) {
        super(capacity, loadFactor, accessOrder);
        this.bannerManager = m;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
        int size = this.size();
        // This is checked after each put.
        return size > 200;
    }
}
