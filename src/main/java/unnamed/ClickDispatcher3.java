/*
 * Routes a view click to one of many unrelated UI actions, chosen by an integer action id fixed
 * when the listener is built. The constructor stores the id together with a target and a payload
 * object. onClick switches on the id, casts the target and payload to the types that case expects,
 * and runs the action: opening screens or dialogs, starting network posts, copying to the
 * clipboard, starting downloads, or restarting the process. Ids with no case fall through the
 * switch and do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.im.custom.bean.FingerGuessingGameAttachment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.google.android.material.button.MaterialButton;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.core.user.bean.DressUpBeanSeed;
import com.dorranix.live.crash.CrashCatchActivity;
import com.dorranix.live.crash.CrashCatchConfig;
import com.dorranix.live.crash.OnCrashCatchDefine;
import com.dorranix.live.data.bean.StoreGifSectionSeed;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;
import com.dorranix.live.library.bean.response.DownloadState;
import com.dorranix.live.library.room.audio.adapter.AudioOnlineMusicListAdapter;
import com.dorranix.live.library.ui.bd.CreateAgencyActivity;
import com.dorranix.live.library.ui.common.widget.NetworkErrorView;
import com.dorranix.live.library.ui.me.guild.adapter.AnchorApplyAdapter;
import com.dorranix.live.library.ui.me.guild.bean.AnchorApplyBeanRepSeed;
import com.dorranix.live.library.ui.me.shopping.activity.DressUpMallActivityKiwi;
import com.dorranix.live.library.ui.me.shopping.adapter.CarAdapter;
import com.dorranix.live.library.ui.me.shopping.adapter.DressUpListAdapter;
import com.dorranix.live.library.ui.me.shopping.adapter.EnteryAdapter;
import com.dorranix.live.library.ui.me.shopping.utils.PreviewEnumSeed;
import com.dorranix.live.library.ui.me.shopping.utils.StoreShowTypeSeed;
import com.dorranix.live.library.ui.me.shopping.utils.StoreTagTypeSeed;
import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot;
import com.dorranix.live.library.ui.message.adapter.FriendBlackAdapter;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.ui.page.home.find.adapter.ActivityDetailsSubAdapter;
import com.dorranix.live.ui.page.home.find.bean.SubscriberSeed;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.room.roominfo.activity.FamilyRankingActivityStrawberry;
import com.dorranix.live.ui.page.room.roominfo.adapter.FamilyDetailsAdapter;
import com.dorranix.live.ui.widget.msg.RoomMessageAdapter;
import com.dorranix.live.v2.business.ui.minepage.setting.feedback.FeedbackActivityWaxberry;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.adapter.GroupListAdapter;
import io.rong.imkit.usermanage.adapter.vh.ContactSelectableViewHolder;
import io.rong.imkit.usermanage.friend.select.FriendSelectFragment;
import io.rong.imkit.usermanage.friend.select.FriendSelectViewModel;
import io.rong.imkit.usermanage.group.add.AddGroupMembersFragment;
import io.rong.imkit.usermanage.group.add.AddGroupMembersViewModel;
import io.rong.imkit.usermanage.group.create.GroupCreateActivity;
import io.rong.imkit.usermanage.group.create.GroupCreateFragment;
import io.rong.imkit.usermanage.group.create.GroupCreateViewModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.GroupInfo;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A single listener class serves many adapters and screens; each instance carries only the data
 * needed for its one action, so the meaning of target and payload depends wholly on actionId.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Second object for the action, such as a bean, a view holder, a string or a binding; its type
     * is fixed by actionId.
     */
    public final Object payload;
    /**
     * Main object the action works on, usually an adapter, activity, fragment, dialog or view
     * holder; cast per case in onClick.
     */
    public final Object target;
    /**
     * Picks the switch branch in onClick; values with no case make a click a no-op.
     */
    public final int actionId;

    /**
     * Values are stored without checks, so a target or payload of the wrong type for the id only
     * fails at click time with a ClassCastException.
     */
    public ClickDispatcher3(final int actionId, final Object target, final Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Each case casts its objects, does its work and returns; nothing after the switch runs, and
     * no case falls through into another.
     */
    @Override
    public final void onClick(final View view) {
        final int actionId = this.actionId;
        // Shared scratch value: case 26 turns it into the picture selector language, and case 6
        // overwrites it with the parsed day count; other cases ignore it.
        int type = 10;
        // Empty-string fallback used by case 16 for a missing animation URL and by case 13 for a
        // missing WhatsApp area code.
        String s = "";
        switch (actionId) {
            case 26: {
                // The activity is reached through the adapter's listener target, and the position
                // is read at click time so it reflects the holder's current place in the list.
                final ImageGridAdapter feedbackImageAdapter = (ImageGridAdapter) this.target;
                final int absoluteAdapterPosition = ((MemberViewHolder) this.payload).getAbsoluteAdapterPosition();
                final ChargeFeedbackActivityApricot chargeFeedbackActivity = (ChargeFeedbackActivityApricot) feedbackImageAdapter.listener.target;
                final String language = LocaleUtils2.getLanguage();
                // The language code picks the selector language: "en" gives 2, any other code
                // except "ar" the system language, and "ar" keeps the starting value 10.
                if (language.equals("en")) {
                    type = 2;
                } else if (!language.equals("ar")) {
                    type = LanguageConfig.SYSTEM_LANGUAGE;
                }
                // Builds an external preview with a fresh style, the shared image engine, no video
                // engine and the chosen language; preview events go to an AchievementDialogBinding
                // made with the activity and 7.
                final PictureSelectionPreviewModel previewModel = PictureSelector.create(chargeFeedbackActivity).openPreview()
                        .setSelectorUIStyle(new PictureSelectorStyle()).setImageEngine(CacheKey6.typeTagOne)
                        .setVideoPlayerEngine(null).isAutoVideoPlay(false).isLoopAutoVideoPlay(true)
                        .isVideoPauseResumePlay(true).setLanguage(type)
                        .setExternalPreviewEventListener(new AchievementDialogBinding(chargeFeedbackActivity, 7));
                // The activity's adapter must be set before previewing; if it is null the helper
                // reports the uninitialized property and the throw stops the branch from ever
                // reaching the preview call.
                final ImageGridAdapter imageAdapter = chargeFeedbackActivity.mAdapterApricot;
                if (imageAdapter == null) {
                    ObjectsUtil.throwUninitializedProperty("mAdapterApricot");
                    throw null;
                }
                // Opens the preview at the clicked position over the adapter's full item list, so
                // the user can page through every attached image.
                previewModel.startActivityPreview(absoluteAdapterPosition, true, imageAdapter.items);
                return;
            }
            case 25: {
                // adapterData is null when the holder has no bound item, in which case the click
                // is ignored.
                final GiftReceiverViewHolder selectionViewHolder = (GiftReceiverViewHolder) this.target;
                final ItemAdapter selectionListAdapter = (ItemAdapter) this.payload;
                final GiftItem selectionItem = selectionViewHolder.adapterData;
                if (selectionItem != null) {
                    // Only items with a valid index are reported
                    if (selectionItem.seatIndex >= 0) {
                        selectionListAdapter.onItemClick.invoke(selectionItem);
                    }
                }
                return;
            }
            case 24: {
                // A null ui model or empty action content makes the click do nothing.
                final GiftItemUiModel giftItemUiModel = (GiftItemUiModel) this.target;
                final com.dorranix.live.library.room.gift.GiftPanel giftPanel = (com.dorranix.live.library.room.gift.GiftPanel) this.payload;
                if (giftItemUiModel != null) {
                    final String panelActionContent = giftItemUiModel.panelActionContent;
                    final int panelActionType = giftItemUiModel.panelActionType;
                    if (!StringUtils3.isEmpty(panelActionContent)) {
                        // Action type 2 opens the content as a web page; 3 and 4 open it in a web
                        // dialog; any other type does nothing.
                        if (panelActionType == 2) {
                            WebCommonWebViewActivityMango.start(giftPanel.getContext(), panelActionContent);
                        } else if (panelActionType == 3 || panelActionType == 4) {
                            // The dialog needs a FragmentActivity; if the top activity is missing
                            // or of another kind, no dialog is shown.
                            final Activity topActivity = ActivityTracker2.getTopActivity();
                            FragmentActivity fragmentActivity = null;
                            if (topActivity instanceof FragmentActivity) {
                                fragmentActivity = (FragmentActivity) topActivity;
                            }
                            if (fragmentActivity != null) {
                                final LuckyGiftWebViewDialog luckyGiftWebViewDialog = new LuckyGiftWebViewDialog();
                                final Bundle arguments = new Bundle();
                                // isSevenScreen is true only for type 4, so types 3 and 4 differ
                                // only in this flag.
                                arguments.putBoolean("isSevenScreen", panelActionType == 4);
                                arguments.putSerializable("flyUrl", panelActionContent);
                                luckyGiftWebViewDialog.setArguments(arguments);
                                final FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                                // Dereferences the fragment manager so a null value fails with a
                                // NullPointerException before the dialog is configured.
                                supportFragmentManager.getClass();
                                // displayMode is set on the instance after the arguments bundle
                                // and before show, so the dialog has it when it is displayed.
                                luckyGiftWebViewDialog.displayMode = 1;
                                luckyGiftWebViewDialog.show(supportFragmentManager, "");
                            }
                        }
                    }
                }
                return;
            }
            case 23: {
                final GiftViewHolder cachingViewHolder = (GiftViewHolder) this.target;
                final GiftPanelAdapter giftPanelAdapter = (GiftPanelAdapter) this.payload;
                // boundGift is null for an unbound holder; only a bound gift reaches the adapter's
                // listener.
                final GiftItemUiModel giftItemUiModel2 = cachingViewHolder.boundGift;
                if (giftItemUiModel2 != null) {
                    giftPanelAdapter.listener.invoke(giftItemUiModel2);
                }
                return;
            }
            case 21: {
                final FriendBlackAdapter friendBlackAdapter = (FriendBlackAdapter) this.target;
                final UserModelRspSeed userModelRspSeed = (UserModelRspSeed) this.payload;
                final FragmentActivity fragmentActivity = friendBlackAdapter.fragment;
                final long uid = userModelRspSeed.getUid();
                final int defaultValue = UserInfoActivityApple.DEFAULT_INDEX;
                // Opens the blocked user's profile from the adapter's fragment, using the uid of
                // the clicked row.
                LayoutUtils.openUserInfo(fragmentActivity, uid);
                return;
            }
            case 20: {
                final FeedbackActivityWaxberry feedbackActivity = (FeedbackActivityWaxberry) this.target;
                final String s2 = (String) this.payload;
                // The payload string is copied as plain text; the same string resource serves as
                // the clip label and the toast text.
                final ClipData primaryClip = ClipData.newPlainText((CharSequence) feedbackActivity.getString(R.string.mango_invite_friend_tips_017), (CharSequence) s2);
                // getSystemService may return null, so the value is dereferenced to fail with a
                // NullPointerException before the cast and copy.
                final Object systemService = feedbackActivity.getSystemService("clipboard");
                systemService.getClass();
                ((ClipboardManager) systemService).setPrimaryClip(primaryClip);
                ToastHelper.show(R.string.mango_invite_friend_tips_017);
                return;
            }
            case 19: {
                final FamilyRankingActivityStrawberry familyRankingActivity = (FamilyRankingActivityStrawberry) this.target;
                final String s3 = (String) this.payload;
                final int default_VALUE = FamilyRankingActivityStrawberry.DEFAULT_VALUE;
                final TipsDialog tipsDialog = familyRankingActivity.getTipsDialog();
                familyRankingActivity.getString(R.string.grape_tip_tips);
                // The payload string is what the tips dialog displays.
                tipsDialog.showTip(s3);
                return;
            }
            case 18: {
                // All work, including reading the uid from the row, is done by the adapter's
                // static helper.
                FamilyDetailsAdapter.openRoomByUid((FamilyDetailsAdapter) this.target,
                        (FamilyDetailsInfoSeed.RoomFamilyListVosDTO) this.payload);
                return;
            }
            case 17: {
                final NetworkErrorView networkErrorView = (NetworkErrorView) this.target;
                final com.dorranix.live.ui.page.home.find.ExploreActivityFragment exploreActivityFragment = (com.dorranix.live.ui.page.home.find.ExploreActivityFragment) this.payload;
                // The error view's visibility is changed before the reload, so the retry starts
                // with the error state dismissed.
                networkErrorView.setVisibility(8);
                // Reloads the explore data; the false argument is passed straight to loadData.
                exploreActivityFragment.loadData(false);
                return;
            }
            case 16: {
                final EnteryAdapter enteryAdapterCherry = (EnteryAdapter) this.target;
                final StoreGifSectionSeed storeGifSectionSeed = (StoreGifSectionSeed) this.payload;
                final CallbackDispatcher7 clickHandler = enteryAdapterCherry.clickHandler;
                // Without a click handler the click does nothing; the handler's target holds the
                // fragment that hosts the preview.
                if (clickHandler != null) {
                    // The section's item t may be null, for example on a header entry, so each
                    // later use of it is null-checked.
                    final StoreGiftListBeanSeed storeGiftListBeanSeed = ((SectionEntity<StoreGiftListBeanSeed>) storeGifSectionSeed).t;
                    final com.dorranix.live.library.ui.me.shopping.fragment.StoreEnteryFragment storeEnteryFragment = (com.dorranix.live.library.ui.me.shopping.fragment.StoreEnteryFragment) clickHandler.target;
                    final FragmentManager childFragmentManager = storeEnteryFragment.getChildFragmentManager();
                    childFragmentManager.getClass();
                    // When the item or its URL is null, animUrl stays the empty string s.
                    if (storeGiftListBeanSeed != null) {
                        final String vggUrl = storeGiftListBeanSeed.getVggUrl();
                        if (vggUrl != null) {
                            s = vggUrl;
                        }
                    }
                    PreviewEnumSeed previewEnumSeed;
                    // Sell mode always gives BUY; otherwise a VIP-exclusive tag gives VIEW and
                    // everything else, including a null item or null tag, gives ACTIVITY. For
                    // example, showType equal to SELL's ordinal gives BUY whatever the tag is.
                    if (storeEnteryFragment.getViewModel().showType == StoreShowTypeSeed.SELL.ordinal()) {
                        previewEnumSeed = PreviewEnumSeed.BUY;
                    } else if (storeGiftListBeanSeed != null) {
                        final Integer tagType = storeGiftListBeanSeed.getTagType();
                        final int type2 = StoreTagTypeSeed.VIP_EXCLUSIVE.getType();
                        if (tagType != null && tagType == type2) {
                            previewEnumSeed = PreviewEnumSeed.VIEW;
                        } else {
                            previewEnumSeed = PreviewEnumSeed.ACTIVITY;
                        }
                    } else {
                        previewEnumSeed = PreviewEnumSeed.ACTIVITY;
                    }
                    // The dialog takes the preview type as an ordinal, so it must be read with the
                    // same PreviewEnumSeed order.
                    final int ordinal = previewEnumSeed.ordinal();
                    // Callback built with mode 2 plus the item and fragment; it is handed to the
                    // dialog as its animation callback.
                    final SwitchLambda animCallback = new SwitchLambda(2, storeGiftListBeanSeed, storeEnteryFragment);
                    final ProductPreviewDialog productPreviewDialog = new ProductPreviewDialog();
                    productPreviewDialog.animUrl = s;
                    productPreviewDialog.previewType = ordinal;
                    productPreviewDialog.isLocalSource = false;
                    productPreviewDialog.loopCount = 0;
                    productPreviewDialog.animCallback = animCallback;
                    // Shown on the fragment's child manager, tagged with the dialog's simple class
                    // name.
                    productPreviewDialog.show(childFragmentManager, ProductPreviewDialog.class.getSimpleName());
                }
                return;
            }
            case 14: {
                final DressUpListAdapter dressUpListAdapter = (DressUpListAdapter) this.target;
                final DressUpBeanSeed dressUpBeanSeed = (DressUpBeanSeed) this.payload;
                final DressListener dressListener = dressUpListAdapter.dressListener;
                // Needs both a listener and its activity; if either is null the click is ignored.
                if (dressListener != null) {
                    final String vggUrl2 = dressUpBeanSeed.getVggUrl();
                    final DressUpMallActivityKiwi mallActivity = dressListener.activity;
                    if (mallActivity != null) {
                        // When a car animation is already marked as playing, the user gets a
                        // toast, but the code still goes on to try loading the new one.
                        if (mallActivity.isPaused) {
                            ToastHelper.show(R.string.cherry_txt_dress_up_car_try);
                        }
                        // Loads only when the URL passes isUrl and the car SVGA view exists;
                        // isPaused is set before decoding starts.
                        if (UrlUtils.isUrl(vggUrl2) && mallActivity.carSvgaView != null) {
                            mallActivity.isPaused = true;
                            final com.opensource.svgaplayer.SVGAParser cdnClient = new com.opensource.svgaplayer.SVGAParser(mallActivity);
                            try {
                                // The URL is resolved first; a malformed URL or a decode failure
                                // is caught and printed, leaving isPaused true.
                                cdnClient.decodeFromURL(new URL(ApiConfig.resolveUrl(vggUrl2)), new MallLoadCallback(mallActivity, 12));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
                return;
            }
            case 13: {
                final AgencyViewBinding agencyViewBinding = (AgencyViewBinding) this.target;
                final CreateAgencyActivity createAgencyActivity = (CreateAgencyActivity) this.payload;
                final int defaultValue = CreateAgencyActivity.DEFAULT_VALUE;
                // Puts the create button into its progress state with ValueConsumer(14) before the
                // request is sent.
                BindingAdapters.showProgress((MaterialButton) agencyViewBinding.createButton, (Function1) new ValueConsumer(14));
                // The uid comes from the user session found through the service locator and is
                // sent as a string.
                final String uid = String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUid());
                final RankViewModel viewModel = createAgencyActivity.getViewModel();
                viewModel.getClass();
                uid.getClass();
                // Builds the form parameters from the view model's current LiveData value, read
                // again for each field.
                final HashMap<String, String> hashMap = (HashMap<String, String>) ParamMapFactory.create();
                hashMap.put("uid", uid);
                final LiveData agencyForm = viewModel.stateLiveData;
                final AgencyForm form1 = (AgencyForm) agencyForm.getValue();
                // If the form is null the id is a null Long, and String.valueOf turns it into the
                // text "null" rather than an empty string.
                hashMap.put("beInvitedPrettyId", String.valueOf(form1 != null ? Long.valueOf(form1.prettyId) : null));
                final AgencyForm form2 = (AgencyForm) agencyForm.getValue();
                String unionName;
                // Each missing form or missing text field is sent as an empty string, so every key
                // is always present.
                if (form2 == null || (unionName = form2.unionName) == null) {
                    unionName = "";
                }
                hashMap.put("unionName", unionName);
                final AgencyForm form3 = (AgencyForm) agencyForm.getValue();
                String unionImage;
                if (form3 == null || (unionImage = form3.unionImage) == null) {
                    unionImage = "";
                }
                hashMap.put("unionImage", unionImage);
                final AgencyForm form4 = (AgencyForm) agencyForm.getValue();
                String countryCode;
                if (form4 == null || (countryCode = form4.countryCode) == null) {
                    countryCode = "";
                }
                hashMap.put("countryCode", countryCode);
                final AgencyForm form5 = (AgencyForm) agencyForm.getValue();
                String whatsAppAccount;
                if (form5 == null || (whatsAppAccount = form5.whatsAppAccount) == null) {
                    whatsAppAccount = "";
                }
                hashMap.put("whatsAppAccount", whatsAppAccount);
                final AgencyForm form6 = (AgencyForm) agencyForm.getValue();
                // Uses the shared s as the default, so a missing area code is also sent as an
                // empty string.
                if (form6 != null) {
                    final String whatsAppAreaCode = form6.whatsAppAreaCode;
                    if (whatsAppAreaCode != null) {
                        s = whatsAppAreaCode;
                    }
                }
                hashMap.put("whatsAppAreaCode", s);
                // The result of the pre-create request goes to the view model through
                // RankResultCallback.
                OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/userserv/bd/preCreateUnion"), hashMap, new RankResultCallback(viewModel));
                return;
            }
            case 12: {
                final CrashCatchActivity crashCatchActivity = (CrashCatchActivity) this.target;
                final CrashCatchConfig crashCatchConfig = (CrashCatchConfig) this.payload;
                final int default_CODE = CrashCatchActivity.DEFAULT_CODE;
                final Application application = CrashConfigHolder.application;
                final Class<?> restartActivityClass = crashCatchConfig.getRestartActivityClass();
                // The restart intent targets the configured restart activity; the fixed flags are
                // added before launch.
                final Intent intent = new Intent(crashCatchActivity, restartActivityClass);
                intent.addFlags(270565376);
                // The MAIN action and LAUNCHER category are added only when the intent has a
                // component.
                if (intent.getComponent() != null) {
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                }
                // The optional listener is told about the restart before the crash screen closes.
                final OnCrashCatchDefine.EventListener eventListener = crashCatchConfig.getEventListener();
                if (eventListener != null) {
                    eventListener.onRestartAppFromErrorActivity();
                }
                // The crash screen finishes and the restart is requested before the current
                // process kills itself; System.exit never returns normally, so the return is not
                // reached.
                crashCatchActivity.finish();
                crashCatchActivity.startActivity(intent);
                Process.killProcess(Process.myPid());
                System.exit(10);
                return;
            }
            case 10: {
                final ChangeNationalityDialog changeNationalityDialog = (ChangeNationalityDialog) this.target;
                final CountrySeed countrySeed = (CountrySeed) this.payload;
                final String tag = ChangeNationalityDialog.TAG;
                final Activity requireActivity = changeNationalityDialog.requireActivity();
                requireActivity.getClass();
                final Intent intent2 = new Intent();
                // The chosen country is stored as JSON under the "country" extra, so the caller
                // must parse it back from JSON.
                intent2.putExtra("country", new JsonParser().toJson(countrySeed));
                // The result is set before the dialog is dismissed and the activity finishes, so
                // the caller receives it on return.
                requireActivity.setResult(-1, intent2);
                changeNationalityDialog.dismiss();
                requireActivity.finish();
                return;
            }
            case 9: {
                final CarAdapter carAdapter = (CarAdapter) this.target;
                final String s5 = (String) this.payload;
                // Only runs when the adapter has a dress loader; the loader itself is not used
                // here.
                if (carAdapter.dressLoader != null) {
                    try {
                        final Object[] args = { s5, 1 };
                        // Calls showCarAnimGoji by name on the RoomCoreClient service with the
                        // payload string and 1; any failure is printed and swallowed.
                        ServiceLocator.invoke(RoomCoreClient.class, "showCarAnimGoji", args);
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                }
                return;
            }
            case 8: {
                final BindingListAdapter bindingListAdapter = (BindingListAdapter) this.target;
                final BindingViewHolder bindingViewHolder = (BindingViewHolder) this.payload;
                if (bindingListAdapter.itemDiffer != null) {
                    // getBindingAdapterPosition gives NO_POSITION (-1) for a holder not bound to
                    // this adapter, so negative positions are skipped.
                    final int bindingAdapterPosition = bindingViewHolder.getBindingAdapterPosition();
                    if (bindingAdapterPosition >= 0) {
                        bindingListAdapter.itemDiffer.onItemSelected(bindingAdapterPosition, bindingListAdapter.getItem(bindingAdapterPosition));
                    }
                }
                return;
            }
            case 7: {
                // Exits early when there is no listener or when the holder has no adapter position
                // (-1).
                final InfiniteRecyclerAdapter infiniteRecyclerAdapter = (InfiniteRecyclerAdapter) this.target;
                final int adapterPosition = ((CachingViewHolder) this.payload).getAdapterPosition();
                if (infiniteRecyclerAdapter.listener == null) {
                    return;
                }
                if (adapterPosition == -1) {
                    return;
                }
                // Map the looped adapter position back onto the real item list
                final int realPosition = ReflectionInvoker.wrapPosition(adapterPosition, infiniteRecyclerAdapter.items.size());
                final CallbackDispatcher3 listener2 = infiniteRecyclerAdapter.listener;
                final Object target = listener2.primary;
                ((IntListener) listener2.secondary).onValueChanged(realPosition);
                return;
            }
            case 6: {
                final GiftPackItemDialog giftPackItemDialog = (GiftPackItemDialog) this.target;
                final DialogGiftPackItemBinding imageHost = (DialogGiftPackItemBinding) this.payload;
                // Plays click feedback on the decrement icon before the count changes.
                giftPackItemDialog.playClickFeedback(imageHost.subDayIcon);
                final DialogGiftPackItemBinding binding = giftPackItemDialog.mBinding;
                binding.getClass();
                // Parses the dialog binding's current day text; text that does not parse counts as
                // 1.
                final Integer integer = NumberParser2.parseInteger(binding.dayText.getText().toString());
                if (integer != null) {
                    type = integer;
                } else {
                    type = 1;
                }
                final TextView countView = imageHost.dayText;
                // Decrements with a floor of 1: "5" becomes "4", while "1", "0", "-3" and
                // unparsable text all show "1".
                if (type <= 1) {
                    countView.setText("1");
                    return;
                }
                countView.setText(String.valueOf(type - 1));
                return;
            }
            case 5: {
                final AudioOnlineMusicListAdapter audioOnlineMusicListAdapter = (AudioOnlineMusicListAdapter) this.target;
                final LocalMusicInfoSeed localMusicInfoSeed = (LocalMusicInfoSeed) this.payload;
                final com.dorranix.live.library.room.audio.fragment.AudioOnlineMusicFragment hostFragment = audioOnlineMusicListAdapter.hostFragment;
                // Only a song whose state is NOT_DOWNLOADED starts a download; other states, a
                // missing fragment or a null song do nothing.
                if (hostFragment != null && localMusicInfoSeed != null && localMusicInfoSeed.getDownloadState() == DownloadState.NOT_DOWNLOADED.getType()) {
                    final long id = localMusicInfoSeed.getId();
                    final DownloadState downloading = DownloadState.DOWNLOADING;
                    final BaseQuickAdapter adapter = hostFragment.mAdapter;
                    if (adapter == null) {
                        ObjectsUtil.throwUninitializedProperty("mAdapter");
                        throw null;
                    }
                    final Iterable data = adapter.getData();
                    data.getClass();
                    // Linear search for the first non-null adapter item with the same id; next
                    // ends as null when none matches.
                    final Iterator iterator = data.iterator();
                    Object next;
                    LocalMusicInfoSeed localMusicInfoSeed2;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                        localMusicInfoSeed2 = (LocalMusicInfoSeed) next;
                    } while (localMusicInfoSeed2 == null || localMusicInfoSeed2.getId() != id);
                    final LocalMusicInfoSeed localMusicInfoSeed3 = (LocalMusicInfoSeed) next;
                    if (localMusicInfoSeed3 != null) {
                        // The matching row is marked DOWNLOADING and refreshed at once, before the
                        // duplicate-task check below.
                        localMusicInfoSeed3.setDownloadState(downloading.getType());
                        final AudioOnlineMusicListAdapter musicAdapter = hostFragment.mAdapter;
                        if (musicAdapter == null) {
                            ObjectsUtil.throwUninitializedProperty("mAdapter");
                            throw null;
                        }
                        musicAdapter.updateSeed(localMusicInfoSeed3);
                    }
                    final DownloadRegistry downloadRegistry = hostFragment.getCache();
                    final TaggedDispatcher taggedDispatcher = new TaggedDispatcher(hostFragment, 5);
                    downloadRegistry.getClass();
                    final ConcurrentHashMap downloadingTasks = downloadRegistry.downloading;
                    // The registry keys running tasks by song id, so a second click on the same
                    // song starts no new task.
                    if (downloadingTasks.containsKey(localMusicInfoSeed.getId())) {
                        return;
                    }
                    // The task is registered in the map before it is submitted to the executor, so
                    // later clicks see it as running.
                    final MusicDownloadTask musicDownloadTask = new MusicDownloadTask(downloadRegistry.context, localMusicInfoSeed, new AchievementBinding(taggedDispatcher, 9, downloadRegistry, false));
                    downloadingTasks.put(localMusicInfoSeed.getId(), musicDownloadTask);
                    downloadRegistry.executor.submit(musicDownloadTask);
                    return;
                }
                return;
            }
            case 4: {
                final AnchorApplyAdapter anchorApplyAdapter = (AnchorApplyAdapter) this.target;
                final AnchorApplyBeanRepSeed.DataBean dataBean = (AnchorApplyBeanRepSeed.DataBean) this.payload;
                final ActionCallback2 applyCallback = anchorApplyAdapter.applyCallback;
                // Without an apply callback the click is ignored; otherwise the clicked data bean
                // is passed on.
                if (applyCallback != null) {
                    applyCallback.onApplyClick(dataBean);
                }
                return;
            }
            case 1: {
                // Opening the subscriber's profile is delegated to the adapter's static helper.
                ActivityDetailsSubAdapter.openSubscriberProfile((ActivityDetailsSubAdapter) this.target, (SubscriberSeed) this.payload);
                return;
            }
            case 0: {
                final RoomMessageAdapter roomMessageAdapter = (RoomMessageAdapter) this.target;
                final FingerGuessingGameAttachment fingerGuessingGameAttachment = (FingerGuessingGameAttachment) this.payload;
                // The adapter's callback object is only checked for null before the request is
                // built.
                final RequestParams requestParams = roomMessageAdapter.callback;
                final long recordId = fingerGuessingGameAttachment.getRecordId();
                final JoinPkCallback callback = new JoinPkCallback(roomMessageAdapter);
                requestParams.getClass();
                // Joins the game record with a fixed probability of "1"; the response goes to a
                // JoinPkCallback bound to the adapter.
                final HashMap<String, String> hashMap2 = (HashMap<String, String>) ParamMapFactory.create();
                hashMap2.put("probability", String.valueOf(1));
                hashMap2.put("recordId", String.valueOf(recordId));
                OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/play/mora/joinPk"), hashMap2, callback);
                return;
            }
        }
    }
}
