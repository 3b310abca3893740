/*
 * Handles key presses on search and number fields for several screens, choosing behavior by mode:
 * host is the screen and binding holds its views. In every mode work happens only when keycode 66
 * is released (action 1). Some modes first trim the text and run a search or apply the edited
 * number, and all modes then hide the soft keyboard for the relevant field. onKey always returns
 * false, so the event still reaches the view's normal handling.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorranix.live.library.ui.me.guild.activity.SearchAgencyMembersActivityHami;
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry;
import com.dorranix.live.library.ui.search.SearchV2ActivityWaxberry;
import com.dorranix.live.ui.page.rc_room.activity.RcStoreSendActivityExplorePineapple;
import com.dorranix.live.ui.page.rc_room.viewmodel.RcFriendListViewModel;

public final class EnterKeyListener2
        implements android.view.View.OnKeyListener {
    public final Object binding;
    /**
     * Values 0 to 3 pick a specific screen; any other value falls to the default branch, which
     * expects a StoreSendDialogFragment host and a StoreSendBinding.
     */
    public final int mode;
    public final Object host;

    /**
     * Arguments come in the order mode, host, binding; a host or binding of the wrong type for the
     * mode throws ClassCastException on the first key event.
     */
    public EnterKeyListener2(int i, Object obj, Object obj1) {
        mode = i;
        host = obj;
        binding = obj1;
    }

    // Reacts to the enter key (keycode 66) being released and hides the soft keyboard.
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyevent) {
        switch (mode) {
            default: {
                StoreSendDialogFragment fragment = (StoreSendDialogFragment) host;
                StoreSendBinding stateholder = (StoreSendBinding) binding;
                // The edited number is applied first, then focus leaves the field before the
                // keyboard is hidden.
                if (i == 66 && keyevent.getAction() == 1) {
                    fragment.onNumberEdited();
                    stateholder.editNumber.clearFocus();
                    View input = stateholder.editNumber;
                    Context context = fragment.getContext();
                    Object obj;
                    // With no attached context obj stays null, and the getClass call below then
                    // throws NullPointerException instead of skipping the hide.
                    if (context != null) {
                        obj = context.getSystemService("input_method");
                    } else {
                        obj = null;
                    }
                    obj.getClass();
                    ((InputMethodManager) obj).hideSoftInputFromWindow(input.getWindowToken(), 0);
                }
                return false;
            }
            case 1: { // '\001'
                RcStoreSendActivityExplorePineapple activity = (RcStoreSendActivityExplorePineapple) host;
                ImageHost imagehost = (ImageHost) binding;
                if (i == 66 && keyevent.getAction() == 1) {
                    // The search text comes from the activity's own binding and is trimmed, then
                    // stored as the keyword even when empty, and the friend list is refreshed with
                    // it.
                    ImageHost imagehost2 = activity.binding;
                    imagehost2.getClass();
                    String s = StringUtils3.trim(String.valueOf(((AppCompatEditText) imagehost2.searchInput).getText())).toString();
                    RcFriendListViewModel rcfriendlistviewmodel = activity.getViewModel();
                    rcfriendlistviewmodel.getClass();
                    s.getClass();
                    rcfriendlistviewmodel.keyword = s;
                    activity.getViewModel().refreshFriends(activity.getViewModel().keyword);
                    View input = (AppCompatEditText) imagehost.searchInput;
                    Object systemService = activity.getSystemService("input_method");
                    systemService.getClass();
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(input.getWindowToken(), 0);
                }
                return false;
            }
            case 2: { // '\002'
                SearchAgencyMembersActivityHami activity = (SearchAgencyMembersActivityHami) host;
                CherryHost userinfodao = (CherryHost) binding;
                // This mode only hides the keyboard; no search runs.
                if (i == 66 && keyevent.getAction() == 1) {
                    View edittext = (AppCompatEditText) userinfodao.cpInserter;
                    Object systemService = activity.getSystemService("input_method");
                    systemService.getClass();
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(edittext.getWindowToken(), 0);
                }
                return false;
            }
            case 3: { // '\003'
                SearchV2ActivityWaxberry activity = (SearchV2ActivityWaxberry) host;
                RoomUserItemBinding roomuseritembinding = (RoomUserItemBinding) binding;
                // As in mode 2, only the keyboard is hidden.
                if (i == 66 && keyevent.getAction() == 1) {
                    View edittext1 = (AppCompatEditText) roomuseritembinding.buffer;
                    Object systemService = activity.getSystemService("input_method");
                    systemService.getClass();
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(edittext1.getWindowToken(), 0);
                }
                return false;
            }
            case 0: { // '\0'
                InviteActivityCherry cherry = (InviteActivityCherry) host;
                StateHolder inviteBinding = (StateHolder) binding;
                if (i == 66 && keyevent.getAction() == 1) {
                    StateHolder cherrytab = cherry.binding;
                    cherrytab.getClass();
                    String s1 = StringUtils3.trim(String.valueOf(((AppCompatEditText) cherrytab.scaleX).getText())).toString();
                    // An empty trimmed query keeps the previous search key and list; only
                    // non-empty text replaces the key and refreshes the fans list.
                    if (s1.length() > 0) {
                        cherry.getViewModel().searchKey = s1;
                        cherry.getViewModel().refreshFansList();
                    }
                    View input = (AppCompatEditText) inviteBinding.scaleX;
                    Object obj1 = cherry.getSystemService("input_method");
                    obj1.getClass();
                    ((InputMethodManager) obj1).hideSoftInputFromWindow(input.getWindowToken(), 0);
                }
                return false;
            }
        }
    }
}
