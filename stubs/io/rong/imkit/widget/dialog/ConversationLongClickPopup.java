// Stand-in for RongCloud IM kit (io.rong.imkit.widget.dialog.ConversationLongClickPopup).
package io.rong.imkit.widget.dialog;

public class ConversationLongClickPopup {
}
