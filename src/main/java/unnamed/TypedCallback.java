/*
 * Routes callbacks from uploads, network requests, SVGA parsing, media picking and activity
 * results to one of several screens held in target. For methods with more than one behaviour
 * (onRefresh, onError, onSubscribe, onSuccess, onUploadSuccess), the int type picks the branch: 3
 * is the room member list fragment, 0 is the room background page, and any other value takes the
 * default or else branch. Methods with one behaviour cast target straight to the class they need.
 * In a member-list request, onSubscribe hands the Disposable to the fragment first. Then onSuccess
 * or onError runs, and both end the refresh and load-more spinners.
 */
package unnamed;

import io.reactivex.disposables.Disposable;


import io.reactivex.schedulers.Schedulers;
import androidx.activity.result.ActivityResultCallback;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.common.collect.ImmutableMap;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.LiveGameInfo;
import com.dorranix.live.core.room.bean.OnlineChatMemberv2Seed;
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed;
import com.dorranix.live.data.bean.room.RoomSettingItemBeanRspSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.room.model.FetchRoomMembersV3ModelSeed;
import com.dorranix.live.library.ui.me.user.activity.UserModifyPhotosActivityLemon;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;
import com.dorranix.live.ui.page.roomEdit.roomBg.RoomBgCustomFragmentView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * One callback object that serves many listener interfaces. The type field picks the behaviour
 * where a method has more than one, and each method casts target to the class it expects. A wrong
 * type or target pairing fails with ClassCastException at call time. (SmartRefreshLayout's refresh
 * kernel, animateOffset/moveSpinner/setState on the layout's own fields, was a rewritten library
 * internal that no caller constructs here; the SmartRefreshLayout stand-in in stubs/ drives its
 * own spinner.)
 */
