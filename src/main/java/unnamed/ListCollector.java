package unnamed;

import java.util.ArrayList;

/** Collects the datagrams a KcpState flush produces, so KcpTransport sends them outside its lock. */
public final class ListCollector {
    public final ArrayList<byte[]> datagrams;

    public ListCollector(ArrayList<byte[]> datagrams) {
        this.datagrams = datagrams;
    }

    public void add(byte[] datagram) {
        datagrams.add(datagram);
    }
}
