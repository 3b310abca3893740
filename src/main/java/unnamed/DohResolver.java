package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;
import okhttp3.dnsoverhttps.DnsOverHttps;

/**
 * DNS over HTTPS fallback that HttpHelper builds: asks Cloudflare first, then Google. Either may be
 * null when its bootstrap failed; with neither answering, the lookup fails.
 */
public final class DohResolver implements Dns {
    public final DnsOverHttps cloudflare;
    public final DnsOverHttps google;

    public DohResolver(DnsOverHttps cloudflare, DnsOverHttps google) {
        this.cloudflare = cloudflare;
        this.google = google;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        UnknownHostException failure = null;
        for (DnsOverHttps resolver : new DnsOverHttps[]{cloudflare, google}) {
            if (resolver == null) {
                continue;
            }
            try {
                return resolver.lookup(hostname);
            } catch (UnknownHostException e) {
                failure = e;
            }
        }
        throw failure != null ? failure : new UnknownHostException("No DoH resolver for " + hostname);
    }
}
