/*
 * Shows the signed-in user's profile page: a header with nickname, avatar, levels, id, fan and
 * visitor counts, and a menu of entry points to other screens. User data reaches the views only
 * through onUserInfoLoaded. onResume calls it through the presenter's attached view with the
 * cached user, and two CoreClient2 callbacks call it with fresh data. Praise events, hide/show
 * changes and an enabled sticky ToggleState do not touch the views; they only ask UserService to
 * fetch the current user again, and the reply comes back through those callbacks. Click listeners
 * are attached only in the non-null branch of onUserInfoLoaded, and onClick dispatches on the
 * tapped view's id. The store red dot and the first-charge banner are driven by shared-preference
 * values, and the withdrawal link uses viewModel.salaryTodoDot, which onResume requests.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.allevo.libraryui.DrawableTextViewTomato;
import com.dorranix.live.R;
import com.dorranix.live.core.pay.bean.WalletInfoSeed;
import com.dorranix.live.core.user.BDTypeEnum;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.salary.SalaryWithdrawTodoDotBean;
import com.dorranix.live.library.ui.bd.BDMainActivity;
import com.dorranix.live.library.ui.me.MePresenter;
import com.dorranix.live.library.ui.me.medal.activity.MedalActivityLime;
import com.dorranix.live.library.ui.me.setting.activity.SettingActivityMango;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;
import com.dorranix.live.library.ui.me.title.UserTitleActivity;
import com.dorranix.live.library.ui.me.user.activity.UserInfoModifyActivityPapaya;
import com.dorranix.live.library.ui.rank.activity.UserGradeRuleActivityLemon;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.library.ui.widget.IdentityTagViewGoji;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.dialog.FirstChargeDialog;
import com.dorranix.live.ui.page.home.find.dialog.ActivityTagsDialog;
import com.dorranix.live.ui.page.me.relation.RelationUserListActivity;
import com.dorranix.live.ui.widget.UserIdView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is both the click listener and the UserEventListener, so one instance receives
 * every setOnClickListener(this) below and the presenter's onUserInfoLoaded calls after attachView
 * in onCreate.
 */
