package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A four-argument callback: the store's purchase dialog calls it with (store type, item id, image
 * url, count) when the user confirms; QueryCursorFactory uses it as a cursor factory.
 */
public interface PurchaseCallback extends Function4<Object, Object, Object, Object, Object> {
}
