package unnamed;

/** A CDN's name and the response header that carries its trace id (CdnRequestMetricsListener). */
public final class CdnHeaderSpec {
    public final String cdnName;
    public final String headerName;

    public CdnHeaderSpec(String cdnName, String headerName) {
        this.cdnName = cdnName;
        this.headerName = headerName;
    }
}
