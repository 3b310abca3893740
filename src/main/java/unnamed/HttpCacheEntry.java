/*
 * Holds one cached response: its body bytes, ETag, server date, the ttl and softTtl values and the
 * response headers. toString renders all of these as text, with the body shown only by its length.
 */
package unnamed;

import java.util.Map;

public final class HttpCacheEntry {
    public byte[] data;
    public String etag;
    public long serverDate;
    public long ttl;
    public long softTtl;
    public Map responseHeaders;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Entry{data length=");
        // data must not be null here, since reading its length throws NullPointerException.
        sb.append(this.data.length);
        sb.append(", etag='");
        sb.append(this.etag);
        sb.append("', serverDate=");
        sb.append(this.serverDate);
        sb.append(", ttl=");
        sb.append(this.ttl);
        sb.append(", softTtl=");
        sb.append(this.softTtl);
        sb.append(", responseHeaders=");
        sb.append(this.responseHeaders);
        sb.append('}');
        return sb.toString();
    }
}
