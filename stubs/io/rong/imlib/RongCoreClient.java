// Stand-in for RongCloud IM SDK (io.rong.imlib.RongCoreClient): the core client's face of the in-memory
// store kept by the RongIMClient stand-in.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Conversation;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private static IRongCoreListener.RCLogInfoListener logInfoListener;
    private boolean singleProcess;
    private int logLevel;
    private long logFileMaxSize;

    public static RongCoreClient getInstance() { return INSTANCE; }

    public static void setRCLogInfoListener(IRongCoreListener.RCLogInfoListener listener) {
        logInfoListener = listener;
    }

    static void log(String line) {
        IRongCoreListener.RCLogInfoListener listener = logInfoListener;
        if (listener != null) listener.onRCLogInfoOccurred(line);
    }

    public void enableSingleProcess(boolean enable) { singleProcess = enable; }

    /**
     * This level and the file size below are only stored and never read in this stub, while the
     * real client applies them to its log output.
     */
    public void setRLogLevel(int level) { logLevel = level; }

    public void setRLogFileMaxSize(long size) { logFileMaxSize = size; }

    public String getCurrentUserId() { return RongIMClient.getInstance().getCurrentUserId(); }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void getConversationListByPage(IRongCoreCallback.ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> page = RongIMClient.page(RongIMClient.getInstance().conversationList(types), timeStamp, count);
        if (callback != null) callback.onSuccess(page);
    }

    public void getConversation(Conversation.ConversationType type, String targetId,
                                IRongCoreCallback.ResultCallback<Conversation> callback) {
        if (callback != null) callback.onCallback(RongIMClient.getInstance().findConversation(type, targetId));
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   IRongCoreCallback.ResultCallback<Boolean> callback) {
        boolean removed = RongIMClient.getInstance().deleteConversation(type, targetId);
        if (callback != null) callback.onSuccess(removed);
    }
}
