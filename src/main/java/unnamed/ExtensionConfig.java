package unnamed;

import java.util.List;

import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * The chat input's plugin board (RongImInitializer registers it): the kit's own plugins plus the gift
 * plugin, which PrivateChatFragment takes out again in group chats.
 */
public final class ExtensionConfig extends RongExtensionManager.DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId) {
        List<IPluginModule> modules = super.getPluginModules(type, targetId);
        modules.add(new GiftPluginModule());
        return modules;
    }
}
