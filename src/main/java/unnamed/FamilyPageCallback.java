/*
 * Takes the result of a family-page request and updates GuildAgencyV2Fragment to match. Which
 * branch runs depends on the classId given at construction. Error results stop the refresh spinner
 * and show the error text in a toast. Family details clear the content column and rebuild it in a
 * fixed order: union card, loyalty level card, member card, rank panel, online creators list. That
 * branch then asks the host's SearchGuildModel for the union managers. Manager results fill the
 * admin section with its own adapter and a colored count title.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.core.room.bean.GuildLevel;
import com.dorranix.live.core.room.bean.GuildLoyalty;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.AllUnionManagersBeanSeed;
import com.dorranix.live.data.bean.UnionInfoDtoBeanRspSeed;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.library.ui.me.guild.adapter.GuildAdminV2Adapter;
import com.dorranix.live.library.ui.me.guild.adapter.OnlineContentCreatorAdapter;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;
import com.dorranix.live.library.ui.me.guild.view.GuildLevelCard;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.UserIdView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Handles three kinds of result for GuildAgencyV2Fragment, chosen by classId: 0 is an
 * HttpApiException, 1 is a FamilyDetailsInfoSeed, and any other value is an
 * AllUnionManagersBeanSeed. obj is cast without a check, so a caller must pass the type that
 * matches its classId or a ClassCastException follows.
 */
public final class FamilyPageCallback implements Function1 {
    /**
     * Picks the branch in invoke and is fixed at construction, so one instance handles a single
     * result type.
     */
    public final int classId;
    /**
     * Host fragment whose binding, lazy holders, adapters and helper methods are read and changed
     * on each invoke.
     */
    public final GuildAgencyV2Fragment fragment;

