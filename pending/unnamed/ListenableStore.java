/*
 * Store contract exposing its item list, indexed item lookup and ByteArrayHolder listener
 * registration.
 */
package unnamed;

import java.util.List;

public interface ListenableStore extends ObjectList {
    ReadOnlyStringList getLayoutManager();
    List getItems();
    void addListener(ByteArrayHolder byteArrayStore);
    ListNode getItemAt(int index);
}
