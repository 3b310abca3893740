package unnamed;

import android.view.View;

/**
 * The looked-up views of one screen's layout: the root, then five views in the order the screen
 * passes them (kind tells the screens apart: 1 GuildAgencyActivityMango, 3
 * SetChangePasswordActivityOrange, 14 ExploreActivityFragment). Each screen casts them back to
 * their view types.
 */
public final class FragmentGuildAgencyBinding {
    public final View root;
    public final Object source;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final int kind;

    public FragmentGuildAgencyBinding(View root, Object source, Object secondary, Object tertiary, Object quaternary,
                                      Object quinary, int kind) {
        this.root = root;
        this.source = source;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
