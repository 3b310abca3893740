/*
 * Keeps one shared settings object that getInstance creates on first use. That object starts with
 * AUTO transport and fallback, ALL init scope, retry and batching on, and an empty SafeText. URLs,
 * ids, loggers and autoReconnect stay null or false until a caller sets them. setBaseUrl
 * normalizes the trailing slash, and isSocketTransport derives socket use from the transport and
 * fallback pair.
 */
package unnamed;

import net.quantumnexus.sdk.models.InitScope;
import net.quantumnexus.sdk.models.TransportType;

/**
 * Process-wide SDK settings, obtained through {@link #getInstance()}.
 */
public final class QuantumConfig {

    public static QuantumConfig instance;
    public String baseUrl;
    public String clientVersion;
    public String sdkVersion;
    public RoomAllDoingsObserver logger;
    public RoomAllDoingsObserver errorLogger;
    public String appId;
    public String token;
    public volatile TransportType transportType;
    public volatile InitScope initScope;
    public volatile TransportType fallbackType;
    public volatile boolean retryEnabled;
    public volatile boolean batchingEnabled;
    public boolean autoReconnect;
    public SafeText options;

    public static QuantumConfig getInstance() {
        if (instance == null) {
            QuantumConfig config = new QuantumConfig();
            // The chained assignment sets both the transport and the fallback to AUTO.
            config.transportType = config.fallbackType = TransportType.AUTO;
            config.initScope = InitScope.ALL;
            config.retryEnabled = true;
            config.batchingEnabled = true;
            config.options = new SafeText();
            instance = config;
        }
        return instance;
    }

    public void setBaseUrl(String value) {
        this.baseUrl = value;
        if (this.baseUrl != null && !this.baseUrl.endsWith("/")) {
            this.baseUrl = baseUrl + "/";
        }
    }

    public final boolean isSocketTransport() {
        // An explicit TCP or UDP transport counts as socket; AUTO counts only when the fallback is
        // TCP or UDP, so AUTO with an AUTO fallback gives false.
        return transportType == TransportType.TCP || transportType == TransportType.UDP
        || ((transportType == TransportType.AUTO) && (fallbackType == TransportType.TCP || fallbackType == TransportType.UDP));
    }
}
