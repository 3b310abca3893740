/*
 * Inflates header_agency_view_mango and holds typed references to its views, so callers reach them
 * without doing their own lookups. inflate looks up 45 required child views one after another in a
 * fixed order, recording each id before its lookup. The first missing view ends the chain, and its
 * resource name goes into the message passed to ErrorHelper.throwNullPointer. Only when all 45 are
 * found does inflate pass the root and 39 of those views to the constructor, which stores them in
 * final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.grobas.view.PolygonImageView;

public final class AgencyHeaderBinding {
   /**
    * The inflated layout root itself, cast to LinearLayout in inflate, so the layout's top element
    * has to be a LinearLayout.
    */
   public final LinearLayout rootView;
   /**
    * Found under R.id.avatar, the first lookup inflate makes; if it is missing, no other view is
    * checked.
    */
   public final PolygonImageView avatar;
   /**
    * Found under R.id.im_country as the second lookup and cast to ImageFilterView.
    */
   public final ImageFilterView imCountry;
   /**
    * Found under R.id.img_copy, whose lookup comes after img_avatar_bg2; that view also has to
    * exist, though no field keeps it.
    */
   public final ImageView imgCopy;
   /**
    * Found under R.id.img_group_message, lookup 5 of 45.
    */
   public final ImageView imgGroupMessage;
   /**
    * Found under R.id.img_guid_start_avatar_top1; this field and the next two are cast to
    * ImageFilterView, not plain ImageView.
    */
   public final ImageFilterView imgGuidStartAvatarTop1;
   /**
    * Found under R.id.img_guid_start_avatar_top2, which is checked only once top1 has been found.
    */
   public final ImageFilterView imgGuidStartAvatarTop2;
   /**
    * Found under R.id.img_guid_start_avatar_top3, the last of the three before
    * img_guild_agency_avatar_bg is checked.
    */
   public final ImageFilterView imgGuidStartAvatarTop3;
   /**
    * Found under R.id.img_guild_start_top1, lookup 10 of 45.
    */
   public final ImageView imgGuildStartTop1;
   /**
    * Found under R.id.img_guild_start_top2, lookup 11.
    */
   public final ImageView imgGuildStartTop2;
   /**
    * Found under R.id.img_guild_start_top3, lookup 12.
    */
   public final ImageView imgGuildStartTop3;
   /**
    * Found under R.id.img_search, lookup 13 of 45.
    */
   public final ImageView imgSearch;
   /**
    * Found under R.id.iv_patriarch and cast to ImageFilterView; iv_patriarch_gender is required
    * right after it but is not kept in a field.
    */
   public final ImageFilterView ivPatriarch;
   /**
    * Found under R.id.iv_patriarch_member_level, lookup 16.
    */
   public final ImageView ivPatriarchMemberLevel;
   /**
    * Found under R.id.iv_user_num_level, lookup 17.
    */
   public final ImageView ivUserNumLevel;
   /**
    * Found under R.id.level_view, the first of four LevelViewPeach lookups in a row.
    */
   public final LevelViewPeach levelView;
   /**
    * Found under R.id.level_view_guild_start_top1, lookup 19.
    */
   public final LevelViewPeach levelViewGuildStartTop1;
   /**
    * Found under R.id.level_view_guild_start_top2, lookup 20.
    */
   public final LevelViewPeach levelViewGuildStartTop2;
   /**
    * Found under R.id.level_view_guild_start_top3, lookup 21.
    */
   public final LevelViewPeach levelViewGuildStartTop3;
   /**
    * Found under R.id.ll_all_members, the first of five LinearLayout children looked up one after
    * another.
    */
   public final LinearLayout llAllMembers;
   /**
    * Found under R.id.ll_data, lookup 23.
    */
   public final LinearLayout llData;
   /**
    * Found under R.id.ll_guild_president, lookup 24.
    */
   public final LinearLayout llGuildPresident;
   /**
    * Found under R.id.ll_guild_start, lookup 25.
    */
   public final LinearLayout llGuildStart;
   /**
    * Found under R.id.ll_member_view, lookup 26 and the last of the five LinearLayouts.
    */
   public final LinearLayout llMemberView;
   /**
    * Found under R.id.rcy_admin; inflate only locates it and sets neither an adapter nor a layout
    * manager.
    */
   public final RecyclerView rcyAdmin;
   /**
    * Found under R.id.rcy_admin_2, looked up right after rcy_admin and required on its own.
    */
   public final RecyclerView rcyAdmin2;
   /**
    * Found under R.id.rl_President_view, the only RelativeLayout in the binding.
    */
   public final RelativeLayout rlPresidentView;
   /**
    * Found under R.id.sd_new_guild_rules. The three sl_guid_start_top lookups that follow it also
    * have to succeed, yet none of those views is stored.
    */
   public final ShadowLayout sdNewGuildRules;
   /**
    * Found under R.id.sl_guild_admin, lookup 34.
    */
   public final ShadowLayout slGuildAdmin;
   /**
    * Found under R.id.sl_guild_admin_2, lookup 35.
    */
   public final ShadowLayout slGuildAdmin2;
   /**
    * Found under R.id.sl_guild_president, lookup 36 and the last ShadowLayout checked.
    */
   public final ShadowLayout slGuildPresident;
   /**
    * Found under R.id.sl_top_view and cast to ConstraintLayout, unlike the other sl_ views, which
    * are ShadowLayouts.
    */
   public final ConstraintLayout slTopView;
   /**
    * Found under R.id.tv_family_id, the first of three plain TextViews in a row.
    */
   public final TextView tvFamilyId;
   /**
    * Found under R.id.tv_family_name, lookup 39.
    */
   public final TextView tvFamilyName;
   /**
    * Found under R.id.tv_family_number, lookup 40.
    */
   public final TextView tvFamilyNumber;
   /**
    * Found under R.id.tv_guild_start_nick_top1 and cast to ColorNameTextViewKiwi, as are the next
    * two fields.
    */
   public final ColorNameTextViewKiwi tvGuildStartNickTop1;
   /**
    * Found under R.id.tv_guild_start_nick_top2, lookup 42.
    */
   public final ColorNameTextViewKiwi tvGuildStartNickTop2;
   /**
    * Found under R.id.tv_guild_start_nick_top3, lookup 43.
    */
   public final ColorNameTextViewKiwi tvGuildStartNickTop3;
   /**
    * Found under R.id.tv_patriarch_id, lookup 44, a plain TextView.
    */
   public final TextView tvPatriarchId;
   /**
    * Found under R.id.tv_patriarch_nickname, the 45th and last lookup; construction happens only
    * once it is found.
    */
   public final ColorNameTextViewKiwi tvPatriarchNickname;

   /**
    * Stores each argument as given, with no checks. inflate calls this only after every lookup has
    * succeeded, so its bindings hold no null views, but a direct caller gets no such guarantee.
    */
   public AgencyHeaderBinding(
      LinearLayout rootView,
      PolygonImageView avatar,
      ImageFilterView imCountry,
      ImageView imgCopy,
      ImageView imgGroupMessage,
      ImageFilterView imgGuidStartAvatarTop1,
      ImageFilterView imgGuidStartAvatarTop2,
      ImageFilterView imgGuidStartAvatarTop3,
      ImageView imgGuildStartTop1,
      ImageView imgGuildStartTop2,
      ImageView imgGuildStartTop3,
      ImageView imgSearch,
      ImageFilterView ivPatriarch,
      ImageView ivPatriarchMemberLevel,
      ImageView ivUserNumLevel,
      LevelViewPeach levelView,
      LevelViewPeach levelViewGuildStartTop1,
      LevelViewPeach levelViewGuildStartTop2,
      LevelViewPeach levelViewGuildStartTop3,
      LinearLayout llAllMembers,
      LinearLayout llData,
      LinearLayout llGuildPresident,
      LinearLayout llGuildStart,
      LinearLayout llMemberView,
      RecyclerView rcyAdmin,
      RecyclerView rcyAdmin2,
      RelativeLayout rlPresidentView,
      ShadowLayout sdNewGuildRules,
      ShadowLayout slGuildAdmin,
      ShadowLayout slGuildAdmin2,
      ShadowLayout slGuildPresident,
      ConstraintLayout slTopView,
      TextView tvFamilyId,
      TextView tvFamilyName,
      TextView tvFamilyNumber,
      ColorNameTextViewKiwi tvGuildStartNickTop1,
      ColorNameTextViewKiwi tvGuildStartNickTop2,
      ColorNameTextViewKiwi tvGuildStartNickTop3,
      TextView tvPatriarchId,
      ColorNameTextViewKiwi tvPatriarchNickname
   ) {
      this.rootView = rootView;
      this.avatar = avatar;
      this.imCountry = imCountry;
      this.imgCopy = imgCopy;
      this.imgGroupMessage = imgGroupMessage;
      this.imgGuidStartAvatarTop1 = imgGuidStartAvatarTop1;
      this.imgGuidStartAvatarTop2 = imgGuidStartAvatarTop2;
      this.imgGuidStartAvatarTop3 = imgGuidStartAvatarTop3;
      this.imgGuildStartTop1 = imgGuildStartTop1;
      this.imgGuildStartTop2 = imgGuildStartTop2;
      this.imgGuildStartTop3 = imgGuildStartTop3;
      this.imgSearch = imgSearch;
      this.ivPatriarch = ivPatriarch;
      this.ivPatriarchMemberLevel = ivPatriarchMemberLevel;
      this.ivUserNumLevel = ivUserNumLevel;
      this.levelView = levelView;
      this.levelViewGuildStartTop1 = levelViewGuildStartTop1;
      this.levelViewGuildStartTop2 = levelViewGuildStartTop2;
      this.levelViewGuildStartTop3 = levelViewGuildStartTop3;
      this.llAllMembers = llAllMembers;
      this.llData = llData;
      this.llGuildPresident = llGuildPresident;
      this.llGuildStart = llGuildStart;
      this.llMemberView = llMemberView;
      this.rcyAdmin = rcyAdmin;
      this.rcyAdmin2 = rcyAdmin2;
      this.rlPresidentView = rlPresidentView;
      this.sdNewGuildRules = sdNewGuildRules;
      this.slGuildAdmin = slGuildAdmin;
      this.slGuildAdmin2 = slGuildAdmin2;
      this.slGuildPresident = slGuildPresident;
      this.slTopView = slTopView;
      this.tvFamilyId = tvFamilyId;
      this.tvFamilyName = tvFamilyName;
      this.tvFamilyNumber = tvFamilyNumber;
      this.tvGuildStartNickTop1 = tvGuildStartNickTop1;
      this.tvGuildStartNickTop2 = tvGuildStartNickTop2;
      this.tvGuildStartNickTop3 = tvGuildStartNickTop3;
      this.tvPatriarchId = tvPatriarchId;
      this.tvPatriarchNickname = tvPatriarchNickname;
   }

   /**
    * Returns a binding for a fresh inflation of header_agency_view_mango, so each call creates new
    * views. The root comes back with no parent, and callers have to attach rootView themselves.
    */
   public static AgencyHeaderBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false the root is detached, and LayoutInflater does
      // not resolve the root element's layout params against any parent.
      View root = inflater.inflate(R.layout.header_agency_view_mango, null, false);
      // id tracks the view being looked up and is read only on the failure path, so it has to be
      // set before each lookup. Setting it to R.id.avatar first means a layout lacking avatar
      // reports avatar.
      int id = R.id.avatar;
      // A view with the right id but a different class throws ClassCastException on this cast
      // instead of reaching the missing-view message.
      PolygonImageView avatar = (PolygonImageView) ViewFinder.findChildViewById(R.id.avatar, root);
      if (avatar != null) {
         // Lookup 2: from here on a failure reports im_country, and the avatar already found is
         // simply dropped along with the root.
         id = R.id.im_country;
         ImageFilterView imCountry = (ImageFilterView) ViewFinder.findChildViewById(R.id.im_country, root);
         if (imCountry != null) {
            // Lookup 3: img_avatar_bg2 has to be present, but inflate keeps it only as a local, so
            // the binding exposes no field for it.
            id = R.id.img_avatar_bg2;
            ImageView imgAvatarBg2 = (ImageView) ViewFinder.findChildViewById(R.id.img_avatar_bg2, root);
            if (imgAvatarBg2 != null) {
               // Lookup 4: if the layout lacked img_copy, id would still name it after every
               // enclosing if fell through, and the message would end in that resource name.
               id = R.id.img_copy;
               ImageView imgCopy = (ImageView) ViewFinder.findChildViewById(R.id.img_copy, root);
               if (imgCopy != null) {
                  // Lookup 5, img_group_message, reached only when the four views before it were
                  // all found.
                  id = R.id.img_group_message;
                  ImageView imgGroupMessage = (ImageView) ViewFinder.findChildViewById(R.id.img_group_message, root);
                  if (imgGroupMessage != null) {
                     // Lookup 6 begins three ImageFilterView lookups for top1 to top3, each tried
                     // only after the one before it was found.
                     id = R.id.img_guid_start_avatar_top1;
                     ImageFilterView imgGuidStartAvatarTop1 = (ImageFilterView) ViewFinder.findChildViewById(R.id.img_guid_start_avatar_top1, root);
                     if (imgGuidStartAvatarTop1 != null) {
                        // Lookup 7, top2: a layout missing both top2 and top3 reports only top2,
                        // because the chain stops at the first gap.
                        id = R.id.img_guid_start_avatar_top2;
                        ImageFilterView imgGuidStartAvatarTop2 = (ImageFilterView) ViewFinder.findChildViewById(R.id.img_guid_start_avatar_top2, root);
                        if (imgGuidStartAvatarTop2 != null) {
                           // Lookup 8, the last of the three; the stored fields keep them in this
                           // top1 to top3 order.
                           id = R.id.img_guid_start_avatar_top3;
                           ImageFilterView imgGuidStartAvatarTop3 = (ImageFilterView) ViewFinder.findChildViewById(R.id.img_guid_start_avatar_top3, root);
                           if (imgGuidStartAvatarTop3 != null) {
                              // Lookup 9: img_guild_agency_avatar_bg is required like the rest but
                              // held only in a local, so no field carries it.
                              id = R.id.img_guild_agency_avatar_bg;
                              ImageView imgGuildAgencyAvatarBg = (ImageView) ViewFinder.findChildViewById(R.id.img_guild_agency_avatar_bg, root);
                              if (imgGuildAgencyAvatarBg != null) {
                                 // Lookup 10 begins three plain ImageView lookups,
                                 // img_guild_start_top1 to top3.
                                 id = R.id.img_guild_start_top1;
                                 ImageView imgGuildStartTop1 = (ImageView) ViewFinder.findChildViewById(R.id.img_guild_start_top1, root);
                                 if (imgGuildStartTop1 != null) {
                                    // Lookup 11; if it fails, the message names
                                    // img_guild_start_top2.
                                    id = R.id.img_guild_start_top2;
                                    ImageView imgGuildStartTop2 = (ImageView) ViewFinder.findChildViewById(R.id.img_guild_start_top2, root);
                                    if (imgGuildStartTop2 != null) {
                                       // Lookup 12, the last of the img_guild_start trio.
                                       id = R.id.img_guild_start_top3;
                                       ImageView imgGuildStartTop3 = (ImageView) ViewFinder.findChildViewById(R.id.img_guild_start_top3, root);
                                       if (imgGuildStartTop3 != null) {
                                          // Lookup 13, img_search, checked after the guild start
                                          // images.
                                          id = R.id.img_search;
                                          ImageView imgSearch = (ImageView) ViewFinder.findChildViewById(R.id.img_search, root);
                                          if (imgSearch != null) {
                                             // Lookup 14, iv_patriarch, cast to ImageFilterView
                                             // like im_country.
                                             id = R.id.iv_patriarch;
                                             ImageFilterView ivPatriarch = (ImageFilterView) ViewFinder.findChildViewById(R.id.iv_patriarch, root);
                                             if (ivPatriarch != null) {
                                                // Lookup 15: iv_patriarch_gender has to exist but is
                                                // kept only in a local and is not passed to the
                                                // constructor.
                                                id = R.id.iv_patriarch_gender;
                                                ImageView ivPatriarchGender = (ImageView) ViewFinder.findChildViewById(R.id.iv_patriarch_gender, root);
                                                if (ivPatriarchGender != null) {
                                                   // Lookup 16, iv_patriarch_member_level.
                                                   id = R.id.iv_patriarch_member_level;
                                                   ImageView ivPatriarchMemberLevel = (ImageView) ViewFinder.findChildViewById(R.id.iv_patriarch_member_level, root);
                                                   if (ivPatriarchMemberLevel != null) {
                                                      // Lookup 17, iv_user_num_level, the last ImageView
                                                      // lookup before the LevelViewPeach views.
                                                      id = R.id.iv_user_num_level;
                                                      ImageView ivUserNumLevel = (ImageView) ViewFinder.findChildViewById(R.id.iv_user_num_level, root);
                                                      if (ivUserNumLevel != null) {
                                                         // Lookup 18: level_view is cast to LevelViewPeach,
                                                         // so a view of another class under this id throws
                                                         // ClassCastException instead of the missing-view
                                                         // message.
                                                         id = R.id.level_view;
                                                         LevelViewPeach levelView = (LevelViewPeach) ViewFinder.findChildViewById(R.id.level_view, root);
                                                         if (levelView != null) {
                                                            // Lookup 19, level_view_guild_start_top1.
                                                            id = R.id.level_view_guild_start_top1;
                                                            LevelViewPeach levelViewGuildStartTop1 = (LevelViewPeach) ViewFinder.findChildViewById(R.id.level_view_guild_start_top1, root);
                                                            if (levelViewGuildStartTop1 != null) {
                                                               // Lookup 20, level_view_guild_start_top2.
                                                               id = R.id.level_view_guild_start_top2;
                                                               LevelViewPeach levelViewGuildStartTop2 = (LevelViewPeach) ViewFinder.findChildViewById(R.id.level_view_guild_start_top2, root);
                                                               if (levelViewGuildStartTop2 != null) {
                                                                  // Lookup 21, level_view_guild_start_top3; the
                                                                  // LinearLayout containers come after it.
                                                                  id = R.id.level_view_guild_start_top3;
                                                                  LevelViewPeach levelViewGuildStartTop3 = (LevelViewPeach) ViewFinder.findChildViewById(R.id.level_view_guild_start_top3, root);
                                                                  if (levelViewGuildStartTop3 != null) {
                                                                     // Lookup 22, ll_all_members.
                                                                     id = R.id.ll_all_members;
                                                                     LinearLayout llAllMembers = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_all_members, root);
                                                                     if (llAllMembers != null) {
                                                                        // Lookup 23, ll_data.
                                                                        id = R.id.ll_data;
                                                                        LinearLayout llData = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_data, root);
                                                                        if (llData != null) {
                                                                           // Lookup 24, ll_guild_president.
                                                                           id = R.id.ll_guild_president;
                                                                           LinearLayout llGuildPresident = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_guild_president, root);
                                                                           if (llGuildPresident != null) {
                                                                              // Lookup 25, ll_guild_start.
                                                                              id = R.id.ll_guild_start;
                                                                              LinearLayout llGuildStart = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_guild_start, root);
                                                                              if (llGuildStart != null) {
                                                                                 // Lookup 26, ll_member_view, the last of the five
                                                                                 // LinearLayouts.
                                                                                 id = R.id.ll_member_view;
                                                                                 LinearLayout llMemberView = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_member_view, root);
                                                                                 if (llMemberView != null) {
                                                                                    // Lookup 27, rcy_admin, found as a RecyclerView with
                                                                                    // nothing configured on it here.
                                                                                    id = R.id.rcy_admin;
                                                                                    RecyclerView rcyAdmin = (RecyclerView) ViewFinder.findChildViewById(R.id.rcy_admin, root);
                                                                                    if (rcyAdmin != null) {
                                                                                       // Lookup 28, rcy_admin_2, checked on its own, so a
                                                                                       // layout with only one of the two RecyclerViews
                                                                                       // fails here.
                                                                                       id = R.id.rcy_admin_2;
                                                                                       RecyclerView rcyAdmin2 = (RecyclerView) ViewFinder.findChildViewById(R.id.rcy_admin_2, root);
                                                                                       if (rcyAdmin2 != null) {
                                                                                          // Lookup 29, rl_President_view, cast to
                                                                                          // RelativeLayout.
                                                                                          id = R.id.rl_President_view;
                                                                                          RelativeLayout rlPresidentView = (RelativeLayout) ViewFinder.findChildViewById(R.id.rl_President_view, root);
                                                                                          if (rlPresidentView != null) {
                                                                                             // Lookup 30, sd_new_guild_rules, the first
                                                                                             // ShadowLayout.
                                                                                             id = R.id.sd_new_guild_rules;
                                                                                             ShadowLayout sdNewGuildRules = (ShadowLayout) ViewFinder.findChildViewById(R.id.sd_new_guild_rules, root);
                                                                                             if (sdNewGuildRules != null) {
                                                                                                // Lookups 31 to 33 find sl_guid_start_top1 to top3
                                                                                                // as ShadowLayouts that all have to exist, though
                                                                                                // each stays a local and the constructor takes none
                                                                                                // of them.
                                                                                                id = R.id.sl_guid_start_top1;
                                                                                                ShadowLayout slGuidStartTop1 = (ShadowLayout) ViewFinder.findChildViewById(R.id.sl_guid_start_top1, root);
                                                                                                if (slGuidStartTop1 != null) {
                                                                                                   // Lookup 32; if it is missing, the message names
                                                                                                   // sl_guid_start_top2.
                                                                                                   id = R.id.sl_guid_start_top2;
                                                                                                   ShadowLayout slGuidStartTop2 = (ShadowLayout) ViewFinder.findChildViewById(R.id.sl_guid_start_top2, root);
                                                                                                   if (slGuidStartTop2 != null) {
                                                                                                      // Lookup 33, the last of those three locals.
                                                                                                      id = R.id.sl_guid_start_top3;
                                                                                                      ShadowLayout slGuidStartTop3 = (ShadowLayout) ViewFinder.findChildViewById(R.id.sl_guid_start_top3, root);
                                                                                                      if (slGuidStartTop3 != null) {
                                                                                                         // Lookup 34, sl_guild_admin, stored as slGuildAdmin.
                                                                                                         id = R.id.sl_guild_admin;
                                                                                                         ShadowLayout slGuildAdmin = (ShadowLayout) ViewFinder.findChildViewById(R.id.sl_guild_admin, root);
                                                                                                         if (slGuildAdmin != null) {
                                                                                                            // Lookup 35, sl_guild_admin_2.
                                                                                                            id = R.id.sl_guild_admin_2;
                                                                                                            ShadowLayout slGuildAdmin2 = (ShadowLayout) ViewFinder.findChildViewById(R.id.sl_guild_admin_2, root);
                                                                                                            if (slGuildAdmin2 != null) {
                                                                                                               // Lookup 36, sl_guild_president.
                                                                                                               id = R.id.sl_guild_president;
                                                                                                               ShadowLayout slGuildPresident = (ShadowLayout) ViewFinder.findChildViewById(R.id.sl_guild_president, root);
                                                                                                               if (slGuildPresident != null) {
                                                                                                                  // Lookup 37: sl_top_view is cast to ConstraintLayout
                                                                                                                  // even though it has the sl prefix, so the layout
                                                                                                                  // has to declare it as one.
                                                                                                                  id = R.id.sl_top_view;
                                                                                                                  ConstraintLayout slTopView = (ConstraintLayout) ViewFinder.findChildViewById(R.id.sl_top_view, root);
                                                                                                                  if (slTopView != null) {
                                                                                                                     // Lookup 38, tv_family_id, the first of three
                                                                                                                     // TextViews.
                                                                                                                     id = R.id.tv_family_id;
                                                                                                                     TextView tvFamilyId = (TextView) ViewFinder.findChildViewById(R.id.tv_family_id, root);
                                                                                                                     if (tvFamilyId != null) {
                                                                                                                        // Lookup 39, tv_family_name.
                                                                                                                        id = R.id.tv_family_name;
                                                                                                                        TextView tvFamilyName = (TextView) ViewFinder.findChildViewById(R.id.tv_family_name, root);
                                                                                                                        if (tvFamilyName != null) {
                                                                                                                           // Lookup 40, tv_family_number.
                                                                                                                           id = R.id.tv_family_number;
                                                                                                                           TextView tvFamilyNumber = (TextView) ViewFinder.findChildViewById(R.id.tv_family_number, root);
                                                                                                                           if (tvFamilyNumber != null) {
                                                                                                                              // Lookup 41 begins three ColorNameTextViewKiwi
                                                                                                                              // lookups, tv_guild_start_nick_top1 to top3.
                                                                                                                              id = R.id.tv_guild_start_nick_top1;
                                                                                                                              ColorNameTextViewKiwi tvGuildStartNickTop1 = (ColorNameTextViewKiwi) ViewFinder.findChildViewById(R.id.tv_guild_start_nick_top1, root);
                                                                                                                              if (tvGuildStartNickTop1 != null) {
                                                                                                                                 // Lookup 42, tv_guild_start_nick_top2.
                                                                                                                                 id = R.id.tv_guild_start_nick_top2;
                                                                                                                                 ColorNameTextViewKiwi tvGuildStartNickTop2 = (ColorNameTextViewKiwi) ViewFinder.findChildViewById(R.id.tv_guild_start_nick_top2, root);
                                                                                                                                 if (tvGuildStartNickTop2 != null) {
                                                                                                                                    // Lookup 43, tv_guild_start_nick_top3.
                                                                                                                                    id = R.id.tv_guild_start_nick_top3;
                                                                                                                                    ColorNameTextViewKiwi tvGuildStartNickTop3 = (ColorNameTextViewKiwi) ViewFinder.findChildViewById(R.id.tv_guild_start_nick_top3, root);
                                                                                                                                    if (tvGuildStartNickTop3 != null) {
                                                                                                                                       // Lookup 44, tv_patriarch_id, a plain TextView.
                                                                                                                                       id = R.id.tv_patriarch_id;
                                                                                                                                       TextView tvPatriarchId = (TextView) ViewFinder.findChildViewById(R.id.tv_patriarch_id, root);
                                                                                                                                       if (tvPatriarchId != null) {
                                                                                                                                          // Lookup 45, the last one: inflate builds the
                                                                                                                                          // binding only if tv_patriarch_nickname is found.
                                                                                                                                          id = R.id.tv_patriarch_nickname;
                                                                                                                                          ColorNameTextViewKiwi tvPatriarchNickname = (ColorNameTextViewKiwi) ViewFinder.findChildViewById(R.id.tv_patriarch_nickname, root);
                                                                                                                                          if (tvPatriarchNickname != null) {
                                                                                                                                             // The arguments follow the constructor's parameter
                                                                                                                                             // order, which matches the lookup order except that
                                                                                                                                             // the six views kept as locals are left out. The
                                                                                                                                             // root is cast to LinearLayout here, so a root of
                                                                                                                                             // any other type throws ClassCastException.
                                                                                                                                             return new AgencyHeaderBinding(
                                                                                                                                                (LinearLayout) root,
                                                                                                                                                avatar,
                                                                                                                                                imCountry,
                                                                                                                                                imgCopy,
                                                                                                                                                imgGroupMessage,
                                                                                                                                                imgGuidStartAvatarTop1,
                                                                                                                                                imgGuidStartAvatarTop2,
                                                                                                                                                imgGuidStartAvatarTop3,
                                                                                                                                                imgGuildStartTop1,
                                                                                                                                                imgGuildStartTop2,
                                                                                                                                                imgGuildStartTop3,
                                                                                                                                                imgSearch,
                                                                                                                                                ivPatriarch,
                                                                                                                                                ivPatriarchMemberLevel,
                                                                                                                                                ivUserNumLevel,
                                                                                                                                                levelView,
                                                                                                                                                levelViewGuildStartTop1,
                                                                                                                                                levelViewGuildStartTop2,
                                                                                                                                                levelViewGuildStartTop3,
                                                                                                                                                llAllMembers,
                                                                                                                                                llData,
                                                                                                                                                llGuildPresident,
                                                                                                                                                llGuildStart,
                                                                                                                                                llMemberView,
                                                                                                                                                rcyAdmin,
                                                                                                                                                rcyAdmin2,
                                                                                                                                                rlPresidentView,
                                                                                                                                                sdNewGuildRules,
                                                                                                                                                slGuildAdmin,
                                                                                                                                                slGuildAdmin2,
                                                                                                                                                slGuildPresident,
                                                                                                                                                slTopView,
                                                                                                                                                tvFamilyId,
                                                                                                                                                tvFamilyName,
                                                                                                                                                tvFamilyNumber,
                                                                                                                                                tvGuildStartNickTop1,
                                                                                                                                                tvGuildStartNickTop2,
                                                                                                                                                tvGuildStartNickTop3,
                                                                                                                                                tvPatriarchId,
                                                                                                                                                tvPatriarchNickname
                                                                                                                                             );
                                                                                                                                          }
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returns null. getResourceName turns the last recorded id into its
      // full resource name, in package:type/entry form, for the message.
      ErrorHelper.throwNullPointer("Missing required view with ID: " + root.getResources().getResourceName(id));
      return null;
   }
}
