// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.RongConversationActivity).
package io.rong.imkit.conversation;

public class RongConversationActivity extends io.rong.imkit.base.BaseActivity {
}
