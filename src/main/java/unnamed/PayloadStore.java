package unnamed;

/** Channel that exchanges byte frames. */
public interface PayloadStore {
    boolean isOpen();
    void writeFrame(byte[] frame);
    byte[] readFrame();
    void close();
}
