/*
 * Routes view clicks to one of many screen actions, chosen by the action code fixed at
 * construction. target is the object that action works on, and it is cast to the type that code
 * expects, so pairing a code with the wrong target fails with ClassCastException on click. Most
 * codes dismiss or finish the target, clear a text field, open a user profile or reload a list; a
 * few build popups or dialogs. Any code not listed, including 1, falls to the default branch,
 * which reloads the room manager list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.RankingInfoSeed;
import com.dorranix.live.core.room.queue.bean.RoomConsumeInfoSeed;
import com.dorranix.live.library.room.avroom.activity.RoomRoomManagerListActivityFig;
import com.dorranix.live.library.ui.login.activity.PhoneVerificationCodeLoginActivityLemon;
import com.dorranix.live.library.ui.me.guild.activity.PresidentCheckDataActivityBanana;
import com.dorranix.live.library.ui.me.guild.activity.PresidentCheckDataActivityOrange;
import com.dorranix.live.library.ui.me.setting.activity.ResetPasswordActivity;
import com.dorranix.live.library.ui.me.setting.activity.ResetPasswordConfirmActivityGrape;
import com.dorranix.live.ui.page.home.find.activity.RoomActivityActivityFig;
import com.dorranix.live.ui.page.rc_room.activity.RcDialogConversationActivityLemon;
import com.dorranix.live.ui.page.room.RoomBlackListDialog;
import com.dorranix.live.ui.page.room.countdowngame.RoomCountDownRankDialog;
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownGameEntranceView;
import com.dorranix.live.ui.page.room.happybag.RoomHappyBagListDialog;
import com.dorranix.live.ui.page.room.hot.RoomHotFragment;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.pk.PkMainFragmentOlive;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersFragment;
import android.app.Activity;
import android.view.animation.AccelerateDecelerateInterpolator;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dorranix.live.ui.page.rc_room.activity.RcStoreSendActivityExplorePineapple;

public final class ClickActionListener
implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                // Uses the child fragment manager, so the agent picker dialog belongs to the
                // fragment.
                FragmentManager childFragmentManager = ((PaidByAgentFragment) target).getChildFragmentManager();
                new SelectAgentDialog().show(childFragmentManager);
                return;
            }
            case 2: {
                ((PhoneVerificationCodeLoginActivityLemon) target).finish();
                return;
            }
            case 3: {
                PkMainFragmentOlive fragment = (PkMainFragmentOlive) target;
                // Shows the loading state first, then asks the Pk view model to reload.
                fragment.showLoading();
                fragment.getPkVm().refresh();
                return;
            }
            case 4: {
                ((AppCompatEditText) ((FocusPair) target).third).setText("");
                return;
            }
            case 5: {
                WithdrawMenuFragment fragment = (WithdrawMenuFragment) target;
                PopupHelper popup = new PopupHelper(fragment.requireContext());
                // The popup fields are assigned before initPopup, and the option views are looked
                // up only after it.
                popup.contentView = null;
                popup.layoutRes = R.layout.layout_platform_withdrawal_menu;
                popup.outsideTouchable = true;
                popup.initPopup();
                popup.dismissListener = new WithdrawMenuDismissListener(fragment);
                // Both salary options share one listener type, told apart by 0 for coin and 1 for
                // money, and each is handed the fragment and the popup.
                popup.getContentView().findViewById(R.id.iv_salary_coin).setOnClickListener(new SalaryOptionClickListener(fragment, popup, 0));
                popup.getContentView().findViewById(R.id.iv_salary_money).setOnClickListener(new SalaryOptionClickListener(fragment, popup, 1));
                BindingViews binding = fragment.binding;
                // Anchors the popup to the binding's quaternary view, then turns the arrow in
                // primary by 180 degrees over 300 ms with ease-in-out.
                popup.showAnchored((ConstraintLayout) binding.quaternary);
                BindingViews arrowBinding = fragment.binding;
                ((AppCompatImageView) arrowBinding.primary).animate().rotation(180.0f).setDuration(300L)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).start();
                return;
            }
            case 6: {
                ((EditRowViews) target).inputField.setText("");
                return;
            }
            case 7: {
                ((PresidentCheckDataActivityBanana) target).onViewClicked(view);
                return;
            }
            case 8: {
                ((PresidentCheckDataActivityOrange) target).onViewClicked(view);
                return;
            }
            case 9: {
                // Does nothing unless a view listener is set. That listener must be a
                // PresidentDataLoadListener, whose activity becomes the picker's callback.
                Tag viewListener = ((PresidentCheckView) target).viewListener;
                if (viewListener != null) {
                    PresidentCheckDataActivityBanana activity = ((PresidentDataLoadListener) viewListener).activity;
                    DateRangePickerFragment picker = new DateRangePickerFragment();
                    picker.callback = activity;
                    // Both date bounds are set to 0 before the picker is shown under the tag
                    // datePicker.
                    picker.minDate = 0L;
                    picker.maxDate = 0L;
                    picker.show(activity.getSupportFragmentManager(), "datePicker");
                }
                return;
            }
            case 10: {
                RankingInfoSeed rankingInfo = (RankingInfoSeed) target;
                // Opens the profile of the ranked user by uid.
                LayoutUtils.openUserInfo(view.getContext(), rankingInfo.getUid());
                return;
            }
            case 11: {
                RcDialogConversationActivityLemon activity = (RcDialogConversationActivityLemon) target;
                // The conversation fragment gets the back press first. The activity finishes only
                // when no fragment is set or the fragment returns false.
                ConversationFragment conversationFragment = activity.conversationFragment;
                if (conversationFragment != null) {
                    if (!conversationFragment.onBackPressed()) {
                        activity.finish();
                    }
                } else {
                    activity.finish();
                }
                return;
            }
            case 12: {
                Activity activity = (RcStoreSendActivityExplorePineapple) target;
                activity.finish();
                return;
            }
            case 13: {
                JewelBoxDialog dialog = (JewelBoxDialog) target;
                // The isShowing guard leaves a hidden dialog alone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 14: {
                RejectionReasonDialog dialog = (RejectionReasonDialog) target;
                UploadCallback binding = dialog.binding;
                // Reads the reason through the binding. An empty reason shows a toast and keeps
                // the dialog open; any other text goes to the callback, if one is set, and then
                // the dialog is dismissed.
                Editable text = binding != null ? binding.reasonInput.getText() : null;
                String reason = String.valueOf(text);
                if (reason.length() == 0) {
                    ToastHelper.showToast(dialog.getString(R.string.fig_enter_rejection_reason));
                } else {
                    Function1 callback = dialog.callback;
                    if (callback != null) {
                        callback.invoke(reason);
                    }
                    dialog.dismiss();
                }
                return;
            }
            case 15: {
                ((RemoveGroupMembersFragment) target).finishActivity();
                return;
            }
            case 16: {
                ((ResetPasswordActivity) target).onViewClicked(view);
                return;
            }
            case 17: {
                ((ResetPasswordConfirmActivityGrape) target).onViewClicked(view);
                return;
            }
            case 18: {
                // The TargetHolder wraps the activity. The list resets to position 0, and page 1
                // is loaded behind a loading indicator.
                RoomActivityActivityFig activity = (RoomActivityActivityFig) ((TargetHolder) target).target;
                activity.position = 0;
                activity.showLoading();
                activity.loadPage(1);
                return;
            }
            case 19: {
                ((RoomBlackListDialog) target).dismiss();
                return;
            }
            case 20: {
                ((BottomDialog) target).dismiss();
                return;
            }
            case 21: {
                ((RoomCountDownRankDialog) target).dismiss();
                return;
            }
            case 22: {
                RoomCountdownGameEntranceView entranceView = (RoomCountdownGameEntranceView) target;
                // Acts only while a countdown end is set and a click listener is present. That
                // listener must be a CallbackDispatcher9 holding the room fragment and the
                // entrance view.
                if (entranceView.countdownEnd != null) {
                    CountdownGameClickListener gameClickListener = entranceView.clickListener;
                    if (gameClickListener != null) {
                        CallbackDispatcher9 dispatcher = (CallbackDispatcher9) gameClickListener;
                        RoomFragmentLemon fragment = (RoomFragmentLemon) dispatcher.target;
                        RoomCountdownGameEntranceView gameView = (RoomCountdownGameEntranceView) dispatcher.extra;
                        // When isSelfInRoom is false, the user gets a toast instead of the stop
                        // dialog.
                        if (!RoomChatState.getInstance().isSelfInRoom()) {
                            fragment.showToast(fragment.getString(R.string.room_countdown_game_owner_admin_operation_only));
                        } else if (fragment.getChildFragmentManager().findFragmentByTag("StopRoomCountDownGameConfirmDialog")
                                == null) {
                            long countdownEndElapsedRealtime = gameView.getCountdownEndElapsedRealtime();
                            StopRoomCountDownGameConfirmDialog dialog = new StopRoomCountDownGameConfirmDialog();
                            Bundle bundle = new Bundle();
                            // Passes the countdown end time under the
                            // arg_countdown_end_elapsed_realtime key.
                            bundle.putLong("arg_countdown_end_elapsed_realtime", countdownEndElapsedRealtime);
                            dialog.setArguments(bundle);
                            dialog.show(fragment.getChildFragmentManager(), "StopRoomCountDownGameConfirmDialog");
                        }
                    }
                }
                return;
            }
            case 23: {
                ((CountdownGameRulesDialog) target).dismiss();
                return;
            }
            case 24: {
                RoomHappyBagListDialog dialog = (RoomHappyBagListDialog) target;
                // The dismissed flag and the isAdded check together stop a repeat click from
                // dismissing twice or dismissing a detached dialog.
                if (!dialog.dismissed && dialog.isAdded()) {
                    dialog.dismissed = true;
                    dialog.dismiss();
                }
                return;
            }
            case 25: {
                RoomHotFragment fragment = (RoomHotFragment) target;
                fragment.showLoading();
                PagedListFragment viewModel = fragment.viewModel;
                if (viewModel != null) {
                    // Reloads page 1, passing 1000 as the second argument, only when a view model
                    // exists; the loading state is shown either way.
                    viewModel.loadPage(1, 1000);
                }
                return;
            }
            case 26: {
                ((RoomKickListDialog) target).dismiss();
                return;
            }
            case 27: {
                ((RoomRankHelpDialog) target).dismiss();
                return;
            }
            case 28: {
                RoomConsumeInfoSeed consumeInfo = (RoomConsumeInfoSeed) target;
                // Opens the profile of the contributor uid from the consume record.
                LayoutUtils.openUserInfo(view.getContext(), consumeInfo.getCtrbUid());
                return;
            }
            default: {
                RoomRoomManagerListActivityFig activity = (RoomRoomManagerListActivityFig) target;
                // Shows the empty state first, then requests the manager list again.
                activity.showEmptyStatus();
                activity.requestManagerList();
                return;
            }
        }
    }
}
