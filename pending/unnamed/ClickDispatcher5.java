package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.room.audio.activity.AudioAddLocalMusicListActivityGrape;
import com.dorranix.live.library.ui.me.guild.activity.AnchorApplyActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.ApplyToAnchorActivityFig;
import com.dorranix.live.library.ui.me.setting.activity.AccountActivityOrange;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;
import com.dorranix.live.ui.page.room.banmiclist.BanMicListActivityLoquat;
import com.dorranix.live.v2.business.ui.minepage.setting.aboutus.AboutUsActivityHami;


import java.util.HashMap;

/**
 * One click listener whose behaviour is chosen by caseIndex. The target is cast to the type that
 * case expects, so a mismatched pair throws ClassCastException on click. Any index without a case
 * (negative, or 29 and up) runs the code after the switch.
 */
public final class ClickDispatcher5
        implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    /**
     * Always uses case 15; the first argument is not stored.
     */
    public ClickDispatcher5(DataBindingItemBinder dataBindingItemBinder,
                            DtOperationBinding dtOperationBinding) {
        this.caseIndex = 15;
        this.target = dtOperationBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 2: {
                BaseBindingActivity baseBindingActivity = (AboutUsActivityHami) this.target;
                // Static read kept as in the original; it forces class initialisation.
                int defaultValue = AboutUsActivityHami.defaultValue;
                // If viewModel is null, the click does nothing.
                CompletionListener2 completionListener2 = ((ActivityAboutBinding) baseBindingActivity.binding).viewModel;
                if (completionListener2 != null) {
                    completionListener2.onComplete();
                    return;
                }
                return;
            }
            case 3: {
                ((AccountActivityOrange) this.target).onViewClicked(view);
                return;
            }
            case 6: {
                ((AgentWithdrawDetailDialog) this.target).dismiss();
                return;
            }
            case 8: {
                ((AnchorApplyActivityFig) this.target).onViewClicked(view);
                return;
            }
            case 10: {
                ((ApplyMicInviteDialog) this.target).dismiss();
                return;
            }
            case 11: {
                ((ApplyToAnchorActivityFig) this.target).onViewClicked(view);
                return;
            }
            case 12: {
                // requireContext throws IllegalStateException when the fragment is not attached.
                Context context = ((LocalMusicListFragment) this.target).requireContext();
                int defaultFlag = AudioAddLocalMusicListActivityGrape.DEFAULT_FLAG;
                context.startActivity(new Intent(context, AudioAddLocalMusicListActivityGrape.class));
                return;
            }
            case 13: {
                ((GiftPackItemDialog) this.target).dismiss();
                return;
            }
            case 14: {
                // The target here is a SwitchableCallback that wraps the activity, not the
                // activity itself.
                BanMicListActivityLoquat banMicListActivityLoquat = (BanMicListActivityLoquat) ((SwitchableCallback) this.target).target;
                // loadCount is reset before the refresh, and users are then loaded from page 1.
                banMicListActivityLoquat.loadCount = 0;
                banMicListActivityLoquat.refreshData();
                banMicListActivityLoquat.loadMicUsers(1);
                return;
            }
            case 15: {
                DtOperationBinding dtOperationBinding = (DtOperationBinding) this.target;
                // Nothing happens when no room is active.
                if (RoomChatState.getInstance().currentRoom == null) return;
                dtOperationBinding.titleText.setEnabled(false);
                throw null;
            }
            case 17: {
                ((BaseMvpActivity) this.target).onAfterDataLoaded();
                return;
            }
            case 18: {
                ((BaseMvpFragment) this.target).onPageReady();
                return;
            }
            case 19: {
                RankUserItemView rankUserItemView = (RankUserItemView) this.target;
                // Both the user data and the listener must be set; otherwise the click is ignored.
                if (rankUserItemView.userData == null) return;
                if (rankUserItemView.rankUserClickListener == null) return;
                rankUserItemView.rankUserClickListener.onUserClick(rankUserItemView.userData);
                return;
            }
            case 20: {
                BillCoreFragment billCoreFragment = (BillCoreFragment) this.target;
                // Paging is reset to 1 before the reload and the data load.
                billCoreFragment.page = 1;
                billCoreFragment.reloadPage();
                billCoreFragment.loadData();
                return;
            }
            case 21: {
                ((RecyclerView) ((ViewHelper) this.target).contextRef).smoothScrollToPosition(0);
                return;
            }
            case 22: {
                ((BinderPhoneActivityViewLemon) this.target).onClick(view);
                return;
            }
            case 23: {
                BaseDialog dialog = (ChangeNationalityDialog) this.target;
                String tag = ChangeNationalityDialog.TAG;
                dialog.dismiss();
                return;
            }
            case 26: {
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) this.target;
                EditText editText = clearTextEndIconDelegate.editText;
                // With no EditText, the end icon is not reset either.
                if (editText == null) return;
                Editable editable = editText.getText();
                if (editable != null) {
                    editable.clear();
                }
                clearTextEndIconDelegate.resetEndIcon();
                return;
            }
            case 27: {
                DisposableEmitter disposableEmitter = (DisposableEmitter) this.target;
                // Once the emitter is disposed, clicks are dropped instead of emitted.
                if (disposableEmitter.isDisposed()) return;
                disposableEmitter.onNext(view);
                return;
            }
            case 28: {
                BottomPopupDialog bottomPopupDialog = (BottomPopupDialog) this.target;
                // The header and its callback are optional; the dialog closes in either case.
                if (bottomPopupDialog.header != null) {
                    ActionCallback actionCallback = bottomPopupDialog.header.callback;
                    if (actionCallback != null) {
                        actionCallback.perform2();
                    }
                }
                bottomPopupDialog.dismiss();
                return;
            }
        }
    }

    /**
     * General constructor: caseIndex selects the branch in onClick, and target must match the type
     * that branch casts to.
     */
    public ClickDispatcher5(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

}
