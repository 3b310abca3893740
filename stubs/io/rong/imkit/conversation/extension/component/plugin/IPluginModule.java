// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.extension.component.plugin.IPluginModule).
package io.rong.imkit.conversation.extension.component.plugin;

public interface IPluginModule {
}
