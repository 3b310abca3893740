/*
 * Holds typed references to the views of the dialog_user_info_card layout. inflate inflates that
 * layout without attaching it, looks up each required child by ID in a fixed order, and stops at
 * the first one that is missing, reporting that ID's resource name. Only when all 28 lookups
 * succeed does it pass the root and 26 of the views to the constructor, which stores each one;
 * clVipBg and ffHeader are checked for presence but not kept.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.IdentityTagViewGoji;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.UserAvatarBorderView;
import com.dorranix.live.ui.widget.UserIdView;
import com.dorranix.live.ui.widget.UserInfoCardMedalContainerView;
import com.dorranix.live.ui.widget.UserTitleContainerView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every field is final and assigned once in the constructor, so a binding always points at the one
 * view tree it was built from.
 */
public final class UserInfoCardBinding2 {
    /**
     * Filled from R.id.avatar, the first ID inflate checks, so a layout lacking it fails before
     * any other lookup.
     */
    public final AvatarImageView avatar;
    /**
     * Filled from R.id.clCountry; field and ID names differ, so a search by field name will not
     * find the layout entry.
     */
    public final ConstraintLayout countryLayout;
    public final IdentityTagViewGoji identityTagView;
    /**
     * Filled from R.id.imCountry and declared as ImageFilterView; a different widget type under
     * that ID makes inflate's cast throw ClassCastException.
     */
    public final ImageFilterView countryImage;
    /**
     * The eight ImageView fields from here through ivVipBg share one type, so the compiler cannot
     * catch a swap; only the order of the constructor's ImageView parameters decides which view
     * lands in which field.
     */
    public final ImageView imgMoreManagement;
    public final ImageView imgRoomOwner;
    public final ImageView ivLastCp;
    public final ImageView ivNextCp;
    public final ImageView ivReport;
    public final ImageView ivSex;
    public final ImageView ivUserVipLevel;
    public final ImageView ivVipBg;
    public final LevelViewPeach levelViewUserInfo;
    /**
     * The three LinearLayouts are likewise matched purely by parameter position: llLevel, then
     * llTool, then llUserInfo.
     */
    public final LinearLayout llLevel;
    public final LinearLayout llTool;
    public final LinearLayout llUserInfo;
    public final ColorNameTextViewKiwi nick;
    /**
     * The inflated top-level view itself, not a child found by ID; inflate casts it to
     * ConstraintLayout and passes it as the first constructor argument.
     */
    public final ConstraintLayout root;
    /**
     * The three SVGA views are also assigned by position: bottom-left, bottom-right, then top, in
     * both the lookups and the constructor call.
     */
    public final SVGAImageView svgaVipBgBottomLeft;
    public final SVGAImageView svgaVipBgBottomRight;
    public final SVGAImageView svgaVipBgTop;
    public final TextView tvCountryCode;
    public final UserAvatarBorderView userAvatarBorder;
    public final UserIdView userIdView;
    public final UserInfoCardMedalContainerView userInfoCardMedalContainerView;
    public final UserTitleContainerView userTitlesContainer;
    /**
     * Filled from R.id.vpCp, the last lookup inflate makes before building the binding.
     */
    public final BannerViewPager vpCp;

    /**
     * Only stores the references; it makes no null checks, relying on inflate to pass views it has
     * already found non-null.
     */
    public UserInfoCardBinding2(ConstraintLayout constraintLayout, AvatarImageView avatarImageView, ConstraintLayout constraintLayout2, IdentityTagViewGoji identityTagViewGoji, ImageFilterView imageFilterView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LevelViewPeach levelView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ColorNameTextViewKiwi colorNameTextView, SVGAImageView sVGAImageView, SVGAImageView sVGAImageView2, SVGAImageView sVGAImageView3, TextView textView, UserAvatarBorderView userAvatarBorderView, UserIdView userIdView, UserInfoCardMedalContainerView userInfoCardMedalContainerView, UserTitleContainerView userTitleContainerView, BannerViewPager bannerViewPager) {
        this.root = constraintLayout;
        this.avatar = avatarImageView;
        this.countryLayout = constraintLayout2;
        this.identityTagView = identityTagViewGoji;
        this.countryImage = imageFilterView;
        this.imgMoreManagement = imageView;
        this.imgRoomOwner = imageView2;
        this.ivLastCp = imageView3;
        this.ivNextCp = imageView4;
        this.ivReport = imageView5;
        this.ivSex = imageView6;
        this.ivUserVipLevel = imageView7;
        this.ivVipBg = imageView8;
        this.levelViewUserInfo = levelView;
        this.llLevel = linearLayout;
        this.llTool = linearLayout2;
        this.llUserInfo = linearLayout3;
        this.nick = colorNameTextView;
        this.svgaVipBgBottomLeft = sVGAImageView;
        this.svgaVipBgBottomRight = sVGAImageView2;
        this.svgaVipBgTop = sVGAImageView3;
        this.tvCountryCode = textView;
        this.userAvatarBorder = userAvatarBorderView;
        this.userIdView = userIdView;
        this.userInfoCardMedalContainerView = userInfoCardMedalContainerView;
        this.userTitlesContainer = userTitleContainerView;
        this.vpCp = bannerViewPager;
    }

