/*
 * Coroutine completion handler over a channel. A normal result calls the channel's QTNvgvQ with
 * null. An exception goes to vQGGgNNm with false first.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class ChannelConsumer extends DataFlow implements StateHolder3 {
    @Override
    public final void onResult(Object result) {
        Unit unit = (Unit)result;
        channel.QTNvgvQ(null);
    }

    @Override
    public final void onException(boolean isFatal, Throwable throwable) {
        // The throwable reaches DateFormatter.handleException only when vQGGgNNm returns false and
        // the error is not fatal.
        if (!channel.vQGGgNNm(false, throwable) && !isFatal) {
            DateFormatter.handleException(this.context, throwable);
        }

    }

    public ChannelConsumer(CoroutineContext context, kotlinx.coroutines.channels.GvNgvgH channel) {
        super(context, channel);
    }
}
