/*
 * Routes a view click to one of many unrelated actions, picked by the case index given at
 * construction and applied to the target object cast to the type that case expects. Most cases act
 * on the target: dismissing or finishing a screen, resetting paging and reloading, passing the
 * click on to a stored listener, or starting a request. The gallery case builds a media picker for
 * a feedback screen and sends its result to an upload listener. Any index without its own case,
 * including the gaps in the numbering, collapses the target as a Toolbar.
 */
package unnamed;

import io.reactivex.disposables.Disposable;


import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;
import com.allevo.appframework.util.config.BasicConfig;
import com.gongwen.marqueen.MarqueeView;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.library.room.avroom.widget.GiftV2ViewOlive;
import com.dorranix.live.library.room.avroom.widget.RoomEffectViewLoquat;
import com.dorranix.live.library.ui.home.activity.HomeRankActivityLychee;
import com.dorranix.live.library.ui.home.adpater.CreateRoomModeAdapter;
import com.dorranix.live.library.ui.login.activity.LoginPhoneLoginActivityLychee;
import com.dorranix.live.library.ui.me.guild.activity.AnchorApplyActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.GuildAllDataActivityLemon;
import com.dorranix.live.library.ui.me.guild.activity.MemberDetailDataActivityPear;
import com.dorranix.live.library.ui.me.guild.activity.PresidentCheckDataActivityBanana;
import com.dorranix.live.library.ui.me.guild.activity.PresidentCheckDataActivityOrange;
import com.dorranix.live.library.ui.me.guild.presenter.AnchorApplyPresenter;
import com.dorranix.live.library.ui.me.user.activity.ShowPhotoActivityLychee;
import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot;
import com.dorranix.live.library.ui.me.wallet.activity.UploadSelectionListener;
import com.dorranix.live.ui.page.home.find.activity.FirstCountryRoomActivityPear;
import com.dorranix.live.ui.page.room.pk.RoomPKActivityBlueberry;

public final class ClickDispatcher6 implements View.OnClickListener {
    /**
     * Picks the switch branch. It must match the real type of target, or the cast in that branch
     * throws ClassCastException.
     */
    public final int caseIndex;
    public final Object target;