    /**
     * Returns a binding whose fields were all found; the parent is used to build the root's layout
     * parameters, and attaching the root is left to the caller.
     */
    public static UserInfoCardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.dialog_user_info_card, viewGroup, false);
        // i records the ID about to be looked up and is updated before each lookup, so when any
        // lookup fails it still holds exactly that failing ID for the message at the end.
        int i = R.id.avatar;
        // A null result is treated as the view being absent; a view found with the wrong type
        // fails on the cast instead, with ClassCastException, before the null check.
        AvatarImageView avatarImageView2 = (AvatarImageView) ViewFinder.findRequiredView(R.id.avatar, inflate);
        if (avatarImageView2 != null) {
            i = R.id.clCountry;
            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findRequiredView(R.id.clCountry, inflate);
            if (constraintLayout3 != null) {
                i = R.id.clVipBg;
                // clVipBg is required but not kept: inflation fails without it even though no
                // field refers to it, so removing it from the layout also means removing this
                // check.
                if (((ConstraintLayout) ViewFinder.findRequiredView(R.id.clVipBg, inflate)) != null) {
                    i = R.id.ffHeader;
                    // ffHeader is checked the same way, as a FrameLayout; if it becomes another
                    // container type this cast throws.
                    if (((FrameLayout) ViewFinder.findRequiredView(R.id.ffHeader, inflate)) != null) {
                        i = R.id.identityTagView;
                        IdentityTagViewGoji identityTagViewGoji2 = (IdentityTagViewGoji) ViewFinder.findRequiredView(R.id.identityTagView, inflate);
                        if (identityTagViewGoji2 != null) {
                            i = R.id.imCountry;
                            ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.findRequiredView(R.id.imCountry, inflate);
                            if (imageFilterView2 != null) {
                                i = R.id.imgMoreManagement;
                                // The eight ImageView lookups from here to ivVipBg run in the same
                                // order as the ImageView arguments of the constructor call;
                                // reordering one list without the other assigns views to the wrong
                                // fields without any error.
                                ImageView imageView9 = (ImageView) ViewFinder.findRequiredView(R.id.imgMoreManagement, inflate);
                                if (imageView9 != null) {
                                    i = R.id.imgRoomOwner;
                                    ImageView imageView10 = (ImageView) ViewFinder.findRequiredView(R.id.imgRoomOwner, inflate);
                                    if (imageView10 != null) {
                                        i = R.id.ivLastCp;
                                        ImageView imageView11 = (ImageView) ViewFinder.findRequiredView(R.id.ivLastCp, inflate);
                                        if (imageView11 != null) {
                                            i = R.id.ivNextCp;
                                            ImageView imageView12 = (ImageView) ViewFinder.findRequiredView(R.id.ivNextCp, inflate);
                                            if (imageView12 != null) {
                                                i = R.id.ivReport;
                                                ImageView imageView13 = (ImageView) ViewFinder.findRequiredView(R.id.ivReport, inflate);
                                                if (imageView13 != null) {
                                                    i = R.id.ivSex;
                                                    ImageView imageView14 = (ImageView) ViewFinder.findRequiredView(R.id.ivSex, inflate);
                                                    if (imageView14 != null) {
                                                        i = R.id.ivUserVipLevel;
                                                        ImageView imageView15 = (ImageView) ViewFinder.findRequiredView(R.id.ivUserVipLevel, inflate);
                                                        if (imageView15 != null) {
                                                            i = R.id.ivVipBg;
                                                            ImageView imageView16 = (ImageView) ViewFinder.findRequiredView(R.id.ivVipBg, inflate);
                                                            if (imageView16 != null) {
                                                                i = R.id.levelViewUserInfo;
                                                                LevelViewPeach levelViewPeach2 = (LevelViewPeach) ViewFinder.findRequiredView(R.id.levelViewUserInfo, inflate);
                                                                if (levelViewPeach2 != null) {
                                                                    i = R.id.llLevel;
                                                                    // llLevel, llTool and llUserInfo are found in this
                                                                    // order and passed in the same order, which is the
                                                                    // only thing tying each to its field.
                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findRequiredView(R.id.llLevel, inflate);
                                                                    if (linearLayout4 != null) {
                                                                        i = R.id.llTool;
                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findRequiredView(R.id.llTool, inflate);
                                                                        if (linearLayout5 != null) {
                                                                            i = R.id.llUserInfo;
                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findRequiredView(R.id.llUserInfo, inflate);
                                                                            if (linearLayout6 != null) {
                                                                                i = R.id.nick;
                                                                                // The view under R.id.nick must be a
                                                                                // ColorNameTextViewKiwi or a subclass for this cast
                                                                                // to succeed.
                                                                                ColorNameTextViewKiwi colorNameTextViewKiwi2 = (ColorNameTextViewKiwi) ViewFinder.findRequiredView(R.id.nick, inflate);
                                                                                if (colorNameTextViewKiwi2 != null) {
                                                                                    i = R.id.svgaVipBgBottomLeft;
                                                                                    // The SVGA lookups go bottom-left, bottom-right,
                                                                                    // top, matching the three SVGAImageView constructor
                                                                                    // parameters by position.
                                                                                    SVGAImageView sVGAImageView4 = (SVGAImageView) ViewFinder.findRequiredView(R.id.svgaVipBgBottomLeft, inflate);
                                                                                    if (sVGAImageView4 != null) {
                                                                                        i = R.id.svgaVipBgBottomRight;
                                                                                        SVGAImageView sVGAImageView5 = (SVGAImageView) ViewFinder.findRequiredView(R.id.svgaVipBgBottomRight, inflate);
                                                                                        if (sVGAImageView5 != null) {
                                                                                            i = R.id.svgaVipBgTop;
                                                                                            SVGAImageView sVGAImageView6 = (SVGAImageView) ViewFinder.findRequiredView(R.id.svgaVipBgTop, inflate);
                                                                                            if (sVGAImageView6 != null) {
                                                                                                i = R.id.tvCountryCode;
                                                                                                // A plain TextView suffices here, so any TextView
                                                                                                // subclass under tvCountryCode passes the cast.
                                                                                                TextView textView2 = (TextView) ViewFinder.findRequiredView(R.id.tvCountryCode, inflate);
                                                                                                if (textView2 != null) {
                                                                                                    i = R.id.userAvatarBorder;
                                                                                                    // The remaining lookups fetch custom widgets, each
                                                                                                    // of which must match its declared class for the
                                                                                                    // cast to pass.
                                                                                                    UserAvatarBorderView userAvatarBorderView2 = (UserAvatarBorderView) ViewFinder.findRequiredView(R.id.userAvatarBorder, inflate);
                                                                                                    if (userAvatarBorderView2 != null) {
                                                                                                        i = R.id.userIdView;
                                                                                                        UserIdView userIdView2 = (UserIdView) ViewFinder.findRequiredView(R.id.userIdView, inflate);
                                                                                                        if (userIdView2 != null) {
                                                                                                            i = R.id.userInfoCardMedalContainerView;
                                                                                                            UserInfoCardMedalContainerView userInfoCardMedalContainerView2 = (UserInfoCardMedalContainerView) ViewFinder.findRequiredView(R.id.userInfoCardMedalContainerView, inflate);
                                                                                                            if (userInfoCardMedalContainerView2 != null) {
                                                                                                                i = R.id.userTitlesContainer;
                                                                                                                UserTitleContainerView userTitleContainerView2 = (UserTitleContainerView) ViewFinder.findRequiredView(R.id.userTitlesContainer, inflate);
                                                                                                                if (userTitleContainerView2 != null) {
                                                                                                                    i = R.id.vpCp;
                                                                                                                    // Last lookup; once it is non-null every required
                                                                                                                    // view has been found.
                                                                                                                    BannerViewPager bannerViewPager2 = (BannerViewPager) ViewFinder.findRequiredView(R.id.vpCp, inflate);
                                                                                                                    if (bannerViewPager2 != null) {
                                                                                                                        // Reached only after all 28 lookups returned
                                                                                                                        // non-null: 26 found views are passed along with the
                                                                                                                        // root, which is cast to ConstraintLayout and so
                                                                                                                        // must be one.
                                                                                                                        return new UserInfoCardBinding2((ConstraintLayout) inflate, avatarImageView2, constraintLayout3, identityTagViewGoji2, imageFilterView2, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, levelViewPeach2, linearLayout4, linearLayout5, linearLayout6, colorNameTextViewKiwi2, sVGAImageView4, sVGAImageView5, sVGAImageView6, textView2, userAvatarBorderView2, userIdView2, userInfoCardMedalContainerView2, userTitleContainerView2, bannerViewPager2);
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
        // Every failed lookup falls through to here; getResourceName turns the numeric ID left in
        // i into its resource name, so the message names the missing entry. For example, if
        // ivReport is absent, i was last set to R.id.ivReport and its name ends the message.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Reached only if the call above returns normally, in which case the caller receives null
        // instead of a binding.
        return null;
    }
}
