// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.extension.RongExtension).
package io.rong.imkit.conversation.extension;

public class RongExtension {
}
