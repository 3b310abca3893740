/*
 * Pairs a request manager with an item list that always starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestItemList {
    public final RequestManager source;
    public final ArrayList items;

    public RequestItemList(RequestManager source) {
        this.source = source;
        this.items = new ArrayList();
    }
}
