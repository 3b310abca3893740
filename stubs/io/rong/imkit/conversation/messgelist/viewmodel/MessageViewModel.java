// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel).
package io.rong.imkit.conversation.messgelist.viewmodel;

public class MessageViewModel extends androidx.lifecycle.ViewModel {
}
