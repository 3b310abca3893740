/*
 * Shows a family ranking in which the first three entries fill a podium header and the rest appear
 * as numbered list rows. setHeaderView stores the header view. setNewData splits the incoming list
 * and binds entries one to three into header slots through bindFirstRank, bindSecondRank and an
 * inline third-slot block, all of which delegate to bindRankItem. It then empties unused slots
 * with clearRankSlot and hands only the remainder to the base adapter. convert binds each
 * remaining row with avatar, name, rich level, gender, country, VIP mark, medals and a rank number
 * offset past the header. The shared rankType field decides whether header slots show gold value
 * and rich level or charm value and charm level.
 */
package com.dorranix.live.ui.page.room.roominfo.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.FamilyRankingInfoSeed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.MedalListViewGoji;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.DisplayUtils;
import unnamed.ImageLoader;
import unnamed.LayoutUtils;
import unnamed.LiveViewBinder;
import unnamed.ListUtils;
import unnamed.NavigationClickListener;
import unnamed.NumberFormatter;
import unnamed.UriPathResolver;

public class FamilyRankingAdapter extends BaseQuickAdapter {
    /**
     * A value of 1 makes header slots show the gold icon and rich level; any other value shows the
     * charm icon and charm level. List rows built by convert ignore it.
     */
    public int rankType;
    /**
     * Header view captured by setHeaderView, and every header slot is looked up inside it. It must
     * therefore be set before setNewData binds a non-null top entry.
     */
    public View view;

    /**
     * Fills one header slot from a seed, or hides it when the seed is null. imageView is the
     * avatar and receives the uid as its tag plus the click listener. imageView2 is the gender
     * badge, textView shows the formatted total, and imageView3 is the slot background, which is
     * made INVISIBLE and so keeps its layout space.
     */
    public final void bindRankItem(FamilyRankingInfoSeed familyRankingInfoSeed, ImageView imageView, ColorNameTextViewKiwi colorNameTextView, LevelViewPeach levelView, ImageView imageView2, TextView textView, ImageView imageView3) {
        int i = 0;
        if (familyRankingInfoSeed != null) {
            imageView3.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(this.mContext, familyRankingInfoSeed.getAvatar(), imageView, true);
            imageView.setTag(Integer.valueOf(familyRankingInfoSeed.getUid()));
            int memberLevel = familyRankingInfoSeed.getMemberLevel();
            colorNameTextView.showName(familyRankingInfoSeed.getNick(), memberLevel, familyRankingInfoSeed.isColorName(), R.color.white_kiwi);
            levelView.setVisibility(View.VISIBLE);
            LinkedHashMap linkedHashMap = LiveViewBinder.colorCache;
            LiveViewBinder.bindGenderBadge(imageView2, null, familyRankingInfoSeed.getGender());
            textView.setText(NumberFormatter.formatNumber(familyRankingInfoSeed.getTotalNum()));
            imageView.setOnClickListener(new NavigationClickListener(1, this, familyRankingInfoSeed));
            // 17 dp converted to pixels for the current density, used by both icon branches.
            int iconSize = DisplayUtils.dpToPx(17.0f);
            // Only one level is shown and the other is set to 0. Example: with rankType 1 and
            // exLevel 12, the slot shows the gold icon and rich level 12 with charm 0; with
            // rankType 2 it shows the charm icon and charm level, with rich 0.
            if (this.rankType == 1) {
                Drawable drawable = ContextCompat.getDrawable(this.mContext, R.drawable.papaya_ic_gold);
                // setCompoundDrawables draws a drawable with the bounds it already has, so the
                // bounds are set before it is attached. Here they run vertically from 2 px to
                // iconSize.
                drawable.setBounds(0, 2, iconSize, iconSize);
                textView.setCompoundDrawables(drawable, null, null, null);
                levelView.setRichLevelPeach(familyRankingInfoSeed.getExLevel());
                levelView.setCharmLevelPeach(0);
            } else {
                Drawable drawable2 = ContextCompat.getDrawable(this.mContext, R.drawable.hami_ic_ranking_charm);
                drawable2.setBounds(0, 2, iconSize, iconSize);
                textView.setCompoundDrawables(drawable2, null, null, null);
                levelView.setCharmLevelPeach(familyRankingInfoSeed.getCharmLevel());
                levelView.setRichLevelPeach(0);
            }
        } else {
            imageView3.setVisibility(View.INVISIBLE);
            // Resource id 0 leaves the avatar without an image, and removing the listener means an
            // empty slot responds to no click.
            imageView.setImageResource(0);
            colorNameTextView.setVisibility(View.INVISIBLE);
            imageView.setOnClickListener(null);
        }
        // Final visibility is GONE (8) for a null seed and VISIBLE (0) otherwise, since i stays 0.
        // For a null seed this replaces the INVISIBLE just set on the name; for a non-null seed it
        // repeats the level view's VISIBLE.
        colorNameTextView.setVisibility(familyRankingInfoSeed == null ? 8 : 0);
        levelView.setVisibility(familyRankingInfoSeed == null ? 8 : 0);
        textView.setVisibility(familyRankingInfoSeed == null ? 8 : i);
    }

