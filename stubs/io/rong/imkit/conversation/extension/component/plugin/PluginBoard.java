// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.extension.component.plugin.PluginBoard): the row
// of plugin buttons under the chat input.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.RongExtension;

/**
 * Lays the plugins out as one horizontal row of plain text buttons with the icon above the title,
 * unlike the kit's own board, which is a paged grid of icon cells.
 */
public class PluginBoard extends LinearLayout {
    private final List<IPluginModule> modules = new ArrayList<>();
    private Fragment fragment;
    private RongExtension extension;

    public PluginBoard(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void bind(Fragment fragment, RongExtension extension) {
        this.fragment = fragment;
        this.extension = extension;
    }

    public List<IPluginModule> getPluginModules() { return new ArrayList<>(modules); }

    public void addPlugin(IPluginModule module) {
        modules.add(module);
        redraw();
    }

    public void removePlugin(IPluginModule module) {
        modules.remove(module);
        redraw();
    }

    private void redraw() {
        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            IPluginModule module = modules.get(i);
            Button button = new Button(getContext());
            button.setText(module.obtainTitle(getContext()));
            button.setCompoundDrawablesWithIntrinsicBounds(null, module.obtainDrawable(getContext()), null, null);
            int index = i;
            button.setOnClickListener(v -> module.onClick(fragment, extension, index));
            addView(button);
        }
    }
}
