// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.extension.component.inputpanel.InputPanel).
package io.rong.imkit.conversation.extension.component.inputpanel;

public class InputPanel {
}
