// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.extension.RongExtensionManager): which plugin
// buttons each chat gets.
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private DefaultExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() { return INSTANCE; }

    public void setExtensionConfig(DefaultExtensionConfig config) { extensionConfig = config; }

    public DefaultExtensionConfig getExtensionConfig() { return extensionConfig; }

    /** The kit's own config: no plugins. The app's config adds its own. */
    public static class DefaultExtensionConfig {
        public List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId) {
            return new ArrayList<>();
        }
    }
}
