// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig):
// how a message row is framed (portrait, bubble, read state, centred).
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showReadState = false;
    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
    public boolean showContentBubble = true;
    public boolean showSummaryWithName = true;
    public boolean showProgress = true;
    public boolean showWarning = true;
}
