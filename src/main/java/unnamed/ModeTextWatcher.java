/*
 * One TextWatcher serves many screens. The int mode passed at construction picks the branch that
 * runs in each of the three callbacks, and the Object target is cast to the type that branch
 * expects. Most search modes trim the query, toggle a clear icon, and reset the list when the
 * query is empty; otherwise they cancel and re-post a delayed task on the target's Handler, so
 * only the last change within the delay starts work. Form modes enable and restyle a confirm
 * button once the required fields are non-empty, and other modes forward the text to a callback. A
 * mode with no work in a given callback returns at once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


import com.dorranix.live.library.ui.search.SearchV2ActivityWaxberry;
import com.dorranix.live.ui.page.rc_room.activity.RcStoreSendActivityExplorePineapple;
import com.dorranix.live.ui.page.rc_room.viewmodel.RcFriendListViewModel;
import org.greenrobot.eventbus.EventBus;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.ApplyToAnchorActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.SearchAgencyMembersActivityHami;
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildListActivityMango;
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildMemberActivityCoconut;
import com.dorranix.live.library.ui.me.guild.bean.FormFieldBeanSeed;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;
import com.dorranix.live.library.ui.me.setting.activity.ModifyPhoneNumberActivityGoji;
import com.dorranix.live.library.ui.me.setting.activity.ModifyPhoneNumberConfirmActivityGoji;
import com.dorranix.live.library.ui.me.setting.activity.ResetPasswordActivity;
import com.dorranix.live.library.ui.me.setting.activity.ResetPasswordConfirmActivityGrape;
import com.dorranix.live.library.ui.me.setting.activity.SetChangePasswordActivityOrange;
import com.dorranix.live.library.ui.me.setting.activity.ValidateActivityCherry;
import com.dorranix.live.library.ui.me.wallet.presenter.IncomePresenter;
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry;
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagBlessInputView;
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagStreamerView;

/**
 * Shared text watcher; what it does depends on the mode it was created with and the target it holds.
 */