    public FamilyPageCallback(GuildAgencyV2Fragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    /**
     * Returns Unit.INSTANCE at the end of each branch, except the early exit in the managers
     * branch when the add button view is missing.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GuildAgencyV2Fragment host = this.fragment;
        switch (this.classId) {
            case 0:
                HttpApiException apiException = (HttpApiException) obj;
                // Calling getClass() on the binding throws NullPointerException right away if the
                // host has no binding, before any view is touched.
                UserTitleModule fragmentGuildAgencyBinding = host.binding;
                fragmentGuildAgencyBinding.getClass();
                ((SmartRefreshLayout) fragmentGuildAgencyBinding.quinary).finishRefresh();
                ToastHelper.show(apiException.getErrorMessage());
                return unit;
            case 1:
                // The four lazily created section holders are fetched from the host here. Each
                // getValue call returns the same instance once it exists, so the same views are
                // re-added on every refresh.
                Lazy unionInfoHolder = host.unionInfoHolder;
                Lazy unionMemberHolder = host.headerBinding;
                Lazy onlineCreatorsHolder = host.guildRankLiveData;
                Lazy rankPanelHolder = host.creatorEntry;
                FamilyDetailsInfoSeed familyData = (FamilyDetailsInfoSeed) obj;
                // The refresh spinner stops before the null check, so a pull-to-refresh always
                // ends even when no family data arrives.
                UserTitleModule fragmentGuildAgencyBinding2 = host.binding;
                fragmentGuildAgencyBinding2.getClass();
                ((SmartRefreshLayout) fragmentGuildAgencyBinding2.quinary).finishRefresh();
                // With a null result, only the finishRefresh call above runs, and the existing
                // sections stay as they are.
                if (familyData != null) {
                    UserTitleModule fragmentGuildAgencyBinding3 = host.binding;
                    fragmentGuildAgencyBinding3.getClass();
                    ((LinearLayout) fragmentGuildAgencyBinding3.tertiary).removeAllViews();
                    UserTitleModule fragmentGuildAgencyBinding4 = host.binding;
                    fragmentGuildAgencyBinding4.getClass();
                    ((FrameLayout) fragmentGuildAgencyBinding4.secondary).setVisibility(familyData.getApplyStatus() == 1 ? View.VISIBLE : View.GONE);
                    FamilyDetailsInfoSeed.UnionInfoDtoDTO union = familyData.getUnionInfoDto();
                    if (union != null) {
                        UserTitleModule fragmentGuildAgencyBinding5 = host.binding;
                        fragmentGuildAgencyBinding5.getClass();
                        ((LinearLayout) fragmentGuildAgencyBinding5.tertiary).addView(((ItemViewBinding) unionMemberHolder.getValue()).root);
                        ItemViewBinding itemViewBinding = (ItemViewBinding) unionMemberHolder.getValue();
                        View view = itemViewBinding.iconView;
                        AppCompatTextView appCompatTextView = itemViewBinding.nameText;
                        int unionId = union.getId();
                        long userIdSync = ServiceLocator.get(UserInfoProvider.class).getUserId();
                        UserInfoSeed userInfoSeed = ServiceLocator.get(UserService.class).getUserInfo(userIdSync);
                        UnionInfoDtoBeanRspSeed unionInfoDtoBeanRspSeed;
                        // True only when the signed-in user's cached info exists, has a union
                        // bean, and that bean's id equals this union's id. For example, ids 42 and
                        // 42 show the icon view; a missing user or union bean hides it.
                        boolean belongs = userInfoSeed != null && (unionInfoDtoBeanRspSeed = userInfoSeed.getUnionInfoDtoBean()) != null && unionInfoDtoBeanRspSeed.getId() == unionId;
                        view.setVisibility(belongs ? View.VISIBLE : View.GONE);
                        ImageLoader.load(host.requireContext(), union.getUnionImage(), itemViewBinding.avatarView);
                        itemViewBinding.coinText.setText(union.getUnionName());
                        // Joins the union count with a fixed "/1000" suffix, so a unionNum of 12
                        // shows as "12/1000".
                        appCompatTextView.setText(union.getUnionNum() + "/1000");
                        itemViewBinding.titleText.setText(String.valueOf(union.getUnionErbanNo()));
                        LiveViewBinder.bindCountryCodeFlag(itemViewBinding.imageFilter, null, union.getCountryCode());
                        // Tapping the count text runs UnionActionClickListener with action 2 on
                        // the host.
                        appCompatTextView.setOnClickListener(new UnionActionClickListener(host, 2));
                    }
                    GuildLoyalty loyalty = familyData.getGuildLoyalty();
                    // The level card is added only when loyalty data exists and its show flag is
                    // set; otherwise the card stays out of the column for this refresh.
                    if (loyalty != null && loyalty.getShow()) {
                        UserTitleModule fragmentGuildAgencyBinding6 = host.binding;
                        fragmentGuildAgencyBinding6.getClass();
                        ((LinearLayout) fragmentGuildAgencyBinding6.tertiary).addView(((GuildLevelCardHolder) unionInfoHolder.getValue()).root);
                        GuildLevelCard levelCard = ((GuildLevelCardHolder) unionInfoHolder.getValue()).card;
                        ItemViewHolder4 card = levelCard.binding;
                        GuildLevel current = loyalty.getCurrentLevel();
                        // The level code decides which background, badge and text image to use.
                        // Any code not listed falls to the default set, which has no text image.
                        String currentCode = GuildLevelCard.resolveLevelCode(current);
                        LevelResources drawable;
                        switch (currentCode) {
                            case "MASTER":
                                drawable = new LevelResources(R.drawable.bg_guild_level_master, R.drawable.ic_badge_guild_level_master, R.drawable.ic_text_guild_level_master);
                                break;
                            case "DIAMOND":
                                drawable = new LevelResources(R.drawable.bg_guild_level_diamond, R.drawable.ic_badge_guild_level_diamond, R.drawable.ic_text_guild_level_diamond);
                                break;
                            case "SILVER":
                                drawable = new LevelResources(R.drawable.bg_guild_level_silver, R.drawable.ic_badge_guild_level_silver, R.drawable.ic_text_guild_level_silver);
                                break;
                            case "PLATINUM":
                                drawable = new LevelResources(R.drawable.bg_guild_level_platinum, R.drawable.ic_badge_guild_level_platinum, R.drawable.ic_text_guild_level_platinum);
                                break;
                            case "GOLD":
                                drawable = new LevelResources(R.drawable.bg_guild_level_gold, R.drawable.ic_badge_guild_level_gold, R.drawable.ic_text_guild_level_gold);
                                break;
                            case "KING":
                                drawable = new LevelResources(R.drawable.bg_guild_level_king, R.drawable.ic_badge_guild_level_king, R.drawable.ic_text_guild_level_king);
                                break;
                            case "CHALLENGER":
                                drawable = new LevelResources(R.drawable.bg_guild_level_challenger, R.drawable.ic_badge_guild_level_challenger, R.drawable.ic_text_guild_level_challenger);
                                break;
                            case "BRONZE":
                                drawable = new LevelResources(R.drawable.bg_guild_level_bronze, R.drawable.ic_badge_guild_level_bronze, R.drawable.ic_text_guild_level_bronze);
                                break;
                            default:
                                drawable = new LevelResources(R.drawable.bg_guild_level_none, R.drawable.ic_badge_guild_level_none, null);
                                break;
                        }
                        // These card subviews are cast to their concrete widget types and reused
                        // below for the upgrade row's three text parts.
                        ImageView imageView = (ImageView) card.view1;
                        ShapeTextView shapeTextView = (ShapeTextView) card.subtitle;
                        ImageView levelTextView = (ImageView) card.view2;
                        TextView labelTextView = card.count;
                        TextView actionTextView = (ShapeTextView) card.action;
                        TextView dayTextView = card.label;
                        imageView.setImageResource(drawable.background);
                        ((ImageView) card.view1).setScaleX(LocaleUtils2.isRtl() ? -1.0f : 1.0f);
                        card.icon.setImageResource(drawable.badge);
                        Number textIcon = drawable.text;
                        boolean hasText = textIcon != null;
                        // Compares only the language part of the app locale. An English locale
                        // gets the text image, and other locales get the localized level name as
                        // text instead.
                        boolean isEnglish = ObjectsUtil.equals(LocaleUtils2.getLocale().getLanguage(), Locale.ENGLISH.getLanguage());
                        // The image uses INVISIBLE, so its space stays reserved, while the text
                        // view below uses GONE and takes no space when hidden.
                        levelTextView.setVisibility(hasText && isEnglish ? View.VISIBLE : View.INVISIBLE);
                        if (textIcon != null) {
                            levelTextView.setImageResource(textIcon.intValue());
                        }
                        shapeTextView.setVisibility(hasText && !isEnglish ? View.VISIBLE : View.GONE);
                        // Declared here so it stays "" whenever the points-split path below finds
                        // no non-whitespace text before the points.
                        CharSequence trimmedLabel = "";
                        if (hasText && !isEnglish) {
                            String displayName;
                            if (current != null) {
                                displayName = levelCard.getLevelDisplayName(current);
                            } else {
                                displayName = null;
                            }
                            // A null current level gives a null display name, which is shown as an
                            // empty string.
                            shapeTextView.setText(displayName == null ? "" : displayName);
                        }
                        TextView textView = card.title;
                        // Negative cooperation days are clamped to 0 before integer division by
                        // 30, so 75 shows "2", 29 shows "0" and -5 shows "0".
                        int daysOwned = loyalty.getCooperationDays();
                        if (daysOwned < 0) {
                            daysOwned = 0;
                        }
                        textView.setText(String.valueOf(daysOwned / 30));
                        // Resolves the level code again from the same current level, so it always
                        // matches the code that picked the drawables above.
                        boolean isKingLevel = GuildLevelCard.resolveLevelCode(current).equals("KING");
                        ((ShapeLinearLayout) card.view4).setVisibility(!isKingLevel ? View.VISIBLE : View.GONE);
                        GuildLevel upgradeTo = loyalty.getUpgradeTargetLevel();
                        // The upgrade row shows only when the level is not KING, a target exists,
                        // and the target level is above the current one, with a null current level
                        // counted as 0. For example, current 3 and target 4 show it, while target
                        // 3 hides it.
                        boolean showUpgrade = (isKingLevel || upgradeTo == null || upgradeTo.getLevel() <= (current != null ? current.getLevel() : 0)) ? false : true;
                        ((LinearLayout) card.view5).setVisibility(showUpgrade ? View.VISIBLE : View.GONE);
                        ((ShapeConstraintLayout) card.parent).setVisibility(showUpgrade ? View.VISIBLE : View.GONE);
                        if (showUpgrade && upgradeTo != null) {
                            float progress = 0.0f;
                            // While settling, the row shows only the settling text and the
                            // progress bar is reset to 0. Both split labels are hidden.
                            if (loyalty.isSettling()) {
                                dayTextView.setVisibility(View.GONE);
                                actionTextView.setText(levelCard.getContext().getString(R.string.guild_level_settling));
                                labelTextView.setVisibility(View.GONE);
                                levelCard.setUpgradeProgress(0.0f);
                            } else {
                                // Negative remaining points are clamped to 0 so the formatted
                                // number and the requirement text never show a negative value.
                                long remainingPoints = loyalty.getRemainingUpgradePoints();
                                if (remainingPoints < 0) {
                                    remainingPoints = 0;
                                }
                                String formatPoints = NumberFormatter.format(remainingPoints);
                                String upgradeText = levelCard.getContext().getString(R.string.guild_level_upgrade_requirement, formatPoints, levelCard.getLevelDisplayName(upgradeTo));
                                // Finds the formatted points inside the localized requirement
                                // sentence so they can be shown in their own view. If they are not
                                // found, the points and the whole sentence are shown separately
                                // and the day label is hidden.
                                int pointsIndex = StringUtils3.indexOf(upgradeText, formatPoints, 0, false);
                                if (pointsIndex < 0) {
                                    dayTextView.setVisibility(View.GONE);
                                    actionTextView.setText(formatPoints);
                                    labelTextView.setVisibility(View.VISIBLE);
                                    labelTextView.setText(upgradeText);
                                } else {
                                    // Splits around the points. For example, "Need 1200 to Gold"
                                    // with points "1200" gives index 5, a prefix "Need " and a
                                    // suffix " to Gold".
                                    String label = upgradeText.substring(0, pointsIndex);
                                    // drop trailing whitespace from the text before the points
                                    int end = label.length() - 1;
                                    if (end >= 0) {
                                        // Walks backward from the last character. At the first
                                        // non-whitespace one, end moves past it and the prefix is
                                        // cut there, so "Need " becomes "Need". If every character
                                        // is whitespace, the loop ends with trimmedLabel still "".
                                        while (true) {
                                            int previous = end - 1;
                                            if (!kotlin.text.CharsKt.isWhitespace(label.charAt(end))) {
                                                end++;
                                                trimmedLabel = label.subSequence(0, end);
                                                break;
                                            }
                                            if (previous < 0) {
                                                break;
                                            }
                                            end = previous;
                                        }
                                    }
                                    String labelText = trimmedLabel.toString();
                                    String suffix = upgradeText.substring(pointsIndex + formatPoints.length());
                                    // The suffix is trimmed at both ends, so " to Gold" becomes
                                    // "to Gold". An empty or all-whitespace suffix hides the label
                                    // view.
                                    String suffixText = StringUtils3.trim(suffix).toString();
                                    // Each side view is hidden when its part is empty, so a
                                    // sentence that starts with the points shows no prefix view.
                                    dayTextView.setVisibility(labelText.length() > 0 ? View.VISIBLE : View.GONE);
                                    dayTextView.setText(labelText);
                                    actionTextView.setText(formatPoints);
                                    labelTextView.setVisibility(suffixText.length() > 0 ? View.VISIBLE : View.GONE);
                                    labelTextView.setText(suffixText);
                                }
                                GuildLevel currentThresholdLevel = loyalty.getCurrentLevel();
                                // Progress is the charm gained since the current level's
                                // threshold, divided by the gap to the target's threshold, with a
                                // missing current level counted as 0. For example, thresholds 1000
                                // and 3000 with charm 2000 give 0.5.
                                long threshold = currentThresholdLevel != null ? currentThresholdLevel.getCumulativeCharmThreshold() : 0L;
                                GuildLevel nextThresholdLevel = loyalty.getUpgradeTargetLevel();
                                if (nextThresholdLevel != null) {
                                    long span = nextThresholdLevel.getCumulativeCharmThreshold() - threshold;
                                    // A zero or negative gap leaves progress at 0 and skips the
                                    // division, so no division by zero occurs.
                                    if (span > 0) {
                                        double relative = (double) (loyalty.getCumulativeCharm() - threshold) / span;
                                        // Clamped to the 0 to 1 range: charm 500 with thresholds
                                        // 1000 and 3000 gives -0.25, which becomes 0, and charm
                                        // above the target gives 1.
                                        if (relative < 0.0d) {
                                            relative = 0.0d;
                                        } else if (relative > 1.0d) {
                                            relative = 1.0d;
                                        }
                                        progress = (float) relative;
                                    }
                                }
                                levelCard.setUpgradeProgress(progress);
                            }
                        }
                        // The old listener is cleared first because the card is reused across
                        // refreshes. A URL from an earlier result must not stay attached when the
                        // new one is missing.
                        levelCard.setOnClickListener(null);
                        String h5Url = loyalty.getH5Url();
                        // Null and empty URLs are both treated as no link, which makes the card
                        // not clickable.
                        if (h5Url == null || StringUtils3.isEmpty(h5Url)) {
                            h5Url = null;
                        }
                        levelCard.setClickable(h5Url != null);
                        if (h5Url != null) {
                            // Opens the loyalty URL through ActionClickListener2 with action 5 on
                            // the host.
                            levelCard.setOnClickListener(new ActionClickListener2(5, host, h5Url));
                        }
                    }
                    FamilyDetailsInfoSeed.UnionMemberDtoDTO member = familyData.getUnionMemberDto();
                    // The member card is added only when member data exists. Its uid is also used
                    // below to decide whether the creators footer shows.
                    if (member != null) {
                        UserTitleModule fragmentGuildAgencyBinding7 = host.binding;
                        fragmentGuildAgencyBinding7.getClass();
                        ((LinearLayout) fragmentGuildAgencyBinding7.tertiary).addView(((UserItemViewHolder) rankPanelHolder.getValue()).rootLayout);
                        View rootLayout = ((UserItemViewHolder) rankPanelHolder.getValue()).rootLayout;
                        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
                        // Margins are set only when the parent's layout params support them; other
                        // params types are left as they are.
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                        if (marginLayoutParams != null) {
                            marginLayoutParams.setMargins(rootLayout.getResources().getDimensionPixelSize(R.dimen.dp_10), rootLayout.getResources().getDimensionPixelSize(R.dimen.dp_10), rootLayout.getResources().getDimensionPixelSize(R.dimen.dp_10), 0);
                        }
                        UserItemViewHolder userItemViewHolder = (UserItemViewHolder) rankPanelHolder.getValue();
                        AvatarImageView avatarImageView = userItemViewHolder.avatarView;
                        UserIdView userIdView = userItemViewHolder.idView;
                        LevelViewPeach levelView = userItemViewHolder.levelView;
                        // Fills the member card: avatar, country flag, gender badge, colored nick,
                        // VIP highlight, and rich and charm levels all come from the member
                        // record.
                        avatarImageView.setCircleAvatar(member, 0, 0);
                        LiveViewBinder.bindCountryCodeFlag(userItemViewHolder.frameView, null, member.getCountryCode());
                        LiveViewBinder.bindGenderBadge(userItemViewHolder.leftIconView, null, member.getGender());
                        ColorNameTextViewKiwi colorNameTextView = userItemViewHolder.nameView;
                        int memberLevel = member.getMemberLevel();
                        colorNameTextView.showName(member.getNick(), memberLevel, member.isColorName(), R.color.white_kiwi);
                        LiveViewBinder.bindVipHighlight(userItemViewHolder.rightIconView, member.getMemberLevel());
                        levelView.setRichLevelPeach(member.getExLevel());
                        levelView.setCharmLevelPeach(member.getCharmLevel());
                        int currentUnionUid = host.resolveUnionUid();
                        long currentUserId = ServiceLocator.get(UserInfoProvider.class).getUserId();
                        UserInfoSeed userInfo = ServiceLocator.get(UserService.class).getUserInfo(currentUserId);
                        UnionInfoDtoBeanRspSeed unionInfoDtoBeanRspSeed2;
                        // Copying is enabled only when the signed-in user's cached union id equals
                        // the host's resolved union uid. A missing user or union bean disables it.
                        boolean canCopy = (userInfo == null || (unionInfoDtoBeanRspSeed2 = userInfo.getUnionInfoDtoBean()) == null || unionInfoDtoBeanRspSeed2.getId() != currentUnionUid) ? false : true;
                        userIdView.setVisibility(View.VISIBLE);
                        // The id view is made visible each time and bound with the member's
                        // number, its level and icon styling, and the member's union uid.
                        userIdView.bindId(String.valueOf(member.getErbanNo()), member.getErbanNoLevel(), member.getIcPic(), member.getIcFontColor(), (long) member.getUnionUid(), canCopy);
                    }
                    List<FamilyDetailsInfoSeed.RoomFamilyRankVosDTO> rankList = familyData.getRoomFamilyRankVos();
                    UserTitleModule fragmentGuildAgencyBinding8 = host.binding;
                    fragmentGuildAgencyBinding8.getClass();
                    ((LinearLayout) fragmentGuildAgencyBinding8.tertiary).addView(host.getRankEntry().root);
                    View root = host.getRankEntry().root;
                    ViewGroup.LayoutParams layoutParams2 = root.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                    if (marginLayoutParams2 != null) {
                        marginLayoutParams2.setMargins(root.getResources().getDimensionPixelSize(R.dimen.dp_10), root.getResources().getDimensionPixelSize(R.dimen.dp_10), root.getResources().getDimensionPixelSize(R.dimen.dp_10), 0);
                    }
                    RankPanelHolder rankPanel = host.getRankEntry();
                    // Fills up to three slots from the front of the list. A list of two fills
                    // slots 1 and 2, and entries past the third are ignored.
                    if (rankList != null && !rankList.isEmpty()) {
                        if (!rankList.isEmpty()) {
                            GuildAgencyV2Fragment.bindFamilyRankItem(rankList.get(0), rankPanel.rank1Avatar, rankPanel.rank1Badge, rankPanel.rank1Name, rankPanel.rank1Level);
                        }
                        if (rankList.size() > 1) {
                            GuildAgencyV2Fragment.bindFamilyRankItem(rankList.get(0), rankPanel.rank1Avatar, rankPanel.rank1Badge, rankPanel.rank1Name, rankPanel.rank1Level);
                            GuildAgencyV2Fragment.bindFamilyRankItem(rankList.get(1), rankPanel.rank2Avatar, rankPanel.rank2Badge, rankPanel.rank2Name, rankPanel.rank2Level);
                        }
                        if (rankList.size() > 2) {
                            GuildAgencyV2Fragment.bindFamilyRankItem(rankList.get(0), rankPanel.rank1Avatar, rankPanel.rank1Badge, rankPanel.rank1Name, rankPanel.rank1Level);
                            GuildAgencyV2Fragment.bindFamilyRankItem(rankList.get(1), rankPanel.rank2Avatar, rankPanel.rank2Badge, rankPanel.rank2Name, rankPanel.rank2Level);
                            GuildAgencyV2Fragment.bindFamilyRankItem(rankList.get(2), rankPanel.rank3Avatar, rankPanel.rank3Badge, rankPanel.rank3Name, rankPanel.rank3Level);
                        }
                    }
                    // With no member data the uid is 0, so the footer check below compares the
                    // user id with 0.
                    long unionUid = member != null ? member.getUnionUid() : 0L;
                    List<FamilyDetailsInfoSeed.OnlineListDTO> onlineList = familyData.getOnlineList();
                    SpaceItemDecoration dividerInsets = host.dividerInsets;
                    UserTitleModule fragmentGuildAgencyBinding9 = host.binding;
                    fragmentGuildAgencyBinding9.getClass();
                    ((LinearLayout) fragmentGuildAgencyBinding9.tertiary).addView(((OnlineCreatorsHolder) onlineCreatorsHolder.getValue()).root);
                    View root2 = ((OnlineCreatorsHolder) onlineCreatorsHolder.getValue()).root;
                    ViewGroup.LayoutParams layoutParams3 = root2.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
                    if (marginLayoutParams3 != null) {
                        marginLayoutParams3.setMargins(root2.getResources().getDimensionPixelSize(R.dimen.dp_10), root2.getResources().getDimensionPixelSize(R.dimen.dp_5), root2.getResources().getDimensionPixelSize(R.dimen.dp_10), 0);
                    }
                    OnlineCreatorsHolder entry = (OnlineCreatorsHolder) onlineCreatorsHolder.getValue();
                    (host.onlineCreatorAdapter = new OnlineContentCreatorAdapter(R.layout.item_guild_agency_online_content_creator)).currentUid = unionUid;
                    CommonEmptyView emptyView = new CommonEmptyView(Objects.requireNonNull(host.requireContext()));
                    emptyView.setEmptyTextColor(Color.parseColor("#80FFFFFF"));
                    entry.recyclerView.setAdapter(host.onlineCreatorAdapter);
                    // Removing the shared decoration before adding it keeps exactly one copy on
                    // the list. Without the removal, each refresh would stack another spacing.
                    entry.recyclerView.removeItemDecoration(dividerInsets);
                    entry.recyclerView.addItemDecoration(dividerInsets);
                    OnlineContentCreatorAdapter onlineAdapter = host.onlineCreatorAdapter;
                    if (onlineAdapter != null) {
                        onlineAdapter.setEmptyView(emptyView);
                    }
                    ViewGroup.LayoutParams layoutParams4 = emptyView.getLayoutParams();
                    // The empty view is sized to 30% of the screen height; for example, a
                    // 2000-pixel-tall display gives 600 pixels.
                    layoutParams4.height = (int) (host.getResources().getDisplayMetrics().heightPixels * 0.3f);
                    emptyView.setLayoutParams(layoutParams4);
                    OnlineContentCreatorAdapter onlineAdapter2 = host.onlineCreatorAdapter;
                    if (onlineAdapter2 != null) {
                        // The online list is copied into a new ArrayList for the adapter, and a
                        // null list is passed on as null.
                        onlineAdapter2.setNewData(onlineList == null ? null : new java.util.ArrayList<Object>(onlineList));
                    }
                    OnlineContentCreatorAdapter onlineAdapter3 = host.onlineCreatorAdapter;
                    if (onlineAdapter3 != null) {
                        // Child clicks and whole-item clicks use AdapterItemListener with actions
                        // 1 and 2, both bound to the host.
                        onlineAdapter3.setOnItemChildClickListener(new AdapterItemListener(host, 1));
                    }
                    OnlineContentCreatorAdapter onlineAdapter4 = host.onlineCreatorAdapter;
                    if (onlineAdapter4 != null) {
                        onlineAdapter4.setOnItemClickListener(new AdapterItemListener(host, 2));
                    }
                    long userId = ServiceLocator.get(UserInfoProvider.class).getUserId();
                    View footerLayout = entry.footerView;
                    // The footer and its add button show only when the signed-in user's id equals
                    // the member's union uid; otherwise the footer is hidden.
                    if (userId == unionUid) {
                        footerLayout.setVisibility(View.VISIBLE);
                        entry.addButton.setOnClickListener(new UnionActionClickListener(host, 1));
                    } else {
                        footerLayout.setVisibility(View.GONE);
                    }
                    ((SearchGuildModel) host.guildAdminViewModel.getValue()).getUnionManagers(String.valueOf(host.resolveUnionUid()));
                }
                return unit;
            default:
                AllUnionManagersBeanSeed allUnionManagers = (AllUnionManagersBeanSeed) obj;
                // A null managers result leaves the admin section unchanged.
                if (allUnionManagers != null) {
                    AdminSectionHolder agencyEntry = host.getAgencyEntry();
                    long userIdSync2 = ServiceLocator.get(UserInfoProvider.class).getUserId();
                    UnionMemberItemBeanSeed president = allUnionManagers.getPresident();
                    // The signed-in user counts as president only when a president record exists
                    // and its uid matches. A missing president sends control to the branch below.
                    if (president != null && userIdSync2 == president.getUid()) {
                        host.insertAgencyEntry();
                        // For the president the section is always inserted, even with no managers.
                        // The managers list is copied into the adapter, and a null list is passed
                        // as null.
                        GuildAdminV2Adapter familyAdminAdapter = new GuildAdminV2Adapter(R.layout.item_guild_agency_admin);
                        agencyEntry.recyclerView.setAdapter(familyAdminAdapter);
                        familyAdminAdapter.setNewData(allUnionManagers.getManagers() == null ? null : new java.util.ArrayList<Object>(allUnionManagers.getManagers()));
                        // The last argument of AdminItemClickListener is 0 for the president path
                        // and 1 for the other path below.
                        familyAdminAdapter.setOnItemClickListener(new AdminItemClickListener(familyAdminAdapter, host, 0));
                        if (allUnionManagers.getCanAddManager()) {
                            // The add-manager footer is inflated without a parent and attached
                            // only when canAddManager is true.
                            View footerView = host.getLayoutInflater().inflate(R.layout.bottom_guild_admin_add_v2, null, false);
                            View ivBack = ViewFinder.findRequiredView(R.id.iv_add, footerView);
                            // If the add button view is missing, the null-pointer helper runs with
                            // the resource name, and the footer is never attached.
                            if (ivBack == null) {
                                CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(footerView.getResources().getResourceName(R.id.iv_add)));
                                return null;
                            }
                            FrameLayout footerRoot = (FrameLayout) footerView;
                            ivBack.setOnClickListener(new UnionActionClickListener(host, 3));
                            familyAdminAdapter.addFooterView(footerRoot, -1, 0);
                        }
                        // Builds the title as three colored spans: the label with an opening
                        // bracket, the manager count, and the slash with the limit and closing
                        // bracket. For example, 2 managers and a limit of 5 give "(2/5)".
                        com.blankj.utilcode.util.SpanUtils spanStyleBuilder = com.blankj.utilcode.util.SpanUtils.with(agencyEntry.titleView);
                        spanStyleBuilder.append(host.getString(R.string.banana_room_function_manager) + " (");
                        spanStyleBuilder.setForegroundColor(Color.parseColor("#B3FFFFFF"));
                        List<UnionMemberItemBeanSeed> managers = allUnionManagers.getManagers();
                        // A null managers list counts as 0 here, so a president with no managers
                        // sees "(0/limit)".
                        spanStyleBuilder.append(String.valueOf(managers != null ? managers.size() : 0));
                        spanStyleBuilder.setForegroundColor(Color.parseColor("#2CE1B4"));
                        spanStyleBuilder.append("/" + allUnionManagers.getEffectiveManagerLimit() + ")");
                        spanStyleBuilder.setForegroundColor(Color.parseColor("#B3FFFFFF"));
                        spanStyleBuilder.create();
                    } else {
                        // Non-presidents see the section only when the managers list is non-empty,
                        // and they get no add footer.
                        Collection managers = allUnionManagers.getManagers();
                        if (managers != null && !managers.isEmpty()) {
                            host.insertAgencyEntry();
                            GuildAdminV2Adapter adminAdapter2 = new GuildAdminV2Adapter(R.layout.item_guild_agency_admin);
                            agencyEntry.recyclerView.setAdapter(adminAdapter2);
                            adminAdapter2.setNewData(new java.util.ArrayList<Object>(allUnionManagers.getManagers()));
                            adminAdapter2.setOnItemClickListener(new AdminItemClickListener(adminAdapter2, host, 1));
                            com.blankj.utilcode.util.SpanUtils spanStyleBuilder2 = com.blankj.utilcode.util.SpanUtils.with(agencyEntry.titleView);
                            spanStyleBuilder2.append(host.getString(R.string.banana_room_function_manager) + " (");
                            spanStyleBuilder2.setForegroundColor(Color.parseColor("#B3FFFFFF"));
                            // getManagers is called again here. The count assumes it still returns
                            // the non-empty list checked just above.
                            spanStyleBuilder2.append(String.valueOf(allUnionManagers.getManagers().size()));
                            spanStyleBuilder2.setForegroundColor(Color.parseColor("#2CE1B4"));
                            spanStyleBuilder2.append("/" + allUnionManagers.getEffectiveManagerLimit() + ")");
                            spanStyleBuilder2.setForegroundColor(Color.parseColor("#B3FFFFFF"));
                            spanStyleBuilder2.create();
                        }
                    }
                }
                return unit;
        }
    }
}
