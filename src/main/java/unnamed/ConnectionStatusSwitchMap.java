/*
 * Has one entry per RongIMClient connection status; only CONNECTED's ordinal is set to 1, so every
 * other status maps to 0.
 */
package unnamed;

import io.rong.imlib.RongIMClient;

// Maps connection status ordinals to switch case labels.
public abstract class ConnectionStatusSwitchMap {
    public static final int[] $SwitchMap$io$rong$imlib$RongIMClient$ConnectionStatusListener$ConnectionStatus = new int[RongIMClient.ConnectionStatusListener.ConnectionStatus.values().length];

    static {
        // A missing CONNECTED constant is ignored rather than failing class initialization.
        try {
            $SwitchMap$io$rong$imlib$RongIMClient$ConnectionStatusListener$ConnectionStatus[RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
