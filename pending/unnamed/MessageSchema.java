/*
 * Declares the per-message-type operations a protobuf-style runtime relies on. These cover
 * creating an instance, filling it from a coded input, another message or a byte range, and
 * writing it out. They also cover sizing, hashing and comparing messages, checking initialization
 * and freezing an instance with makeImmutable.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public interface MessageSchema{

    void makeImmutable(Object instance);

    boolean isInitialized(Object instance);

    androidx.datastore.preferences.protobuf.vQGGgNNm newInstance();

    void mergeFrom(Object instance, androidx.datastore.preferences.protobuf.gNmgNGxHv input, ExtensionRegistry extensionRegistry) throws IOException;

    void mergeInto(Object instance, Object source);

    void writeTo(Object instance, TaskDispatcher taskDispatcher) throws IOException;

    /**
     * Parses the bytes between offset and limit into the given instance. Malformed data is
     * reported by throwing InvalidProtocolBufferException.
     */
    void parseFrom(Object instance, byte[] data, int offset, int limit, ParseOptions options) throws InvalidProtocolBufferException;

    int getSerializedSize(androidx.datastore.preferences.protobuf.vQGGgNNm message);

    int hashCodeOf(androidx.datastore.preferences.protobuf.vQGGgNNm message);

    boolean equalsMessage(androidx.datastore.preferences.protobuf.vQGGgNNm message, androidx.datastore.preferences.protobuf.vQGGgNNm other);
}
