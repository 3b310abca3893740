/*
 * Keeps the options dialog's root ShadowLayout, its option list and its title view together as
 * public final fields. The constructor stores its arguments as given, without looking anything up
 * or checking them for null.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lihang.ShadowLayout;

/** Views of dialog_form_selector_options: the options list under its title. */
public final class DialogFormSelectorOptionsBinding {
    public final ShadowLayout root;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    public DialogFormSelectorOptionsBinding(ShadowLayout root, RecyclerView recyclerView, AppCompatTextView titleView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public ShadowLayout getRoot() {
        return root;
    }
}
