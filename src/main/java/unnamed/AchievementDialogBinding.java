/*
 * Routes callbacks from the picture selector, a date picker, SVGA parsing, file compression,
 * uploads and single-result requests (subscribe, success, error) to whatever screen object is held
 * in target, choosing the branch by the integer kind fixed at construction. A caller builds one
 * instance with a target and a kind and hands it over as a listener. The matching callback then
 * casts target to the screen type that kind implies and updates that screen's views, view models
 * and paging state. Several callbacks ignore kind and assume a single target type. A lazily built
 * shared instance of kind 0 holds a service looked up from ServiceLocator.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import androidx.activity.result.ActivityResultCallback;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.core.home.IndexBannerData;
import com.dorranix.live.data.bean.DaySignBeanRspSeed;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.room.avroom.widget.GiftV2ViewOlive;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.bd.CreateAgencyActivity;
import com.dorranix.live.library.ui.login.activity.LoginAddUserInfoActivityPear;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear;
import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot;
import com.dorranix.live.ui.page.home.CreateMyRoomActivityBanana;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Result;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

/**
 * Each callback casts target to the type its branch expects, so a target whose type does not match
 * its kind makes the cast throw ClassCastException before any view is touched.
 */
public final class AchievementDialogBinding implements
        DateClickCallback, OnExternalPreviewEventListener, OnResultCallbackListener, UploadListener,
        SingleListener, ReflectionFactoryHolder, SVGAParser.ParseCompletion, CompressListener, MarkerContract3, ActionCallback {
    /**
     * Selects the branch inside the switch-based callbacks. Cases that are not listed fall to each
     * switch's default branch, which differs per method.
     */
    public final int kind;
    /**
     * Not final, because the kind-only constructor leaves it null and getInstance fills it in
     * afterwards.
     */
    public Object target;
    /**
     * Volatile so that a thread which sees a non-null value also sees the target written before
     * publication in getInstance.
     */
    public static volatile AchievementDialogBinding sInstance;

    /**
     * Worked sizing example: with a 256 MB heap, 0.1 × 268435456 / 1024 rounds to 26214, which is
     * under the cap. With 512 MB the result is 52429, so the cap of 32768 applies. The new
     * MemoryLruCache receives this instance and that size.
     */
    public AchievementDialogBinding() {
        kind = 20;
        // a tenth of the heap in KB, capped at 32768 KB
        int min = Math.min(Math.round(0.1F * Runtime.getRuntime().maxMemory() / 1024.0F), 32768);
        // In this constructor target is a synchronized set rather than a screen, so calling the
        // screen callbacks on this instance would fail at their casts.
        target = Collections.synchronizedSet(new HashSet<>());
        android.util.Log.d("ImageCache", "Image memory cache size = " + min);
        new MemoryLruCache(this, min);
    }

    private void instance() {
    }

    private void discardError(Throwable getTransform) {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one. The method returns
     * nothing, so callers read sInstance afterwards.
     */
    public static void getInstance() {
        if (sInstance == null) {
            synchronized (AchievementDialogBinding.class) {
                if (sInstance == null) {
                    AchievementDialogBinding binding = new AchievementDialogBinding(0);
                    // Target is set before the volatile write below, so no reader can observe
                    // sInstance with a null target.
                    binding.target = ServiceLocator.get(RemoteService.class);
                    sInstance = binding;
                }
            }
        }
    }

    private void discardErrorState(Throwable getTransform) {
    }

    private void discardSubscription(Disposable subscription) {
    }

    private void discardInstance() {
    }

    private void discardDisposable(Disposable disposable) {
    }

    private void discardTask(Disposable task) {
    }

    private void discardCallback(Disposable callback) {
    }

    /**
     * Ignores kind. Target must be the create-room activity, and its loading dialog is closed
     * here, just as onUploadSuccess closes it on the success path.
     */
    public void onLoadFailed() {
        ToastHelper.show(R.string.peach_load_fail);
        ((CreateMyRoomActivityBanana) target).getLoadingDialog().dismiss();
    }

    /** Kind 24: the sign-up screen's "take a photo" action sheet item. */
    public void onPickCamera() {
        LoginAddUserInfoActivityPear activity = (LoginAddUserInfoActivityPear) target;
        int i = LoginAddUserInfoActivityPear.REQUEST_CODE;
        String language = LocaleUtils2.getLanguage();
        // Determine resultMode: 2 for "en", 10 for "ar", the system language otherwise
        int resultMode = LanguageConfig.SYSTEM_LANGUAGE;
        if (language.equals("en")) {
            resultMode = 2;
        } else if (language.equals("ar")) {
            resultMode = 10;
        }

        // The capture result goes to a CallbackDispatcher7 of kind 21 bound to the same activity,
        // not back to this instance. The crop, compress and sandbox engines run on the photo
        // before that callback fires.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new ImageCropEngine(activity))
                .setCompressEngine(new ViewTextHelper(12))
                .setSandboxFileEngine(new MultiModeHelper(13))
                .setLanguage(resultMode)
                .forResult(new CallbackDispatcher7(activity, 21));
    }

    @Override
    public void onDateClick(Date newDate, View view) {
        // Ignores kind. The page counter is reset to 1 before loading, so the list for the newly
        // chosen date starts from its first page instead of continuing the previous date's paging.
        BillCoreFragment fragment = (BillCoreFragment) target;
        fragment.selectedTime = newDate.getTime();
        fragment.dateText.setText(DateFormatter.format(fragment.selectedTime, "yyyy-MM-dd"));
        fragment.page = 1;
        fragment.onPageReady();
        fragment.loadData();
    }

    /** Kind 24 opens the camera (onPickCamera); kind 3 is the release-activity form's gold field, read back into the view model. */
    @Override
    public void perform2() {
        if (kind == 24) {
            onPickCamera();
            return;
        }
        // Every kind other than 24 reaches this cast, so target must be the release-activity
        // binding.
        ReleaseActivityBinding2 binding;
        binding = (ReleaseActivityBinding2) target;
        String text = TextBinder.textOf(binding.goldText);
        RoomViewModel2 roomViewModel2 = binding.viewModel;
        // A missing view model or label leaves the typed text unsaved without any error.
        if (roomViewModel2 != null) {
            MutableLiveData liveData = roomViewModel2.goldLabel;
            if (liveData != null) {
                liveData.setValue(text);
            }
        }
    }

    @Override
    public Object get() {
        // Returns target unchanged. For the shared instance that is the service object from
        // getInstance.
        return target;
    }

    @Override
    public void onCancel() {
        // The switch has no cases, so cancelling does nothing for every kind.
        switch (this.kind) {
            // No-op default
        }
    }

    @Override
    public void onComplete(SVGAVideoEntity gg) {
        // Ignores kind. The drawable is set on the gift view's lucky SVGA view before
        // startAnimation, so the animation runs on the newly parsed entity.
        SVGADrawable drawable = new SVGADrawable(gg);
        GiftV2ViewOlive giftView = (GiftV2ViewOlive) target;
        GiftV2ViewOlive.getLuckySVGAImageView(giftView).setImageDrawable(drawable);
        GiftV2ViewOlive.getLuckySVGAImageView(giftView).startAnimation();
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 12:
                SignDialogFragment signFragment = (SignDialogFragment) target;
                // The retry click is routed to a ClickDispatcher2 of kind 4 that wraps this
                // instance. The loading overlay is hidden after the error view is shown, and only
                // if the binding has one.
                signFragment.showFetchError(new ClickDispatcher2(this, 4));
                View w = signFragment.binding11.loadingLayout;
                if (w != null) {
                    w.setVisibility(View.GONE);
                    return;
                }
                return;
            case 16:
                Objects.toString(th);
                ((ResultListener) target).onError(th);
                return;
            case 19:
                // No action
                return;
            case 25:
                // No action
                return;
            case 28:
                DebugLog.logDebugObject(th, "房间活动--报错");
                // Kind 28 is the room-activity list. The view-model flag is set, the loader is
                // dismissed and pull-to-refresh is finished with load-more re-enabled, so the list
                // stays usable after a failure.
                ListAdapterHolder findFragment = (ListAdapterHolder) target;
                findFragment.findViewModel.target.setValue(true);
                findFragment.dismissLoading();
                findFragment.getBinding().refreshLayout.finishRefresh();
                findFragment.getBinding().refreshLayout.setEnableLoadMore(true);
                // The full-screen error view appears only when the first page fails. A failure on
                // a later page keeps the items already shown.
                if (findFragment.pageNum == 1) {
                    findFragment.findViewModel.instance.setValue(false);
                    findFragment.findViewModel.errorText.set(findFragment.getString(R.string.grenadine_fetch_data_error_tips_01));
                    findFragment.showErrorView(new ClickDispatcher7(this, 27));
                }
                // The page number returns to 1 after every error, so the next load or retry starts
                // over from the first page.
                findFragment.pageNum = 1;
                return;
            default:
                ((OpenJewelBoxDialog) target).dismiss();
                return;
        }
    }

    @Override
    public boolean onLongPressDownload(Context context, LocalMedia media) {
        // Either argument being null throws NullPointerException. Otherwise returning false leaves
        // long-press handling to the preview screen.
        Objects.requireNonNull(context);
        Objects.requireNonNull(media);
        // No-op default
        return false;
    }

    @Override
    public void onPreviewDelete(int getTransform) {
        // Ignores kind. The index is the position of the deleted preview item and addresses both
        // the activity's selectedMedia and the grid adapter's items, which are expected to stay in
        // step.
        ChargeFeedbackActivityApricot activityFeedback = (ChargeFeedbackActivityApricot) target;
        ArrayList arrayList = activityFeedback.selectedMedia;
        try {
            // Reading the item first means an out-of-range index throws into the catch below
            // before either list is changed.
            Object item = arrayList.get(getTransform);
            Objects.requireNonNull(item);
            // Deleting a video clears the stored video path and the pending-submit flag, and
            // raises errorState on the view model.
            if (PictureMimeType.isHasVideo(((LocalMedia) item).getMimeType())) {
                activityFeedback.videoPath = "";
                activityFeedback.isPendingSubmit = false;
                StateViewModel3 viewModel = activityFeedback.mViewModelApricot;
                if (viewModel != null) {
                    viewModel.errorState.setValue(true);
                } else {
                    // An unset view model or adapter is reported through
                    // ObjectsUtil.throwUninitialized, and control does not continue past this
                    // branch.
                    ObjectsUtil.throwUninitialized("mViewModelApricot");
                    throw null;
                }
            }
            ImageGridAdapter adapter = activityFeedback.mAdapterApricot;
            if (adapter == null) {
                ObjectsUtil.throwUninitialized("mAdapterApricot");
                throw null;
            }
            ArrayList arrayList2 = adapter.items;
            // The adapter list is shortened only when the index is in range. The notification and
            // the selectedMedia removal still follow.
            if (getTransform < arrayList2.size()) {
                arrayList2.remove(getTransform);
            }
            RecyclerView.Adapter recyclerAdapter = activityFeedback.mAdapterApricot;
            if (recyclerAdapter == null) {
                ObjectsUtil.throwUninitialized("mAdapterApricot");
                throw null;
            }
            recyclerAdapter.notifyItemRemoved(getTransform);
            Object remove = arrayList.remove(getTransform);
            Objects.requireNonNull(remove);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The counter is refreshed even after a caught exception. Deleting index 1 out of 3
        // selected items, for example, leaves 2 and shows "2/4".
        int size = arrayList.size();
        ((FeedbackActivityBinding) activityFeedback.binding).tvPhotoSize.setText(size + "/4");
    }

    @Override
    public void onResult(ArrayList arrayList) {
        switch (this.kind) {
            case 10:
                // Kind 10 is the agency form. A null or empty selection does nothing, and each
                // non-null item starts its own uploadImage call, in list order.
                if (arrayList == null || arrayList.isEmpty()) return;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    LocalMedia media = (LocalMedia) arrayList.get(i2);
                    if (media != null) {
                        CreateAgencyActivity activity = (CreateAgencyActivity) target;
                        String getAvailablePath = media.getAvailablePath();
                        // An item without an available path throws NullPointerException here,
                        // which stops the uploads of the items after it.
                        Objects.requireNonNull(getAvailablePath);
                        int i = CreateAgencyActivity.REQUEST_CODE;
                        activity.uploadImage(getAvailablePath);
                    }
                }
                break;
            default:
                // Every other kind uploads each non-null selection as the guild avatar, so picking
                // several items uploads each one in turn.
                for (LocalMedia media : (ArrayList<LocalMedia>) arrayList) {
                    if (media != null) {
                        MyGuildHomeActivityPear banana = (MyGuildHomeActivityPear) target;
                        String getAvailablePath2 = media.getAvailablePath();
                        int i = MyGuildHomeActivityPear.DEFAULT_VALUE;
                        banana.uploadAvatar(getAvailablePath2);
                    }
                }
                break;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (this.kind) {
            case 12:
                // No action
                return;
            case 16:
                // No action
                return;
            case 25:
                // No action
                return;
            case 28:
                // Only kind 28 reacts to subscription. It keeps the Disposable on the fragment and
                // raises viewJob while the request is in flight.
                ListAdapterHolder findFragment = (ListAdapterHolder) target;
                findFragment.adapterSlot = d;
                findFragment.findViewModel.viewJob.setValue(true);
                return;
            default:
                // No action
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 12:
                // Kind 12 is the daily sign-in dialog. A failed result or null data leaves the
                // panel untouched, but the loading overlay is still hidden below.
                ServiceResultOrange signResult = (ServiceResultOrange) obj;
                SignDialogFragment signFragment = (SignDialogFragment) target;
                try {
                    if (signResult.isSuccessOrange() && signResult.getData() != null) {
                        signFragment.viewModel.countText.set("" + ((DaySignBeanRspSeed) signResult.getData()).getSignNum());
                        signFragment.viewModel.inAdapterData.addAll(((DaySignBeanRspSeed) signResult.getData()).getListMissions());
                        signFragment.binding11.luckyPanel.setData(((DaySignBeanRspSeed) signResult.getData()).getListMissions());
                        signFragment.binding11.keepDayText.setText("" + ((DaySignBeanRspSeed) signResult.getData()).getSignNum());
                        // The same sign count fills the count text, the streak label,
                        // fromTransition and signDays.
                        signFragment.fromTransition = ((DaySignBeanRspSeed) signResult.getData()).getSignNum();
                        signFragment.signDays = ((DaySignBeanRspSeed) signResult.getData()).getSignNum();
                        signFragment.viewModel.observeNotifyData.setValue(true);
                        signFragment.pendingAnimator = ((DaySignBeanRspSeed) signResult.getData()).getMemberLevel();

                        try {
                            // Sign status 0 shows the enabled "go" background. Any other status
                            // shows the started background and disables the button.
                            if (((DaySignBeanRspSeed) signResult.getData()).getSignStatus() == 0) {
                                signFragment.binding11.closeButton.setBackground(androidx.core.content.ContextCompat.getDrawable(signFragment.requireContext(), R.drawable.cherry_bg_lucky_monkey_go));
                                signFragment.binding11.closeButton.setEnabled(true);
                            } else {
                                signFragment.binding11.closeButton.setBackground(androidx.core.content.ContextCompat.getDrawable(signFragment.requireContext(), R.drawable.peanut_img_developic_sign_in_start1));
                                signFragment.binding11.closeButton.setEnabled(false);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                View w = signFragment.binding11.loadingLayout;
                if (w != null) {
                    w.setVisibility(View.GONE);
                    return;
                }
                return;
            case 16:
                ServiceResultOrange dataResult = (ServiceResultOrange) obj;
                ResultListener listener = (ResultListener) target;
                // A successful result with data is passed on unwrapped. Any other result becomes
                // onError with a new Throwable, so the listener handles every failure in one
                // place.
                if (dataResult.isSuccessOrange() && dataResult.getData() != null) {
                    listener.onSuccess(dataResult.getData());
                } else {
                    listener.onError(new Throwable());
                }
                return;
            case 25:
                ServiceResultOrange bannerResult = (ServiceResultOrange) obj;
                try {
                    if (bannerResult.isSuccessOrange() && bannerResult.getData() != null) {
                        List<BannerInfoSeed> list = ((IndexBannerData) bannerResult.getData()).getList();
                        // Banners are shown only for a successful result whose list has at least
                        // one entry. Exceptions are printed and swallowed.
                        if (list != null && !list.isEmpty()) {
                            MainActivityApple.showBanners((MainActivityApple) target, list);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 28:
                CountryRoomsInfo roomsInfo = (CountryRoomsInfo) obj;
                DebugLog.logDebugString("房间活动--findPageInfo", roomsInfo.toString());
                ListAdapterHolder findFragment = (ListAdapterHolder) target;
                RoomMainViewModel roomViewModel = findFragment.findViewModel;
                ArrayList countryList = findFragment.countryList;
                ArrayList activityList = findFragment.activityList;
                roomViewModel.target.setValue(true);
                findFragment.dismissLoading();
                findFragment.getBinding().refreshLayout.finishRefresh();
                findFragment.getBinding().refreshLayout.setEnableLoadMore(true);
                // The response counts as non-empty when any of the country codes, room activities
                // or official banners is non-null. Only when all three are null does the empty
                // view appear.
                if (roomsInfo.countryCodeList != null || roomsInfo.roomActivitys != null || roomsInfo.offcialBanners != null) {
                    findFragment.getBinding().refreshLayout.setVisibility(View.VISIBLE);
                    ArrayList countries = new ArrayList();
                    List<String> countryCodes = roomsInfo.countryCodeList;
                    if (countryCodes != null && countryCodes.size() > 0) {
                        for (int j = 0; j < countryCodes.size(); j++) {
                            List allCountries = CountryRepository.countries;
                            String excluded = CountryRepository.getExcludedCodes();
                            // A code is skipped when the excluded-codes string contains it as a
                            // substring. For example, with "US,GB" as that string, "US" is
                            // dropped, and every code is kept when the string is empty. Codes with
                            // no entry in CountryRepository are also left out.
                            if (TextUtils.isEmpty(excluded) || !excluded.contains(countryCodes.get(j))) {
                                CountryInfoSeed seed = CountryRepository.findByCode(countryCodes.get(j));
                                if (seed != null) {
                                    countries.add(new CountryInfo(countryCodes.get(j), seed.getCountry()));
                                }
                            }
                        }
                        findFragment.liveViewModel.message.set(countries);
                        ArrayList shownCountries = new ArrayList();
                        // The full country list goes to liveViewModel, while the chip row is
                        // capped. With 9 countries it shows the first 6 plus "All", 7 chips in
                        // total. With 7 countries it shows all 7 plus "All", 8 chips in total.
                        if (countries.size() > 7) {
                            shownCountries.addAll(countries.subList(0, 6));
                        } else {
                            shownCountries.addAll(countries);
                        }
                        shownCountries.add(new CountryInfo("All", "All"));
                        findFragment.findViewModel.type.setValue(shownCountries);
                        countryList.clear();
                        countryList.addAll(shownCountries);
                        findFragment.countryAdapter.setNewData(countryList);
                    }
                    // Page 1 replaces the activity list and later pages append to it. The country
                    // row is rebuilt only when codes arrive.
                    if (findFragment.pageNum == 1) {
                        activityList.clear();
                    }
                    List<ActivityInfo> roomActivities = roomsInfo.roomActivitys;
                    if (roomActivities != null) {
                        activityList.addAll(roomActivities);
                        findFragment.roomActivityAdapter.setNewData(activityList);
                    }
                    findFragment.roomActivityAdapter.notifyDataSetChanged();
                    DebugLog.logDebugObject(roomsInfo.roomActivitys, "房间活动");
                    DebugLog.logDebugObject(activityList.size(), "房间活动--roomActivityList.size");
                    findFragment.findViewModel.instance.setValue(true);
                    // The page number returns to 1 after each non-empty response, so a caller
                    // loading more must raise it before the next request for the append branch
                    // above to take effect.
                    findFragment.pageNum = 1;
                } else {
                    findFragment.showEmptyView();
                }
                return;
            default:
                ServiceResultOrange jewelResult = (ServiceResultOrange) obj;
                OpenJewelBoxDialog dialog = (OpenJewelBoxDialog) target;
                try {
                    // Default branch, the jewel-box dialog. With autoDismiss set, the result
                    // dialog opens only for a successful response with data, and only while this
                    // dialog is still showing. An already-closed dialog is left alone.
                    boolean autoDismiss = dialog.autoDismiss;
                    int myPrestige = dialog.boxIndex;
                    try {
                        if (autoDismiss) {
                            if (dialog.isShowing()) {
                                if (jewelResult.isSuccessOrange() && jewelResult.getData() != null) {
                                    new JewelBoxDialog(dialog.parentFragment, myPrestige, dialog.lifecycleOwner, jewelResult).show();
                                }
                                dialog.dismiss();
                            }
                        } else {
                            // Without autoDismiss, the result dialog opens whenever this one is
                            // showing, whatever the outcome, and this dialog is dismissed in every
                            // case.
                            if (dialog.isShowing()) {
                                new JewelBoxDialog(dialog.parentFragment, myPrestige, dialog.lifecycleOwner, jewelResult).show();
                            }
                            dialog.dismiss();
                        }
                    } catch (Exception ex3) {
                        ex3.printStackTrace();
                        dialog.dismiss();
                    }
                    return;
                } catch (Exception ex4) {
                    ex4.printStackTrace();
                    dialog.dismiss();
                    return;
                }
        }
    }

    @Override
    public void onFileReady(File file) {
        // Ignores kind. The upload helper is created on first use and then reused across calls on
        // the same fragment.
        GroupProfileV2Fragment editor = (GroupProfileV2Fragment) target;
        if (editor.groupTools == null) {
            editor.groupTools = new BackgroundTaskHost();
        }
        editor.groupTools.uploadWithFlag(file, false, "groupAvatar");
        // The listener is assigned right after the upload call, replacing any earlier one, and
        // wraps this instance with kind 19.
        editor.groupTools.listener = new ActionDispatcher(this, 19);
    }

    @Override
    public void onUploadSuccess(String url) {
        // Ignores kind. The new URL goes into the room view model's cover first, then the avatar
        // view loads it over the default-cover placeholder, and finally the loading dialog started
        // for the upload is closed.
        CreateMyRoomActivityBanana activity = (CreateMyRoomActivityBanana) target;
        int i = CreateMyRoomActivityBanana.REQUEST_CODE;
        activity.getRoomViewModel().coverUrl.setValue(url);
        ExploreRankViews views = activity.binding;
        // An unbound activity throws NullPointerException here, after the URL is stored but before
        // the dialog is dismissed.
        Objects.requireNonNull(views);
        AvatarImageView avatar = (AvatarImageView) views.avatarView;
        avatar.setPlaceholder(R.drawable.ic_room_cover_default);
        avatar.loadUrl(url);
        activity.getLoadingDialog().dismiss();
    }

    /**
     * Main constructor: the pair fixes which screen each callback casts target to.
     */
    public AchievementDialogBinding(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null. getInstance fills it in, and any other caller must set it before a
     * callback arrives.
     */
    public AchievementDialogBinding(int i) {
        this.kind = i;
    }

    /**
     * The layout argument is not kept. Kind 13 gets the recycler view as target, and its callbacks
     * fall to the default branches.
     */
    public AchievementDialogBinding(RelativeLayout relativeLayout, RecyclerView recyclerView) {
        this.kind = 13;
        target = recyclerView;
    }

    /**
     * The no-argument error callback does nothing, whatever the kind.
     */
    @Override
    public void onError() {
    }
}
