/*
 * Binds items for one of two carousels, chosen once by the itemType given to the constructor: 0
 * means home banners, and any other value means VIP level cards. getLayoutId and bindItem both
 * branch on that value, so one adapter never mixes the two kinds. The extra field is shared state
 * whose type follows itemType: banner binding creates an SVGAParser there on first use and reuses
 * it, while VIP binding reads it as the viewer's membership data and treats null as not acquired.
 * The VIP path calls showExpireInfo to fill the validity text.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.view.ShapeTextView;
import com.dorranix.live.R;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.data.bean.member.ExpireInfoBenRepSeed;
import com.dorranix.live.data.bean.member.MemberBeanRepSeed;
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public final class BannerOrVipAdapter extends InfiniteRecyclerAdapter {

    // SVGAParser for banner items, MemberBeanRepSeed for VIP items
    public Object extra;
    /**
     * Fixed at construction; 0 selects the banner layout and binding, and every other value
     * selects the VIP ones.
     */
    public final int itemType;

    public BannerOrVipAdapter(int i) {
        this.itemType = i;
    }

    /**
     * Registers one text drawer per nickname on the given AvatarSaver, keyed by wenan plus the
     * index shifted by textIndexStart, with all of them sharing one TextStyleConfig tagged for
     * uniform banner text. Example: textIndexStart 3 with two nicknames gives the keys wenan3 and
     * wenan4.
     */
    public static void addBannerTexts(BannerOrVipAdapter adapter, AvatarSaver avatarSaver, List playerNicknames, Typeface typeface, int textIndexStart) {
        TextStyleConfig textStyleConfig = new TextStyleConfig();
        textStyleConfig.tag = "hot_banner_uniform_text";
        for (int i = 0; i < playerNicknames.size(); i++) {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG; each paint draws light yellow text, centered on its
            // anchor, in the given typeface.
            TextPaint textPaint = new TextPaint(1);
            textPaint.setColor(Color.parseColor("#FBF3B9"));
            textPaint.setTypeface(typeface);
            textPaint.setTextAlign(Paint.Align.CENTER);
            avatarSaver.putTextDrawer((String) playerNicknames.get(i), textPaint, "wenan" + (i + textIndexStart), textStyleConfig);
        }
    }

    /**
     * Fills tvExpireInfo from the member records and does nothing when memberData is null. Both
     * records can apply in one call; the expire record is handled last, so its text replaces the
     * validity text. Visibility 0 is View.VISIBLE.
     */
    public static void showExpireInfo(Context context, MemberBeanRepSeed memberData, TextView tvExpireInfo) {
        if (memberData == null) {
            return;
        }
        ValidityInfoBenRspSeed member = memberData.getMemberGetRecord();
        if (member != null) {
            int memberLevel = member.getMemberLevel();
            // A nonzero level uses the plain validity template, and level 0 uses a template
            // rendered through Html.fromHtml. Both fill in the level name from the user's level
            // and the formatted valid time.
            if (memberLevel != 0) {
                tvExpireInfo.setVisibility(0);
                String string = context.getString(R.string.apple_vip_validity_tip);

                Object[] objArr = new Object[2];
                objArr[0] = VipLevelRegistry.getLevelName(Integer.valueOf(memberData.getUserLevel()));
                objArr[1] = SupportUtils.formatDateTime(member.getValidTime());

                String formattedExpireString = String.format(string, objArr);
                tvExpireInfo.setText(formattedExpireString);
            } else {
                tvExpireInfo.setVisibility(0);
                String hami_quietude_vip_expire_tip6 = context.getString(R.string.hami_quietude_vip_expire_tip6);
                Object[] objArr = new Object[2];
                objArr[0] = VipLevelRegistry.getLevelName(Integer.valueOf(memberData.getUserLevel()));
                objArr[1] = SupportUtils.formatDateTime(member.getValidTime());
                String hami_quietude_vip_expire_tip62 = String.format(hami_quietude_vip_expire_tip6, objArr);
                tvExpireInfo.setText(Html.fromHtml(hami_quietude_vip_expire_tip62));
            }
        }
        // Checked even after a validity record was shown; this template takes the level name and
        // the expire date as given, with no date formatting.
        ExpireInfoBenRepSeed rspResultSeed = memberData.getMemberGetRecordExpire();
        if (rspResultSeed != null) {
            tvExpireInfo.setVisibility(0);
            String apple_vip_expire_tip = context.getString(R.string.apple_vip_expire_tip);
            Object[] objArr2 = new Object[2];
            objArr2[0] = VipLevelRegistry.getLevelName(Integer.valueOf(memberData.getUserLevel()));
            objArr2[1] = rspResultSeed.getExpireDate();
            String tvExpireTips = String.format(apple_vip_expire_tip, objArr2);
            tvExpireInfo.setText(tvExpireTips);
        }
    }

    @Override
    public final void bindItem(CachingViewHolder helper, Object itemModel) {
        switch (this.itemType) {
            case 0:
                BannerInfoSeed item = (BannerInfoSeed) itemModel;

                try {
                    // Created only while extra is null, so one parser serves every banner this
                    // adapter binds; a VIP adapter never reaches this line.
                    if (this.extra == null) {
                        this.extra = new SVGAParser(helper.itemView.getContext());
                    }

                    SVGAImageView svgaImageView = helper.itemView.findViewById(R.id.svgaImage);
                    svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Halts any animation left over from the view's previous item before a new one
                    // is decoded into it.
                    svgaImageView.pauseAnimation();
                    svgaImageView.stopAnimation();

                    String lastWeekSendAvatarUrl = item.getLastWeekSendAvatar();
                    String lastWeekReceiveAvatarUrl = item.getLastWeekReceiveAvatar();
                    String pkKingAvatarUrl = item.getPkKingAvatar();
                    item.getPkSupporterAvatar();
                    String cpLeftAvatarUrl = item.getLeftCpWeekAvatar();
                    String cpRightAvatarUrl = item.getRightCpWeekAvatar();
                    String footballBabyLeftAvatarUrl = item.getFootballBabyLeftAvatar();
                    String footballBabyRightAvatarUrl = item.getFootballBabyRightAvatar();
                    String sVGAJsonUrl = item.getSvgaUrl();

                    // Only the first non-empty source wins, in this order: last-week sender
                    // avatar, PK king avatar, left CP avatar, left football baby avatar, the
                    // item's SVGA URL, and finally the static banner picture. Each animated case
                    // decodes an SVGA file with decodeFromURL and hands the avatars and view to a
                    // listener; here the sender avatar is passed before the receiver avatar.
                    if (!TextUtils.isEmpty(lastWeekSendAvatarUrl)) {
                        String newUrl = "https://img.media.example/assets/v2_home_week_receive_banner.svga";
                        // A malformed URL here is rethrown unchecked, and the outer catch then
                        // prints it, so the item is left without an animation and the bind call
                        // still returns normally.
                        try {
                            ((SVGAParser) this.extra).decodeFromURL(new URL(newUrl), new AvatarBannerListener(
                                    this,
                                    lastWeekSendAvatarUrl,
                                    lastWeekReceiveAvatarUrl,
                                    item,
                                    helper,
                                    svgaImageView,
                                    0
                            ));
                        } catch (MalformedURLException e) {
                            throw new RuntimeException(e);
                        }
                    } else if (!TextUtils.isEmpty(pkKingAvatarUrl)) {
                        try {
                            String newUrl = "https://img.media.example/assets/v2_pk_banner.svga";

                            ((SVGAParser) this.extra).decodeFromURL(new URL(newUrl), new UserTitleModule(
                                    this,
                                    pkKingAvatarUrl,
                                    item,
                                    helper,
                                    svgaImageView,
                                    11
                            ));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (!TextUtils.isEmpty(cpLeftAvatarUrl)) {

                        // The CP case decodes the item's own banner picture URL as the animation
                        // and passes the right avatar before the left one.
                        String bannerPic = item.getBannerPic();

                        try {
                            ((SVGAParser) this.extra).decodeFromURL(new URL(bannerPic), new AvatarBannerListener(
                                    this,
                                    cpRightAvatarUrl,
                                    cpLeftAvatarUrl,
                                    item,
                                    helper,
                                    svgaImageView,
                                    1
                            ));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (!TextUtils.isEmpty(footballBabyLeftAvatarUrl)) {
                        try {
                            // The football baby case passes the right avatar before the left one
                            // and, unlike the other cases, gives the listener no adapter, item or
                            // holder.
                            String pkSvgaUrl = "https://img.media.example/assets/home_baby_banner.svga";
                            ((SVGAParser) this.extra).decodeFromURL(new URL(pkSvgaUrl), new DatabaseHolder(
                                    footballBabyRightAvatarUrl,
                                    11,
                                    footballBabyLeftAvatarUrl,
                                    svgaImageView
                            ));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (!TextUtils.isEmpty(sVGAJsonUrl)) {
                        // The item's own SVGA URL is the last animated choice, used only when none
                        // of the avatar fields is set.
                        try {
                            ((SVGAParser) this.extra).decodeFromURL(new URL(sVGAJsonUrl), new ResourceCoordinator(
                                    14,
                                    this,
                                    item,
                                    helper,
                                    svgaImageView
                            ));
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    } else if (TextUtils.isEmpty(pkKingAvatarUrl)
                            && TextUtils.isEmpty(lastWeekSendAvatarUrl)
                            && TextUtils.isEmpty(cpLeftAvatarUrl)
                            && TextUtils.isEmpty(footballBabyLeftAvatarUrl)
                            && TextUtils.isEmpty(sVGAJsonUrl)) {
                        // Reached only when all five sources are empty; the static banner picture
                        // loads with the default banner placeholder passed for both placeholder
                        // arguments.
                        SdkBridge.loadImageWithPlaceholders(
                                ApplicationApp.appContext,
                                item.getBannerPic(),
                                svgaImageView,
                                R.drawable.ic_default_banner_placeholder,
                                R.drawable.ic_default_banner_placeholder,
                                DensityUtils.dpToPx(0.0F)
                        );
                    }
                } catch (Exception e2) {
                    // Any failure while binding a banner, including a wrapped malformed URL, is
                    // printed, and binding returns normally.
                    e2.printStackTrace();
                }
                break;
            default:
                // VIP cards bind a level constant, which may be null; a null level skips the card
                // art and always shows not acquired.
                VipLevelEnumSeed currentVipLevel = (VipLevelEnumSeed) itemModel;

                ImageView iconImageView = helper.itemView.findViewById(R.id.vip_banner);
                ShapeTextView vipNameTextView = helper.itemView.findViewById(R.id.tv_alias);
                TextView vipStatusTextView = helper.itemView.findViewById(R.id.tv_vip_status);
                TextView vipValidTextView = helper.itemView.findViewById(R.id.tv_expired_info);
                TextView nobleTipTextView = helper.itemView.findViewById(R.id.tv_noble_has_not);
                AppCompatImageView highlightVipIconImageView = helper.itemView.findViewById(R.id.iv_vip_medal);

                if (currentVipLevel != null) {

                    iconImageView.setBackgroundResource(R.drawable.ic_bg_vip_card);

                    String iconUrl = null;
                    // Each of VIP1 to VIP6 maps to its own highlight icon URL; any other constant
                    // leaves iconUrl null when it reaches ImageLoader.
                    switch (currentVipLevel) {
                        case VIP1_Seed:
                            iconUrl = VipLevelEnumSeed.VIP1_Seed.getHighlightDrawableIconUrl();
                            break;
                        case VIP2_Seed:
                            iconUrl = VipLevelEnumSeed.VIP2_Seed.getHighlightDrawableIconUrl();
                            break;
                        case VIP3_Seed:
                            iconUrl = VipLevelEnumSeed.VIP3_Seed.getHighlightDrawableIconUrl();
                            break;
                        case VIP4_Seed:
                            iconUrl = VipLevelEnumSeed.VIP4_Seed.getHighlightDrawableIconUrl();
                            break;
                        case VIP5_Seed:
                            iconUrl = VipLevelEnumSeed.VIP5_Seed.getHighlightDrawableIconUrl();
                            break;
                        case VIP6_Seed:
                            iconUrl = VipLevelEnumSeed.VIP6_Seed.getHighlightDrawableIconUrl();
                            break;
                    }
                    ImageLoader.loadImage(highlightVipIconImageView.getContext(), iconUrl, highlightVipIconImageView);
                    vipNameTextView.setText(currentVipLevel.getRepresentativeNameId());
                }

                // Cleared first because holders are recycled: each branch below only turns on the
                // views it needs, so stale expiry or tip text from a previous card cannot remain.
                vipValidTextView.setVisibility(View.GONE);
                nobleTipTextView.setVisibility(View.GONE);
                vipStatusTextView.setText("");

                MemberBeanRepSeed myInfo = (MemberBeanRepSeed) this.extra;
                // Shows already owned only when the membership data and a member record both
                // exist, and the user level is above zero and at least the card's member level.
                // Every other case shows not acquired along with the tip. Example: user level 4
                // sees already owned, with the expiry, on cards of member level 3 and 4, and not
                // acquired on level 5. User level 0 sees not acquired on every card.
                if (myInfo != null && currentVipLevel != null) {
                    int myLevel = myInfo.getUserLevel();
                    int targetLevel = currentVipLevel.getMemberLevel();

                    if (((MemberBeanRepSeed) this.extra).getMemberGetRecord() != null) {
                        if (myLevel > 0 && myLevel == targetLevel) {
                            vipStatusTextView.setText(R.string.dragon_you_are_already);
                            vipValidTextView.setVisibility(View.VISIBLE);
                            showExpireInfo(vipValidTextView.getContext(), (MemberBeanRepSeed) this.extra, vipValidTextView);
                        } else {
                            if (myLevel >= targetLevel || myLevel <= 0) {
                                if (myLevel <= targetLevel || myLevel <= 0) {
                                    vipStatusTextView.setText(R.string.dragon_not_acquired);
                                    nobleTipTextView.setVisibility(View.VISIBLE);
                                } else {
                                    vipStatusTextView.setText(R.string.dragon_you_are_already);
                                    vipValidTextView.setVisibility(View.VISIBLE);
                                    showExpireInfo(vipValidTextView.getContext(), (MemberBeanRepSeed) this.extra, vipValidTextView);
                                }
                            } else {
                                vipStatusTextView.setText(R.string.dragon_not_acquired);
                                nobleTipTextView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        vipStatusTextView.setText(R.string.dragon_not_acquired);
                        nobleTipTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    vipStatusTextView.setText(R.string.dragon_not_acquired);
                    nobleTipTextView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        // Must agree with bindItem's branch: type 0 inflates the home banner layout, and every
        // other type inflates the VIP card layout, whose view ids the VIP branch looks up.
        switch (this.itemType) {
            case 0:
                return R.layout.banner_home_page_item_kiwi;
            default:
                return R.layout.item_vip_banner_apple;
        }
    }
}
