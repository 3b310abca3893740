// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.extension.RongExtensionViewModel).
package io.rong.imkit.conversation.extension;

public class RongExtensionViewModel extends androidx.lifecycle.ViewModel {
}