public class TypedCallback implements UploadListener, SingleListener, SVGAParser.ParseCompletion, Marker19, OnResultCallbackListener,
		ActivityResultCallback {
	/**
	 * Fixed at construction, so one instance always takes the same branch in every multi-use
	 * method.
	 */
	public final int type;
	/**
	 * Public and mutable. It must hold the class the chosen branch casts to, or the cast fails
	 * when the callback fires.
	 */
	public Object target;

	public TypedCallback(final Object object, int n) {
		this.type = n;
		this.target = object;
	}

	/**
	 * Sets type 8 with the SVGA view as target, the pairing onComplete casts for.
	 */
	public TypedCallback(final BillingManager billingManager, final SVGAImageView svgaImageView) {
		this.type = 8;
		this.target = svgaImageView;
	}

	@Override
	public void onRefresh() {
		// Both branches show the same load-fail toast and dismiss the loading dialog. The type 0
		// branch null-checks the dialog. The default branch calls dismiss directly, so that
		// activity's dialog must already exist.
		switch (this.type) {
			case 0: {
				ToastHelper.showToast(R.string.peach_load_fail);
				final RoomBgCustomFragmentView qxg = (RoomBgCustomFragmentView) this.target;
				int defaultValue = RoomBgCustomFragmentView.DEFAULT_VALUE;
				final LoadingDialog loadingDialog3 = qxg.getLoadingDialog();
				if (loadingDialog3 != null) {
					loadingDialog3.dismiss();
				}
				return;
			}
			default: {
				ToastHelper.showToast(R.string.peach_load_fail);
				((RoomEditActivityWatermelon) this.target).getLoadingDialog().dismiss();
				return;
			}
		}
	}

	/**
	 * Builds the room settings rows and publishes them in one setValue to the ObservableData held
	 * in target, so observers get the whole list at once. The count n goes only into the
	 * microphones row. The flag b3 drives both the Admin_permissions and the prompt rows.
	 */
	public void showRoomSettings(final int n, final boolean b, final boolean b2, final boolean b3) {
		final RoomSettingItemBeanRspSeed roomSettingItemBeanRspSeed = new RoomSettingItemBeanRspSeed("Admin_permissions", ApplicationApp.appContext.getString(R.string.lychee_admin_permissions), b3, 1, 0);
		final RoomSettingItemBeanRspSeed roomSettingItemBeanRspSeed2 = new RoomSettingItemBeanRspSeed("microphones", ApplicationApp.appContext.getString(R.string.peach_microphones), false, 2, n);
		final RoomSettingItemBeanRspSeed roomSettingItemBeanRspSeed3 = new RoomSettingItemBeanRspSeed("chat", ApplicationApp.appContext.getString(R.string.mulberry_room_item_chat), b, 0, 0);
		final RoomSettingItemBeanRspSeed roomSettingItemBeanRspSeed4 = new RoomSettingItemBeanRspSeed("redpack", ApplicationApp.appContext.getString(R.string.mulberry_room_item_repack), b2, 0, 0);
		final RoomSettingItemBeanRspSeed roomSettingItemBeanRspSeed5 = new RoomSettingItemBeanRspSeed("prompt", ApplicationApp.appContext.getString(R.string.mulberry_room_item_prompt), b3, 0, 0);
		final RoomSettingItemBeanRspSeed roomSettingItemBeanRspSeed6 = new RoomSettingItemBeanRspSeed("clear_charm", ApplicationApp.appContext.getString(R.string.banana_room_function_charm_clear), false, 1, 0);
		new RoomSettingItemBeanRspSeed("black_list", ApplicationApp.appContext.getString(R.string.lemon_room_setting_black_list), false, 1, 0);
		// The array order is the list order: admin_list, Admin_permissions, microphones, chat,
		// redpack, prompt, clear_charm. The list is built with Kotlin listOf, so it is read-only.
		final List list = kotlin.collections.CollectionsKt.listOf(new RoomSettingItemBeanRspSeed[]{new RoomSettingItemBeanRspSeed("admin_list", ApplicationApp.appContext.getString(R.string.lemon_room_setting_admin_list), false, 1, 0), roomSettingItemBeanRspSeed, roomSettingItemBeanRspSeed2, roomSettingItemBeanRspSeed3, roomSettingItemBeanRspSeed4, roomSettingItemBeanRspSeed5, roomSettingItemBeanRspSeed6});
		((ObservableData) this.target).setValue(list);
	}

	/**
	 * Ignored entirely while AppConfig reports a fast repeat click. The switch matches on
	 * String.hashCode and then confirms with equals, because different strings can share a hash. A
	 * hash hit with another string falls to break and does nothing.
	 */
	public void onMoreItemClick(final String s, final RoomMoreItemBeanRspSeed roomMoreItemBeanRspSeed) {
		if (!AppConfig.isFastClick()) {
			switch (s.hashCode()) {
				case -2022324463: {
					s.equals("golden_machine");
					return;
				}
				case -105414287: {
					if (!s.equals("turntable")) {
						break;
					}
					// The current user id is compared as a string against the room's owner and
					// member accounts held by RoomChatState.
					final String string = String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUserId());
					// The room owner and room members both go to fetchRoomDetail. Anyone else only
					// sees the "homeowners and administrators can start" message in the loading
					// dialog, if one exists.
					if (RoomChatState.getInstance().isRoomOwnerAccount(string)) {
						RoomFragmentLemon.fetchRoomDetail((RoomFragmentLemon) this.target);
						return;
					}
					final boolean isMember = RoomChatState.getInstance().containsMemberAccount(string);
					final RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
					if (isMember) {
						RoomFragmentLemon.fetchRoomDetail(roomFragment);
						return;
					}
					int defaultMode = RoomFragmentLemon.MODE_DEFAULT;
					final LoadingDialog loadingDialog = roomFragment.getLoadingDialog();
					if (loadingDialog != null) {
						loadingDialog.showMessage(((RoomFragmentLemon) this.target).getString(R.string.orange_homeowners_and_administrators_can_start));
					}
					break;
				}
				case 1377103635: {
					if (!s.equals("new_ludo")) {
						break;
					}
					final RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
					int defaultMode = RoomFragmentLemon.MODE_DEFAULT;
					// The room uid comes from the fragment's view model. When that holds no room,
					// the uid falls back to RoomChatState.currentRoom. With neither, a null uid
					// goes into LiveGameInfo.
					final RoomInfo info = (RoomInfo) roomFragment.getRoomMainViewModel().roomLiveData.getValue();
					String s2;
					if (info == null || (s2 = String.valueOf(info.getUid())) == null) {
						final RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
						if (currentRoom != null) {
							s2 = String.valueOf(currentRoom.getUid());
						} else {
							s2 = null;
						}
					}
					String gameId;
					// A missing item, a null value or a blank string all become null. For example,
					// a gameId of "   " is passed as null, not as whitespace. The same rule
					// applies to the company id and the icon below.
					if (roomMoreItemBeanRspSeed == null || (gameId = roomMoreItemBeanRspSeed.getGameId()) == null || kotlin.text.StringsKt.isBlank(gameId)) {
						gameId = null;
					}
					String channel;
					if (roomMoreItemBeanRspSeed == null || (channel = roomMoreItemBeanRspSeed.getCompanyId()) == null || kotlin.text.StringsKt.isBlank(channel)) {
						channel = null;
					}
					String icon;
					if (roomMoreItemBeanRspSeed == null || (icon = roomMoreItemBeanRspSeed.getIcon()) == null || kotlin.text.StringsKt.isBlank(icon)) {
						icon = null;
					}
					roomFragment.openLiveGame(new LiveGameInfo(gameId, channel, s2, icon, 0), false);
					return;
				}
				case 1816994872: {
					s.equals("gift_machine");
					return;
				}
				default:
					break;
			}
		}
	}

	/**
	 * Only type 3 reacts. It shows a retry toast and stops both refresh and load-more, so the
	 * list's spinner does not stay running after a failed request. Every other type ignores the
	 * error.
	 */
	@Override
	public void onError(final Throwable t) {
		final int type = this.type;
		if (type == 3) {
			final RoomMemberFragment obj = (RoomMemberFragment) this.target;
			ToastHelper.showToast(ApplicationApp.appContext.getString(R.string.banana_room_fail_and_retry_toast));
			final SmartRefreshLayout refreshLayout = obj.refreshLayout;
			if (refreshLayout != null) {
				refreshLayout.finishRefresh();
			}
			final SmartRefreshLayout refreshLayout2 = obj.refreshLayout;
			if (refreshLayout2 != null) {
				refreshLayout2.finishLoadMore(true);
			}
		}
	}

	/**
	 * Target must be the billing proxy activity and o an ActivityResult. The method always ends by
	 * finishing that activity, whatever the result or receiver state.
	 */
	@Override
	public void onActivityResult(final Object o) {
		final ProxyBillingActivityV2 baseActivity = (ProxyBillingActivityV2) this.target;
		final ActivityResult result = (ActivityResult) o;
		final Intent data = result.getData();
		Bundle extras;
		if (data == null) {
			extras = null;
		}
		else {
			extras = data.getExtras();
		}
		// Any result code other than -1 (Activity.RESULT_OK) is logged, and the error reason and
		// details are written into extras. A new Bundle is created when the intent carried none.
		// For example, resultCode 0 with null data sends a fresh Bundle holding only the two error
		// keys.
		if (result.getResultCode() != -1) {
			if (extras == null) {
				extras = new Bundle();
			}
			zzc.zzn("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + result.getResultCode());
			extras.putInt("INTERNAL_LOG_ERROR_REASON", zzie.ERROR_IN_ACTIVITY_RESULT.zza());
			extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + result.getResultCode());
		}
		// The billing response code is read from the returned intent and forwarded as the
		// receiver's result code, together with extras.
		final int responseCode = zzc.zzh(data, "ProxyBillingActivityV2").getResponseCode();
		final ResultReceiver havingReceiver = baseActivity.externalOfferFlowResultReceiver;
		// Without a receiver the result is only logged and not delivered anywhere, but the
		// activity still finishes below.
		if (havingReceiver != null) {
			havingReceiver.send(responseCode, extras);
		}
		else {
			zzc.zzn("ProxyBillingActivityV2", "External offer flow result receiver is null");
		}
		if (responseCode != 0) {
			zzc.zzn("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);
		}
		baseActivity.finish();
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete(final SVGAVideoEntity movieAsset) {
		final SVGAImageView svgaImageView = (SVGAImageView) this.target;
		if (!svgaImageView.isAttachedToWindow()) {
			return;
		}
		svgaImageView.setImageDrawable(new SVGADrawable(movieAsset));
		svgaImageView.setLoops(0);
		svgaImageView.setVisibility(View.VISIBLE);
		svgaImageView.startAnimation();
		// This callback object is passed into DownloadPool as the view's animation callback.
		svgaImageView.setCallback(new DownloadPool(this));
	}

	@Override
	public void onSubscribe(final Disposable disposable) {
		final int type = this.type;
		if (type == 3) {
			((RoomMemberFragment) this.target).pendingRequest = disposable;
		}
	}

	@Override
	public void onResult(final ArrayList list) {
		for (final LocalMedia localMedia : (ArrayList<LocalMedia>) list) {
			if (localMedia != null) {
				final UserModifyPhotosActivityLemon userModifyPhotosActivity = (UserModifyPhotosActivityLemon) this.target;
				final String availablePath = localMedia.getAvailablePath();
				int defaultIndex = UserModifyPhotosActivityLemon.DEFAULT_INDEX;
				userModifyPhotosActivity.compressPhoto(availablePath);
			}
		}
	}

	@Override
	public void onSuccess(final Object o) {
		final int type = this.type;
		if (type == 3) {
			final ServiceResultOrange serviceResultObject = (ServiceResultOrange) o;
			final RoomMemberFragment fragment = (RoomMemberFragment) this.target;
			try {
				// A failed result or null data shows the server message and returns early. The
				// finally block still stops the spinners.
				if (!serviceResultObject.isSuccessOrange() || serviceResultObject.getData() == null) {
					ToastHelper.showToast(serviceResultObject.getMessage());
					return;
				}
				// Page 1 starts from an empty list. Later pages append to what earlier pages
				// collected.
				if (fragment.pageNum == 1) {
					fragment.members.clear();
				}
				final FetchRoomMembersV3ModelSeed data = (FetchRoomMembersV3ModelSeed) serviceResultObject.getData();
				List<OnlineChatMemberv2Seed> generalUserList;
				if (data == null) {
					generalUserList = null;
				}
				else {
					generalUserList = data.getGeneralUserList();
				}
				final FetchRoomMembersV3ModelSeed data1 = (FetchRoomMembersV3ModelSeed) serviceResultObject.getData();
				List<OnlineChatMemberv2Seed> memberUserList;
				if (data1 == null) {
					memberUserList = null;
				}
				else {
					memberUserList = data1.getMemberUserList();
				}
				final FetchRoomMembersV3ModelSeed data2 = (FetchRoomMembersV3ModelSeed) serviceResultObject.getData();
				List<OnlineChatMemberv2Seed> adminUserList;
				if (data2 == null) {
					adminUserList = null;
				}
				else {
					adminUserList = data2.getAdminUserList();
				}
				// Admins appear only on page 1. A creator flagged as admin is added once, by the
				// first loop, because the second loop excludes creators.
				if (fragment.pageNum == 1) {
					// the creator goes first, then the other managers
					if (adminUserList != null) {
						for (final OnlineChatMemberv2Seed onlineChatMemberv2Seed : adminUserList) {
							if (onlineChatMemberv2Seed.isCreatorStatus()) {
								fragment.members.add(onlineChatMemberv2Seed);
							}
						}
					}
					if (adminUserList != null) {
						for (final OnlineChatMemberv2Seed onlineChatMemberv2Seed2 : adminUserList) {
							if (onlineChatMemberv2Seed2.isAdmin() && !onlineChatMemberv2Seed2.isCreatorStatus()) {
								fragment.members.add(onlineChatMemberv2Seed2);
							}
						}
					}
				}
				// Members and general users are added only if neither admin nor creator, so nobody
				// from the admin list is repeated here. For example, page 1 with 1 creator, 2
				// admins and 20 plain members gives 23 entries in that order.
				if (memberUserList != null && !memberUserList.isEmpty()) {
					for (final OnlineChatMemberv2Seed onlineChatMemberv2Seed3 : memberUserList) {
						if (!onlineChatMemberv2Seed3.isAdmin() && !onlineChatMemberv2Seed3.isCreatorStatus()) {
							fragment.members.add(onlineChatMemberv2Seed3);
						}
					}
				}
				if (generalUserList != null && !generalUserList.isEmpty()) {
					for (final OnlineChatMemberv2Seed onlineChatMemberv2Seed4 : generalUserList) {
						if (!onlineChatMemberv2Seed4.isAdmin() && !onlineChatMemberv2Seed4.isCreatorStatus()) {
							fragment.members.add(onlineChatMemberv2Seed4);
						}
					}
				}
				// On later pages the whole accumulated list is passed through ChatMemberFilter and
				// the filtered copy replaces fragment.members. The method returns before the
				// load-more toggle, so that setting stays as page 1 left it.
				if (fragment.pageNum != 1) {
					final ArrayList list = new ArrayList<>();
					final Object filtered = fragment.members.stream().filter(new ChatMemberFilter(new RoomUpdateTask(list, 29), 1)).collect(Collectors.toList());
					final List filteredMembers = fragment.members = (List) filtered;
					final BaseQuickAdapter mAdapterMango = fragment.getMAdapterMango();
					mAdapterMango.setNewData(filteredMembers);
					return;
				}
				final BaseQuickAdapter mAdapterMango2 = fragment.getMAdapterMango();
				mAdapterMango2.setNewData(fragment.members);
				final int size = fragment.members.size();
				final SmartRefreshLayout refreshLayout = fragment.refreshLayout;
				// Load-more stays on only when page 1 produced at least 26 entries. The 23-entry
				// example above turns it off.
				if (size < 26) {
					if (refreshLayout != null) {
						refreshLayout.setEnableLoadMore(false);
					}
				}
				else if (refreshLayout != null) {
					refreshLayout.setEnableLoadMore(true);
				}
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
			finally {
				final SmartRefreshLayout refreshLayout2 = fragment.refreshLayout;
				if (refreshLayout2 != null) {
					refreshLayout2.finishRefresh();
				}
				final SmartRefreshLayout refreshLayout3 = fragment.refreshLayout;
				if (refreshLayout3 != null) {
					refreshLayout3.finishLoadMore(true);
				}
			}
		}
		else {
			final ServiceResultOrange serviceResultObject2 = (ServiceResultOrange) o;
			final UserInfoActivityApple userInfoActivity = (UserInfoActivityApple) this.target;
			// On failure or null data nothing on the user info screen changes. On success the room
			// card is made visible and filled in.
			if (serviceResultObject2.isSuccessOrange() && serviceResultObject2.getData() != null) {
				// The header binding is re-read and null-checked before each use. When it is null,
				// the image, text and badge calls receive null views instead of throwing here.
				final LayoutUserInfoHeaderV2AppleBinding headerBinding = userInfoActivity.headerBinding;
				if (headerBinding != null) {
					headerBinding.llGoAfterRoomInfo.setVisibility(View.VISIBLE);
				}
				final RoomInfo roomInfo = (RoomInfo) serviceResultObject2.getData();
				final LayoutUserInfoHeaderV2AppleBinding headerBinding1 = userInfoActivity.headerBinding;
				final Context context = headerBinding1 != null ? headerBinding1.imgGoAfterRoomAvatar.getContext() : null;
				final String avatar = roomInfo != null ? roomInfo.getAvatar() : null;
				final LayoutUserInfoHeaderV2AppleBinding headerBinding2 = userInfoActivity.headerBinding;
				// The default room cover is used when the avatar is missing or fails to load.
				ImageLoader.loadImage(context, avatar, headerBinding2 != null ? headerBinding2.imgGoAfterRoomAvatar : null,
						R.drawable.ic_room_cover_default);
				final LayoutUserInfoHeaderV2AppleBinding headerBinding3 = userInfoActivity.headerBinding;
				if (headerBinding3 != null) {
					headerBinding3.tvGoAfterRoomTitle.setText(roomInfo != null ? roomInfo.title : null);
				}
				final LayoutUserInfoHeaderV2AppleBinding headerBinding4 = userInfoActivity.headerBinding;
				final Context context2 = headerBinding4 != null ? headerBinding4.ivOnlineAnim.getContext() : null;
				final LayoutUserInfoHeaderV2AppleBinding headerBinding5 = userInfoActivity.headerBinding;
				ImageLoader.loadResourceDefault(context2, R.drawable.jujube_ic_new_online,
						headerBinding5 != null ? headerBinding5.ivOnlineAnim : null);
				final LinkedHashMap colorCache = LiveViewBinder.colorCache;
				final LayoutUserInfoHeaderV2AppleBinding headerBinding6 = userInfoActivity.headerBinding;
				LiveViewBinder.bindLevelBadge(headerBinding6 != null ? headerBinding6.ivErbanNoLevel : null,
						roomInfo != null ? Integer.valueOf(roomInfo.getErbanNoLevel()) : null, "");
				final LayoutUserInfoHeaderV2AppleBinding headerBinding7 = userInfoActivity.headerBinding;
				// The room id is shown through bindUserIdColor with its level and the colour
				// "#EDABFF". A null roomInfo produces the text "null", because String.valueOf
				// receives a null Long.
				LiveViewBinder.bindUserIdColor(headerBinding7 != null ? headerBinding7.tvGoAfterRoomId : null,
						String.valueOf(roomInfo != null ? Long.valueOf(roomInfo.getErbanNo()) : null),
						roomInfo != null ? Integer.valueOf(roomInfo.getErbanNoLevel()) : null, "#EDABFF", "");
			}
		}
	}

	@Override
	public void onUploadSuccess(final String s) {
		switch (this.type) {
			case 0: {
				final RoomBgShareViewModel roomBgShareVm = ((RoomBgCustomFragmentView) this.target).roomBgShareVmView;
				// The apply reply goes to cancelEvents, which the page observes (RoomBgCustomCallback kind 2).
				final ObservableData applyResult = roomBgShareVm.cancelEvents;
				final HashMap hashMap = ParamMapFactory.create();
				// The URL goes out as picUrl. The sign header is built from the same map and the
				// "/room/bg/apply" path, so the parameters must be complete before getSignHeader
				// is called.
				hashMap.put("picUrl", s);
				final OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
				final Map map = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/bg/apply", okHttpManager, null, hashMap);
				// The room API is created from ServiceFactory2 for this call.
				final LiveApi liveApi = (LiveApi) ServiceFactory2.create();
				// The request runs on the io scheduler, and its result is delivered on the main
				// scheduler into applyResult.
				liveApi.applyBg(hashMap, map).subscribeOn(Schedulers.io()).observeOn(MainScheduler.getScheduler())
						.subscribe(new ServiceResultSubscriber(applyResult));
				return;
			}
			// Every other type is the room edit screen. The cover view shows the uploaded picture
			// even when roomInfo is null (a room being created).
			default: {
				final RoomEditActivityWatermelon roomEditActivity = (RoomEditActivityWatermelon) this.target;
				final RoomCreateViewModel roomEditViewModel = roomEditActivity.roomEditVMWatermelon;
				// The uploaded URL is published through submitLabel, and the loading dialog is
				// closed before the room state is updated.
				roomEditViewModel.submitLabel.setValue(s);
				roomEditActivity.getLoadingDialog().dismiss();
				final RoomInfo roomInfo = roomEditActivity.roomInfo;
				if (roomInfo != null) {
					roomInfo.setAvatar(s);
					// The room state holds the edited room with its new cover.
					RoomChatState.getInstance().currentRoom = roomEditActivity.roomInfo;
				}
				ImageLoader.loadImage(roomEditActivity, s, ((ActivityEditRoomBinding) roomEditActivity.binding).roomView);
				return;
			}
		}
	}

	/**
	 * Leaves target null, so target must be assigned before any callback that uses it fires.
	 */
	public TypedCallback(int type) {
		this.type = type;
	}

	/**
	 * The no-argument error callback does nothing for any type. Only onError(Throwable) reacts,
	 * and only for type 3.
	 */
	@Override
	public void onError() {
	}
}
