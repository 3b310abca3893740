package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.fragment.PrivateChatFragment;

import java.util.List;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * The chat input's plugin board (RongImInitializer registers it): the kit's own plugins plus the gift
 * plugin and the photo/video plugin; the gift plugin is the one which PrivateChatFragment takes out again in group chats.
 */
public final class ExtensionConfig extends RongExtensionManager.DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId) {
        List<IPluginModule> modules = super.getPluginModules(type, targetId);
        modules.add(new GiftPluginModule());
        modules.add(new MediaPluginModule());
        return modules;
    }

    /** The photo/video button: opens the private chat's media picker (PrivateChatFragment.openMediaPicker). */
    public static final class MediaPluginModule implements IPluginModule {
        @Override
        public Drawable obtainDrawable(Context context) {
            return null;
        }

        @Override
        public String obtainTitle(Context context) {
            return context == null ? null : context.getString(R.string.rc_ext_plugin_image);
        }

        @Override
        public void onClick(Fragment fragment, RongExtension extension, int index) {
            if (fragment instanceof PrivateChatFragment) ((PrivateChatFragment) fragment).openMediaPicker();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }
    }
}
