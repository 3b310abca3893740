/*
 * Declares five abstract methods for implementers, with no default behaviour given.
 */
package unnamed;

public interface ChannelSink {
    void flush();

    byte[] toBytes();

    String name();

    void reset();

    void report(long j, String str);
}
