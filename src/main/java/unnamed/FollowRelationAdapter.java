/*
 * Binds a user-relation list into item_relation_user rows. Each item is a FollowListBean, a
 * FansInfoSeed or a VisitorListBean. Every field is read through the same instanceof chain: follow
 * bean, then fans bean, and anything else is cast to the visitor bean. listType switches two
 * things: 2 groups rows by visit date through getHeaderId and createHeaderView, and any value
 * other than 0 allows the follow button. Clicks on the row, the avatar and the action button go to
 * FollowRelationClickListener with codes 0 to 3. The avatar ripple is reset on every bind and on
 * recycle, so it never carries over between rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.AttentionInfoSeed;
import com.dorranix.live.core.user.bean.FansInfoSeed;
import com.dorranix.live.library.ui.me.visitors.bean.VisitorBeanResSeed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.MedalListViewGoji;
import com.dorranix.live.ui.widget.UserIdView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.dorranix.live.ui.widget.micro.DiffuseViewLemon;

import java.util.ArrayList;

public final class FollowRelationAdapter extends BaseQuickAdapter implements ItemCountProvider {
    /**
     * Indexed by member level minus one: level 1 uses entry 0 and level 6 uses entry 5. convert
     * shows no badge outside that range.
     */
    public static final int[] VIP_BADGE_RES = {
            R.drawable.ic_user_vip1_badge,
            R.drawable.ic_user_vip2_badge,
            R.drawable.ic_user_vip3_badge,
            R.drawable.ic_user_vip4_badge,
            R.drawable.ic_user_vip5_badge,
            R.drawable.ic_user_vip6_badge
    };

    public TaskDispatchRunnable clickListener;
    public int spanCount;
    public int selectedIndex;
    public final Context context;
    public final int listType;
    public final RelationUserListFragment clickHandler;

    public FollowRelationAdapter(Context context, int listType, ArrayList data,
                                 RelationUserListFragment clickHandler) {
        super(R.layout.item_relation_user, data);
        this.context = context;
        this.listType = listType;
        this.clickHandler = clickHandler;
    }

    public static long getUserId(Object obj) {
        // Any object that is neither a follow bean nor a fans bean is cast to VisitorListBean, so
        // any other type throws ClassCastException.
        if (!(obj instanceof AttentionInfoSeed.FollowListBean)) {
            return !(obj instanceof FansInfoSeed) ? ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getUid() : ((FansInfoSeed) obj).getUid();
        }
        return ((AttentionInfoSeed.FollowListBean) obj).getUid();
    }

    // Visitor rows are grouped by their visit date; other lists share a single group
    public final long getHeaderId(int i) {
        // For every list except visitors, all rows share id 0 and so form a single group.
        if (listType != 2) {
            return 0L;
        }
        // An out-of-range position, a non-visitor row or an empty date uses the position itself as
        // the id, which puts that row in a group of its own.
        if (i < 0 || i >= getData().size()) {
            return i;
        }
        Object obj = getData().get(i);
        if (!(obj instanceof VisitorBeanResSeed.DataBean.VisitorListBean)) {
            return i;
        }
        String visitorDate2 = ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getVisitorDate2();
        // Rows whose date strings are equal get the same hashCode and so share a header. For
        // example, two visits dated alike fall under one header.
        return TextUtils.isEmpty(visitorDate2) ? i : visitorDate2.hashCode();
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Items that are not GifSource are skipped entirely, so their views keep whatever the
        // previous bound row left in them.
        if (!(obj instanceof GifSource)) {
            return;
        }
        AvatarImageView avatarImageView = (AvatarImageView) baseViewHolder.getView(R.id.ivAvatar);
        GifSource iUserInfo = (GifSource) obj;
        avatarImageView.setCircleAvatar(iUserInfo, 0, 0);
        ColorNameTextViewKiwi colorNameTextView = (ColorNameTextViewKiwi) baseViewHolder.getView(R.id.tvUserName);
        // Member level comes from the same follow, fans, visitor chain; the visitor cast is the
        // fallback.
        int memberLevel = iUserInfo instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) iUserInfo).getMemberLevel() :
                iUserInfo instanceof FansInfoSeed ? ((FansInfoSeed) iUserInfo).getMemberLevel() :
                        ((VisitorBeanResSeed.DataBean.VisitorListBean) iUserInfo).getMemberLevel();
        colorNameTextView.resetAndShowName(memberLevel,
                obj instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) obj).getNick() :
                        obj instanceof FansInfoSeed ? ((FansInfoSeed) obj).getNick() :
                                ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getNick(),
                obj instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) obj).isColorName() :
                        obj instanceof FansInfoSeed ? ((FansInfoSeed) obj).isColorName() :
                                ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).isColorName());
        ImageView sexView = (ImageView) baseViewHolder.getView(R.id.ivSex);
        int gender = obj instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) obj).getGender() :
                obj instanceof FansInfoSeed ? ((FansInfoSeed) obj).getGender() :
                        ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getGender();
        // Only genders 1 and 2 get a badge. Other values hide the view and clear its background,
        // so a recycled row shows no stale badge.
        if (gender == 1 || gender == 2) {
            LiveViewBinder.bindGenderBadge(sexView, null, gender);
        } else {
            // 8 and 0 are View.GONE and View.VISIBLE, used throughout this method.
            sexView.setVisibility(8);
            sexView.setBackground(null);
        }
        ImageView countryView = (ImageView) baseViewHolder.getView(R.id.ivCountry);
        String countryCode = obj instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) obj).getCountryCode() :
                obj instanceof FansInfoSeed ? ((FansInfoSeed) obj).getCountryCode() :
                        ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getCountryCode();
        // An empty or null country code hides the flag and drops its drawable.
        if (TextUtils.isEmpty(countryCode)) {
            countryView.setVisibility(8);
            countryView.setImageDrawable(null);
        } else {
            LiveViewBinder.bindCountryFlag(countryView, null, countryCode);
        }
        int onlineStatus = obj instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) obj).getOnlineStatus() :
                obj instanceof FansInfoSeed ? ((FansInfoSeed) obj).getOnlineStatus() :
                        ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getOnlineStatus();
        // A user counts as online for status 1 or 2. Status 2 also gets the ripple and the
        // goto-room button below.
        boolean isOnline = true;
        if (onlineStatus != 1 && onlineStatus != 2) {
            isOnline = false;
        }
        baseViewHolder.getView(R.id.onlineStatusView).setVisibility(isOnline ? 0 : 8);
        DiffuseViewLemon diffuseView = (DiffuseViewLemon) baseViewHolder.getView(R.id.avatarWaveView);
        // The ripple is stopped and cleared before the status is checked, so a view reused from a
        // status-2 row stops animating.
        diffuseView.stop();
        diffuseView.ripples.clear();
        diffuseView.invalidate();
        if (onlineStatus == 2) {
            Context context = this.context;
            float density = context.getResources().getDisplayMetrics().density;
            // Color.alpha reads the top byte of the color, 0x3D = 61, giving 61 / 255 ≈ 0.24 for
            // setAlphaV2 below.
            int parseColor = Color.parseColor("#3D2A99F7");
            diffuseView.setColor(parseColor);
            // dp to px with rounding. At density 2.0, the initial radius is 25 × 2 + 0.5 = 50.5 →
            // 50 px and the maximum is 45 × 2 + 0.5 = 90.5 → 90 px.
            diffuseView.setInitialRadius((int) ((context.getResources().getDisplayMetrics().density * 25.0f) + 0.5f));
            diffuseView.setMaxRadius((int) ((context.getResources().getDisplayMetrics().density * 45.0f) + 0.5f));
            diffuseView.setAlphaV2(Color.alpha(parseColor) / 255.0f);
            // With auto-stop off, the ripple keeps running until the next bind or onViewRecycled
            // stops it.
            diffuseView.setAutoStopEnabled(false);
            diffuseView.setVisibility(View.VISIBLE);
            diffuseView.start();
        } else {
            diffuseView.setVisibility(View.GONE);
        }
        ((UserIdView) baseViewHolder.getView(R.id.tvUserId)).bindId(
                String.valueOf(obj instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) obj).getErbanNo() :
                        obj instanceof FansInfoSeed ? ((FansInfoSeed) obj).getErbanNo() :
                                ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getErbanNo()),
                obj instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) obj).getErbanNoLevel() :
                        obj instanceof FansInfoSeed ? ((FansInfoSeed) obj).getErbanNoLevel() :
                                ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getErbanNoLevel(),
                obj instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) obj).getIcPic() :
                        obj instanceof FansInfoSeed ? ((FansInfoSeed) obj).getIcPic() :
                                ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getIcPic(),
                obj instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) obj).getIcFontColor() :
                        obj instanceof FansInfoSeed ? ((FansInfoSeed) obj).getIcFontColor() :
                                ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getIcFontColor(),
                getUserId(obj), false);
        LevelViewPeach levelView = (LevelViewPeach) baseViewHolder.getView(R.id.levelView);
        int experLevel = obj instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) obj).getExperLevel() :
                obj instanceof FansInfoSeed ? ((FansInfoSeed) obj).getExperLevel() :
                        ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getExperLevel();
        int charmLevel = obj instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) obj).getCharmLevel() :
                obj instanceof FansInfoSeed ? ((FansInfoSeed) obj).getCharmLevel() :
                        ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getCharmLevel();
        // The level view is shown when either level is positive. With both at 0 or below it is
        // hidden.
        boolean hasLevel = experLevel > 0 || charmLevel > 0;
        levelView.setRichLevelPeach(experLevel);
        levelView.setCharmLevelPeach(charmLevel);
        levelView.setVisibility(hasLevel ? 0 : 8);
        ImageView memberLevelView = (ImageView) baseViewHolder.getView(R.id.ivMemberLevel);
        int badgeLevel = iUserInfo instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) iUserInfo).getMemberLevel() :
                iUserInfo instanceof FansInfoSeed ? ((FansInfoSeed) iUserInfo).getMemberLevel() :
                        ((VisitorBeanResSeed.DataBean.VisitorListBean) iUserInfo).getMemberLevel();
        // For example, level 3 shows VIP_BADGE_RES[2]. Level 0, 7 or any negative value clears and
        // hides the badge.
        if (badgeLevel >= 1 && badgeLevel <= 6) {
            memberLevelView.setImageResource(VIP_BADGE_RES[badgeLevel - 1]);
            memberLevelView.setVisibility(0);
        } else {
            memberLevelView.setImageDrawable(null);
            memberLevelView.setVisibility(8);
        }
        MedalListViewGoji medalListView = (MedalListViewGoji) baseViewHolder.getView(R.id.medalListView);
        String medalImgStr = obj instanceof AttentionInfoSeed.FollowListBean ? ((AttentionInfoSeed.FollowListBean) obj).getMedalImgStr() :
                obj instanceof FansInfoSeed ? ((FansInfoSeed) obj).getMedalImgStr() :
                        ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getMedalImgStr();
        boolean isEmpty = TextUtils.isEmpty(medalImgStr);
        // Empty medal data is cleared and hidden here; non-empty data is handed to
        // UriPathResolver.bindMedals.
        if (isEmpty) {
            medalListView.setMedalListData(null);
            medalListView.setVisibility(8);
        } else {
            UriPathResolver.bindMedals(medalListView, medalImgStr);
        }
        // The divider, medal container and scroll view show together when any badge level above 0,
        // any level or any medal exists. A member level above 6 still shows the row even though no
        // badge icon is drawn.
        boolean showMedalRow = badgeLevel > 0 || hasLevel || !isEmpty;
        baseViewHolder.getView(R.id.bottomDivider).setVisibility(showMedalRow ? 0 : 8);
        baseViewHolder.getView(R.id.llMedal).setVisibility(showMedalRow ? 0 : 8);
        baseViewHolder.getView(R.id.medalScrollView).setVisibility(showMedalRow ? 0 : 8);
        ImageView actionView = (ImageView) baseViewHolder.getView(R.id.ivAction);
        // The old listener is removed first, so a hidden action button never keeps the previous
        // row's click handler.
        actionView.setOnClickListener(null);
        // The signed-in user's own row never gets an action button.
        if (getUserId(obj) == ((UserSession) ServiceLocator.getService(UserSession.class)).getCurrentUid()) {
            actionView.setVisibility(8);
        } else if (this.listType != 0 && (obj instanceof FansInfoSeed ? (((FansInfoSeed) obj).isFan() ? 1 : 0) :
                obj instanceof VisitorBeanResSeed.DataBean.VisitorListBean
                        ? ((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getVisitorRelation() : 1) == 0) {
            // Reached when listType is not 0 and the relation value is 0, meaning a fan with
            // isFan() false or a visitor with getVisitorRelation() 0. Follow-list items count as 1
            // and never come here.
            actionView.setImageResource(R.drawable.ic_relation_follow);
            actionView.setVisibility(0);
            actionView.setOnClickListener(new FollowRelationClickListener(this, (GifSource) obj, 2));
        } else if (onlineStatus == 2) {
            // Otherwise a user in online status 2 gets the goto-room icon with action code 3.
            // Everyone else gets no button.
            actionView.setImageResource(R.drawable.ic_goto_room);
            actionView.setVisibility(0);
            actionView.setOnClickListener(new FollowRelationClickListener(this, (GifSource) obj, 3));
        } else {
            actionView.setVisibility(8);
        }
        // The whole row reports code 0 and the avatar reports code 1, both to the same listener
        // class as the action button.
        baseViewHolder.itemView.setOnClickListener(new FollowRelationClickListener(this, (GifSource) obj, 0));
        avatarImageView.setOnClickListener(new FollowRelationClickListener(this, (GifSource) obj, 1));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        DiffuseViewLemon diffuseView = (DiffuseViewLemon) baseViewHolder.getView(R.id.avatarWaveView);
        // The ripple is stopped and hidden before the holder returns to the pool, so the animation
        // does not run for a detached row.
        diffuseView.stop();
        diffuseView.ripples.clear();
        diffuseView.invalidate();
        diffuseView.setVisibility(View.GONE);
        super.onViewRecycled(baseViewHolder);
    }

    /** The sticky header of a visitor group: the visit date of its rows (StickyHeadersDecoration). */
    @Override
    public android.view.View createHeaderView(android.view.ViewGroup parent, int position) {
        android.widget.TextView header = new android.widget.TextView(parent.getContext());
        // 12 dp converted to px without rounding. At density 3.0 this gives 36 px on the sides and
        // 18 px on the top and bottom.
        int padding = (int) (parent.getResources().getDisplayMetrics().density * 12);
        header.setPadding(padding, padding / 2, padding, padding / 2);
        header.setBackgroundColor(Color.WHITE);
        header.setTextColor(Color.DKGRAY);
        // An out-of-range position or a non-visitor item leaves the header blank, not failing.
        Object obj = position >= 0 && position < getData().size() ? getData().get(position) : null;
        if (obj instanceof VisitorBeanResSeed.DataBean.VisitorListBean) {
            header.setText(((VisitorBeanResSeed.DataBean.VisitorListBean) obj).getVisitorDate2());
        }
        return header;
    }
}
