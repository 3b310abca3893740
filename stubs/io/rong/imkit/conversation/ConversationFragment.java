// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.ConversationFragment).
package io.rong.imkit.conversation;

public class ConversationFragment extends androidx.fragment.app.Fragment {
}