    /**
     * Binds rank one into the first slot, then adds the VIP mark and country flag, which
     * bindRankItem does not set. A null seed changes nothing here, because setNewData empties
     * unused slots separately.
     */
    public final void bindFirstRank(FamilyRankingInfoSeed familyRankingInfoSeed) {
        if (familyRankingInfoSeed != null) {
            View view = this.view;
            ImageView avatarFirst = (ImageView) view.findViewById(R.id.avatar_first);
            ImageView avatarFirstBg = (ImageView) view.findViewById(R.id.avatar_first_bg);
            ColorNameTextViewKiwi firstUserExpTv = (ColorNameTextViewKiwi) view.findViewById(R.id.nickname_first);
            LevelViewPeach levelViewFirst = (LevelViewPeach) view.findViewById(R.id.level_view_first);
            ImageView genderIconIvFirst = (ImageView) view.findViewById(R.id.iv_gender);
            TextView textView = (TextView) view.findViewById(R.id.tv_first_value);
            bindRankItem(familyRankingInfoSeed, avatarFirst, firstUserExpTv, levelViewFirst, genderIconIvFirst, textView, avatarFirstBg);
            ImageView levelVipFirst = (ImageView) view.findViewById(R.id.iv_level_top);
            LinkedHashMap linkedHashMap = LiveViewBinder.colorCache;
            LiveViewBinder.bindVipHighlight(levelVipFirst, familyRankingInfoSeed.getMemberLevel());
            ImageView countryFirstIRankDiamond = (ImageView) view.findViewById(R.id.iv_country_first);
            LiveViewBinder.bindCountryFlag(countryFirstIRankDiamond, null, familyRankingInfoSeed.getCountryCode());
        }
    }

    /**
     * Opens the user info page for the seed's uid; a null seed is ignored.
     */
    public final void openUserProfile(FamilyRankingInfoSeed familyRankingInfoSeed) {
        if (familyRankingInfoSeed == null) {
            return;
        }
        LayoutUtils.openUserInfo(this.mContext, familyRankingInfoSeed.getUid());
    }

    /**
     * Empties one header slot. bindRankItem with null hides the name, level and value and blanks
     * the avatar; the gender, VIP and country images are then set to no drawable, because
     * bindRankItem leaves those three as they were.
     */
    private void clearRankSlot(int avatarId, int bgId, int nameId, int levelId, int genderId, int valueId, int vipId, int countryId) {
        View view = this.view;
        ImageView genderIcon = (ImageView) view.findViewById(genderId);
        bindRankItem(null, (ImageView) view.findViewById(avatarId), (ColorNameTextViewKiwi) view.findViewById(nameId), (LevelViewPeach) view.findViewById(levelId), genderIcon, (TextView) view.findViewById(valueId), (ImageView) view.findViewById(bgId));
        genderIcon.setImageDrawable(null);
        ((ImageView) view.findViewById(vipId)).setImageDrawable(null);
        ((ImageView) view.findViewById(countryId)).setImageDrawable(null);
    }

