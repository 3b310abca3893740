/*
 * Routes callbacks from many interfaces through one small object that carries a kind code and two
 * captured references, target and extra. Each callback method casts target and extra to the types
 * its case expects, so an instance only works for the callbacks that match the kind it was built
 * with. Methods with several bodies switch on kind. The others ignore kind and use one fixed pair
 * of types. The two constructors fill the same three fields with their arguments in different
 * orders.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.dorranix.live.data.bean.EmojiSeed;
import com.dorranix.live.data.bean.mall.ErbanNoLibraryBeanSeed;
import com.dorranix.live.library.room.face.RoomEmojiPageAdapter;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog;
import com.dorranix.live.ui.page.rc_room.adapter.RoomLevelRewardAdapter;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;
import com.dorranix.live.ui.page.report.ReportInfoBeanSeed;
import com.dorranix.live.ui.page.room.happybag.enums.HappyBagUserRecordType;
import com.dorranix.live.ui.page.room.happybag.enums.UserHappyBagRecordsLoadType;
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagViewModel;
import com.dorranix.live.ui.page.room.happybag.vm.UserHappyBagRecordsViewModel;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;
import androidx.fragment.app.DialogFragment;
import com.dorranix.live.ui.page.room.pk.PkMainFragmentOlive;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IResultCallback;
import io.rong.imlib.IUpdateUserProfileCallback;
import io.rong.imlib.thread.IAction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * The fields are final and set once in a constructor, so one instance serves a single pairing of
 * objects for its whole lifetime.
 */
