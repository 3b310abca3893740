/*
 * Binds a report screen's views to a view-model, two list adapters and a presenter, and handles
 * the screen's clicks. Variables arrive through setVariable and observable changes through
 * onFieldChange. Each one sets a bit in dirtyFlags and asks for a rebind, and executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. The
 * constructor maps the inflated view tree into fields and ends with invalidateAll, so the first
 * pass sets every view. onClick reads the presenter's activity at click time: source 1 opens a
 * room by uid, and source 2 checks the report form and sends it with the view-model's state.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;
import com.dorranix.live.ui.page.report.ReportInfoBeanSeed;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public final class ActivityReportBinding extends ViewDataBinding implements BindingCallback {

    /**
     * Gives the views that have no binding expressions their slots, 7 to 13, in the array built by
     * mapBindings; slots 0 to 6 hold the views the constructor clears tags on, with slot 0 the
     * root layout.
     */
    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.base_app_bar, 7);
        idIndexMap.put(R.id.nested_scroll_view, 8);
        idIndexMap.put(R.id.tv_report_type, 9);
        idIndexMap.put(R.id.tv_report_content, 10);
        idIndexMap.put(R.id.tv_photo_tips, 11);
        idIndexMap.put(R.id.v_tips, 12);
        idIndexMap.put(R.id.tv_report_tips, 13);
    }
    public final BaseAppBarLayout appBarLayout;
    public final DrawableTextViewTomato basePicButton;
    public final DrawableTextViewTomato baseTypeButton;
    public final EditText contentEdit;
    public final NestedScrollView scrollView;
    public final RecyclerView typeRecycler;
    public final RecyclerView photoRecycler;
    /**
     * Attached only on a full rebind: A goes on the picture button and B on the type button. They
     * differ only in their first int argument, 2 and 1, the same numbers onClick switches on.
     */
    public final ClickListener5 clickListenerA;
    public final ClickListener5 clickListenerB;
    public final CallbackDispatcher7 contentWatcher;
    public final DrawableProvider tipsClickListener;
    public final TextView reportTipsText;
    /**
     * Adapter for photoRecycler; setting it marks bit 16, which is part of the 308 mask that
     * rebinds that list.
     */
    public ListAdapter2 reportObservableA;
    /**
     * Source of the four observed values, registered in slots 0 to 3. Setting it marks bit 32,
     * which every per-view mask includes, so a new view-model refreshes all bound views.
     */
    public LiveQuotaState viewModel;
    /**
     * Adapter for typeRecycler; setting it marks bit 64, which is part of the 360 mask.
     */
    public ListAdapter2 reportObservableB;
    /**
     * Read only inside onClick, so it is looked up when a click happens; bit 128 appears in no
     * executeBindings mask.
     */
    public ReportPresenter presenter;
    /**
     * Bits 1, 2, 4 and 8 are the observed slots 0 to 3, bits 16 to 128 are the four variables, and
     * 256 means a full rebind. Guard every access with the instance lock.
     */
    public long dirtyFlags;

    public ActivityReportBinding(View root) {
        // The 4 passed here matches the four observable slots, 0 to 3, that executeBindings
        // registers and onFieldChange decodes.
        super((View)root, 4,null);
        Object[] bindings;
        // Builds 14 slots: 0 to 6 come from the layout's binding tags and 7 to 13 from idIndexMap.
        // The casts below depend on that slot order.
        bindings = ViewDataBinding.mapBindings(root, 14, null, idIndexMap);
        {
            this.appBarLayout = (BaseAppBarLayout)bindings[7];
        }
        {
            this.basePicButton = (DrawableTextViewTomato)bindings[6];
        }
        {
            this.baseTypeButton = (DrawableTextViewTomato)bindings[5];
        }
        {
            this.contentEdit = (EditText)bindings[2];
        }
        {
            this.scrollView = (NestedScrollView)bindings[8];
        }
        {
            this.typeRecycler = (RecyclerView)bindings[1];
        }
        {
            this.photoRecycler = (RecyclerView)bindings[4];
        }
        // Attached to contentEdit and reportTipsText only on the full-rebind pass, through
        // TextBinder.
        this.contentWatcher = new CallbackDispatcher7(this, 3);
        this.tipsClickListener = new DrawableProvider(this, 2);
        // Overwritten at once by invalidateAll, which sets exactly the full-rebind bit.
        this.dirtyFlags = -1L;
        {
            // Clears the layout tags that mapBindings used to find these views.
            this.basePicButton.setTag(null);
        }
        {
            this.baseTypeButton.setTag(null);
        }
        {
            this.contentEdit.setTag(null);
        }
        {
            ((LinearLayout)bindings[0]).setTag(null);
        }
        this.reportTipsText = (TextView)bindings[3];
        this.reportTipsText.setTag(null);
        {
            this.typeRecycler.setTag(null);
        }
        {
            this.photoRecycler.setTag(null);
        }
        // Storing the binding under R.id.dataBinding lets code holding only the root view get this
        // instance back.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListenerA = new ClickListener5(this, 2,2);
        this.clickListenerB = new ClickListener5(this, 1,2);
        // Must come last, after every field is assigned, because the rebind it requests reads all
        // of them.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case (1) : {
                final ReportPresenter presenterVar = this.presenter;
                final boolean hasPresenter = presenterVar != null;
                if (hasPresenter) {
                    final ReportActivityPineapple activity = presenterVar.activity;

                    activity.getSupportFragmentManager();

                    final Intent argsIntent = activity.getIntent();
                    final String EXTRA = "ROOM_UID";
                    // The config gives the fallback room when the intent has no ROOM_UID extra.
                    final JSONObject officialConfig =
                            ((ConfigLoader) ServiceLocator.get(ConfigLoader.class)).getConfig();

                    final long defaultRoom;
                    try {
                        // With no config the fallback is 0. With a config that lacks
                        // officialRoomId or holds a non-numeric value, getLong throws
                        // JSONException, which is then rethrown unchecked.
                        defaultRoom =
                                officialConfig != null
                                        ? officialConfig.getLong("officialRoomId")
                                        :
                                        0
                                ;
                    } catch (JSONException e) {
                        // passed on unchecked, as the caller declares no exceptions
                        throw sneakyThrow(e);
                    }
                    // The intent extra wins whenever present; the fallback is used only when the
                    // extra is absent.
                    long roomUid = argsIntent.getLongExtra(EXTRA, defaultRoom);
                    JumpRouter.openRoomByUid(activity, roomUid);

                }
                break;
            }
            case (2) : {
                final ReportPresenter presenterVar = this.presenter;
                final boolean hasPresenter = presenterVar != null;
                if (hasPresenter) {
                    final ReportActivityPineapple activity = presenterVar.activity;

                    // roomUid == null
                    final boolean roomUidIsNull =
                            activity.roomUid == null;
                    if (roomUidIsNull) {
                        // showToast(R.string.mangosteen_submit_report_01)
                        ToastHelper.showToast(R.string.mangosteen_submit_report_01);
                        break;
                    }

                    final LiveQuotaState activeReport = activity.reportVmPineapple;
                    // throwMissing reports the unset property; the return only ends the method if
                    // that call comes back.
                    if (activeReport == null) {
                        ObjectsUtil.throwMissing("reportVmPineapple");
                        return;
                    }

                    // A null addButtonState value means no report type has been chosen yet.
                    boolean typeSelected =
                            activeReport.addButtonState.getValue() != null;
                    if (!typeSelected) {
                        // showToast(R.string.mangosteen_submit_report_type)
                        ToastHelper.showToast(R.string.mangosteen_submit_report_type);
                        break;
                    }


                    final boolean isEmpty =
                            TextUtils.isEmpty(((ActivityReportBinding) activity.binding).contentEdit.getText());
                    if (isEmpty) {
                        // showToast(R.string.mangosteen_submit_report_content)
                        ToastHelper.showToast(R.string.mangosteen_submit_report_content);
                        break;
                    }

                    final LiveQuotaState stateActive = activity.reportVmPineapple;
                    if (stateActive == null) {
                        ObjectsUtil.throwMissing("reportVmPineapple");
                        return;
                    }

                    final List<String> imagesList = (List<String>) stateActive.actionList.getValue();

                    boolean badImages;
                    // A null list and an empty list both fail the photo check.
                    final boolean hasImages = imagesList != null && !imagesList.isEmpty();
                    if (hasImages) {

                        // An "add" entry at index 0 is the add-photo tile, not a photo. For
                        // example, ["add"] gives 1 > 1, false, and fails; ["add","a.jpg"] passes;
                        // ["a.jpg"] passes with 1 > 0.
                        final boolean hasAddButton =
                                ObjectsUtil.isEqual(imagesList.get(0), "add");
                        final int imageCount =
                                imagesList.size();

                        // 0 or 1 is failure depending on add-button presence.
                        final boolean hasPhoto =
                                hasAddButton
                                        ? imageCount > 1
                                        : imageCount > 0;

                        badImages = !hasPhoto;
                    } else {
                        badImages = true;
                    }
                    if (badImages) {
                        // showToast(R.string.mangosteen_submit_report_pic)
                        ToastHelper.showToast(R.string.mangosteen_submit_report_pic);
                        break;
                    }



                    // Reads the view-model a third time, so a state replaced during the checks is
                    // the one whose values are sent.
                    final LiveQuotaState reportModel = activity.reportVmPineapple;
                        if (reportModel == null) {
                        ObjectsUtil.throwMissing("reportVmPineapple");
                        return;
                    }

                    {
                        final String roomUid = activity.roomUid;
                        final String text = ((ActivityReportBinding) activity.binding).contentEdit.getText().toString();
                        final HashMap params = ParamMapFactory.create();
                        params.put("reportUid", roomUid);
                        final ReportInfoBeanSeed selectedType =
                                (ReportInfoBeanSeed) reportModel.addButtonState.getValue();
                        // The expression has type Integer, so String.valueOf(Object) is used, and
                        // a null type would be sent as the text "null". The check above makes that
                        // possible only if the value changed in between.
                        final String reportType = String.valueOf(
                                (selectedType != null)
                                        ? Integer.valueOf(selectedType.getId())
                                        : null
                        );
                        params.put("reportType", reportType);
                        params.put("content", text);

                        // compute imgArray

                        String strJoin = null;

                        // reduce CSV
                        final List<String> imgList = (List<String>) reportModel.actionList.getValue();
                        final boolean hasList = imgList != null;
                        if (hasList) {
                            final ArrayList<Object> mapped =
                                    new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(imgList, 10));
                            // Every "add" entry is skipped wherever it sits, and the others are
                            // joined with ";". For example, ["add","a","b"] gives "a;b", and ["a"]
                            // gives "a".
                            for (String v : imgList) {
                                final boolean isAdd = ObjectsUtil.isEqual(v, "add");
                                if (!isAdd) {
                                    String join =
                                            (strJoin != null) ? strJoin + ";" + v : v;
                                    strJoin = join;
                                }
                                mapped.add(Unit.INSTANCE);
                            }
                        }

                        // imgArray is left out of the request when no real image was found,
                        // instead of being sent as null.
                        final boolean hasList2 = strJoin != null;
                        if (hasList2) {
                            // set params
                            params.put("imgArray", strJoin);
                        }

                        {
                            final HashMap helperParams = params;
                            final ObservableData helperState = reportModel.extraState;
                            // The request goes out with extraState, so its outcome can be observed
                            // through that field of the view-model.
                            ReportHelper.sendRequest(helperParams, helperState);
                        }
                    }
                }
                break;
            }
        } // end switch
    }

    @Override
    public final boolean onFieldChange(
            int fieldId,
            int observableId,
            Object observable)
    {
        // fieldId is the slot passed to updateLiveDataRegistration: 0 pendingState, 1 progressLabel, 2 actionList, 3
        // stateHolder. Only observableId 0 marks a change; any other id or slot returns false and
        // sets no bit.
        switch (fieldId) {
            // Bit 1 is in masks 289 and 383, so a pendingState change rebinds only contentEdit's
            // text.
            case (0) : {
                ObservableData decoded =
                        (ObservableData) observable;

                switch (observableId) {
                    case (0) : {
                        synchronized(this) {
                            this.dirtyFlags |= 1L;
                        }
                        return true;
                    }
                }
                return false;
            }
            // Bit 2 is in mask 290, so a progressLabel change rebinds only reportTipsText.
            case (1) : {
                ObservableData decoded =
                        (ObservableData) observable;

                switch (observableId) {
                    case (0) : {
                        synchronized(this) {
                            this.dirtyFlags |= 2L;
                        }
                        return true;
                    }
                }
                return false;
            }
            // Bit 4 is in mask 308, so an actionList change rebinds only photoRecycler.
            case (2) : {
                ObservableData decoded =
                        (ObservableData) observable;

                switch (observableId) {
                    case (0) : {
                        synchronized(this) {
                            this.dirtyFlags |= 4L;
                        }
                        return true;
                    }
                }
                return false;
            }
            // Bit 8 is in mask 360, so a stateHolder change rebinds only typeRecycler.
            case (3) : {
                ObservableData decoded =
                        (ObservableData) observable;

                switch (observableId) {
                    case (0) : {
                        synchronized(this) {
                            this.dirtyFlags |= 8L;
                        }
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and so gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List reportTipsSuffixTypeReportGroupedAndListBinderAndListBinder = null;
        String textString = null;
        // Local copies keep the whole pass working on one set of variables even if setVariable
        // runs in between.
        ListAdapter2 reportObservableA = this.reportObservableA;
        LiveQuotaState viewModel = this.viewModel;
        List actionListReportGroupedAndImageList = null;
        String progressLabelReportHelperAndReportHelper = null;
        ListAdapter2 reportObservableB = this.reportObservableB;

        // 383 is 256 plus bits 1 to 64. Presenter bit 128 alone skips all reads, since no view
        // depends on the presenter.
        if (((dirtyFlagsLocal & 383) != 0)) {
            // 289 is 256, 32 and 1: full rebind, new view-model or a pendingState change.
            if (((dirtyFlagsLocal & 289) != 0)) {
                ObservableData pendingState;

                    if (viewModel != null) {
                        // read viewModel.pendingState
                        pendingState = viewModel.pendingState;
                    } else {
                        pendingState = null;
                    }
                // Re-register field slot 0 on every pass that reads it, so a swapped viewModel's
                // observable is the one watched; slot numbers match the fieldId cases in
                // onFieldChange.
                updateLiveDataRegistration(0, pendingState);


                    if (pendingState != null) {
                        // read viewModel.pendingState.getValue()
                        textString = (String) pendingState.getValue();
                    } else {
                        textString = null;
                    }
            }
            // 290 is 256, 32 and 2.
            if (((dirtyFlagsLocal & 290) != 0)) {
                ObservableData progressLabel;

                    if (viewModel != null) {
                        // read viewModel.progressLabel
                        progressLabel = viewModel.progressLabel;
                    } else {
                        progressLabel = null;
                    }
                updateLiveDataRegistration(1, progressLabel);


                    if (progressLabel != null) {
                        // read viewModel.progressLabel.getValue()
                        progressLabelReportHelperAndReportHelper = (String) progressLabel.getValue();
                    } else {
                        progressLabelReportHelperAndReportHelper = null;
                    }
            }
            // 308 is 256, 32, 16 and 4, so a new photo adapter also reloads the action list.
            if (((dirtyFlagsLocal & 308) != 0)) {
                ObservableData actionList;

                    if (viewModel != null) {
                        // read viewModel.actionList
                        actionList = viewModel.actionList;
                    } else {
                        actionList = null;
                    }
                updateLiveDataRegistration(2, actionList);


                    if (actionList != null) {
                        // read viewModel.actionList.getValue()
                        actionListReportGroupedAndImageList = (List) actionList.getValue();
                    } else {
                        actionListReportGroupedAndImageList = null;
                    }
            }
            // 360 is 256, 64, 32 and 8, so a new type adapter also reloads the stateHolder list.
            if (((dirtyFlagsLocal & 360) != 0)) {
                ObservableData stateHolder;

                    if (viewModel != null) {
                        // read viewModel.stateHolder
                        stateHolder = viewModel.stateHolder;
                    } else {
                        stateHolder = null;
                    }
                updateLiveDataRegistration(3, stateHolder);


                    // With no holder the list stays null, and setupAdapter below then receives
                    // null.
                    if (stateHolder != null) {
                        // read viewModel.stateHolder.getValue()
                        reportTipsSuffixTypeReportGroupedAndListBinderAndListBinder = (List) stateHolder.getValue();
                    }
            }
        }
        // batch finished
        if (((dirtyFlagsLocal & 256) != 0)) {
            this.basePicButton.setOnClickListener(this.clickListenerA);
            this.baseTypeButton.setOnClickListener(this.clickListenerB);
            TextBinder.setTextWatcher(this.contentEdit, this.contentWatcher);
            TextBinder.bindTipsListener(this.reportTipsText, this.tipsClickListener);
        }
        if (((dirtyFlagsLocal & 289) != 0)) {
            // Applied under the same mask as the read above, so textString is always set when it
            // is used here.
            TextBinder.setTextValue(this.contentEdit, textString);
        }
        if (((dirtyFlagsLocal & 290) != 0)) {
            TextBinder.setTextValue(this.reportTipsText, progressLabelReportHelperAndReportHelper);
        }
        if (((dirtyFlagsLocal & 360) != 0)) {
            // The type list pairs reportObservableB with stateHolder's value; the photo list below
            // pairs reportObservableA with actionList's value.
            ImageHelper.setupAdapter(this.typeRecycler, reportObservableB, reportTipsSuffixTypeReportGroupedAndListBinderAndListBinder);
        }
        if (((dirtyFlagsLocal & 308) != 0)) {
            ImageHelper.setupAdapter(this.photoRecycler, reportObservableA, actionListReportGroupedAndImageList);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case (19) : {
                this.reportObservableA = (ListAdapter2) variable;
                synchronized(this) {
                    this.dirtyFlags |= 16;
                }
                notifyPropertyChanged(19);
                requestRebind();
                return true;
            }
            case (30) : {
                this.viewModel = (LiveQuotaState) variable;
                synchronized(this) {
                    this.dirtyFlags |= 32;
                }
                notifyPropertyChanged(30);
                requestRebind();
                return true;
            }
            case (1) : {
                this.reportObservableB = (ListAdapter2) variable;
                synchronized(this) {
                    this.dirtyFlags |= 64;
                }
                notifyPropertyChanged(1);
                requestRebind();
                return true;
            }
            case (7) : {
                this.presenter = (ReportPresenter) variable;
                synchronized(this) {
                    this.dirtyFlags |= 128;
                }
                notifyPropertyChanged(7);
                requestRebind();
                return true;
            }
        }
        return false;
    }

    /**
     * Erasure makes the cast to E unchecked, so a checked exception leaves without being declared.
     * The RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
     * sees that control ends there.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable error) throws E {
        throw (E) error;
    }
}
