/*
 * Holds one set of server-supplied settings as final fields. Once the constructor assigns them
 * they are never reassigned. Nothing here reads, validates or changes the values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public final class ServerConfig {
    public final boolean sdkEnabled;
    public final int level;
    public final EnumSet flags;
    public final boolean debug;
    public final ConfigDetails details;
    public final boolean metrics;
    public final boolean zone;
    public final JSONArray hosts;
    public final String region;
    public final String trackingId;
    public final String method;
    public final String appName;
    public final JSONArray rate;
    public final JSONArray traffic;
    public final JSONArray updated;
    public final JSONArray statistics;
    public final JSONArray logs;
    public final JSONArray transport;
    public final JSONArray allEntries;
    public final List exclusions;
    public final List filters;
    public final List granularity;
    public final List logged;
    /**
     * A boxed Long, so it can be null, unlike the primitive level and flag fields.
     */
    public final Long logging;

    /**
     * Each argument is stored as passed, with no null check. The lists and JSON arrays are kept as
     * the caller's references, so later changes the caller makes to them show through these
     * fields.
     */
    public ServerConfig(boolean sdkEnabled, String text, int level, EnumSet flags, HashMap map, boolean debug,
            ConfigDetails details, String extraText, String otherText, boolean metrics, boolean zone, JSONArray hosts,
            String region, String trackingId, String method, String appName, JSONArray rate, JSONArray traffic,
            JSONArray updated, JSONArray statistics, JSONArray logs, JSONArray transport, JSONArray allEntries,
            ArrayList exclusions, ArrayList filters, ArrayList granularity, ArrayList logged, Long logging) {
        this.sdkEnabled = sdkEnabled;
        this.level = level;
        this.flags = flags;
        this.debug = debug;
        this.details = details;
        this.metrics = metrics;
        this.zone = zone;
        this.hosts = hosts;
        this.region = region;
        this.trackingId = trackingId;
        this.method = method;
        this.appName = appName;
        this.rate = rate;
        this.traffic = traffic;
        this.updated = updated;
        this.statistics = statistics;
        this.logs = logs;
        this.transport = transport;
        this.allEntries = allEntries;
        this.exclusions = exclusions;
        this.filters = filters;
        this.granularity = granularity;
        this.logged = logged;
        this.logging = logging;
    }
}
