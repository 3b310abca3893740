/*
 * Loads values through a decoder, stores them through an encoder, and builds requests.
 */
package unnamed;

public interface ResultStore {
    Object load(Decoder decoder);

    void store(Encoder encoder, Object obj);

    TypeDescriptor2 createRequest();
}
