/*
 * Dialog fragment that inflates the turntable rule layout into a full-width panel with a
 * transparent background and custom window animations.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorranix.live.R;

public class TurntableRuleDialog extends BaseDialogFragment3 {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Window window = getDialog().getWindow();
        View inflate = inflater.inflate(R.layout.dialog_turntable_rule_blueberry, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.PineappleMyMedalStyle);
        window.setGravity(80);
        return inflate;
    }
}
