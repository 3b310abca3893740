package unnamed;

import java.io.File;

public abstract class NetworkConfig {
	/**
	 * Each endpoint list holds exactly one entry, and the primary and secondary lists are
	 * identical. The setting named in ApiConfig replaces every host.
	 */
	public static final String[] apiUrls = new String[]{hostOr("https://api.service.example")};
	public static final String[] apiUrlsSecondary = new String[]{hostOr("https://api.service.example")};
	public static final String[] cdnUrls = new String[]{hostOr("https://cdnact.service.example")};
	/**
	 * The test endpoints use plain http, unlike the production and CDN ones.
	 */
	public static final String[] testUrls = new String[]{hostOr("http://test.service.example")};
	public static final String[] testUrlsSecondary = new String[]{hostOr("http://test.service.example")};
	public static final String[] testUrlsTertiary = new String[]{hostOr("http://test.service.example")};
	/**
	 * Every directory is built from the same prefix, the platform separator and a leaf name. Only
	 * logs is built through appendPath.
	 */
	/**
	 * The URL of the setting ApiConfig.BASE_URL_PROPERTY without a trailing slash, or builtIn when
	 * it is not set.
	 */
	static String hostOr(String builtIn) {
		String configured = System.getProperty(ApiConfig.BASE_URL_PROPERTY);
		if (configured == null || configured.trim().isEmpty()) {
			return builtIn;
		}
		configured = configured.trim();
		return configured.endsWith("/") ? configured.substring(0, configured.length() - 1) : configured;
	}

	public static final String logDir = "com.hncx.xxm.chate" + File.separator + "logs";
	public static final String configDir = "com.hncx.xxm.chate" + File.separator + "config";
	public static final String voiceDir = "com.hncx.xxm.chate" + File.separator + "voice";
	public static final String cacheDir = "com.hncx.xxm.chate" + File.separator + "cache";
	public static final String httpDir = "com.hncx.xxm.chate" + File.separator + "http";
	public static final String imageDir = "com.hncx.xxm.chate" + File.separator + "image";
}
