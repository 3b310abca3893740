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
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.dorranix.live.data.bean.EmojiSeed;
import com.dorranix.live.data.bean.mall.ErbanNoLibraryBeanSeed;
import com.dorranix.live.library.room.face.RoomEmojiPageAdapterKiwi;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog;
import com.dorranix.live.ui.page.rc_room.adapter.RoomLevelRewardAdapterDurian;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;
import com.dorranix.live.ui.page.report.ReportInfoBeanSeed;
import com.dorranix.live.ui.page.room.happybag.enums.HappyBagUserRecordType;
import com.dorranix.live.ui.page.room.happybag.enums.UserHappyBagRecordsLoadType;
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagViewModel;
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
 * One object serves many callbacks. The kind value picks which body runs, and target and extra are
 * cast to different types in each body. A kind paired with the wrong objects fails with a
 * ClassCastException.
 */
public final class CallbackDispatcher9 implements StringFlagListener, ValueMapper, Callback3, FileReadyListener, BaseQuickAdapter.OnItemClickListener,
 ItemSelectListener, OnSuccessListener, OnCompleteListener, ResultCallback3, RefreshListener, OnApplyWindowInsetsListener,
 LoadListener, ActionHandler, OnFailureListener, CountdownGameClickListener {

    // Selects which callback body runs for the shared interface methods.
    public final int kind;

    public final Object target;

    public final Object extra;

    public CallbackDispatcher9(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // unnamed.StringFlagListener
    public final void onStringFlag(final String str, final boolean z) {
        CpCardItemBinder this$0 = (CpCardItemBinder) this.target;
        UserCpInfo userCpInfo = (UserCpInfo) this.extra;
        // A null cpId is passed on as an empty string.
        this$0.callback.invoke(str, Boolean.valueOf(z), userCpInfo.cpId == null ? "" : userCpInfo.cpId);
    }

    @Override // unnamed.FileReadyListener
    public final void onFileReady(final File file) {
        CachedFileInfo cachedFileInfo = (CachedFileInfo) this.target;
        FileListener listener = (FileListener) this.extra;
        // Throws on a null file before any state is changed.
        file.getClass();
        // Listener and file are stored before the completion runs, so the completion sees both.
        cachedFileInfo.listener = listener;
        cachedFileInfo.cacheFile = file;
        Runnable runnable = cachedFileInfo.completion;
        if (runnable != null) {
            runnable.run();
        }
    }

  @Override // unnamed.Callback3
  public final void onComplete3() {
    int i = this.kind;
        switch (i) {
            case 11: {
                Fragment fragment = (PkMainFragmentOlive) this.target;
                BaseDialogFragment3 baseDialogFragment = (PkTipDialog) this.extra;
                int i2 = PkMainFragmentOlive.pageIndex;
                // The page is opened before the tip dialog is dismissed.
                PageRouter.openPage(fragment.getContext());
                baseDialogFragment.dismiss();
                return;
            }
            default: {
                Fragment fragment2 = (PkHostFragment) this.target;
                BaseDialogFragment3 baseDialogFragment2 = (PkTipDialog) this.extra;
                PageRouter.openPage(fragment2.getContext());
                baseDialogFragment2.dismiss();
                return;
            }
        }
  }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.target;
        HappyBagRecordsFragment this$0 = (HappyBagRecordsFragment) this.extra;
         refreshLayout.TgNxHQN(false);
         HappyBagViewModel vm = this$0.getViewModel();
         HappyBagUserRecordType recordType = this$0.getRecordType();
         vm.getClass();
         recordType.getClass();
         // A refresh is ignored while a load is running. Otherwise the list reloads from page 1.
         if (vm.loading) return;
         vm.loadRecords(recordType, UserHappyBagRecordsLoadType.REFRESH, 1);
    }


    @Override
    public final void onResult(final Supplier2 supplier2) {
        ResultCallback3 hv = (ResultCallback3) this.target;
        ResultCallback3 hv2 = (ResultCallback3) this.extra;

        // Both callbacks get the same result, first then second. If the first throws, the second
        // is not called.
        hv.onResult(supplier2);
        hv2.onResult(supplier2);
    }

    @Override
    public void onItemSelected(int i, Object obj) {
        int i2 = this.kind;
        switch (i2) {
            case 2: {
                MallNumberFragment mallNumberFragment = (MallNumberFragment) this.target;
                RoomMoreAdapter roomMoreAdapter = (RoomMoreAdapter) this.extra;
                ErbanNoLibraryBeanSeed item = (ErbanNoLibraryBeanSeed) obj;
                // Picking the already selected position does nothing.
                if (i != mallNumberFragment.lastPosition) {
                    List it = (List) mallNumberFragment.pagingViewModel.numberList.getValue();
                    // A position beyond the current list, or a list that has not been loaded, is
                    // ignored.
                    if (it == null || i >= it.size()) {
                        return;
                    }
                    int i6 = mallNumberFragment.lastPosition;
                    // The old selection is cleared only when it is set and still inside the list.
                    // A shorter list after reloading leaves it untouched.
                    if (i6 != -1 && i6 < it.size()) {
                        ErbanNoLibraryBeanSeed previous = (ErbanNoLibraryBeanSeed) it.get(mallNumberFragment.lastPosition);
                        previous.setSelect(false);
                        it.set(mallNumberFragment.lastPosition, previous);
                    }
                    item.setSelect(true);
                    it.set(i, item);
                    // The changed list is written back so that observers of the LiveData are
                    // notified.
                    mallNumberFragment.pagingViewModel.numberList.setValue(it);
                    roomMoreAdapter.notifyItemChanged(mallNumberFragment.lastPosition);
                    roomMoreAdapter.notifyItemChanged(i);
                    // lastPosition is updated only after the old row has been redrawn.
                    mallNumberFragment.lastPosition = i;
                    mallNumberFragment.pagingViewModel.discountText.setValue(item.getDiscountGold() + "");
                    mallNumberFragment.pagingViewModel.selectionMade.setValue(Boolean.TRUE);
                    mallNumberFragment.libraryBean = item;
                    return;
                }
                return;
            }
                case 15: {
                    ReportActivityPineapple reportActivity = (ReportActivityPineapple) this.target;
                    ReportReasonAdapter reasonAdapter = (ReportReasonAdapter) this.extra;
                    ReportInfoBeanSeed itemSelected = (ReportInfoBeanSeed) obj;
                    int i9 = ReportActivityPineapple.pageIndex;
                    itemSelected.getClass();
                    // Picking the reason that is already selected does nothing.
                    if (i == reportActivity.selectedIndex) {
                        return;
                    }
                    LiveQuotaState liveQuotaState = reportActivity.reportViewModel;
                    if (liveQuotaState == null) {
                        // Fails loudly when the view model has not been assigned yet.
                        ObjectsUtil.throwUninitialized("reportVmPineapple");
                        throw null;
                    }
                    List<ReportInfoBeanSeed> it8 = (List) liveQuotaState.reasonList.getValue();
                    // With no reason list loaded, nothing changes and the selected index stays as
                    // it was.
                    if (it8 != null) {
                        ((ReportInfoBeanSeed) it8.get(i)).setSelect(true);
                        int i10 = reportActivity.selectedIndex;
                        if (i10 != -1 && i10 < it8.size()) {
                            ((ReportInfoBeanSeed) it8.get(reportActivity.selectedIndex)).setSelect(false);
                            reasonAdapter.notifyItemChanged(reportActivity.selectedIndex);
                        }
                        reasonAdapter.notifyItemChanged(i);
                        reportActivity.selectedIndex = i;
                        LiveQuotaState liveQuotaState2 = reportActivity.reportViewModel;
                        if (liveQuotaState2 != null) {
                            liveQuotaState2.reportInfo.setValue(itemSelected);
                            return;
                        } else {
                            ObjectsUtil.throwUninitialized("reportVmPineapple");
                            throw null;
                        }
                    }
                    return;
                }
                default: {
                    ReportDialogFragment reportDialog = (ReportDialogFragment) this.target;
                    RoomMoreAdapter roomMoreAdapter = (RoomMoreAdapter) this.extra;
                    ReportInfoBeanSeed item = (ReportInfoBeanSeed) obj;
                    item.getClass();
                    // Picking the reason that is already selected does nothing.
                    if (i == reportDialog.selectedReason) {
                        return;
                    }
                    ReportViewModel reportViewModel = reportDialog.viewModel;
                    if (reportViewModel == null) {
                        ObjectsUtil.throwUninitialized("reportVmBanana");
                        throw null;
                    }
                    List<ReportInfoBeanSeed> list2 = (List) reportViewModel.uidLiveData.getValue();
                    // With no reason list loaded, nothing changes and the selected reason stays as
                    // it was.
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
  public final Object apply(final Object obj) {
    DatabaseHolder2 databaseHolder2 = (DatabaseHolder2) this.target;
    EventContext eventContext = (EventContext) this.extra;
    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
    StoreConfig storeConfig = databaseHolder2.config;
    // The requested priority is loaded first, and the rest of the batch is then filled from the
    // other priorities in enum order. For example, with loadBatchSize 200 and 150 events loaded
    // here, the next priority is asked for 50. The loop stops as soon as nothing is left to fill.
    ArrayList events = databaseHolder2.loadEvents(sQLiteDatabase, eventContext, storeConfig.loadBatchSize);
    for (Priority priority : Priority.values()) {
      // The context's own priority is skipped because it was already loaded above, so its events
      // are not added twice.
      if (priority != eventContext.priority) {
        int size = storeConfig.loadBatchSize - events.size();
        if (size <= 0) {
          break;
        }
        events.addAll(databaseHolder2.loadEvents(sQLiteDatabase, eventContext.withPriority(priority), size));
      }
    }
    HashMap hashMap = new HashMap();
    // Builds a filter such as "event_id IN (3,7,9)". The ids are longs, so only digits and commas
    // go into the text.
    StringBuilder sb = new StringBuilder("event_id IN (");
    for (int i2 = 0; i2 < events.size(); i2++) {
      sb.append(((LoadedEvent) events.get(i2)).id);
      if (i2 < events.size() - 1) {
        sb.append(',');
      }
    }
    sb.append(')');
    Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
    try {
      // Metadata rows are grouped by event id, so several rows for one event end up in one set.
      while (query.moveToNext()) {
        long j = query.getLong(0);
        Set set = (Set) hashMap.get(Long.valueOf(j));
        if (set == null) {
          set = new HashSet();
          hashMap.put(Long.valueOf(j), set);
        }
        set.add(new MetadataEntry(query.getString(1), query.getString(2)));
      }
    } finally {
      // The cursor is closed even when reading a row throws.
      query.close();
    }
    // Events that have metadata are replaced in place, so the list keeps its order. Events without
    // metadata are returned unchanged.
    ListIterator listIterator = events.listIterator();
    while (listIterator.hasNext()) {
      LoadedEvent loadedEvent = (LoadedEvent) listIterator.next();
      long j2 = loadedEvent.id;
      if (hashMap.containsKey(Long.valueOf(j2))) {
        EventBuilder builder = loadedEvent.event.toBuilder();
        for (MetadataEntry entry : (Set<MetadataEntry>) hashMap.get(Long.valueOf(j2))) {
          builder.addMetadata(entry.key, entry.value);
        }
        listIterator.set(new LoadedEvent(j2, loadedEvent.context, builder.build()));
      }
    }
    return events;
  }

  @Override
  public final Object execute() {
    int i = this.kind;
      ExploreRankViews views = (ExploreRankViews) this.target;
      switch (i) {
          case 27:
              Iterable iterable = (Iterable) this.extra;
              DatabaseHolder2 databaseHolder2 = (DatabaseHolder2) views.primaryStore;
              databaseHolder2.getClass();
              // The DELETE is skipped when there are no ids to remove.
              if (iterable.iterator().hasNext()) {
                  String sql = "DELETE FROM events WHERE _id in ".concat(DatabaseHolder2.toIdList(iterable));
                  databaseHolder2.getDatabase().compileStatement(sql).execute();
              }
              return null;

          default:
              // Each entry's value is the count recorded as dropped for its key.
              for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.extra).entrySet()) {
                  ((DatabaseHolder2) views.metricsStore).recordDropped(((Integer) entry.getValue()).intValue(), LogEventDropped$Reason.INVALID_PAYLOD,
                          (String) entry.getKey());
              }
              return null;
      }
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    int i = this.kind;
        switch (i) {
            case 8: {
                LinearLayout contentLayout = (LinearLayout) this.target;
                OnlineUserRankDialog dialog = (OnlineUserRankDialog) this.extra;
                v.getClass();
                // The bottom inset is added to the saved padding, not the current one, so repeated
                // inset passes do not pile up. For example, saved 16 plus inset 48 gives 64 on
                // every pass.
                int paddingBottom = insets.getInsets(2).bottom + dialog.savedPaddingBottom;
                contentLayout.setPadding(contentLayout.getPaddingLeft(), contentLayout.getPaddingTop(), contentLayout.getPaddingRight(), paddingBottom);
                // The insets are returned as given, so views further down still receive them.
                return insets;
            }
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
                int paddingBottom3 = insets.getInsets(2).bottom + roomMoreDialog.contentPaddingBottom;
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
  public final void onComplete(final Task task) {
    final ResultPublisher resultPublisher = (ResultPublisher) this.extra;
    final String str = (String) this.target;
    resultPublisher.getClass();
    // A successful task publishes the string held in target. A failed task publishes the task's
    // exception.
    resultPublisher.publish(task.isSuccessful() ? Resource.success(str) : Resource.error(task.getException()));
  }

  @Override
  public final void onFailure(final Exception e) {
    final CredentialSignInViewModel viewModel = (CredentialSignInViewModel) this.target;
    final Credential credential = (Credential) this.extra;
    // A saved credential that was rejected as an invalid user or invalid credentials is deleted,
    // so it is not offered again.
    if (e instanceof FirebaseAuthInvalidUserException || e instanceof FirebaseAuthInvalidCredentialsException) {
      CredentialHelper.getClient(viewModel.getApplication()).delete(credential);
    }
    // Sign-in carries on whether or not the credential was deleted.
    viewModel.continueSignIn();
  }

  @Override
  public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
    int i = this.kind;
    switch (i) {
        default:
            RoomEmojiPageAdapterKiwi roomEmojiPageAdapterKiwi = (RoomEmojiPageAdapterKiwi) this.target;
            EmojiGroupAdapter emojiGroupAdapter = (EmojiGroupAdapter) this.extra;
            EmojiSeed emojiSeed = (EmojiSeed) roomEmojiPageAdapterKiwi.getItem(n);
            // Clicks on positions with no item are ignored, and so is a group without a listener.
            if (emojiSeed != null) {
                Function1 itemFunction = emojiGroupAdapter.listener;
                if (itemFunction != null) itemFunction.invoke(emojiSeed);
            }
            return;

    }
  }

    @Override
    public void onSuccess(Object o) {
        final int i = this.kind;
        switch (i) {
            case 1:
                SignInViewModel this$0 = (SignInViewModel) this.target;
                LoginCredential credential = (LoginCredential) this.extra;
                ProfileData profileData = (ProfileData) o;
                // The loaded profile is not used here. Sign-in goes ahead with the stored
                // credential.
                this$0.signInWith(credential);
                return;
            case 10:
                ((AppViewModel3) this.target).handleProfile((AuthResponse) this.extra, (ProfileData) o);
                return;
            default:
                ((CredentialSignInViewModel) this.target).handleProfile((AuthResponse) this.extra, (ProfileData) o);
                return;

        }
    }

    /**
     * This constructor stores the arguments the other way round: the object goes in extra and the
     * string in target. Only callbacks that cast target to String fit this form.
     */
    public CallbackDispatcher9(Object obj, String str, int i) {
        this.kind = i;
        this.extra = obj;
        this.target = str;
    }

}
