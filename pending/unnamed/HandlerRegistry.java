/*
 * Builds, once when the class loads, a map from seven classes to singleton handler or encoder
 * instances. Copies of that map and of a second map, together with the ViewUtils default encoder,
 * go into a single RefreshHolder published as REGISTRY.
 */
package unnamed;

import java.util.HashMap;

public abstract class HandlerRegistry {
    public static final RefreshHolder REGISTRY;

    static {
        HashMap baseMap = new HashMap<>();
        HashMap baseSet = new HashMap<>();
        SwitchEncoder encoder = ViewUtils.defaultEncoder;

        baseMap.put(HandlerRegistry.class, ThrowingHandler.INSTANCE);
        baseSet.remove(HandlerRegistry.class);

        baseMap.put(ResultHolder4.class, ResultHolder4Encoder.INSTANCE);
        baseSet.remove(ResultHolder4.class);

        baseMap.put(LongPair.class, SpanTimingCodec.INSTANCE);
        baseSet.remove(LongPair.class);

        baseMap.put(EventGroup.class, EventGroupEncoder.INSTANCE);
        baseSet.remove(EventGroup.class);

        baseMap.put(LogEventDropReason.class, DroppedEventsEncoder.INSTANCE);
        baseSet.remove(LogEventDropReason.class);

        baseMap.put(ResultHolder3.class, StorageMetricsAdapter.INSTANCE);
        baseSet.remove(ResultHolder3.class);

        baseMap.put(ResultSource.class, ResultSourceEncoder.INSTANCE);
        baseSet.remove(ResultSource.class);

        // Both maps are copied into fresh HashMaps here, so the holder never shares the local map
        // objects built above.
        REGISTRY = new RefreshHolder(20, new HashMap(baseMap), new HashMap(baseSet), encoder, false);
    }
}
