// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel).
package io.rong.imkit.conversationlist.viewmodel;

public class ConversationListViewModel extends androidx.lifecycle.ViewModel {
}