public final class CallbackDispatcher9 implements StringFlagListener, CpRoomClickListener, Callback3, FileReadyListener, BaseQuickAdapter.OnItemClickListener,
 ResultCallback3, RefreshListener, OnApplyWindowInsetsListener,
 ActionHandler, CountdownGameClickListener {

    // Selects which callback body runs for the shared interface methods.
    public final int kind;

    /**
     * Primary captured object, such as a fragment, adapter, layout or view, whose state a callback
     * reads or changes; its cast type depends on both kind and method.
     */
    public final Object target;

    /**
     * Secondary captured object, usually the collaborator the callback acts on: an adapter to
     * notify, a dialog to dismiss, or a second callback.
     */
    public final Object extra;

    /**
     * Stores kind, target and extra in argument order; the other constructor takes the object
     * first and puts it in extra.
     */
    public CallbackDispatcher9(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // unnamed.StringFlagListener
    public final void onStringFlag(final String str, final boolean z) {
        CpCardItemBinder this$0 = (CpCardItemBinder) this.target;
        UserCpInfo userCpInfo = (UserCpInfo) this.extra;
        // A missing cpId is passed on as an empty string, so the function's third argument is
        // never null; the flag is boxed for the generic three-argument call.
        this$0.callback.invoke(str, Boolean.valueOf(z), userCpInfo.cpId == null ? "" : userCpInfo.cpId);
    }

    @Override // unnamed.FileReadyListener
    public final void onFileReady(final File file) {
        CachedFileInfo cachedFileInfo = (CachedFileInfo) this.target;
        CacheFileListener listener = (CacheFileListener) this.extra;
        // Calling getClass() throws NullPointerException for a null file before any field changes,
        // so a null never reaches the cache info.
        file.getClass();
        // Listener and file are both stored before completion runs, so the completion code sees
        // them already set.
        cachedFileInfo.listener = listener;
        cachedFileInfo.cacheFile = file;
        Runnable runnable = cachedFileInfo.completion;
        // With no completion registered, the file is only recorded.
        if (runnable != null) {
            runnable.run();
        }
    }

  @Override // unnamed.Callback3
  public final void onComplete3() {
    int i = this.kind;
        switch (i) {
            // Kind 11 opens the wallet from the PK main fragment's context and then dismisses the
            // tip dialog held in extra.
            case 11: {
                Fragment fragment = (PkMainFragmentOlive) this.target;
                DialogFragment baseDialogFragment = (ChargeTipDialog) this.extra;
                int i2 = PkMainFragmentOlive.DEFAULT_INDEX;
                WalletActivityApple.start(fragment.getContext());
                baseDialogFragment.dismiss();
                return;
            }
            default: {
                // Kind 21: the PK gift dialog's "not enough gold" tip opens the wallet to recharge.
                Fragment fragment2 = (RoomPkSelectGiftDialog) this.target;
                DialogFragment baseDialogFragment2 = (ChargeTipDialog) this.extra;
                WalletActivityApple.start(fragment2.getContext());
                baseDialogFragment2.dismiss();
                return;
            }
        }
  }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.target;
        HappyBagRecordsFragment this$0 = (HappyBagRecordsFragment) this.extra;
         // Clearing the no-more-data flag first lets load-more work again after a list that had
         // been fully loaded is refreshed.
         refreshLayout.setNoMoreData(false);
         UserHappyBagRecordsViewModel vm = this$0.getGetViewModel();
         HappyBagUserRecordType recordType = this$0.getRecordType();
         // These getClass() calls act as null checks on the view model and the record type.
         vm.getClass();
         recordType.getClass();
         // While a load is in flight the refresh is dropped rather than queued, so two requests
         // for the same records never overlap here.
         if (vm.getLoading()) return;
         // A refresh always reloads from page 1 with the REFRESH load type, for the fragment's
         // current record type.
         vm.loadRecords(recordType, UserHappyBagRecordsLoadType.REFRESH, 1);
    }


    @Override
    public final void onResult(final Supplier2 supplier2) {
        ResultCallback3 hv = (ResultCallback3) this.target;
        ResultCallback3 hv2 = (ResultCallback3) this.extra;

        // Fans one result out to two callbacks, target first and then extra; if the first throws,
        // the second is not reached.
        hv.onResult(supplier2);
        hv2.onResult(supplier2);
    }

    @Override
    public void onItemSelected(int i, Object obj) {
        int i2 = this.kind;
        switch (i2) {
            // Kind 2 keeps a single selection in the mall number list, tracked by the fragment's
            // lastPosition, where -1 means nothing is selected; tapping the selected row does
            // nothing.
            case 2: {
                MallNumberFragment mallNumberFragment = (MallNumberFragment) this.target;
                RoomMoreAdapter roomMoreAdapter = (RoomMoreAdapter) this.extra;
                ErbanNoLibraryBeanSeed item = (ErbanNoLibraryBeanSeed) obj;
                if (i != mallNumberFragment.lastPosition) {
                    List it = (List) mallNumberFragment.pagingViewModel.numberList.getValue();
                    // A missing list or an index past its end ends the tap with no change.
                    if (it == null || i >= it.size()) {
                        return;
                    }
                    int i6 = mallNumberFragment.lastPosition;
                    // Example: lastPosition 3, tap 5 on a 10-item list; item 3 is cleared, item 5
                    // is set, both rows are redrawn, and lastPosition becomes 5.
                    if (i6 != -1 && i6 < it.size()) {
                        ErbanNoLibraryBeanSeed previous = (ErbanNoLibraryBeanSeed) it.get(mallNumberFragment.lastPosition);
                        previous.setSelect(false);
                        it.set(mallNumberFragment.lastPosition, previous);
                    }
                    item.setSelect(true);
                    it.set(i, item);
                    // Writing the same list back into the live data tells its observers that
                    // entries changed.
                    mallNumberFragment.pagingViewModel.numberList.setValue(it);
                    roomMoreAdapter.notifyItemChanged(mallNumberFragment.lastPosition);
                    roomMoreAdapter.notifyItemChanged(i);
                    // lastPosition is updated only after both rows are notified, because the first
                    // notify still needs the old value.
                    mallNumberFragment.lastPosition = i;
                    // The discount gold is turned into text by concatenation; selectionMade then
                    // flags that a number is chosen, and libraryBean keeps the chosen item.
                    mallNumberFragment.pagingViewModel.discountText.setValue(item.getDiscountGold() + "");
                    mallNumberFragment.pagingViewModel.selectionMade.setValue(Boolean.TRUE);
                    mallNumberFragment.libraryBean = item;
                    return;
                }
                return;
            }
                // Kind 15 uses the same single-selection scheme for report reasons in the report
                // activity, tracked by selectedIndex.
                case 15: {
                    ReportActivityPineapple reportActivity = (ReportActivityPineapple) this.target;
                    SupportListAdapter reasonAdapter = (SupportListAdapter) this.extra;
                    ReportInfoBeanSeed itemSelected = (ReportInfoBeanSeed) obj;
                    int i9 = ReportActivityPineapple.DEFAULT_INDEX;
                    itemSelected.getClass();
                    if (i == reportActivity.selectedIndex) {
                        return;
                    }
                    LiveQuotaState liveQuotaState = reportActivity.reportVmPineapple;
                    if (liveQuotaState == null) {
                        ObjectsUtil.throwUninitialized("reportVmPineapple");
                        throw null;
                    }
                    List<ReportInfoBeanSeed> it8 = (List) liveQuotaState.stateHolder.getValue();
                    // A null reason list ends the tap silently; otherwise the new row is marked
                    // before the old one is cleared and redrawn.
                    if (it8 != null) {
                        ((ReportInfoBeanSeed) it8.get(i)).setSelect(true);
                        int i10 = reportActivity.selectedIndex;
                        if (i10 != -1 && i10 < it8.size()) {
                            ((ReportInfoBeanSeed) it8.get(reportActivity.selectedIndex)).setSelect(false);
                            reasonAdapter.notifyItemChanged(reportActivity.selectedIndex);
                        }
                        reasonAdapter.notifyItemChanged(i);
                        // Only after the index moves is the chosen reason published through
                        // addButtonState for the view model's observers.
                        reportActivity.selectedIndex = i;
                        LiveQuotaState liveQuotaState2 = reportActivity.reportVmPineapple;
                        if (liveQuotaState2 != null) {
                            liveQuotaState2.addButtonState.setValue(itemSelected);
                            return;
                        } else {
                            // The throw null after the helper call ends this branch even if the
                            // helper returns.
                            ObjectsUtil.throwUninitialized("reportVmPineapple");
                            throw null;
                        }
                    }
                    return;
                }
                // The default kind mirrors kind 15 for the report dialog: it tracks the chosen row
                // in selectedReason and publishes the chosen reason through reportInfoLiveData.
                default: {
                    ReportDialogFragment reportDialog = (ReportDialogFragment) this.target;
                    RoomMoreAdapter roomMoreAdapter = (RoomMoreAdapter) this.extra;
                    ReportInfoBeanSeed item = (ReportInfoBeanSeed) obj;
                    item.getClass();
                    if (i == reportDialog.selectedReason) {
                        return;
                    }
                    ReportViewModel reportViewModel = reportDialog.viewModel;
                    if (reportViewModel == null) {
                        ObjectsUtil.throwUninitialized("reportVmBanana");
                        throw null;
                    }
                    List<ReportInfoBeanSeed> list2 = (List) reportViewModel.uidLiveData.getValue();
                    if (list2 != null) {
                        ((ReportInfoBeanSeed) list2.get(i)).setSelect(true);
                        int i3 = reportDialog.selectedReason;
                        if (i3 != -1 && i3 < list2.size()) {
                            ((ReportInfoBeanSeed) list2.get(reportDialog.selectedReason)).setSelect(false);
                            roomMoreAdapter.notifyItemChanged(reportDialog.selectedReason);
                        }
                        roomMoreAdapter.notifyItemChanged(i);
                        reportDialog.selectedReason = i;
                        ReportViewModel reportViewModel2 = reportDialog.viewModel;
                        if (reportViewModel2 != null) {
                            reportViewModel2.reportInfoLiveData.setValue(item);
                            return;
                        } else {
                            ObjectsUtil.throwUninitialized("reportVmBanana");
                            throw null;
                        }
                    }
                    return;
                }
            }
    }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    int i = this.kind;
        switch (i) {
            // Kind 8 sets the bottom padding to the bottom inset for type mask 2 plus the padding
            // the dialog saved. Example: an inset of 48 and a saved 16 give 64.
            case 8: {
                LinearLayout contentLayout = (LinearLayout) this.target;
                OnlineUserRankDialog dialog = (OnlineUserRankDialog) this.extra;
                v.getClass();
                // Adding to a saved value instead of the current padding keeps repeated inset
                // passes from making the padding grow.
                int paddingBottom = insets.getInsets(2).bottom + dialog.savedPaddingBottom;
                contentLayout.setPadding(contentLayout.getPaddingLeft(), contentLayout.getPaddingTop(), contentLayout.getPaddingRight(), paddingBottom);
                // The insets are returned unchanged, so they still pass on to other views.
                return insets;
            }
            // Kinds 19 and 20 and the default case repeat kind 8's sum, each with the bottom
            // padding its own host keeps; left, top and right padding stay as they were.
            case 19: {
                View view3 = (View) this.target;
                GamePanelDialogFragment gamePanelDialog = (GamePanelDialogFragment) this.extra;
                v.getClass();
                int paddingBottom2 = insets.getInsets(2).bottom + gamePanelDialog.contentPaddingBottom;
                view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), view3.getPaddingRight(), paddingBottom2);
                return insets;
            }
            case 20: {
                View view4 = (View) this.target;
                RoomMoreDialog roomMoreDialog = (RoomMoreDialog) this.extra;
                v.getClass();
                int paddingBottom3 = insets.getInsets(2).bottom + roomMoreDialog.mContentPaddingBottom;
                view4.setPadding(view4.getPaddingLeft(), view4.getPaddingTop(), view4.getPaddingRight(), paddingBottom3);
                return insets;
            }
            default: {
                LinearLayout linearLayout = (LinearLayout) this.target;
                UserInfoCardDialog this$0 = (UserInfoCardDialog) this.extra;
                v.getClass();
                int paddingBottom4 = insets.getInsets(2).bottom + this$0.bottomPadding;
                linearLayout.setPadding(linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(), linearLayout.getPaddingRight(), paddingBottom4);
                return insets;
            }
        }
  }

  @Override
  public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
    int i = this.kind;
    switch (i) {
        // Only a default case exists: the tapped position is looked up in the emoji page adapter,
        // and a null item or an unset listener makes the tap do nothing.
        default:
            RoomEmojiPageAdapter roomEmojiPageAdapter = (RoomEmojiPageAdapter) this.target;
            EmojiGroupAdapter emojiGroupAdapter = (EmojiGroupAdapter) this.extra;
            EmojiSeed emojiSeed = (EmojiSeed) roomEmojiPageAdapter.getItem(n);
            if (emojiSeed != null) {
                Function1 itemFunction = emojiGroupAdapter.listener;
                // The group adapter's listener receives the emoji item itself, not its position.
                if (itemFunction != null) itemFunction.invoke(emojiSeed);
            }
            return;

    }
  }


    /**
     * Used where a string and one object are captured; here kind is the last argument, the object
     * goes to extra and the string to target.
     */
    public CallbackDispatcher9(Object obj, String str, int i) {
        this.kind = i;
        this.extra = obj;
        this.target = str;
    }

    // Kind 23: a tap on a CP card opens the CP room page whose address the client config stored.
    @Override
    public final void onCpRoomClick(UserCpInfo info) {
        // Reuses the string-flag path: it reads the value stored under cp_room_act_url from
        // SpUtils and passes it on with the flag true, and the tapped info is not used.
        onStringFlag(SpUtils.getInstance("").getString("cp_room_act_url"), true);
    }
}
