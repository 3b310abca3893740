/*
 * Passes a DataStore preferences protobuf message unchanged to ProtoWrapper.
 */
package unnamed;

public final class PreferencesProtoStore extends ProtoWrapper {

    public PreferencesProtoStore(androidx.datastore.preferences.protobuf.vQGGgNNm message) {
        super(message);
    }
}
