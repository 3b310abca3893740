// Stand-in for RongCloud IM kit (io.rong.imkit.RongIM): the kit's older entry point, over IMCenter and the
// in-memory RongIMClient stand-in.
package io.rong.imkit;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() { return INSTANCE; }

    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, timeLimit, callback);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static boolean addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        return RongIMClient.addOnReceiveMessageListener(listener);
    }

    public static boolean removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        return RongIMClient.removeOnReceiveMessageListener(listener);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        IMCenter.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void logout() { RongIMClient.getInstance().logout(); }

    public void disconnect() { RongIMClient.getInstance().disconnect(); }
}
