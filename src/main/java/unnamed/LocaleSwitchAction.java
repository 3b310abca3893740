/*
 * Switches the app locale to a language picked by position when the action runs. The position
 * given at construction selects one of eleven language codes. The owning fragment supplies the
 * Context that LocaleUtils2.setLocale receives.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class LocaleSwitchAction implements ActionCallback {
    /**
     * Zero-based position in the language list, where 0 through 9 map to explicit codes.
     */
    public final int index;
    public final MineFragment fragment;

    public LocaleSwitchAction(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void perform2() {
        int index = this.index;
        Fragment fragment = this.fragment;
        // Positions map in a fixed order, e.g. index 3 selects "ar", so reordering the cases
        // changes which language each position selects.
        switch (index) {
            case 0:
                LocaleUtils2.setLocale(fragment.getContext(), "en");
                break;
            case 1:
                LocaleUtils2.setLocale(fragment.getContext(), "fa");
                break;
            case 2:
                LocaleUtils2.setLocale(fragment.getContext(), "prs");
                break;
            case 3:
                LocaleUtils2.setLocale(fragment.getContext(), "ar");
                break;
            case 4:
                LocaleUtils2.setLocale(fragment.getContext(), "tr");
                break;
            case 5:
                LocaleUtils2.setLocale(fragment.getContext(), "ur");
                break;
            case 6:
                LocaleUtils2.setLocale(fragment.getContext(), "pt");
                break;
            case 7:
                LocaleUtils2.setLocale(fragment.getContext(), "id");
                break;
            case 8:
                LocaleUtils2.setLocale(fragment.getContext(), "ms");
                break;
            case 9:
                LocaleUtils2.setLocale(fragment.getContext(), "es");
                break;
            // Any other index, negative or above 9, selects "ru".
            default:
                LocaleUtils2.setLocale(fragment.getContext(), "ru");
        }

    }
}