@PresenterBinding(MePresenter.class)
public class MineFragment extends BaseMvpFragment<UserEventListener, MePresenter>
    implements View.OnClickListener, UserEventListener {
    /**
     * Uid seen at the last onResume; it starts at 0. When the session uid differs, onResume stores
     * it and posts a refresh, so a change of account triggers one refresh and repeated resumes
     * with the same uid trigger none.
     */
    public long currentUid;
    /**
     * Used without null checks in onUserInfoLoaded, onResume, onClick and refreshStoreRedDot, so
     * it must be set before any of them run; onDestroyView releases it.
     */
    public FragmentMineBinding binding;
    /**
     * Last non-null user shown. The edit item checks it for null, but the withdrawal item reads it
     * directly, which holds because that item's listener is attached only after this field is set.
     */
    public UserInfoSeed userInfo;
    /**
     * Created in onCreate. Its refreshState is observed there, and its salaryTodoDot supplies the
     * server's withdrawal page URL to onClick.
     */
    public MineViewModel viewModel;
    /** The activity's shared stores (BaseMvpFragment sets it); firstStore holds the user shown. */
    public ItemStoreHolder profileHelper;

    /**
     * Created in onPrepare; the agency menu item sends its request only while this is non-null.
     */
    public Stub menuBinding;

    {
        new FragmentInitializer(2);
    }

    @Override
    public final void onPrepare() {
        // Needs to run before the agency item is tapped, or that tap shows the loading dialog but
        // sends no request.
        this.menuBinding = new Stub();
    }

    @Override
    public final void onUserInfoLoaded(UserInfoSeed userInfoSeed) {
        // A null user skips all of this and falls to the end of the method: the header shows "--"
        // placeholders, the id view becomes INVISIBLE, and no click listeners are attached.
        if (userInfoSeed != null) {
            // Posts ToggleState with enabled false. onFamilyApplication in this class receives it
            // but refetches only when enabled is true, so showing a user never triggers another
            // request from here.
            EventBus.getDefault().post(new ToggleState(false, true));
            this.userInfo = userInfoSeed;
            this.profileHelper.firstStore.setValue(userInfoSeed);
            ((AppCompatTextView) this.binding.header.tvNickname).setText(userInfoSeed.getNick());
            ((AvatarImageView) this.binding.header.ivAvatar).setCircleAvatar(userInfoSeed, 0, 0);
            // These binders take the flag, gender and VIP views with a null second argument and
            // only the value read from the user.
            LiveViewBinder.bindCountryFlag((ImageFilterView) this.binding.header.ivCountry, null, userInfoSeed.getCountryCode());
            LiveViewBinder.bindGenderBadge((ImageView) this.binding.header.ivGender, null, userInfoSeed.getGender());
            LiveViewBinder.bindVipHighlight((AppCompatImageView) this.binding.header.ivVipLevel, userInfoSeed.getMemberLevel());
            ((LevelViewPeach) this.binding.header.levelView).setRichLevelPeach(userInfoSeed.getExperLevel());
            ((LevelViewPeach) this.binding.header.levelView).setCharmLevelPeach(userInfoSeed.getCharmLevel());
            ((UserIdView) this.binding.header.userIdView).bindId(String.valueOf(userInfoSeed.getErbanNo()), userInfoSeed.getErbanNoLevel(), userInfoSeed.getIcPic(), userInfoSeed.getIcFontColor(), userInfoSeed.getUid(), false);
            ((TextView) this.binding.header.tvFollowingNum).setText(String.valueOf(userInfoSeed.getFollowNum()));
            // Data comes as "<increase>_<total>"
            if (userInfoSeed.getFollowData() != null) {
                String followData = userInfoSeed.getFollowData();
                // Example: "3_120" splits into increase 3 and total 120, so the fans count reads
                // "120" and the badge shows "+3". An increase of 0 hides the badge (GONE). Text
                // without "_" or with a non-numeric part throws here and stops the rest of the
                // binding.
                String[] split = followData.split("_");
                int parseInt = Integer.parseInt(split[0]);
                int parseInt2 = Integer.parseInt(split[1]);
                ((TextView) this.binding.header.tvFansNum).setText("" + parseInt2);
                if (parseInt == 0) {
                    ((DrawableTextViewTomato) this.binding.header.tvFansIncrease).setVisibility(8);
                } else {
                    ((DrawableTextViewTomato) this.binding.header.tvFansIncrease).setVisibility(0);
                    ((DrawableTextViewTomato) this.binding.header.tvFansIncrease).setText("+" + parseInt);
                }
            } else {
                ((TextView) this.binding.header.tvFansNum).setText(String.valueOf(userInfoSeed.getFansNum()));
                ((DrawableTextViewTomato) this.binding.header.tvFansIncrease).setVisibility(8);
            }
            // Same split as the follow data. Without visitor data the count reads "0" and the
            // badge hides, while fans fall back to getFansNum instead.
            if (userInfoSeed.getVisitorData() != null) {
                String visitorData = userInfoSeed.getVisitorData();
                String[] split2 = visitorData.split("_");
                int parseInt3 = Integer.parseInt(split2[0]);
                int parseInt4 = Integer.parseInt(split2[1]);
                ((TextView) this.binding.header.tvVisitorNum).setText("" + parseInt4);
                if (parseInt3 == 0) {
                    ((DrawableTextViewTomato) this.binding.header.tvVisitorIncrease).setVisibility(8);
                } else {
                    ((DrawableTextViewTomato) this.binding.header.tvVisitorIncrease).setVisibility(0);
                    ((DrawableTextViewTomato) this.binding.header.tvVisitorIncrease).setText("+" + parseInt3);
                }
            } else {
                ((DrawableTextViewTomato) this.binding.header.tvVisitorIncrease).setVisibility(8);
                ((TextView) this.binding.header.tvVisitorNum).setText("0");
            }
            ((IdentityTagViewGoji) this.binding.header.identityTagView).setIdentity(userInfoSeed.getUnionTag(), userInfoSeed.getUnionLevel(), userInfoSeed.getUnionRole(), true, userInfoSeed.getTagType(), userInfoSeed.getTagTxt(), userInfoSeed.getTagIconUrl());
            // Example: 150 gives "99+", 7 gives "7", and 0 or a negative count hides the badge and
            // clears its text, so a stale number never shows when it reappears.
            int applyNum = userInfoSeed.getApplyNum();
            if (applyNum > 0) {
                if (applyNum > 99) {
                    ((DrawableTextViewTomato) this.binding.menu.tvApplyNum).setText("99+");
                } else {
                    ((DrawableTextViewTomato) this.binding.menu.tvApplyNum).setText("" + applyNum);
                }
                ((DrawableTextViewTomato) this.binding.menu.tvApplyNum).setVisibility(0);
            } else {
                ((DrawableTextViewTomato) this.binding.menu.tvApplyNum).setVisibility(8);
                ((DrawableTextViewTomato) this.binding.menu.tvApplyNum).setText("");
            }
            // The banner needs all three: getIsFirstCharge() is 0, getIsProxy2() is not 1, and no
            // close flag is stored. The flag key is "isCloseFirstCharge" followed by the session
            // uid, so closing it for one account leaves it visible for others; onClick writes that
            // key when the close icon is tapped.
            if (userInfoSeed.getIsFirstCharge() == 0 && userInfoSeed.getIsProxy2() != 1) {
                SpUtils spUtils = SpUtils.getInstance("");
                StringBuilder sb = new StringBuilder();
                sb.append("isCloseFirstCharge");
                sb.append(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid());
                if (!spUtils.prefs.getBoolean(sb.toString(), false)) {
                    this.binding.rlFirstCharge.setVisibility(0);
                } else {
                    this.binding.rlFirstCharge.setVisibility(8);
                }
            } else {
                this.binding.rlFirstCharge.setVisibility(8);
            }
            // The same getIsProxy2() == 1 test that hides the first-charge banner decides whether
            // the withdrawal (present) item appears, so proxy users see the item and never the
            // banner.
            boolean z = userInfoSeed.getIsProxy2() == 1;
            ((LinearLayout) this.binding.menu.lyPresent).setVisibility(z ? 0 : 8);
            // Only CPO and BD types see the BD item. CPO gets the manager label and BD the plain
            // one; any other type hides the item (GONE).
            if (userInfoSeed.getBdType() != BDTypeEnum.CPO.getValue() && userInfoSeed.getBdType() != BDTypeEnum.BD.getValue()) {
                ((LinearLayout) this.binding.menu.lyBd).setVisibility(8);
            } else {
                ((LinearLayout) this.binding.menu.lyBd).setVisibility(0);
                ((AppCompatTextView) this.binding.menu.tvBd).setText(userInfoSeed.getBdType() == BDTypeEnum.CPO.getValue() ? R.string.mine_menu_bd_manager : R.string.mine_menu_bd);
            }
            ((FrameLayout) this.binding.header.lyAvatar).setOnClickListener(this);
            ((UserIdView) this.binding.header.userIdView).setVisibility(0);
            ((UserIdView) this.binding.header.userIdView).setOnClickListener(this);
            ((ImageView) this.binding.header.ivEdit).setOnClickListener(this);
            ((ConstraintLayout) this.binding.header.lyFollowing).setOnClickListener(this);
            ((ConstraintLayout) this.binding.header.lyLike).setOnClickListener(this);
            ((ConstraintLayout) this.binding.header.lyVisitor).setOnClickListener(this);
            ((ConstraintLayout) this.binding.header.lyWallet).setOnClickListener(this);
            ((ConstraintLayout) this.binding.header.lyVip).setOnClickListener(this);
            // Listeners are set again on every load, and setOnClickListener replaces the previous
            // listener, so repeated loads do not stack handlers.
            this.binding.menu.lyAgency.setOnClickListener(this);
            ((LinearLayout) this.binding.menu.lyLevel).setOnClickListener(this);
            ((LinearLayout) this.binding.menu.lyStore).setOnClickListener(this);
            ((LinearLayout) this.binding.menu.lyTasks).setOnClickListener(this);
            ((LinearLayout) this.binding.menu.lyTitle).setOnClickListener(this);
            ((LinearLayout) this.binding.menu.lyMedal).setOnClickListener(this);
            ((LinearLayout) this.binding.menu.lyInvitation).setOnClickListener(this);
            ((LinearLayout) this.binding.menu.lyBd).setOnClickListener(this);
            ((LinearLayout) this.binding.menu.lyPresent).setOnClickListener(this);
            ((LinearLayout) this.binding.menu.lySettings).setOnClickListener(this);
            ((LinearLayout) this.binding.menu.lyLanguage).setOnClickListener(this);
            ((LinearLayout) this.binding.menu.lyTest).setOnClickListener(this);
            // The first-recharge banner and its close button, which onClick handles too.
            this.binding.rlFirstCharge.setOnClickListener(this);
            // The close icon is looked up inside the banner view, so it must stay a child of
            // rlFirstCharge; its taps reach onClick under img_first_charge_close, separate from
            // taps on the banner itself.
            this.binding.rlFirstCharge.findViewById(R.id.img_first_charge_close).setOnClickListener(this);
            return;
        }
        ((AppCompatTextView) this.binding.header.tvNickname).setText("--");
        ((UserIdView) this.binding.header.userIdView).setVisibility(4);
        ((TextView) this.binding.header.tvFollowingNum).setText("--");
        ((TextView) this.binding.header.tvFansNum).setText("--");
        ((TextView) this.binding.header.tvVisitorNum).setText("--");
    }

    // Show the store dot while any category has a newer version than the one last seen.
    public final void refreshStoreRedDot() {
        // Each category stores an old (last seen) and a new version under paired keys. Both
        // default to 1000, so a category missing either key compares equal and adds no dot.
        int i = SpUtils.getInstance("").prefs.getInt("old_store_red_dot_gift_car", 1000);
        int i2 = SpUtils.getInstance("").prefs.getInt("new_store_red_dot_gift_car", 1000);
        int i3 = SpUtils.getInstance("").prefs.getInt("old_store_red_dot_headwear", 1000);
        int i4 = SpUtils.getInstance("").prefs.getInt("new_store_red_dot_headwear", 1000);
        int i5 = SpUtils.getInstance("").prefs.getInt("old_store_red_dot_entrance", 1000);
        int i6 = SpUtils.getInstance("").prefs.getInt("new_store_red_dot_entrance", 1000);
        int i7 = SpUtils.getInstance("").prefs.getInt("old_store_red_dot_pretty_num", 1000);
        int i8 = SpUtils.getInstance("").prefs.getInt("new_store_red_dot_pretty_num", 1000);
        // Example: old headwear 3 and new headwear 4 makes 4 <= 3 false, so the dot is VISIBLE.
        // Only when each new value is at most its old value does it become INVISIBLE, which keeps
        // its space in the layout.
        if (i2 <= i && i4 <= i3 && i6 <= i5 && i8 <= i7) {
            ((ImageFilterView) this.binding.menu.ivStoreDot).setVisibility(4);
        } else {
            ((ImageFilterView) this.binding.menu.ivStoreDot).setVisibility(0);
        }
    }

    /**
     * Both arguments are ignored. Cancelling a praise only refetches the current user, and the
     * result arrives through the CoreClient2 callbacks, not here.
     */
    @CoreClientAnnotation(coreClientClass = PraiseCoreClient.class)
    public void onCanceledPraisePear(long j, boolean z) {
        ((UserService) ServiceLocator.get(UserService.class)).requestUserInfo(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid());
    }

    @Override
    public final void onClick(View view) {
        // The test item and any id not matched below end with no action; every handled branch
        // returns right after starting its screen or dialog.
        if (view.getId() != R.id.ly_mine_menu_test) {
            if (view.getId() == R.id.ly_mine_avatar) {
                // Opens the profile of the session's current uid rather than userInfo's uid, so it
                // works even before a user has been shown.
                long currentUid = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
                Context requireContext = requireContext();
                NumberFormatter.openUserProfile(requireContext, currentUid);
                return;
            } else if (view.getId() == R.id.iv_userinfo_edit) {
                // Does nothing until a user has been loaded; the loaded user's uid is passed to
                // the edit screen as "userId".
                if (this.userInfo != null) {
                    Context context = getContext();
                    long uid = this.userInfo.getUid();
                    Intent intent = new Intent(context, UserInfoModifyActivityPapaya.class);
                    intent.putExtra("userId", uid);
                    context.startActivity(intent);
                    return;
                }
                return;
            } else if (view.getId() == R.id.ly_mine_following) {
                // Following, like and visitor entries open the same list screen, told apart only
                // by the kind string passed to start.
                FragmentActivity requireActivity = requireActivity();
                RelationUserListActivity.start(requireActivity, "following");
                return;
            } else if (view.getId() == R.id.ly_mine_like) {
                FragmentActivity requireActivity2 = requireActivity();
                RelationUserListActivity.start(requireActivity2, "like");
                return;
            } else if (view.getId() == R.id.ly_mine_visitor) {
                FragmentActivity requireActivity3 = requireActivity();
                RelationUserListActivity.start(requireActivity3, "visitors");
                return;
            } else if (view.getId() == R.id.ly_mine_wallet) {
                WalletActivityApple.start(requireContext());
                return;
            } else if (view.getId() == R.id.ly_mine_vip) {
                Context requireContext2 = requireContext();
                // The VIP screen always opens at VIP1_Seed, whatever member level the user has.
                VipLevelEnumSeed vipLevelEnumSeed = VipLevelEnumSeed.VIP1_Seed;
                Intent intent2 = new Intent(requireContext2, VipActivityApple.class);
                intent2.putExtra("vipLevel", vipLevelEnumSeed);
                requireContext2.startActivity(intent2);
                return;
            } else if (view.getId() == R.id.ly_mine_menu_agency) {
                // The loading tip is shown before the request. GuildHomeCallback is built with
                // this fragment, so handling of the apply record result happens through it.
                LoadingDialog pageConfig = getPageConfig();
                getActivity();
                pageConfig.show(getString(R.string.grape_check_loading_tips));
                if (this.menuBinding != null) {
                    GuildHomeCallback callback = new GuildHomeCallback(this);
                    HashMap params = ParamMapFactory.createCommonParams();
                    HttpUtils.requestGet(MiscUtils2.getAnchorApplyRecordPath(), params, callback);
                    return;
                }
                return;
            } else if (view.getId() == R.id.ly_mine_menu_level) {
                Context requireContext3 = requireContext();
                requireContext3.startActivity(new Intent(requireContext3, UserGradeRuleActivityLemon.class));
                return;
            } else if (view.getId() == R.id.ly_mine_menu_store) {
                StoreActivityMango.start(requireContext(), 0);
                return;
            } else if (view.getId() == R.id.ly_mine_menu_tasks) {
                ParamMapFactory.openTasks(requireContext());
                return;
            } else if (view.getId() == R.id.ly_mine_menu_title) {
                Context requireContext4 = requireContext();
                requireContext4.startActivity(new Intent(requireContext4, UserTitleActivity.class));
                return;
            } else if (view.getId() == R.id.ly_mine_menu_medal) {
                startActivity(new Intent(getActivity(), MedalActivityLime.class));
                return;
            } else if (view.getId() == R.id.ly_mine_menu_invitation) {
                String str = WebUrls.inviteUrl;
                WebCommonWebViewActivityMango.start(requireContext(), str);
                return;
            } else if (view.getId() == R.id.ly_mine_menu_bd) {
                Context requireContext5 = requireContext();
                requireContext5.startActivity(new Intent(requireContext5, BDMainActivity.class));
                return;
            } else if (view.getId() == R.id.ly_mine_menu_present) {
                // Base URL is WebUrls.payUrl unless salaryTodoDot holds a non-null, non-empty URL.
                // Query parameters erbanNo, ticket, uid and language are then appended, starting
                // with "?", so the base is expected to carry no query of its own.
                String str2 = WebUrls.payUrl;
                // Prefer the withdrawal page sent by the server, if any.
                if (this.viewModel.salaryTodoDot.getValue() != null && ((SalaryWithdrawTodoDotBean) this.viewModel.salaryTodoDot.getValue()).getUrl() != null && !((SalaryWithdrawTodoDotBean) this.viewModel.salaryTodoDot.getValue()).getUrl().isEmpty()) {
                    str2 = ((SalaryWithdrawTodoDotBean) this.viewModel.salaryTodoDot.getValue()).getUrl();
                }
                StringBuilder sb = new StringBuilder(str2);
                sb.append("?erbanNo=");
                sb.append(this.userInfo.getErbanNo());
                sb.append("&ticket=");
                sb.append(((UserSession) ServiceLocator.get(UserSession.class)).getTicket());
                sb.append("&uid=");
                sb.append(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid());
                sb.append("&language=");
                sb.append(LocaleUtils2.getLanguage());
                String url = sb.toString();
                Context requireContext6 = requireContext();
                Intent intent3 = new Intent(requireContext6, WebCommonWebViewActivityMango.class);
                intent3.putExtra("url", url);
                intent3.putExtra("isBill", true);
                requireContext6.startActivity(intent3);
                return;
            } else if (view.getId() == R.id.ly_mine_menu_settings) {
                Context requireContext7 = requireContext();
                requireContext7.startActivity(new Intent(requireContext7, SettingActivityMango.class));
                return;
            } else if (view.getId() == R.id.ly_mine_menu_language) {
                // Lists every supported language except the current one: with "ar" current, the
                // sheet has 10 of the 11 entries, and with a code not in the list it has all 11.
                // The codes given to LocaleSwitchAction do not follow list order (fa and prs,
                // listed last, take 1 and 2), so a new entry's code cannot be derived from its
                // position.
                ArrayList arrayList = new ArrayList();
                String language = LocaleUtils2.getLanguage();
                if (!language.equals("en")) {
                    arrayList.add(new ActionSheetItem(getString(R.string.orange_me_language_en), new LocaleSwitchAction(this, 0)));
                }
                if (!language.equals("ar")) {
                    arrayList.add(new ActionSheetItem(getString(R.string.orange_me_language_ar), new LocaleSwitchAction(this, 3)));
                }
                if (!language.equals("tr")) {
                    arrayList.add(new ActionSheetItem(getString(R.string.orange_me_language_tr), new LocaleSwitchAction(this, 4)));
                }
                if (!language.equals("ur")) {
                    arrayList.add(new ActionSheetItem(getString(R.string.orange_me_language_ur), new LocaleSwitchAction(this, 5)));
                }
                if (!language.equals("pt")) {
                    arrayList.add(new ActionSheetItem(getString(R.string.orange_me_language_pt), new LocaleSwitchAction(this, 6)));
                }
                if (!language.equals("id")) {
                    arrayList.add(new ActionSheetItem(getString(R.string.orange_me_language_id), new LocaleSwitchAction(this, 7)));
                }
                if (!language.equals("ms")) {
                    arrayList.add(new ActionSheetItem(getString(R.string.orange_me_language_ms), new LocaleSwitchAction(this, 8)));
                }
                if (!language.equals("es")) {
                    arrayList.add(new ActionSheetItem(getString(R.string.orange_me_language_es), new LocaleSwitchAction(this, 9)));
                }
                if (!language.equals("ru")) {
                    arrayList.add(new ActionSheetItem(getString(R.string.orange_me_language_ru), new LocaleSwitchAction(this, 10)));
                }
                if (!language.equals("fa")) {
                    arrayList.add(new ActionSheetItem(getString(R.string.orange_me_language_fa), new LocaleSwitchAction(this, 1)));
                }
                if (!language.equals("prs")) {
                    arrayList.add(new ActionSheetItem(getString(R.string.orange_me_language_prs), new LocaleSwitchAction(this, 2)));
                }
                ((BaseMvpActivity) getActivity()).getLoadingDialog().showActionSheet(getString(R.string.pear_charge_cancel), arrayList);
                return;
            } else if (view.getId() == R.id.rlFirstCharge) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                // The dialog's callback runs this supplier and returns Unit, the shape
                // FirstChargeDialog's callback field expects. The tag passed to show is
                // ActivityTagsDialog's simple name, so a lookup of this dialog by tag must use
                // that name.
                ViewModelSupplier viewModelSupplier = new ViewModelSupplier(this, 19);
                FirstChargeDialog firstChargeDialog = new FirstChargeDialog();
                firstChargeDialog.setCancelable(true);
                firstChargeDialog.callback = () -> {
                    viewModelSupplier.invoke();
                    return kotlin.Unit.INSTANCE;
                };
                firstChargeDialog.show(childFragmentManager, ActivityTagsDialog.class.getSimpleName());
                return;
            } else if (view.getId() == R.id.img_first_charge_close) {
                // Writes the per-uid close flag that onUserInfoLoaded reads, so the banner stays
                // hidden for this account on every later load, not just until the next refresh.
                SpUtils spUtils = SpUtils.getInstance("");
                StringBuilder sb2 = new StringBuilder();
                sb2.append("isCloseFirstCharge");
                sb2.append(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid());
                spUtils.putBoolean2(sb2.toString(), true, false);
                this.binding.rlFirstCharge.setVisibility(8);
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Registers with EventBus here and unregisters in onDestroyView. onResume registers again
        // when needed, because the fragment can outlive its view and come back without onCreate
        // running.
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        ((MePresenter) getPresenter()).attachView(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        this.viewModel = (MineViewModel) new androidx.lifecycle.ViewModelProvider(this).get(MineViewModel.class);
        // Observed with the fragment as lifecycle owner rather than its view, so the observer
        // stays active across view recreation until the fragment is destroyed.
        this.viewModel.refreshState.observe(this, new ChangeDispatcher(this, 13));
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onCurrentUserInfoUpdateFig(UserInfoSeed userInfoSeed) {
        // Updates to the current user are shown without a uid check, unlike onRequestUserInfoFig,
        // which filters on uid.
        onUserInfoLoaded(userInfoSeed);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregistering before the binding is released stops the sticky ToggleState and
        // StoreRedDotEvent handlers from reaching views that no longer exist.
        EventBus.getDefault().unregister(this);
        this.binding.release();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFamilyApplication(ToggleState toggleState) {
        // Being sticky, the last ToggleState posted before registration is delivered right after
        // register. Only enabled true refetches, which keeps the false value posted by
        // onUserInfoLoaded from looping.
        if (toggleState.enabled) {
            ((UserService) ServiceLocator.get(UserService.class)).requestUserInfo(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid());
        }
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        // Refetches on both hiding and showing, whatever z is.
        super.onHiddenChanged(z);
        ((UserService) ServiceLocator.get(UserService.class)).requestUserInfo(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid());
    }

    @CoreClientAnnotation(coreClientClass = PraiseCoreClient.class)
    public void onPraisePear(long j) {
        ((UserService) ServiceLocator.get(UserService.class)).requestUserInfo(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid());
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onRequestUserInfoFig(UserInfoSeed userInfoSeed) {
        // Requests for any user end up here, so only info whose uid equals the session's current
        // uid updates this page.
        if (userInfoSeed.getUid() == ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid()) {
            onUserInfoLoaded(userInfoSeed);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        long uid = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
        // Example: on the first resume with a non-zero uid, currentUid 0 differs, so the uid is
        // stored and the refresh is posted to run after the root layout's pending work. A later
        // resume with the same uid posts nothing.
        if (this.currentUid != uid) {
            this.currentUid = uid;
            this.binding.rootLayout.post(new DelayedRefresh(this, 20));
        }
        MePresenter mePresenter = (MePresenter) getPresenter();
        long currentUid = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
        // Shows the cached user at once, before any network reply. With no cache the presenter's
        // user becomes null, a toast is shown, and the views keep whatever they last displayed.
        UserInfoSeed cachedInfo = ((UserService) ServiceLocator.get(UserService.class)).getCacheUserInfo(currentUid, true);
        mePresenter.userInfo = cachedInfo;
        if (cachedInfo == null) {
            ToastUtil.show(mePresenter, "用户信息不存在！");
        }
        MvpView attachedView = mePresenter.view;
        if (attachedView != null) {
            UserInfoSeed userInfo = mePresenter.userInfo;
            if (userInfo != null) {
                ((UserEventListener) attachedView).onUserInfoLoaded(userInfo);
            }
        }
        // Reads the stored versions again on each resume; between resumes, onStoreRedDotEvent
        // keeps the dot current.
        refreshStoreRedDot();
        MineViewModel mineViewModel = this.viewModel;
        HashMap params = ParamMapFactory.createCommonParams();
        // Requested on every resume. The callback is given this view model, and the present menu
        // item later reads salaryTodoDot from that same view model to choose its URL.
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.baseUrl.concat("/user/salary/withdraw/todoDot"), params, new SalaryWithdrawTodoCallback(mineViewModel));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreRedDotEvent(StoreRedDotEvent storeRedDotEvent) {
        refreshStoreRedDot();
    }

    @CoreClientAnnotation(coreClientClass = ExtendedMarkerListener.class)
    public void onWalletInfoUpdateMango(WalletInfoSeed walletInfoMango) {
    }

    @Override
    public final void onCopyClicked() {
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService("clipboard");
    }
}