    public ClickDispatcher6(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int index = caseIndex;
        Object self = target;

        // Indices 1, 2, 8, 13, 16 and any value above 27 have no case and reach the Toolbar
        // default.
        switch (index) {
            case 0: {
                MedalAchievementDialog dialog = (MedalAchievementDialog) self;
                // A medalId of -1 marks no medal, and the click then does nothing.
                if (dialog.medalId != -1) {

                    Disposable disposable = dialog.helper;
                    // A still-active earlier subscription held in helper is disposed first, so its
                    // result cannot arrive after the new request's.
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }

                    // The activation request runs on the io scheduler, and ActivateResultListener
                    // receives the outcome on the main thread.
                    RewardApiClient.instance
                            .activateMedal(String.valueOf(dialog.medalId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(MainScheduler.mainThread())
                            .subscribe(new ActivateResultListener(dialog));
                }
                break;
            }
            case 3: {
                AnchorApplyActivityFig activity = (AnchorApplyActivityFig) self;
                // Filter selection restarts from union 1 with an empty second argument, after the
                // empty status is shown.
                activity.unionId = 1;
                activity.showEmptyStatus();
                ((AnchorApplyPresenter) activity.getPresenter()).selectValidUnion(activity.unionId, "");
                break;
            }


            case 4: {
                Resettable2 visitor = (Resettable2) self;
                // A null target is ignored here, unlike the other cases, which would throw on it.
                if (visitor != null) {
                    visitor.reset();
                }
                break;
            }
            case 5: {
                BaseFragment fragment = (BaseFragment) self;
                fragment.reload();
                break;
            }
            case 6: {
                SearchGuildFragment fragment = (SearchGuildFragment) self;
                fragment.resetSearch();
                break;
            }
            case 7: {
                PlayerControls controller = (PlayerControls) self;
                controller.dismiss();
                break;
            }

            case 9: {
                NetworkErrorFragment fragment = (NetworkErrorFragment) self;
                // The checks run in order: no activity, then finishing, then destroyed.
                // getActivity is tested for null first so that the later calls on it cannot throw,
                // and each failed check only shows a toast.
                if (fragment.getActivity() == null) {
                    ToastUtil.showToast(fragment, "Fragment " + fragment + " not attached to Activity");
                } else if (fragment.getActivity().isFinishing()) {
                    ToastUtil.showToast(fragment, "activity is finishing");
                } else if (fragment.getActivity().isDestroyed()) {
                    ToastUtil.showToast(fragment, "activity is isDestroyed");
                } else {
                    boolean netAvail = NetworkUtils.isNetworkAvailable(fragment.getActivity());
                    // With no network, a toast is shown through the application context from
                    // BasicConfig. The listener runs only when the network is available.
                    if (!netAvail) {
                        Toast.makeText(BasicConfig.INSTANCE_Apple.getAppContextApple(), R.string.kiwi_str_network_not_capable, Toast.LENGTH_SHORT).show();
                    } else {
                        if (fragment.clickListener != null) fragment.clickListener.onClick(v);
                    }
                }
                break;
            }

            case 10: {
                CreateRoomModeAdapter adapter = (CreateRoomModeAdapter) self;
                // Only shows a toast saying the label cannot change; the adapter's data is left
                // untouched.
                android.widget.Toast.makeText(CreateRoomModeAdapter.contextOf(adapter), CreateRoomModeAdapter.adapterContext(adapter).getString(R.string.coconut_cannot_change_label), android.widget.Toast.LENGTH_SHORT).show();
                break;
            }


            case 11: {

                ImageGridAdapter adapter = (ImageGridAdapter) self;
                // With no listener set the click is ignored. The listener's target must be the
                // feedback activity, or the cast below fails.
                TaggedDispatcher listener = adapter.listener;
                if (listener != null) {

                    // The language mapping gives "en" 2, "ar" 10, and any other code the picker's
                    // system-language setting. For example, "ar" yields 10.
                    final ChargeFeedbackActivityApricot activity = ((ChargeFeedbackActivityApricot)listener.target);
                    // 1) 取得語言
                    String lang = LocaleUtils2.getLanguage();

                    // 2) 轉成 PictureSelector 的語言代碼
                    int engineLanguage = lang.equals("en") ? 2 : lang.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE;

                    // 3) 選單開啟
                    PictureSelectionModel selectionModel = PictureSelector.create(activity)
                            .openGallery(SelectMimeType.ofAll())
                            .setSelectorUIStyle(new PictureSelectorStyle())
                            .setImageEngine(CacheKey6.typeTagOne)
                            .setCompressEngine(new ViewTextHelper(12))
                            .setVideoPlayerEngine(null)
                            .isVideoPauseResumePlay(true)
                            .setSandboxFileEngine(new MultiModeHelper(13))
                            .isAutoVideoPlay(false)
                            .isLoopAutoVideoPlay(true)
                            .isPageSyncAlbumCount(true)
                            .setSelectionMode(2)
                            .setLanguage(engineLanguage)
                            .isMaxSelectEnabledMask(false)
                            .isDirectReturnSingle(true)
                            .setMaxSelectNum(4)
                            .setMaxVideoSelectNum(1)
                            .setSelectMaxDurationSecond(60)
                            .setFilterVideoMaxSecond(60)
                            .isFilterSizeDuration(true)
                            .isDisplayCamera(false)
                            .isWithSelectVideoImage(true)
                            .isGif(false)
                            .isWebp(true);

                    ImageGridAdapter selectedAdapter = activity.mAdapterApricot;
                    // If the adapter was never assigned, the helper reports the missing property.
                    // The throw null that follows ensures the branch can never go on with a null
                    // adapter.
                    if (selectedAdapter == null) {
                        ObjectsUtil.throwUninitializedProperty("mAdapterApricot");
                        throw null;
                    }

                    // 4) 回填：已選的資料集合
                    selectionModel.setSelectedData(selectedAdapter.items)

                            // 5) 註冊回呼
                            .forResult(new UploadSelectionListener(activity));
                }
                break;
            }

            case 12: {
                GuildAllDataActivityLemon activity = (GuildAllDataActivityLemon) self;
                // Paging restarts at page 1 and the empty status is shown before the guild data is
                // fetched again; cases 17, 23 and 24 follow the same reset-then-load order.
                activity.page = 1;
                activity.showEmptyStatus();
                activity.loadMoreData();
                break;
            }

            case 14: {
                LoginPhoneLoginActivityLychee activity = (LoginPhoneLoginActivityLychee) self;
                activity.finish();
                break;
            }
            case 15: {
                LoadingDialog loadingDialog = (LoadingDialog) self;
                // The dialog object stored in the loading wrapper is dismissed, not the wrapper
                // itself.
                Dialog targetDialog = (Dialog) loadingDialog.dialog;
                targetDialog.dismiss();
                break;
            }
            case 17: {
                MemberDetailDataActivityPear activity = (MemberDetailDataActivityPear) self;
                activity.page = 1;
                activity.showEmptyStatus();
                activity.loadMemberData();
                break;
            }

            case 18: {
                NetworkErrorFragment2 fragment = (NetworkErrorFragment2) self;
                // Unlike case 9, this case skips the attachment and finishing checks and goes
                // straight to the network test.
                boolean netAvail = NetworkUtils.isNetworkAvailable(fragment.getActivity());
                if (!netAvail) {
                    Toast.makeText(BasicConfig.INSTANCE_Apple.getAppContextApple(), R.string.kiwi_str_network_not_capable, Toast.LENGTH_SHORT).show();
                } else {
                    if (fragment.clickListener != null) fragment.clickListener.onClick(v);
                }
                break;
            }
            case 19: {
                EmptyViewFragment fragment = (EmptyViewFragment) self;
                // The click is passed on only when a listener is set; otherwise it has no effect.
                // Case 20 is the same for the second fragment type.
                if (fragment.clickListener != null) {
                    fragment.clickListener.onClick(v);
                }
                break;
            }
            case 20: {
                EmptyViewFragment2 fragment = (EmptyViewFragment2) self;
                if (fragment.clickListener != null) {
                    fragment.clickListener.onClick(v);
                }
                break;
            }
            case 21: {
                Activity activity =  (Activity) self;

                Intent intent = new Intent(activity, RoomPKActivityBlueberry.class);
                // FLAG_ACTIVITY_NEW_TASK starts the PK room in a new task, separate from the
                // caller's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            }
            case 22: {
                UserPhotoPagerAdapter adapter = (UserPhotoPagerAdapter) self;
                // The adapter's click listener must be set and must target the photo viewer;
                // closing the viewer is the whole action.
                ShowPhotoActivityLychee activity =  (ShowPhotoActivityLychee) adapter.clickListener.target;
                activity.finish();
                break;
            }
            case 23: {
                PresidentCheckDataActivityBanana activity =  (PresidentCheckDataActivityBanana) self;
                activity.page = 1;
                activity.showEmptyStatus();
                activity.requestData();
                break;
            }
            case 24: {
                PresidentCheckDataActivityOrange activity =  (PresidentCheckDataActivityOrange) self;
                activity.page = 1;
                activity.showEmptyStatus();
                activity.requestData();
                break;
            }
            case 25: {
                final RoomEffectViewLoquat room = (RoomEffectViewLoquat) self;
                // With no close listener nothing happens. Otherwise all gift effects are stopped
                // (the room's gift queues cleared) before the effect view is hidden and cleared.
                if (room.closeListener != null) {
                    // The close listener is assumed to be an ActionDispatcher whose target is the
                    // gift view; any other listener type fails the cast after the null check.
                    ActionDispatcher dispatcher = (ActionDispatcher) room.closeListener;
                    ((GiftApi) ServiceLocator.getCore(GiftApi.class)).clearGiftQueues();
                    GiftV2ViewOlive giftView = (GiftV2ViewOlive) dispatcher.target;
                    giftView.mRoomEffectView.setVisibility(View.GONE);
                    giftView.clearGiftEffects();
                }
                break;
            }
            case 26: {
                final Dialog dialog = (Dialog) self;
                dialog.dismiss();
                break;
            }

            case 27: {
                // A RoomTopicDialog is cast and dismissed, as in case 26, which accepts any
                // Dialog.
                final RoomTopicDialog dialog = (RoomTopicDialog) self;
                dialog.dismiss();
                break;
            }


            default:
                // The default assumes the target is a Toolbar and collapses its expanded action
                // view.
                final Toolbar toolbar = (Toolbar) self;
                toolbar.collapseActionView();
                break;
        }
    }
}
