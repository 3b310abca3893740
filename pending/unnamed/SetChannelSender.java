/*
 * Reacts to a set of table names by sending Unit to a channel; the set's contents are not read,
 * only checked for null.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;

public final class SetChannelSender extends SetProcessor {

    public final kotlinx.coroutines.channels.GvNgvgH channel;

    public SetChannelSender(String[] keys, kotlinx.coroutines.channels.GvNgvgH channel) {
        super(keys);
        this.channel = channel;
    }

    @Override
    public void process(Set tables) {
        tables.getClass();
        this.channel.HgGgK(Unit.INSTANCE);
    }
}
