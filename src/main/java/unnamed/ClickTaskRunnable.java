/*
 * Runs one of five deferred UI tasks, chosen by taskType, on the three objects given to the
 * constructor. Their types differ for each task. Types 0 to 3 reset mic seats and update the mic
 * queue, hide an animation and toggle an icon, or evaluate a script in a WebView in two ways. Any
 * other type updates a withdraw dialog from typed text. Each case casts target, argument and
 * payload to the types it expects, so a mismatched set fails with a ClassCastException.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryV3BeanSeed;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public final class ClickTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;
    public final Object payload;

    public ClickTaskRunnable(Object target, int taskType, Object argument, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Long value = null;
        Object payload = this.payload;
        Object argument = this.argument;
        Object target = this.target;
        switch (taskType) {
            case 0: {
                DatabaseHolder holder = (DatabaseHolder) target;
                IMChatRoomMemberSeed seed = (IMChatRoomMemberSeed) argument;
                List list = (List) payload;
                // The shared micSeats collection is emptied first, so updateMicQueue runs against
                // no leftover seats.
                RoomChatState.getInstance().micSeats.clear();
                RoomChatManager.updateMicQueue((RoomChatManager) holder.tertiary, seed, list);
                return;
            }
            case 1: {
                TitleDetailsDialogFragment fragment = (TitleDetailsDialogFragment) target;
                ResourceCoordinator coordinator = (ResourceCoordinator) argument;
                String text = (String) payload;
                // This runs only while the fragment still has a binding. The animation view is
                // hidden (8 is View.GONE), and the icon is shown (0 is View.VISIBLE) only when the
                // text has at least one character.
                if (fragment.binding != null) {
                    ((SVGAImageView) coordinator.primary).setVisibility(8);
                    ((AppCompatImageView) coordinator.tertiary).setVisibility(text.length() != 0 ? 0 : 8);
                }
                return;
            }
            case 2: {
                WebCommonWebViewActivityMango activity = (WebCommonWebViewActivityMango) target;
                WebView webView = (WebView) argument;
                String script = (String) payload;
                // The script is skipped once the activity is destroyed. Any exception from
                // evaluation is printed and swallowed, so this task does not throw.
                if (!activity.destroyed) {
                    try {
                        webView.evaluateJavascript(script, new JavascriptResultCallback());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 3: {
                WebJsBridge bridge = (WebJsBridge) target;
                WebView webView = (WebView) argument;
                String script = (String) payload;
                // The script runs only if the bridge still refers to this exact WebView and the
                // view is attached. A script queued for a replaced or detached view is dropped,
                // and its result is ignored.
                if (bridge.webViewRef.get() == webView && webView.isAttachedToWindow()) {
                    webView.evaluateJavascript(script, null);
                }
                return;
            }
            default: {
                WithdrawDialog withdrawDialog = (WithdrawDialog) target;
                String text = (String) argument;
                UserTitleModule module = (UserTitleModule) payload;
                // Nothing happens until the dialog has a seed.
                if (withdrawDialog.seed != null) {
                    // Does nothing when the text is empty or not a whole number.
                    long inputValue;
                    try {
                        inputValue = Long.parseLong(text);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    AnchorSalaryV3BeanSeed seed = withdrawDialog.seed;
                    Long extractable;
                    if (seed != null) {
                        extractable = seed.getExtractable();
                    } else {
                        extractable = null;
                    }
                    // This throws a NullPointerException when the seed has no extractable value.
                    extractable.getClass();
                    // Clamp the entered amount to the extractable maximum
                    if (inputValue > extractable) {
                        // Example: with extractable 500 and input 800, the field is reset to "500"
                        // and the cursor is placed after its 3 characters.
                        TextView view = (EditText) module.source;
                        AnchorSalaryV3BeanSeed seedValue = withdrawDialog.seed;
                        view.setText(String.valueOf(seedValue != null ? seedValue.getExtractable() : null));
                        EditText input = (EditText) module.source;
                        AnchorSalaryV3BeanSeed seedForSelection = withdrawDialog.seed;
                        input.setSelection(String.valueOf(seedForSelection != null ? seedForSelection.getExtractable() : value).length());
                    } else {
                        // Otherwise the amount times the seed's multiple is shown in the other
                        // view, so input 200 with multiple 3 shows 600. A missing multiple throws
                        // at getClass.
                        TextView view = (TextView) module.quaternary;
                        long amount = Long.parseLong(text);
                        AnchorSalaryV3BeanSeed seedValue = withdrawDialog.seed;
                        if (seedValue != null) {
                            value = seedValue.getMultiple();
                        }
                        value.getClass();
                        view.setText(String.valueOf(value.longValue() * amount));
                    }
                }
                return;
            }
        }
    }
}
