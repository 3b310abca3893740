// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.ConversationListFragment).
package io.rong.imkit.conversationlist;

public class ConversationListFragment extends androidx.fragment.app.Fragment {
}
