/*
 * Callback whose onResult never returns normally, because every path through it ends in a throw.
 */
package unnamed;

final class ThrowingStringCallback extends StringCallback<Item> {
    @Override
    public final void onResult(String value) {
        Item item = (Item) (Object) value;
        throw null;
    }
}