    /**
     * Same binding as bindFirstRank, but with the second slot's view ids.
     */
    public final void bindSecondRank(FamilyRankingInfoSeed familyRankingInfoSeed) {
        if (familyRankingInfoSeed != null) {
            View view = this.view;
            ImageView avatarFirst = (ImageView) view.findViewById(R.id.avatar_second);
            ImageView avatarFirstBg = (ImageView) view.findViewById(R.id.avatar_second_bg);
            ColorNameTextViewKiwi firstUserExpTv = (ColorNameTextViewKiwi) view.findViewById(R.id.nickname_second);
            LevelViewPeach levelViewFirst = (LevelViewPeach) view.findViewById(R.id.level_view_second);
            ImageView genderIconIvFirst = (ImageView) view.findViewById(R.id.iv_gender_second);
            TextView textView = (TextView) view.findViewById(R.id.tv_second_value);
            TextView textView2 = (TextView) view.findViewById(R.id.tv_second_value_text);
            bindRankItem(familyRankingInfoSeed, avatarFirst, firstUserExpTv, levelViewFirst, genderIconIvFirst, textView, avatarFirstBg);
            ImageView levelVipFirst = (ImageView) view.findViewById(R.id.iv_level_second);
            LinkedHashMap linkedHashMap = LiveViewBinder.colorCache;
            LiveViewBinder.bindVipHighlight(levelVipFirst, familyRankingInfoSeed.getMemberLevel());
            ImageView countryFirstIRankDiamond = (ImageView) view.findViewById(R.id.iv_country_second);
            LiveViewBinder.bindCountryFlag(countryFirstIRankDiamond, null, familyRankingInfoSeed.getCountryCode());
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Items here are only entries from rank 4 on, because setNewData passes just those to the
        // base adapter. A null item leaves the row unbound.
        FamilyRankingInfoSeed familyRankingInfoSeed = (FamilyRankingInfoSeed) obj;
        if (familyRankingInfoSeed == null) {
            return;
        }
        // Rows always show the gold icon, and rich level with charm 0, whatever rankType holds.
        baseViewHolder.setText(R.id.coin_text, NumberFormatter.formatNumber(familyRankingInfoSeed.getTotalNum())).setImageResource(R.id.iv_coin_img, R.drawable.papaya_ic_gold);
        LinkedHashMap linkedHashMap = LiveViewBinder.colorCache;
        LiveViewBinder.bindGenderBadge(baseViewHolder.getView(R.id.iv_gender), null, familyRankingInfoSeed.getGender());
        ColorNameTextViewKiwi tvName = (ColorNameTextViewKiwi) baseViewHolder.getView(R.id.nick);
        int memberLevel = familyRankingInfoSeed.getMemberLevel();
        String nick = familyRankingInfoSeed.getNick();
        boolean isColorName = familyRankingInfoSeed.isColorName();
        tvName.showName(nick, memberLevel, isColorName, R.color.white_kiwi);
        LiveViewBinder.bindVipHighlight((ImageView) baseViewHolder.getView(R.id.iv_user_member_level1), familyRankingInfoSeed.getMemberLevel());
        baseViewHolder.getView(R.id.ll_coin_text).setVisibility(View.VISIBLE);
        ImageView iv_avatar = (ImageView) baseViewHolder.getView(R.id.avatar);
        ImageLoader.loadAvatar(this.mContext, familyRankingInfoSeed.getAvatar(), iv_avatar, true);
        ImageView iv_gender = (ImageView) baseViewHolder.getView(R.id.iv_gender);
        ImageView iv_country_icon = (ImageView) baseViewHolder.getView(R.id.iv_country_icon);
        TextView auction_number_text = (TextView) baseViewHolder.getView(R.id.auction_number_text);
        LevelViewPeach level_view = (LevelViewPeach) baseViewHolder.getView(R.id.level_info_room_user_list);
        level_view.setRichLevelPeach(familyRankingInfoSeed.getExLevel());
        level_view.setCharmLevelPeach(0);
        LiveViewBinder.bindCountryFlag(iv_country_icon, null, familyRankingInfoSeed.getCountryCode());
        // The top three are shown in the header, so list ranks start at 4
        auction_number_text.setText(String.valueOf(baseViewHolder.getLayoutPosition() - getHeaderLayoutCount() + 4));
        MedalListViewGoji medalListView = (MedalListViewGoji) baseViewHolder.getView(R.id.tv_medal);
        // TextUtils.isEmpty is true for both null and empty strings, so either case passes null to
        // the medal view.
        if (TextUtils.isEmpty(familyRankingInfoSeed.getMedalImgStr())) {
            medalListView.setMedalListData(null);
        } else {
            UriPathResolver.bindMedals(medalListView, familyRankingInfoSeed.getMedalImgStr());
        }
    }

    @Override
    public final int setHeaderView(View view) {
        this.view = view;
        return super.setHeaderView(view);
    }

    /**
     * Splits the data: the first three entries go to the header and the rest to the list. With 5
     * entries the header gets 3 and the list gets 2, shown as ranks 4 and 5. A null or empty list
     * clears the header slots and empties the list. Header slots without an entry are cleared.
     */
    @Override
    public final void setNewData(List list) {
        // arrayList collects the top three for the header and arrayList2 the rest for the list. A
        // list of three or fewer goes wholly to the header and leaves the list empty.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        if (list != null) {
            if (list.size() > 3) {
                arrayList.addAll(list.subList(0, 3));
                arrayList2.addAll(list.subList(3, list.size()));
            } else {
                arrayList.addAll(list);
            }
        }
        if (arrayList.size() > 0) {
            // One entry binds only the first slot, and two entries bind the first two; the
            // clearing block below hides the slots left over.
            if (arrayList.size() == 1) {
                bindFirstRank((FamilyRankingInfoSeed) arrayList.get(0));
            } else if (arrayList.size() == 2) {
                bindFirstRank((FamilyRankingInfoSeed) arrayList.get(0));
                bindSecondRank((FamilyRankingInfoSeed) arrayList.get(1));
            } else if (this.mContext != null && !ListUtils.isEmpty(arrayList)) {
                for (int i = 0; i < arrayList.size(); i++) {
                    if (i == 0) {
                        bindFirstRank((FamilyRankingInfoSeed) arrayList.get(0));
                    } else if (i == 1) {
                        bindSecondRank((FamilyRankingInfoSeed) arrayList.get(1));
                    } else if (i == 2) {
                        // The third slot is bound inline with the same steps as bindFirstRank,
                        // using the third slot's ids.
                        FamilyRankingInfoSeed familyRankingInfoSeed = (FamilyRankingInfoSeed) arrayList.get(2);
                        if (familyRankingInfoSeed != null) {
                            View view = this.view;
                            ImageView avatarFirst = (ImageView) view.findViewById(R.id.avatar_third);
                            ImageView avatarFirstBg = (ImageView) view.findViewById(R.id.avatar_third_bg);
                            ColorNameTextViewKiwi firstUserExpTv = (ColorNameTextViewKiwi) view.findViewById(R.id.nickname_third);
                            LevelViewPeach levelViewFirst = (LevelViewPeach) view.findViewById(R.id.level_view_third);
                            ImageView genderIconIvFirst = (ImageView) view.findViewById(R.id.iv_gender_third);
                            TextView textView = (TextView) view.findViewById(R.id.tv_third_value);
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_third_value_text);
                            bindRankItem(familyRankingInfoSeed, avatarFirst, firstUserExpTv, levelViewFirst, genderIconIvFirst, textView, avatarFirstBg);
                            ImageView levelVipFirst = (ImageView) view.findViewById(R.id.iv_level_third);
                            LinkedHashMap linkedHashMap = LiveViewBinder.colorCache;
                            LiveViewBinder.bindVipHighlight(levelVipFirst, familyRankingInfoSeed.getMemberLevel());
                            ImageView countryFirstIRankDiamond = (ImageView) view.findViewById(R.id.iv_country_third);
                            LiveViewBinder.bindCountryFlag(countryFirstIRankDiamond, null, familyRankingInfoSeed.getCountryCode());
                        }
                    }
                }
            }
        }
        // Emptying slots needs the header view; without one, nothing in the header is touched.
        // Example: two entries pass the first two checks and clear only the third slot, while an
        // empty or null list clears all three.
        if (this.view != null) {
            if (arrayList.size() < 1) {
                clearRankSlot(R.id.avatar_first, R.id.avatar_first_bg, R.id.nickname_first, R.id.level_view_first, R.id.iv_gender, R.id.tv_first_value, R.id.iv_level_top, R.id.iv_country_first);
            }
            if (arrayList.size() < 2) {
                clearRankSlot(R.id.avatar_second, R.id.avatar_second_bg, R.id.nickname_second, R.id.level_view_second, R.id.iv_gender_second, R.id.tv_second_value, R.id.iv_level_second, R.id.iv_country_second);
            }
            if (arrayList.size() < 3) {
                clearRankSlot(R.id.avatar_third, R.id.avatar_third_bg, R.id.nickname_third, R.id.level_view_third, R.id.iv_gender_third, R.id.tv_third_value, R.id.iv_level_third, R.id.iv_country_third);
            }
        }
        // Only entries from the fourth on become adapter data, so convert never receives the top
        // three.
        super.setNewData(arrayList2);
    }

    /**
     * i is the row layout resource that BaseQuickAdapter inflates for each list row.
     */
    public FamilyRankingAdapter(int i) {
        super(i);
    }
}
