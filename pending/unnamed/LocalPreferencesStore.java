/*
 * A BaseStore over the given source; it adds nothing of its own.
 */
package unnamed;

public final class LocalPreferencesStore extends BaseStore {
    public LocalPreferencesStore(androidx.datastore.preferences.protobuf.vQGGgNNm source) {
        super(source);
    }
}
