package unnamed;

/** A successful ApiResult: the response's data with its setting version and server time. */
public final class SuccessResult implements ApiResult {
    public final int settingVersion;
    public final Object data;
    public final long ts;

    public SuccessResult(int settingVersion, Object data, long ts) {
        this.settingVersion = settingVersion;
        this.data = data;
        this.ts = ts;
    }
}
