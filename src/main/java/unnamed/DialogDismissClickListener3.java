package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorranix.live.library.ui.me.guild.activity.GuildActivityPear;
import com.dorranix.live.library.ui.me.guild.activity.GuildAllDataActivityLemon;
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagBlessInputView;

/**
 * The click of a close, back or refresh button, chosen by kind: a dialog's close button dismisses
 * it, a screen's back button closes the screen, and the rest hand the click to their owner.
 */
public final class DialogDismissClickListener3 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogDismissClickListener3(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 8: {
                // A group page's header back button closes the page's screen.
                Activity activity = ((Fragment) owner).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 12:
                ((GuildActivityPear) owner).onViewClicked(view);
                break;
            case 13:
                ((GuildAllDataActivityLemon) owner).onViewClicked(view);
                break;
            case 18: {
                RefreshClickListener listener = ((HappyBagBlessInputView) owner).refreshClickListener;
                if (listener != null) {
                    listener.onRefreshClick();
                }
                break;
            }
            case 20:
            case 23:
                ((DialogFragment) owner).dismiss();
                break;
            case 21:
            case 22:
            case 28:
                ((Activity) owner).finish();
                break;
            default:
                throw new IllegalStateException("DialogDismissClickListener3 kind " + kind + " has no click");
        }
    }
}
