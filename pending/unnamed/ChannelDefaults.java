/*
 * Caches one int from ViewUtils.readLongProperty with arguments 64, 1 and 2147483646, plus a
 * singleton.
 */
package unnamed;

public final class ChannelDefaults {
   public static final int DEFAULT_BUFFER = (int)ViewUtils.readLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
   public static final ChannelDefaults INSTANCE = new ChannelDefaults();
}
