// Stand-in for RongCloud IM kit (io.rong.imkit.feature.resend.ResendManager): the messages waiting to be sent
// again after a failure. The stand-in's IM client queues no resends, so no message is waiting.
package io.rong.imkit.feature.resend;

import java.util.HashSet;
import java.util.Set;

public class ResendManager {
    private static final ResendManager INSTANCE = new ResendManager();
    private final Set<Integer> pending = new HashSet<>();

    public static ResendManager getInstance() {
        return INSTANCE;
    }

    /** Whether the message with this id is queued to be sent again. */
    public synchronized boolean needResend(int messageId) {
        return pending.contains(messageId);
    }
}
