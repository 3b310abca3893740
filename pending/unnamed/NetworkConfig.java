package unnamed;

import java.io.File;

public abstract class NetworkConfig {
	/**
	 * Each endpoint list holds exactly one entry, and the primary and secondary lists are
	 * identical.
	 */
	public static final String[] apiUrls = new String[]{"https://api.service.example"};
	public static final String[] apiUrlsSecondary = new String[]{"https://api.service.example"};
	public static final String[] cdnUrls = new String[]{"https://cdnact.service.example"};
	/**
	 * The test endpoints use plain http, unlike the production and CDN ones.
	 */
	public static final String[] testUrls = new String[]{"http://test.service.example"};
	public static final String[] testUrlsSecondary = new String[]{"http://test.service.example"};
	public static final String[] testUrlsTertiary = new String[]{"http://test.service.example"};
	/**
	 * Every directory is built from the same prefix, the platform separator and a leaf name. Only
	 * logs is built through appendPath.
	 */
	public static final String logDir = TextJoiner.appendPath(new StringBuilder("com.hncx.xxm.chate"), File.separator, "logs");
	public static final String configDir = TextJoiner.joinPath("com.hncx.xxm.chate", File.separator, "config");
	public static final String voiceDir = TextJoiner.joinPath("com.hncx.xxm.chate", File.separator, "voice");
	public static final String cacheDir = TextJoiner.joinPath("com.hncx.xxm.chate", File.separator, "cache");
	public static final String httpDir = TextJoiner.joinPath("com.hncx.xxm.chate", File.separator, "http");
	public static final String imageDir = TextJoiner.joinPath("com.hncx.xxm.chate", File.separator, "image");
}
