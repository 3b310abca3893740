// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.extension.RongExtensionManager).
package io.rong.imkit.conversation.extension;

public class RongExtensionManager {
}
