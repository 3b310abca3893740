package unnamed;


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
 * type or target pairing fails with ClassCastException at call time.
 */
public class TypedCallback implements UploadListener, SingleListener, SVGAParser.ParseCompletion, Marker19, OnResultCallbackListener, ErrorListener,
		ActivityResultCallback, NetworkCallback {
	public final int type;
	public Object target;

	/**
	 * Type 10 with an empty ImmutableMap is the form resolveTypeVariable expects: every lookup
	 * misses, so only the bound-resolution path runs.
	 */
	public TypedCallback() {
		this.type = 10;
		this.target = ImmutableMap.of();
	}

	public TypedCallback(final Object object, int n) {
		this.type = n;
		this.target = object;
	}

	/**
	 * The billing manager argument is not stored; only the SVGA view becomes the target, for
	 * onComplete.
	 */
	public TypedCallback(final BillingManager billingManager, final SVGAImageView svgaImageView) {
		this.type = 8;
		this.target = svgaImageView;
	}

	@Override
	public void onLoadFail() {
		// Type 0 belongs to the room background fragment, which null-checks its dialog. Every
		// other type casts target to the room edit activity.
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

	@Override
	public void onProgressChanged(final int n) {
		((ConnectionListener) this.target).onError(n);
	}

	/**
	 * Animates the spinner from its current offset toward n. setState(None) uses it with 0 to send
	 * the layout back to rest.
	 */
	public ValueAnimator animateOffset(final int n) {
		final SmartRefreshLayout target = (SmartRefreshLayout) this.target;
		return target.TmHQgTN(n, 0, target.xvTmvNg, target.HKQ);
	}

	/**
	 * Moves the spinner to offset n: positive pulls the header down, negative pulls the footer up.
	 * b is true while the change comes from a drag. This alone drives the drag-state changes.
	 */
	public void moveSpinner(final int n, final boolean b) {
		final SmartRefreshLayout target = (SmartRefreshLayout) this.target;
		final boolean footerActive = target.TgvTNTgv;
		final boolean headerActive = target.mggGgvHQ;
		final TypedCallback stateListener = target.KKmgGN;
		// An unchanged offset is skipped unless the header or footer supports horizontal drag,
		// because those still need the horizontal updates further down.
		if (target.TxgmvN == n) {
			final PullHeader header = target.QmQmxG;
			if (header == null || !header.isSupportHorizontalDrag()) {
				final LoadMoreView footer = target.TxxKNvxK;
				if (footer == null || !((RefreshHeaderBase) footer).isSupportHorizontalDrag()) {
					return;
				}
			}
		}
		final int spinner = target.TxgmvN;
		target.TxgmvN = n;
		if (b) {
			final RefreshState state = target.TvQKgvGxK;
			if (state.isDragging || state.isOpening) {
				// The threshold is the header height times a multiplier. With height 100 and
				// multiplier 1.0, any n above 100 asks for ReleaseToRefresh, unless the state read
				// into viceState is already ReleaseToTwoLevel.
				if (n > target.gHxTNNxmv * target.TTNxggGN) {
					if (target.vxNH != RefreshState.ReleaseToTwoLevel) {
						stateListener.setState(RefreshState.ReleaseToRefresh);
					}
				} else if (-n > target.xxTxg * target.vTxg && !target.NxGTxTNNQ) {
					stateListener.setState(RefreshState.ReleaseToLoad);
				} else if (n < 0 && !target.NxGTxTNNQ) {
					stateListener.setState(RefreshState.PullUpToLoad);
				} else if (n > 0) {
					stateListener.setState(RefreshState.PullDownToRefresh);
				}
			}
		}
		final ScrollContent refreshContent = target.GKTGHgG;
		final SizeMode translateStyle = SizeMode.SMALL;
		if (refreshContent != null) {
			int contentOffset;
			boolean contentMoved;
			// The content follows the header only when Txgx accepts it. Crossing from a negative
			// spinner to n >= 0 still marks the content as moved, so it is reset to 0 rather than
			// left at the footer offset.
			if (n >= 0) {
				final PullComponent headerComponent = target.QmQmxG;
				if (headerComponent != null) {
					if (target.Txgx(headerActive, headerComponent)) {
						contentOffset = n;
						contentMoved = true;
					} else if (spinner >= 0) {
						contentOffset = 0;
						contentMoved = false;
					} else {
						contentOffset = 0;
						contentMoved = true;
					}
				} else {
					contentOffset = 0;
					contentMoved = false;
				}
			} else {
				contentOffset = 0;
				contentMoved = false;
			}
			// Footer counterpart. At n == 0 this block runs after the header block and can
			// override its result.
			if (n <= 0) {
				final LoadMoreView footerComponent = target.TxxKNvxK;
				if (footerComponent != null) {
					if (target.Txgx(footerActive, footerComponent)) {
						contentOffset = n;
						contentMoved = true;
					} else if (spinner > 0) {
						contentOffset = 0;
						contentMoved = true;
					}
				}
			}
			if (contentMoved) {
				target.GKTGHgG.moveSpinner(contentOffset, target.KHxmg, target.xmHgQxG);
				if (target.NxGTxTNNQ && target.NKNNN && target.HKQGHTQ) {
					final LoadMoreView loadFooter = target.TxxKNvxK;
					if (loadFooter != null && ((RefreshHeaderBase) loadFooter).getSpinnerStyle() == translateStyle
							&& target.vGQNTG(target.HmTNvH)) {
						((RefreshHeaderBase) target.TxxKNvxK).getView().setTranslationY(Math.max(0, contentOffset));
					}
				}
				final boolean headerTranslateEnabled = target.HmQgxTg;
				final SizeMode fixedStyle = SizeMode.LARGE;
				PullHeader headerView;
				final boolean isTranslationEnabledFlag2;
				// Redrawing is needed when the header uses the LARGE style with translation
				// enabled, or when a child offset was set through setChildOffset (NQTGQNmxv != 0).
				if ((!headerTranslateEnabled || (headerView = target.QmQmxG) == null || headerView.getSpinnerStyle() != fixedStyle)
						&& target.NQTGQNmxv == 0) {
					isTranslationEnabledFlag2 = false;
				} else {
					isTranslationEnabledFlag2 = true;
				}
				LoadMoreView footerView;
				final boolean isTranslationEnabledFlag;
				if ((!target.QHGgx || (footerView = target.TxxKNvxK) == null
						|| ((RefreshHeaderBase) footerView).getSpinnerStyle() != fixedStyle) && target.NKxTm == 0) {
					isTranslationEnabledFlag = false;
				} else {
					isTranslationEnabledFlag = true;
				}
				// Invalidates only when the side that needs redrawing is, or just was, the one in
				// motion.
				if (isTranslationEnabledFlag2 && (contentOffset >= 0 || spinner > 0)
						|| isTranslationEnabledFlag && (contentOffset <= 0 || spinner < 0)) {
					target.invalidate();
				}
			}
		}
		// Runs while n >= 0, and once more when the spinner was positive before, so the header
		// gets a final update back to 0 when the drag crosses to the footer side.
		if ((n >= 0 || spinner > 0) && target.QmQmxG != null) {
			final int max2 = Math.max(n, 0);
			final int headerHeight = target.gHxTNNxmv;
			final int headerMaxDragHeight = (int) (headerHeight * target.TTTGQ);
			// A zero height is replaced by 1 to avoid dividing by zero. n = 150 with height 100
			// gives 1.5.
			final float n4 = max2 * 1.0f / ((headerHeight == 0) ? 1 : headerHeight);
			// Header updates need the header to pass vGQNTG, or a finished refresh that is
			// animating back without a drag.
			if (target.vGQNTG(target.KNTQTNmN) || target.vxNH == RefreshState.RefreshFinish && !b) {
				if (spinner != target.TxgmvN) {
					final SizeMode spinnerStyle = target.QmQmxG.getSpinnerStyle();
					final PullHeader header = target.QmQmxG;
					if (spinnerStyle == translateStyle) {
						header.getView().setTranslationY(target.TxgmvN);
						if (target.NQTGQNmxv != 0 && target.NxQ != null && !target.Txgx(headerActive, target.QmQmxG)) {
							target.invalidate();
						}
					} else if (header.getSpinnerStyle().interactive) {
						final View view = target.QmQmxG.getView();
						final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
						final ViewGroup.MarginLayoutParams marginLayoutParams;
						if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
							marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
						} else {
							marginLayoutParams = SmartRefreshLayout.vgQgmgHm;
						}
						// 1073741824 is MeasureSpec.EXACTLY. The height is the spinner minus the
						// vertical margins, floored at 0: spinner 120 with margins 10 and 10 gives
						// 100.
						view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
								View.MeasureSpec.makeMeasureSpec(Math.max(target.TxgmvN - marginLayoutParams.bottomMargin
										- marginLayoutParams.topMargin, 0), 1073741824));
						final int leftMargin = marginLayoutParams.leftMargin;
						final int top = marginLayoutParams.topMargin + target.GQNxTvv;
						view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin, view.getMeasuredHeight() + top);
					}
					target.QmQmxG.onMoving(b, n4, max2, headerHeight, headerMaxDragHeight);
				}
				if (b && target.QmQmxG.isSupportHorizontalDrag()) {
					// Float field vGQNTG, not the method of the same name. The width is floored at
					// 1 for the ratio.
					final int n6 = (int) target.vGQNTG;
					final int width = target.getWidth();
					final float n7 = target.vGQNTG / (width == 0 ? 1 : width);
					target.QmQmxG.onHorizontalDrag(n7, n6, width);
				}
			}
		}
		if ((n <= 0 || spinner < 0) && target.TxxKNvxK != null) {
			// Footer distance as a positive number: n = -80 gives 80.
			final int n8 = -Math.min(n, 0);
			final int footerHeight = target.xxTxg;
			final int n9 = (int) (footerHeight * target.mHxGgQv);
			final float n10 = n8 * 1.0f / ((footerHeight == 0) ? 1 : footerHeight);
			if (target.vGQNTG(target.HmTNvH) || target.vxNH == RefreshState.LoadFinish && !b) {
				if (spinner != target.TxgmvN) {
					final SizeMode spinnerStyle = ((RefreshHeaderBase) target.TxxKNvxK).getSpinnerStyle();
					final LoadMoreView footer = target.TxxKNvxK;
					if (spinnerStyle == translateStyle) {
						((RefreshHeaderBase) footer).getView().setTranslationY(target.TxgmvN);
						if (target.NKxTm != 0 && target.NxQ != null && !target.Txgx(footerActive, target.TxxKNvxK)) {
							target.invalidate();
						}
					} else if (((RefreshHeaderBase) footer).getSpinnerStyle().interactive) {
						final View view2 = ((RefreshHeaderBase) target.TxxKNvxK).getView();
						final ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
						final ViewGroup.MarginLayoutParams marginLayoutParams3;
						if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
							marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams2;
						} else {
							marginLayoutParams3 = SmartRefreshLayout.vgQgmgHm;
						}
						view2.measure(View.MeasureSpec.makeMeasureSpec(view2.getMeasuredWidth(), 1073741824),
								View.MeasureSpec.makeMeasureSpec(Math.max(-target.TxgmvN - marginLayoutParams3.bottomMargin
										- marginLayoutParams3.topMargin, 0), 1073741824));
						final int leftMargin = marginLayoutParams3.leftMargin;
						final int topMargin = marginLayoutParams3.topMargin;
						// The footer is laid out from the bottom edge upward, so its top is this
						// bottom minus its measured height.
						final int bottom = target.getMeasuredHeight() + topMargin - target.vgQKv;
						view2.layout(leftMargin, bottom - view2.getMeasuredHeight(), view2.getMeasuredWidth() + leftMargin, bottom);
					}
					((RefreshHeaderBase) target.TxxKNvxK).onMoving(b, n10, n8, footerHeight, n9);
				}
				if (b && ((RefreshHeaderBase) target.TxxKNvxK).isSupportHorizontalDrag()) {
					final int n11 = (int) target.vGQNTG;
					final int width2 = target.getWidth();
					final float n13 = target.vGQNTG / (width2 == 0 ? 1 : width2);
					((RefreshHeaderBase) target.TxxKNvxK).onHorizontalDrag(n13, n11, width2);
				}
			}
		}
	}

	@Override
	public void onConnected2(final Bundle bundle) {
		((ConnectionListener) this.target).onConnected();
	}

	public void showRoomSettings(final int n, final boolean b, final boolean b2, final boolean b3) {
		final RoomSettingItemBeanRspSeed roomSettingItemBeanRspSeed = new RoomSettingItemBeanRspSeed("Admin_permissions", ApplicationApp.appContext.getString(R.string.lychee_admin_permissions), b3, 1, 0);
		final RoomSettingItemBeanRspSeed roomSettingItemBeanRspSeed2 = new RoomSettingItemBeanRspSeed("microphones", ApplicationApp.appContext.getString(R.string.peach_microphones), false, 2, n);
		final RoomSettingItemBeanRspSeed roomSettingItemBeanRspSeed3 = new RoomSettingItemBeanRspSeed("chat", ApplicationApp.appContext.getString(R.string.mulberry_room_item_chat), b, 0, 0);
		final RoomSettingItemBeanRspSeed roomSettingItemBeanRspSeed4 = new RoomSettingItemBeanRspSeed("redpack", ApplicationApp.appContext.getString(R.string.mulberry_room_item_repack), b2, 0, 0);
		final RoomSettingItemBeanRspSeed roomSettingItemBeanRspSeed5 = new RoomSettingItemBeanRspSeed("prompt", ApplicationApp.appContext.getString(R.string.mulberry_room_item_prompt), b3, 0, 0);
		final RoomSettingItemBeanRspSeed roomSettingItemBeanRspSeed6 = new RoomSettingItemBeanRspSeed("clear_charm", ApplicationApp.appContext.getString(R.string.banana_room_function_charm_clear), false, 1, 0);
		new RoomSettingItemBeanRspSeed("black_list", ApplicationApp.appContext.getString(R.string.lemon_room_setting_black_list), false, 1, 0);
		final List list = CollectionHelper.listOf(new RoomSettingItemBeanRspSeed[]{new RoomSettingItemBeanRspSeed("admin_list", ApplicationApp.appContext.getString(R.string.lemon_room_setting_admin_list), false, 1, 0), roomSettingItemBeanRspSeed, roomSettingItemBeanRspSeed2, roomSettingItemBeanRspSeed3, roomSettingItemBeanRspSeed4, roomSettingItemBeanRspSeed5, roomSettingItemBeanRspSeed6});
		((ObservableData) this.target).setItems(list);
	}

	/**
	 * Translates a requested refresh state. When the header or footer side is enabled and not
	 * already opening, it becomes the main state through xxKmvx. Otherwise only the vice state is
	 * recorded.
	 */
	public void setState(final RefreshState state) {
		final SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
		final boolean enableOverScroll = smartRefreshLayout.HKQGHTQ;
		switch (state) {
			case None: {
				final RefreshState viceState = smartRefreshLayout.vxNH;
				final RefreshState none = RefreshState.None;
				// A leftover vice state at rest is cleared directly. A nonzero spinner is animated
				// back instead, and no state is set here.
				if (viceState != none && smartRefreshLayout.TxgmvN == 0) {
					smartRefreshLayout.xxKmvx(none);
					break;
				}
				if (smartRefreshLayout.TxgmvN != 0) {
					animateOffset(0);
				}
				break;
			}
			case PullDownToRefresh: {
				if (!smartRefreshLayout.vxNH.isOpening && smartRefreshLayout.vGQNTG(smartRefreshLayout.KNTQTNmN)) {
					smartRefreshLayout.xxKmvx(RefreshState.PullDownToRefresh);
					break;
				}
				smartRefreshLayout.setViceState(RefreshState.PullDownToRefresh);
				break;
			}
			case PullUpToLoad: {
				if (smartRefreshLayout.vGQNTG(smartRefreshLayout.HmTNvH)) {
					final RefreshState refreshState = smartRefreshLayout.vxNH;
					// Loading states are also refused while finishing, and when NxGTxTNNQ,
					// over-scroll and NKNNN are all set.
					if (!refreshState.isOpening && !refreshState.isFinishing && (!smartRefreshLayout.NxGTxTNNQ || !enableOverScroll || !smartRefreshLayout.NKNNN)) {
						smartRefreshLayout.xxKmvx(RefreshState.PullUpToLoad);
						break;
					}
				}
				smartRefreshLayout.setViceState(RefreshState.PullUpToLoad);
				break;
			}
			case PullDownCanceled: {
				if (!smartRefreshLayout.vxNH.isOpening && smartRefreshLayout.vGQNTG(smartRefreshLayout.KNTQTNmN)) {
					smartRefreshLayout.xxKmvx(RefreshState.PullDownCanceled);
					// A cancel is transient: it is published and then reset to None straight away,
					// which may start the return animation.
					setState(RefreshState.None);
					break;
				}
				smartRefreshLayout.setViceState(RefreshState.PullDownCanceled);
				break;
			}
			case PullUpCanceled: {
				if (smartRefreshLayout.vGQNTG(smartRefreshLayout.HmTNvH) && !smartRefreshLayout.vxNH.isOpening
						&& (!smartRefreshLayout.NxGTxTNNQ || !enableOverScroll || !smartRefreshLayout.NKNNN)) {
					smartRefreshLayout.xxKmvx(RefreshState.PullUpCanceled);
					setState(RefreshState.None);
					break;
				}
				smartRefreshLayout.setViceState(RefreshState.PullUpCanceled);
				break;
			}
			case ReleaseToRefresh: {
				if (!smartRefreshLayout.vxNH.isOpening && smartRefreshLayout.vGQNTG(smartRefreshLayout.KNTQTNmN)) {
					smartRefreshLayout.xxKmvx(RefreshState.ReleaseToRefresh);
					break;
				}
				smartRefreshLayout.setViceState(RefreshState.ReleaseToRefresh);
				break;
			}
			case ReleaseToLoad: {
				if (smartRefreshLayout.vGQNTG(smartRefreshLayout.HmTNvH)) {
					final RefreshState refreshState3 = smartRefreshLayout.vxNH;
					if (!refreshState3.isOpening && !refreshState3.isFinishing && (!smartRefreshLayout.NxGTxTNNQ || !enableOverScroll || !smartRefreshLayout.NKNNN)) {
						smartRefreshLayout.xxKmvx(RefreshState.ReleaseToLoad);
						break;
					}
				}
				smartRefreshLayout.setViceState(RefreshState.ReleaseToLoad);
				break;
			}
			case ReleaseToTwoLevel: {
				if (!smartRefreshLayout.vxNH.isOpening && smartRefreshLayout.vGQNTG(smartRefreshLayout.KNTQTNmN)) {
					smartRefreshLayout.xxKmvx(RefreshState.ReleaseToTwoLevel);
					break;
				}
				smartRefreshLayout.setViceState(RefreshState.ReleaseToTwoLevel);
				break;
			}
			case RefreshReleased: {
				if (!smartRefreshLayout.vxNH.isOpening && smartRefreshLayout.vGQNTG(smartRefreshLayout.KNTQTNmN)) {
					smartRefreshLayout.xxKmvx(RefreshState.RefreshReleased);
					break;
				}
				smartRefreshLayout.setViceState(RefreshState.RefreshReleased);
				break;
			}
			case LoadReleased: {
				if (!smartRefreshLayout.vxNH.isOpening && smartRefreshLayout.vGQNTG(smartRefreshLayout.HmTNvH)) {
					smartRefreshLayout.xxKmvx(RefreshState.LoadReleased);
					break;
				}
				smartRefreshLayout.setViceState(RefreshState.LoadReleased);
				break;
			}
			// These two go through the layout's own setters, not the enabled checks above.
			case Refreshing: {
				smartRefreshLayout.setStateRefreshing(true);
				break;
			}
			case Loading: {
				smartRefreshLayout.setStateLoading(true);
				break;
			}
			default: {
				smartRefreshLayout.xxKmvx(state);
				break;
			}
		}
	}

	/**
	 * Only the status, error and body are forwarded; the name and headers are dropped.
	 */
	@Override
	public void onResponse(final String s, final int n, final Throwable t, final byte[] array, final Map map) {
		((AppMeasurementContext) this.target).reportResponse(n, t, array);
	}

	/**
	 * Guest mode ignores every item. Branches use hashCode first, then equals, so a hash collision
	 * falls through to break.
	 */
	public void onMoreItemClick(final String s, final RoomMoreItemBeanRspSeed roomMoreItemBeanRspSeed) {
		if (!AppConfig.isFastClick()) {
			switch (s.hashCode()) {
				case -2022324463: {
					// golden_machine and gift_machine have no action beyond the match.
					s.equals("golden_machine");
					return;
				}
				case -105414287: {
					if (!s.equals("turntable")) {
						break;
					}
					final String string = String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUserId());
					// The room owner, or any account in the member list, may start the turntable.
					// Anyone else gets the restriction message.
					if (RoomChatState.getInstance().isRoomOwnerAccount(string)) {
						RoomFragmentLemon.startTurntable((RoomFragmentLemon) this.target);
						return;
					}
					final boolean isMember = RoomChatState.getInstance().containsMemberAccount(string);
					final RoomFragmentLemon roomFragmentLemon = (RoomFragmentLemon) this.target;
					if (isMember) {
						RoomFragmentLemon.startTurntable(roomFragmentLemon);
						return;
					}
					int defaultMode = RoomFragmentLemon.MODE_DEFAULT;
					final LoadingDialog loadingDialog = roomFragmentLemon.getLoadingDialog();
					if (loadingDialog != null) {
						loadingDialog.show(((RoomFragmentLemon) this.target).getString(R.string.orange_homeowners_and_administrators_can_start), "", true, new CrashReportContinuation(19));
					}
					break;
				}
				case 1377103635: {
					if (!s.equals("new_ludo")) {
						break;
					}
					final RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
					int defaultMode = RoomFragmentLemon.MODE_DEFAULT;
					final RoomInfo info = (RoomInfo) roomFragment.getRoomStateHolder().stateLiveData.getValue();
					String s2;
					// The room id comes from the fragment's live data first, then from
					// RoomChatState. It stays null when neither holds a room.
					if (info == null || (s2 = String.valueOf(info.getUid())) == null) {
						final RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
						if (currentRoom != null) {
							s2 = String.valueOf(currentRoom.getUid());
						} else {
							s2 = null;
						}
					}
					String gameId;
					// Blank game id, company id or icon values are sent as null.
					if (roomMoreItemBeanRspSeed == null || (gameId = roomMoreItemBeanRspSeed.getGameId()) == null || TextUtil.isBlank(gameId)) {
						gameId = null;
					}
					String channel;
					if (roomMoreItemBeanRspSeed == null || (channel = roomMoreItemBeanRspSeed.getCompanyId()) == null || TextUtil.isBlank(channel)) {
						channel = null;
					}
					String icon;
					if (roomMoreItemBeanRspSeed == null || (icon = roomMoreItemBeanRspSeed.getIcon()) == null || TextUtil.isBlank(icon)) {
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

	@Override
	public void onError(final Throwable t) {
		final int type = this.type;
		// Only type 3 reacts. It calls the same two layout methods as the finally block in
		// onSuccess, so failed and successful loads leave the layout alike.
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
	 * A Paint is created the first time a nonzero offset arrives. The offset is stored for the
	 * header or for the footer, and any other component is ignored.
	 */
	public void setChildOffset(final RefreshHeaderBase component, final int n) {
		final SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
		if (smartRefreshLayout.NxQ == null && n != 0) {
			smartRefreshLayout.NxQ = new Paint();
		}
		if (component.equals(smartRefreshLayout.QmQmxG)) {
			smartRefreshLayout.NQTGQNmxv = n;
			return;
		}
		if (component.equals(smartRefreshLayout.TxxKNvxK)) {
			smartRefreshLayout.NKxTm = n;
		}
	}

	public Type resolveTypeVariable(final TypeVariable typeVariable, final TypeBindings typeBindings) {
		// A variable mapped in target is resolved further with the bindings. An unmapped one keeps
		// its declaration and name.
		final Type type = (Type) ((ImmutableMap) this.target).get(new TypeVariableKey(typeVariable));
		if (type == null) {
			final Type[] bounds = typeVariable.getBounds();
			if (bounds.length != 0) {
				final Type[] resolvedBounds = new com.google.common.reflect.GvNgvgH(typeBindings).GgG(bounds);
				// When typeParamMismatch is false, a new variable is always built from the
				// resolved bounds. When it is true, one is built only if resolving changed a
				// bound.
				if (!TypeParamCheck.typeParamMismatch || !Arrays.equals(bounds, resolvedBounds)) {
					return com.google.common.reflect.GgG.HgvQg(typeVariable.getGenericDeclaration(), typeVariable.getName(), resolvedBounds);
				}
			}
			return typeVariable;
		}
		return new com.google.common.reflect.GvNgvgH(typeBindings).QmvHKK(type);
	}

	@Override
	public void onActivityResult(final Object o) {
		final ProxyBillingActivityV2 baseActivity = (ProxyBillingActivityV2) this.target;
		final ActivityResult result = (ActivityResult) o;
		final Intent data = result.getData();
		Bundle extras;
		// The intent may be missing, so extras may stay null for an OK result.
		if (data == null) {
			extras = null;
		}
		else {
			extras = data.getExtras();
		}
		// -1 is Activity.RESULT_OK. Any other result code gets a bundle carrying the internal
		// error reason and details.
		if (result.getResultCode() != -1) {
			if (extras == null) {
				extras = new Bundle();
			}
			zzc.zzn("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + result.getResultCode());
			extras.putInt("INTERNAL_LOG_ERROR_REASON", zzie.ERROR_IN_ACTIVITY_RESULT.zza());
			extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + result.getResultCode());
		}
		// The billing response code is parsed from the intent separately from the activity result
		// code.
		final int responseCode = zzc.zzh(data, "ProxyBillingActivityV2").getResponseCode();
		final ResultReceiver havingReceiver = baseActivity.externalOfferFlowResultReceiver;
		if (havingReceiver != null) {
			havingReceiver.send(responseCode, extras);
		}
		else {
			zzc.zzn("ProxyBillingActivityV2", "External offer flow result receiver is null");
		}
		if (responseCode != 0) {
			zzc.zzn("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);
		}
		// Finishes in every case, even when no receiver was registered.
		baseActivity.finish();
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete(final SVGAVideoEntity movieAsset) {
		final SVGAImageView svgaImageView = (SVGAImageView) this.target;
		// A load that completes after the view left its window is dropped.
		if (!svgaImageView.isAttachedToWindow()) {
			return;
		}
		svgaImageView.setImageDrawable(new SVGADrawable(movieAsset));
		svgaImageView.setLoops(0);
		svgaImageView.setVisibility(0);
		svgaImageView.startAnimation();
		// The callback is attached after playback starts on the new drawable.
		svgaImageView.setCallback(new DownloadPool(this));
	}

	@Override
	public void onSubscribe(final Disposable disposable) {
		final int type = this.type;
		// Keeps the type 3 request on the fragment through pendingRequest.
		if (type == 3) {
			((RoomMemberFragment) this.target).pendingRequest = disposable;
		}
	}

	@Override
	public void onResult(final ArrayList list) {
		// Null entries are skipped. Each picked file is compressed separately, in list order.
		for (final LocalMedia localMedia : (ArrayList<LocalMedia>) list) {
			if (localMedia != null) {
				final UserModifyPhotosActivityLemon userModifyPhotosActivityLemon = (UserModifyPhotosActivityLemon) this.target;
				final String availablePath = localMedia.getAvailablePath();
				int defaultIndex = UserModifyPhotosActivityLemon.DEFAULT_INDEX;
				userModifyPhotosActivityLemon.compressPhoto(availablePath);
			}
		}
	}

	@Override
	public void onSuccess(final Object o) {
		final int type = this.type;
		if (type == 3) {
			final ServiceResultOrange serviceResultObject = (ServiceResultOrange) o;
			final RoomMemberFragment fragment = (RoomMemberFragment) this.target;
			// The finally block runs on the early return and on exceptions too, so the layout
			// methods are always called.
			try {
				if (!serviceResultObject.isSuccessOrange() || serviceResultObject.getData() == null) {
					ToastHelper.showToast(serviceResultObject.getMessage());
					return;
				}
				// Page 1 rebuilds the list from scratch. Later pages append to it.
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
							if (onlineChatMemberv2Seed2.isManagerStaus() && !onlineChatMemberv2Seed2.isCreatorStatus()) {
								fragment.members.add(onlineChatMemberv2Seed2);
							}
						}
					}
				}
				// Managers and creators are taken only from the admin list, and only on page 1, so
				// they are filtered out of the other two lists.
				if (memberUserList != null && !memberUserList.isEmpty()) {
					for (final OnlineChatMemberv2Seed onlineChatMemberv2Seed3 : memberUserList) {
						if (!onlineChatMemberv2Seed3.isManagerStaus() && !onlineChatMemberv2Seed3.isCreatorStatus()) {
							fragment.members.add(onlineChatMemberv2Seed3);
						}
					}
				}
				if (generalUserList != null && !generalUserList.isEmpty()) {
					for (final OnlineChatMemberv2Seed onlineChatMemberv2Seed4 : generalUserList) {
						if (!onlineChatMemberv2Seed4.isManagerStaus() && !onlineChatMemberv2Seed4.isCreatorStatus()) {
							fragment.members.add(onlineChatMemberv2Seed4);
						}
					}
				}
				// Later pages pass the list through ChatMemberFilter, replace fragment.members
				// with the result and return before the 26 check.
				if (fragment.pageNum != 1) {
					final ArrayList list = new ArrayList<>();
					final Object filtered = fragment.members.stream().filter(new ChatMemberFilter(new RoomUpdateTask(list, 29), 1)).collect(Collectors.toList());
					final List filteredMembers = fragment.members = (List) filtered;
					final BaseQuickAdapter mAdapterMango = fragment.memberAdapter;
					mAdapterMango.setNewData(filteredMembers);
					return;
				}
				final BaseQuickAdapter mAdapterMango2 = fragment.memberAdapter;
				mAdapterMango2.setNewData(fragment.members);
				final int size = fragment.members.size();
				final SmartRefreshLayout refreshLayout = fragment.refreshLayout;
				// Applies to page 1 only, counting admins as well: 25 entries pass false, 26 or
				// more pass true.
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
			final UserInfoActivityApple userInfoActivityApple = (UserInfoActivityApple) this.target;
			if (serviceResultObject2.isSuccessOrange() && serviceResultObject2.getData() != null) {
				final LayoutUserInfoHeaderV2AppleBinding headerBinding = userInfoActivityApple.headerBinding;
				if (headerBinding != null) {
					headerBinding.llGoAfterRoomInfo.setVisibility(View.VISIBLE);
				}
				final RoomInfo roomInfo = (RoomInfo) serviceResultObject2.getData();
				final LayoutUserInfoHeaderV2AppleBinding headerBinding1 = userInfoActivityApple.headerBinding;
				final Context context = headerBinding1 != null ? headerBinding1.imgGoAfterRoomAvatar.getContext() : null;
				final String avatar = roomInfo != null ? roomInfo.getAvatar() : null;
				final LayoutUserInfoHeaderV2AppleBinding headerBinding2 = userInfoActivityApple.headerBinding;
				ImageLoader.loadImage(context, avatar, headerBinding2 != null ? headerBinding2.imgGoAfterRoomAvatar : null,
						R.drawable.ic_room_cover_default);
				final LayoutUserInfoHeaderV2AppleBinding headerBinding3 = userInfoActivityApple.headerBinding;
				if (headerBinding3 != null) {
					headerBinding3.tvGoAfterRoomTitle.setText(roomInfo != null ? roomInfo.title : null);
				}
				final LayoutUserInfoHeaderV2AppleBinding headerBinding4 = userInfoActivityApple.headerBinding;
				final Context context2 = headerBinding4 != null ? headerBinding4.ivOnlineAnim.getContext() : null;
				final LayoutUserInfoHeaderV2AppleBinding headerBinding5 = userInfoActivityApple.headerBinding;
				ImageLoader.loadResImage(context2, R.drawable.jujube_ic_new_online,
						headerBinding5 != null ? headerBinding5.ivOnlineAnim : null);
				final LinkedHashMap colorCache = LiveViewBinder.colorCache;
				final LayoutUserInfoHeaderV2AppleBinding headerBinding6 = userInfoActivityApple.headerBinding;
				LiveViewBinder.bindLevelBadge(headerBinding6 != null ? headerBinding6.ivErbanNoLevel : null,
						roomInfo != null ? Integer.valueOf(roomInfo.getErbanNoLevel()) : null, "");
				final LayoutUserInfoHeaderV2AppleBinding headerBinding7 = userInfoActivityApple.headerBinding;
				LiveViewBinder.bindUserIdColor(headerBinding7 != null ? headerBinding7.tvGoAfterRoomId : null,
						String.valueOf(roomInfo != null ? Long.valueOf(roomInfo.getErbanNo()) : null),
						roomInfo != null ? Integer.valueOf(roomInfo.getErbanNoLevel()) : null, "#EDABFF", "");
			}
		}
	}

	@Override
	public void applyRoomBg(final String s) {
		switch (this.type) {
			case 0: {
				final LiveRoomViewModel2 roomBgShareVm = ((RoomBgCustomFragmentView) this.target).roomBgShareVm;
				final RoomBgModel bgModel = roomBgShareVm.bgModel;
				final ObservableData applyResult = roomBgShareVm.applyResult;
				// picUrl is put into the map before signing, because the same map is both signed
				// and sent.
				final HashMap hashMap = ParamMapFactory.create();
				hashMap.put("picUrl", s);
				final OkHttpManagerCherry instanceCherry = OkHttpManagerCherry.getInstanceCherry();
				final Map map = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/bg/apply", instanceCherry, null, hashMap);
				final LinkedHashMap services = ApiRegistry.services;
				final LiveApi liveApi = (LiveApi) ServiceFactory2.create();
				// The result is observed on the main scheduler and delivered to
				// RoomBgApplyObserver.
				liveApi.applyBg(hashMap, map).map(Schedulers.io()).observeOn(MainScheduler.getScheduler())
						.subscribe(new RoomBgApplyObserver(applyResult, bgModel, 0));
				return;
			}
			// Every other type is the room edit screen. The room view is rebound even when
			// roomInfo is null.
			default: {
				final RoomEditActivityWatermelon roomEditActivityWatermelon = (RoomEditActivityWatermelon) this.target;
				final RoomCreateViewModel roomEditViewModel = roomEditActivityWatermelon.roomEditVMWatermelon;
				roomEditViewModel.submitLabel.setValue(s);
				roomEditActivityWatermelon.getLoadingDialog().dismiss();
				final RoomInfo roomInfo = roomEditActivityWatermelon.roomInfo;
				if (roomInfo != null) {
					roomInfo.setAvatar(s);
					roomEditActivityWatermelon.roomSwitchRef.roomSwitchTarget.applyRoom(roomEditActivityWatermelon.roomInfo);
				}
				((ActivityEditRoomBinding) roomEditActivityWatermelon.binding).roomView.bindRoom(roomEditActivityWatermelon.roomInfo, 0, 0);
				return;
			}
		}
	}

	/**
	 * target stays null here, so it must be assigned before any method that casts it.
	 */
	public TypedCallback(int type) {
		this.type = type;
	}

	@Override
	public void onError() {
	}
}
