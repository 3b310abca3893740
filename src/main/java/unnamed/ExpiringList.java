/*
 * Pairs a list with an absolute expiry time, read from the wall clock at construction.
 */
package unnamed;

import java.util.List;

public final class ExpiringList {
    public final List items;
    public final long expiresAt;

    public ExpiringList(List list) {
        this.items = list;
        // Valid for three minutes
        this.expiresAt = System.currentTimeMillis() + 180000;
    }
}