public final class ModeTextWatcher implements TextWatcher {
    /**
     * Mode selector, fixed at construction and read by each callback's switch. A value with no
     * case falls to that switch's default: in onTextChanged that is the withdraw-dialog branch
     * (for example mode 28), and in afterTextChanged it does nothing.
     */
    public final int switching_field;
    /**
     * Object that the active branch acts on. Every branch casts it without a check, so its runtime
     * type must match the mode, or the first text event throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without validation, so a wrong mode/target pairing only surfaces when the
     * text first changes.
     */
    public ModeTextWatcher(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    /**
     * Android calls this after i3 new characters replaced i2 old ones starting at index i;
     * charSequence already holds the new text.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.switching_field) {
            // Mode 0 only logs here; its limit and counter work happens in afterTextChanged.
            case 0:
                Log.i("onTextChanged", charSequence.toString());
                return;
            // Modes 1 to 6 do nothing here; those with work handle it in afterTextChanged.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return;
            case 7: {
                InviteActivityCherry inviteActivity = (InviteActivityCherry) this.target;
                StateHolder inviteHolder = inviteActivity.holder;
                // The query is read from the holder's edit field, not from charSequence, and then
                // trimmed, so input made only of spaces counts as empty. The clear view is set to
                // 8 (View.GONE) when the query is empty and 0 (View.VISIBLE) otherwise.
                String inviteQuery = StringUtils3.trim(String.valueOf(((AppCompatEditText) inviteHolder.scaleX).getText())).toString();
                ((View) inviteHolder.ratingMap).setVisibility(inviteQuery.length() <= 0 ? 8 : 0);
                // An empty query clears the view model's search key and reloads the full fan list.
                // A non-empty query starts no search from this watcher.
                if (inviteQuery.length() == 0) {
                    inviteActivity.getViewModel().searchKey = "";
                    inviteActivity.getViewModel().refreshFansList();
                }
                return;
            }
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return;
            case 13: {
                RcStoreSendActivityExplorePineapple rcStoreSendActivityExplore = (RcStoreSendActivityExplorePineapple) this.target;
                SearchBarBinding searchBar = rcStoreSendActivityExplore.imageHost;
                // Same shape as mode 7: the trimmed query decides whether the clear icon is shown.
                String friendQuery = StringUtils3.trim(String.valueOf(((AppCompatEditText) searchBar.searchEdit).getText())).toString();
                ((ImageView) searchBar.clearIcon).setVisibility(friendQuery.length() <= 0 ? 8 : 0);
                // The keyword is cleared before refreshFriends is called with it, so the refresh
                // always receives an empty string.
                if (friendQuery.length() == 0) {
                    RcFriendListViewModel viewModel = rcStoreSendActivityExplore.getViewModel();
                    viewModel.keyword = "";
                    rcStoreSendActivityExplore.getViewModel().refreshFriends(rcStoreSendActivityExplore.getViewModel().keyword);
                }
                return;
            }
            case 14:
            case 15:
                return;
            case 16: {
                SearchAgencyMembersActivityHami searchAgencyMembersActivity = (SearchAgencyMembersActivityHami) this.target;
                Handler agencyHandler = searchAgencyMembersActivity.handler;
                CherryHost agencyBinding = searchAgencyMembersActivity.binding;
                // The binding is checked for null before its views are touched, both when reading
                // the text and when setting the icon.
                String agencyQuery = StringUtils3.trim(String.valueOf(agencyBinding != null ? ((AppCompatEditText) agencyBinding.cpInserter).getText() : null)).toString();
                CherryHost agencyBinding2 = searchAgencyMembersActivity.binding;
                if (agencyBinding2 != null) {
                    ((ImageView) agencyBinding2.titleInserter).setVisibility(agencyQuery.length() <= 0 ? 8 : 0);
                }
                // An empty query resets the keyword and refreshes at once, passing the view
                // model's totalPages converted to a String. No delay applies here.
                if (agencyQuery.length() == 0) {
                    searchAgencyMembersActivity.getViewModel().keyword = "";
                    searchAgencyMembersActivity.getViewModel().refreshUnionSearchMembers(String.valueOf(searchAgencyMembersActivity.getViewModel().totalPages));
                    return;
                }
                // removeCallbacksAndMessages(null) clears everything pending on this handler
                // before the new post, so only the newest change survives. Example: with
                // delayMillis 500 and keystrokes at 0, 200 and 400 ms, only the task posted at 400
                // runs, at 900 ms. It also drops any other work queued on the same handler.
                agencyHandler.removeCallbacksAndMessages(null);
                agencyHandler.postDelayed(new SwitchRunnable(searchAgencyMembersActivity, 17), searchAgencyMembersActivity.delayMillis);
                return;
            }
            case 17: {
                // Mode 17 follows the same debounce pattern against a fragment. The target must
                // have a non-null binding, because it is dereferenced without a check.
                SearchGuildFragment searchPanel = (SearchGuildFragment) this.target;
                Handler panelHandler = searchPanel.handler;
                SearchGuildBinding panelBinding = searchPanel.binding;
                String panelQuery = StringUtils3.trim(String.valueOf(((AppCompatEditText) ((SearchBarHolder) panelBinding.searchBar).secondary).getText())).toString();
                SearchGuildBinding panelBinding2 = searchPanel.binding;
                ((AppCompatImageView) ((SearchBarHolder) panelBinding2.searchBar).tertiary).setVisibility(panelQuery.length() <= 0 ? 8 : 0);
                // An empty query calls resetSearch at once and leaves any earlier post in place; a
                // non-empty one replaces pending work with a fresh SwitchRunnable in mode 18 after
                // debounceDelay.
                if (panelQuery.length() == 0) {
                    searchPanel.resetSearch();
                } else {
                    panelHandler.removeCallbacksAndMessages(null);
                    panelHandler.postDelayed(new SwitchRunnable(searchPanel, 18), searchPanel.debounceDelay);
                }
                return;
            }
            case 18:
                return;
            case 19: {
                // Mode 19 only toggles the delete icon, using the raw untrimmed text, so a lone
                // space keeps the icon visible. The search for this mode runs in afterTextChanged.
                ImageView clearIcon = ((SearchGuildMemberActivityCoconut) this.target).deleteImage;
                if (TextUtils.isEmpty(charSequence)) {
                    clearIcon.setVisibility(8);
                    return;
                }
                clearIcon.setVisibility(0);
                return;
            }
            case 20: {
                SearchV2ActivityWaxberry searchV2Activity = (SearchV2ActivityWaxberry) this.target;
                Handler searchHandler = searchV2Activity.handler;
                RoomUserItemBinding roomUserItemBinding = searchV2Activity.binding;
                String searchText = StringUtils3.trim(String.valueOf(((AppCompatEditText) roomUserItemBinding.buffer).getText())).toString();
                ((ImageView) roomUserItemBinding.cache).setVisibility(searchText.length() > 0 ? 0 : 8);
                if (searchText.length() == 0) {
                    // An empty query is broadcast as SearchEvent(0, "") on the default EventBus,
                    // so subscribers reset themselves instead of this watcher refreshing directly.
                    // Pending debounced work is not cancelled on this path.
                    EventBus.getDefault().post(new SearchEvent(0, ""));
                } else {
                    searchHandler.removeCallbacksAndMessages(null);
                    searchHandler.postDelayed(new SwitchRunnable(searchV2Activity, 19), searchV2Activity.delayMillis);
                }
                return;
            }
            case 21:
            case 22:
                return;
            case 23: {
                // Modes 23 and 24 debounce every change unconditionally, including changes to
                // empty text, with no trimming and no icon handling.
                StorePurchaseDialog storePurchaseDialog = (StorePurchaseDialog) this.target;
                Handler purchaseHandler = storePurchaseDialog.getMainHandler();
                purchaseHandler.removeCallbacksAndMessages(null);
                purchaseHandler.postDelayed(new SwitchRunnable(storePurchaseDialog, 25), storePurchaseDialog.getInputDelayMillis());
                return;
            }
            case 24: {
                StoreSendDialogFragment storeSendDialogFragment = (StoreSendDialogFragment) this.target;
                Handler sendHandler = storeSendDialogFragment.getHandler();
                sendHandler.removeCallbacksAndMessages(null);
                sendHandler.postDelayed(new SwitchRunnable(storeSendDialogFragment, 26), storeSendDialogFragment.getDelayMillis());
                return;
            }
            case 25: {
                // Mode 25 runs the pending action immediately on each change. Casting null
                // succeeds, so it is the only branch here that tolerates a null target.
                PendingAction action = (PendingAction) this.target;
                if (action != null) {
                    action.execute();
                }
                return;
            }
            case 26:
                return;
            case 27: {
                WithdrawFragment withdrawFragment = (WithdrawFragment) this.target;
                // The input is rejected only when a single character is inserted at index 0 and
                // that character is '0'. Example: typing 0 into an empty field clears it. Typing 0
                // after 1 (i = 1) is kept, and pasting 05 at the start (i3 = 2) passes this check.
                if (charSequence.length() <= 0 || i != 0 || i3 != 1 || charSequence.charAt(0) != '0') {
                    withdrawFragment.clearButton.setVisibility(charSequence.length() > 0 ? 0 : 8);
                    // The font size is 13 while the field has text and 12 when it is empty.
                    withdrawFragment.diamondInput.setTextSize(charSequence.length() > 0 ? 13.0f : 12.0f);
                    long parseLong;
                    try {
                        // Non-numeric text, or digits too long for a long, parse as 0 and so
                        // disable the button. With the 100 threshold, 99 keeps the button disabled
                        // and 100 enables it.
                        parseLong = charSequence.length() > 0 ? Long.parseLong(charSequence.toString()) : 0L;
                    } catch (NumberFormatException e) {
                        parseLong = 0L;
                    }
                    withdrawFragment.confirmButton.setEnabled(parseLong >= 100L);
                    // The diamonds label mirrors the raw input and shows "0" for an empty field.
                    withdrawFragment.diamondsText.setText(charSequence.length() > 0 ? charSequence.toString() : "0");
                    IncomePresenter presenter = (IncomePresenter) withdrawFragment.getPresenter();
                    String coinsInput = charSequence.toString();
                    // Only a non-empty, all-digit input is converted; anything else shows 0
                    boolean digitsOnly = !TextUtils.isEmpty(coinsInput);
                    // The scan runs from the last character toward the first and stops at the
                    // first non-digit, leaving digitsOnly false.
                    for (int index = coinsInput.length() - 1; digitsOnly && index >= 0; index--) {
                        if (!Character.isDigit(coinsInput.charAt(index))) {
                            digitsOnly = false;
                        }
                    }
                    if (digitsOnly) {
                        long coins;
                        // An all-digit string can still overflow, for example twenty nines; the
                        // exception is caught and coins becomes 0.
                        try {
                            coins = Long.parseLong(coinsInput);
                        } catch (Exception e) {
                            e.printStackTrace();
                            coins = 0L;
                        }
                        // The remainder decides the displayed coins. Example: 1234 gives remainder
                        // 4 and shows 1230, while 1230 gives remainder 0 and is shown unchanged.
                        long remainder = coins % 10L;
                        // The coins text is written through the presenter's view, which may be
                        // null, so each write is guarded.
                        WithdrawFragment incomeView = presenter.view;
                        if (remainder == 0L) {
                            if (incomeView != null) {
                                ((WithdrawFragment) incomeView).coinsText.setText(MiscUtils.concatLong(coins, "", ""));
                            }
                            return;
                        }
                        // Round down to a multiple of ten
                        if (incomeView != null) {
                            ((WithdrawFragment) incomeView).coinsText.setText(MiscUtils.concatLong(coins - remainder, "", ""));
                        }
                        return;
                    }
                    // Any input that is not all digits shows "0" coins.
                    WithdrawFragment incomeView = presenter.view;
                    if (incomeView != null) {
                        ((WithdrawFragment) incomeView).coinsText.setText("0");
                    }
                    return;
                }
                // A leading zero is not allowed: clear the input without re-triggering this watcher
                withdrawFragment.diamondInput.removeTextChangedListener(this);
                // setSelection(0) is the only valid cursor position in the now-empty text.
                // Re-adding the listener keeps later typing watched.
                withdrawFragment.diamondInput.setText("");
                withdrawFragment.diamondInput.setSelection(0);
                withdrawFragment.diamondInput.addTextChangedListener(this);
                // The clear button is hidden because the field is now empty.
                withdrawFragment.clearButton.setVisibility(8);
                return;
            }
            default: {
                // Any mode without its own case lands here. If titleModule is null, nothing
                // happens, and the handler is not cleared either.
                WithdrawDialog withdrawDialog = (WithdrawDialog) this.target;
                Handler withdrawHandler = withdrawDialog.handler;
                UserTitleModule titleModule = withdrawDialog.titleModule;
                if (titleModule != null) {
                    String amount = StringUtils3.trim(((EditText) titleModule.source).getText().toString()).toString();
                    // Pending work is cancelled before the empty check, so clearing the field also
                    // drops a queued calculation and shows "0" immediately.
                    withdrawHandler.removeCallbacksAndMessages(null);
                    if (amount.length() == 0) {
                        ((TextView) titleModule.quaternary).setText("0");
                    } else {
                        // A non-empty, trimmed amount is handed to a ClickTaskRunnable in mode 4
                        // together with the module, after delayMillis.
                        withdrawHandler.postDelayed(new ClickTaskRunnable(withdrawDialog, 4, amount, titleModule), withdrawDialog.delayMillis);
                    }
                }
                return;
            }
        }
    }

    /**
     * Only mode 0 reacts here, by logging the text as it was before the change.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.switching_field) {
            case 0:
                Log.i("beforeTextChanged", charSequence.toString());
                return;
            default:
                return;
        }
    }

    /**
     * editable is the live buffer. Changing it here makes Android call the watchers again, which
     * mode 0 relies on.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // z starts true and is cleared only in modes 22 and 26, where it records whether the
        // required field is non-empty.
        boolean z = true;
        switch (this.switching_field) {
            case 0:
                Log.i("afterTextChanged", editable.toString());
                // Text longer than 140 characters is cut to 140. The delete re-enters this method,
                // and that pass finds 140 characters and updates the counter. Example: pasting 150
                // characters leaves 140 and shows 140/140.
                if (editable.length() > 140) {
                    editable.delete(140, editable.length());
                }
                ((ApplyToAnchorActivityFig) this.target).countView.setText(editable.length() + "/140");
                return;
            case 1:
                BinderPhoneActivityViewLemon binderPhoneActivity = (BinderPhoneActivityViewLemon) this.target;
                // The bind button is enabled only when both the phone and SMS code fields are
                // non-empty. Text is not trimmed, so spaces count.
                if (binderPhoneActivity.phoneEdit.getText().toString().length() <= 0 || binderPhoneActivity.smsCodeEdit.getText().toString().length() <= 0) {
                    binderPhoneActivity.bindRequestButton.setTextColor(binderPhoneActivity.getResources().getColor(R.color.fig_color_333333));
                    binderPhoneActivity.bindRequestButton.setBackgroundResource(R.drawable.mulberry_shape_eeeeee_50);
                    binderPhoneActivity.bindRequestButton.setEnabled(false);
                    return;
                }
                binderPhoneActivity.bindRequestButton.setTextColor(binderPhoneActivity.getResources().getColor(R.color.white_kiwi));
                binderPhoneActivity.bindRequestButton.setBackgroundResource(R.drawable.banana_bind_phone_box);
                binderPhoneActivity.bindRequestButton.setEnabled(true);
                return;
            case 2:
                ((Function1) this.target).invoke(String.valueOf(editable));
                return;
            case 3:
                ((TextView) ((AgencyViewBinding) this.target).countView).setText(MiscUtils.concatIntString(editable != null ? editable.length() : 0, "/20"));
                return;
            case 5:
                ((FormFieldBeanSeed) this.target).setInputText(editable != null ? StringUtils3.trim(editable.toString()).toString() : "");
                return;
            case 6: {
                HappyBagBlessInputView happyBagBlessInputView = (HappyBagBlessInputView) this.target;
                // The count text is refreshed before the listener is notified, whether or not a
                // listener is set.
                happyBagBlessInputView.updateCountText();
                HappyBagBlessInputView.OnTextChangedListener listener = happyBagBlessInputView.textChangedListener;
                if (listener != null) {
                    String blessingText = editable != null ? editable.toString() : "";
                    // The listener is cast to HappyBagListener to reach its dialog, so any other
                    // listener type would fail here.
                    CreateHappyBagDialog dialog = ((HappyBagListener) listener).dialog;
                    // Any edit clears the dialog's isBlessingSelected flag before the streamer
                    // text is updated.
                    dialog.isBlessingSelected = false;
                    HappyBagStreamerView streamerView = (HappyBagStreamerView) dialog.getBinding().happyBagStreamerView;
                    // A blank blessing falls back to the input's hint text
                    CharSequence blessing = StringUtils3.isBlank(blessingText) ? null : blessingText;
                    streamerView.setBlessing(blessing == null ? ((HappyBagBlessInputView) dialog.getBinding().blessInputView).getHintText() : blessing);
                }
                return;
            }
            case 7:
                return;
            case 8:
                // Mode 8 uses the same two-field rule as mode 1, applied to the phone and code
                // fields. Modes 9 and 14 repeat it for their own activities.
                ModifyPhoneNumberActivityGoji modifyPhoneNumberActivity = (ModifyPhoneNumberActivityGoji) this.target;
                if (modifyPhoneNumberActivity.phoneEdit.getText().toString().length() <= 0 || modifyPhoneNumberActivity.codeEdit.getText().toString().length() <= 0) {
                    modifyPhoneNumberActivity.bindPhoneButton.setTextColor(modifyPhoneNumberActivity.getResources().getColor(R.color.fig_color_333333));
                    modifyPhoneNumberActivity.bindPhoneButton.setBackgroundResource(R.drawable.mulberry_shape_eeeeee_50);
                    modifyPhoneNumberActivity.bindPhoneButton.setEnabled(false);
                    return;
                }
                modifyPhoneNumberActivity.bindPhoneButton.setTextColor(modifyPhoneNumberActivity.getResources().getColor(R.color.white_kiwi));
                modifyPhoneNumberActivity.bindPhoneButton.setBackgroundResource(R.drawable.banana_bind_phone_box);
                modifyPhoneNumberActivity.bindPhoneButton.setEnabled(true);
                return;
            case 9:
                ModifyPhoneNumberConfirmActivityGoji modifyPhoneNumberConfirmActivity = (ModifyPhoneNumberConfirmActivityGoji) this.target;
                if (modifyPhoneNumberConfirmActivity.phoneEdit.getText().toString().length() <= 0 || modifyPhoneNumberConfirmActivity.codeEdit.getText().toString().length() <= 0) {
                    modifyPhoneNumberConfirmActivity.bindPhoneButton.setTextColor(modifyPhoneNumberConfirmActivity.getResources().getColor(R.color.fig_color_333333));
                    modifyPhoneNumberConfirmActivity.bindPhoneButton.setBackgroundResource(R.drawable.mulberry_shape_eeeeee_50);
                    modifyPhoneNumberConfirmActivity.bindPhoneButton.setEnabled(false);
                    return;
                }
                modifyPhoneNumberConfirmActivity.bindPhoneButton.setTextColor(modifyPhoneNumberConfirmActivity.getResources().getColor(R.color.white_kiwi));
                modifyPhoneNumberConfirmActivity.bindPhoneButton.setBackgroundResource(R.drawable.banana_bind_phone_box);
                modifyPhoneNumberConfirmActivity.bindPhoneButton.setEnabled(true);
                return;
            case 10:
                ((InputCallbackHolder) this.target).dismissCallback.invoke(String.valueOf(editable));
                return;
            case 11:
                ((ItemFunction) this.target).invoke(String.valueOf(editable));
                return;
            case 12:
                ((InputBackHolder) this.target).backHandler.invoke(String.valueOf(editable));
                return;
            case 13:
                return;
            case 14:
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.target;
                if (resetPasswordActivity.phoneEdit.getText().toString().length() <= 0 || resetPasswordActivity.codeEdit.getText().toString().length() <= 0) {
                    resetPasswordActivity.bindPhoneButton.setTextColor(resetPasswordActivity.getResources().getColor(R.color.fig_color_333333));
                    resetPasswordActivity.bindPhoneButton.setBackgroundResource(R.drawable.mulberry_shape_eeeeee_50);
                    resetPasswordActivity.bindPhoneButton.setEnabled(false);
                    return;
                }
                resetPasswordActivity.bindPhoneButton.setTextColor(resetPasswordActivity.getResources().getColor(R.color.white_kiwi));
                resetPasswordActivity.bindPhoneButton.setBackgroundResource(R.drawable.banana_bind_phone_box);
                resetPasswordActivity.bindPhoneButton.setEnabled(true);
                return;
            case 15:
                ResetPasswordConfirmActivityGrape resetPasswordConfirmActivity = (ResetPasswordConfirmActivityGrape) this.target;
                // Only the new-password field gates the confirm button, and any non-empty text
                // enables it.
                if (resetPasswordConfirmActivity.newPasswordEdit.getText().toString().length() > 0) {
                    resetPasswordConfirmActivity.confirmButton.setTextColor(resetPasswordConfirmActivity.getResources().getColor(R.color.white_kiwi));
                    resetPasswordConfirmActivity.confirmButton.setBackgroundResource(R.drawable.banana_bind_phone_box);
                    resetPasswordConfirmActivity.confirmButton.setEnabled(true);
                    return;
                }
                resetPasswordConfirmActivity.confirmButton.setTextColor(resetPasswordConfirmActivity.getResources().getColor(R.color.fig_color_333333));
                resetPasswordConfirmActivity.confirmButton.setBackgroundResource(R.drawable.mulberry_shape_eeeeee_50);
                resetPasswordConfirmActivity.confirmButton.setEnabled(false);
                return;
            case 16:
                return;
            case 17:
                return;
            case 18: {
                editable.toString();
                SearchGuildListActivityMango searchGuildListActivity = (SearchGuildListActivityMango) this.target;
                // Pending search messages (what 0) are removed and the list is emptied at once, so
                // stale results never stay on screen while the user types.
                searchGuildListActivity.handler.removeMessages(0);
                searchGuildListActivity.adapter.setNewData(null);
                searchGuildListActivity.adapter.notifyDataSetChanged();
                if (TextUtils.isEmpty(editable.toString())) {
                    // An empty query shows the no-data message instead of starting a search.
                    searchGuildListActivity.showStatusMessage(searchGuildListActivity.getString(R.string.peach_search_no_data));
                    return;
                }
                searchGuildListActivity.showLoading();
                // Debounce the search request
                Message message = Message.obtain();
                message.what = 0;
                message.obj = editable.toString();
                // The delay is fixed at 800 ms, with the text carried in message.obj. Typing at
                // intervals under 800 ms delivers only the last text, because each change removes
                // the previous message first.
                searchGuildListActivity.handler.sendMessageDelayed(message, 800L);
                return;
            }
            case 19: {
                editable.toString();
                SearchGuildMemberActivityCoconut searchGuildMemberActivity = (SearchGuildMemberActivityCoconut) this.target;
                // Same debounce as mode 18 without notifyDataSetChanged; an empty query removes
                // the status fragment instead of showing a message.
                searchGuildMemberActivity.handler.removeMessages(0);
                searchGuildMemberActivity.adapter.setNewData(null);
                if (TextUtils.isEmpty(editable.toString())) {
                    searchGuildMemberActivity.removeStatusFragment();
                    return;
                }
                searchGuildMemberActivity.showLoading();
                Message message = Message.obtain();
                message.what = 0;
                message.obj = editable.toString();
                searchGuildMemberActivity.handler.sendMessageDelayed(message, 800L);
                return;
            }
            case 20:
                return;
            case 21:
                return;
            case 22:
                // The confirm view is enabled only when both the secondary and tertiary edit
                // fields are non-empty. A null binding skips the update entirely.
                FragmentGuildAgencyBinding viewBindingHolder = ((SetChangePasswordActivityOrange) this.target).binding;
                if (viewBindingHolder != null) {
                    TextView textView = (TextView) viewBindingHolder.source;
                    EditText editText = (EditText) viewBindingHolder.secondary;
                    if (editText.getText().toString().length() <= 0 || ((EditText) viewBindingHolder.tertiary).getText().toString().length() <= 0) {
                        z = false;
                    }
                    if (z) {
                        textView.setBackgroundResource(R.drawable.blackberry_shape_confirm_selected_5);
                        textView.setEnabled(true);
                    } else {
                        textView.setBackgroundResource(R.drawable.blackberry_shape_confirm_5);
                        textView.setEnabled(false);
                    }
                }
                return;
            case 23:
                return;
            case 24:
                return;
            case 25:
                return;
            case 26:
                // Both flag text views are hidden on every change, with the holder re-read and
                // null-checked before each access.
                StateHolder stateHolder = ((ValidateActivityCherry) this.target).holder;
                if (stateHolder != null) {
                    ((TextView) stateHolder.flagD).setVisibility(8);
                }
                stateHolder = ((ValidateActivityCherry) this.target).holder;
                if (stateHolder != null) {
                    ((TextView) stateHolder.flagC).setVisibility(8);
                }
                // The button is enabled when either field has text, unlike mode 22, which needs
                // both. Example: scaleX empty and scaleY "a" still enables it.
                StateHolder stateHolder2 = ((ValidateActivityCherry) this.target).holder;
                if (stateHolder2 != null) {
                    TextView textView2 = (TextView) stateHolder2.giftMap;
                    EditText editText2 = (EditText) stateHolder2.scaleX;
                    if (editText2.getText().toString().length() <= 0) {
                        z = false;
                    }
                    if (z || ((EditText) stateHolder2.scaleY).getText().toString().length() > 0) {
                        textView2.setBackgroundResource(R.drawable.blackberry_shape_confirm_selected_5);
                        textView2.setEnabled(true);
                    } else {
                        textView2.setBackgroundResource(R.drawable.blackberry_shape_confirm_5);
                        textView2.setEnabled(false);
                    }
                }
                return;
            default:
                return;
        }
    }
}
