// Stand-in for RongCloud IM kit (io.rong.imkit.MessageItemLongClickAction).
package io.rong.imkit;

public class MessageItemLongClickAction {
}
