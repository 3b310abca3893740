// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.readreceipt.MessageReadDetailViewModel).
package io.rong.imkit.conversation.readreceipt;

public class MessageReadDetailViewModel extends androidx.lifecycle.ViewModel {
}
