/*
 * Holds views looked up from several different item layouts under a single set of sixteen fixed
 * field names, so callers can reach each one by a stable name whatever layout it came from. The
 * static bind method walks a view tree for the headwear discount item and finds each required
 * child by resource id. It stops at the first child that is missing and reports that child's
 * resource name. When every child is present, it passes them in a fixed order to the constructor
 * whose parameter types match. Each of the other constructors matches a different layout's widget
 * types and writes them into the same fields, so which overload runs decides what a field actually
 * holds.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.library.ui.widget.MarqueeTextViewMango;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.page.home.find.view.RoomEventTagView;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.GlowingBorderLayout;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;

/**
 * The sixteen final fields must be definitely assigned in every constructor, or the class will not
 * compile, so any new constructor has to write all of them.
 */
public final class HeadwearDiscountBinding {

    /**
     * Most fields are typed View so that constructors with unrelated widget types, such as
     * AnimView, LinearLayout or TextView, can all store into them; callers must cast to the
     * concrete type the chosen constructor passed.
     */
    public final View headwearAnimView;

    public final View headwearSvgaView;

    public final View discountContainer;

    /**
     * Unlike most fields this one is typed ImageView, so every constructor's backgroundImage
     * parameter must be an ImageView or a subclass; ImageFilterView qualifies.
     */
    public final ImageView backgroundImage;

    public final View carImage;

    public final View enterImage;

    public final View playImage;

    public final View storeTimeImage;

    /**
     * Typed LinearLayout, so every overload has to supply a LinearLayout for this slot; all of the
     * constructors shown do.
     */
    public final LinearLayout discountRotationLayout;

    public final View goldViewLayout;

    public final View activityNameText;

    public final View daysText;

    public final View discountText;

    public final View discountPriceText;

    public final View goldPriceText;

    public final View nameText;

    /** The gift panel's root and its receiver count; set by GiftPanel, null for the other layouts. */
    public View root;

    /**
     * Neither this field nor root is final, and no constructor here assigns them, so both stay
     * null until other code writes them; read them with a null check.
     */
    public View viewerCountText;

    /**
     * Overloads are chosen by the static types of the arguments and matched by position, not by
     * parameter name; this one is the only overload that takes seventeen arguments, with the
     * leading LinearLayout ahead of the sixteen field values.
     */
    public HeadwearDiscountBinding(
            LinearLayout rootView,
            ImageView backgroundImage,
            LinearLayout discountRotationLayout,
            RecyclerView enterImage,
            RelativeLayout goldViewLayout,
            ShadowLayout playImage,
            TextView activityNameText,
            TextView daysText,
            TextView discountText,
            TextView discountPriceText,
            TextView goldPriceText,
            TextView nameText,
            TextView headwearSvgaView,
            TextView discountContainer,
            TextView carImage,
            TextView storeTimeImage,
            TextView headwearAnimView) {

        // Assignment order has no effect here, because each statement writes a different field and
        // none of them reads another.
        this.backgroundImage = backgroundImage;

        this.discountRotationLayout = discountRotationLayout;

        this.enterImage = enterImage;

        this.goldViewLayout = goldViewLayout;

        this.playImage = playImage;

        this.activityNameText = activityNameText;

        this.daysText = daysText;

        this.discountText = discountText;

        this.discountPriceText = discountPriceText;

        this.goldPriceText = goldPriceText;

        this.nameText = nameText;

        this.headwearSvgaView = headwearSvgaView;

        this.discountContainer = discountContainer;

        this.carImage = carImage;

        this.storeTimeImage = storeTimeImage;

        this.headwearAnimView = headwearAnimView;
    }

    /**
     * Looks up every required child of the headwear discount item; the root itself must be a ConstraintLayout.
     */
    public static HeadwearDiscountBinding bind(View view) {
        // id is overwritten just before each lookup, so when a lookup fails it still holds that
        // view's id; if img_car is absent, the chain falls through with id equal to R.id.img_car
        // and the message names that resource.
        int id = R.id.ff_discount_view;
        // A null result is treated as a missing view, and every later lookup then depends on this
        // one succeeding; the cast also assumes the found view is a FrameLayout.
        FrameLayout discountContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.ff_discount_view, view);
        if (discountContainer != null) {
            id = R.id.img_bg;
            ImageView backgroundImage = (ImageView) ViewFinder.findChildViewById(R.id.img_bg, view);
            if (backgroundImage != null) {
                id = R.id.img_car;
                ImageView carImage = (ImageView) ViewFinder.findChildViewById(R.id.img_car, view);
                if (carImage != null) {
                    // The id name is spelled img_entery, and the lookup must use it exactly as it
                    // appears in the layout resource.
                    id = R.id.img_entery;
                    ImageView enterImage = (ImageView) ViewFinder.findChildViewById(R.id.img_entery, view);
                    if (enterImage != null) {
                        id = R.id.img_play;
                        ImageView playImage = (ImageView) ViewFinder.findChildViewById(R.id.img_play, view);
                        if (playImage != null) {
                            id = R.id.img_store_time;
                            ImageView storeTimeImage = (ImageView) ViewFinder.findChildViewById(R.id.img_store_time,
                                    view);
                            if (storeTimeImage != null) {
                                id = R.id.img_use;
                                // These two children are only checked for presence and are not
                                // passed on, but the item still fails to bind if either one is
                                // absent.
                                if ((ImageView) ViewFinder.findChildViewById(R.id.img_use, view) != null) {
                                    id = R.id.ll_days;
                                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.ll_days, view) != null) {
                                        id = R.id.ll_discount_rotation;
                                        LinearLayout discountRotationLayout = (LinearLayout) ViewFinder
                                                .findChildViewById(R.id.ll_discount_rotation, view);
                                        if (discountRotationLayout != null) {
                                            id = R.id.ll_gold_view;
                                            LinearLayout goldViewLayout = (LinearLayout) ViewFinder
                                                    .findChildViewById(R.id.ll_gold_view, view);
                                            if (goldViewLayout != null) {
                                                // The cast expects an AnimView; if a view with this
                                                // id exists but has another type, the cast throws
                                                // ClassCastException instead of producing the
                                                // missing-view message.
                                                id = R.id.mp4_headwear;
                                                AnimView headwearAnimView = (AnimView) ViewFinder
                                                        .findChildViewById(R.id.mp4_headwear, view);
                                                if (headwearAnimView != null) {
                                                    id = R.id.siv_headwear;
                                                    SVGAImageView headwearSvgaView = (SVGAImageView) ViewFinder
                                                            .findChildViewById(R.id.siv_headwear, view);
                                                    if (headwearSvgaView != null) {
                                                        id = R.id.tv_activity_name;
                                                        TextView activityNameText = (TextView) ViewFinder
                                                                .findChildViewById(R.id.tv_activity_name, view);
                                                        if (activityNameText != null) {
                                                            id = R.id.tv_days;
                                                            TextView daysText = (TextView) ViewFinder
                                                                    .findChildViewById(R.id.tv_days, view);
                                                            if (daysText != null) {
                                                                id = R.id.tv_discount;
                                                                TextView discountText = (TextView) ViewFinder
                                                                        .findChildViewById(R.id.tv_discount, view);
                                                                if (discountText != null) {
                                                                    id = R.id.tv_discountPrice;
                                                                    TextView discountPriceText = (TextView) ViewFinder
                                                                            .findChildViewById(R.id.tv_discountPrice,
                                                                                    view);
                                                                    if (discountPriceText != null) {
                                                                        id = R.id.tv_goldPriceNew;
                                                                        TextView goldPriceText = (TextView) ViewFinder
                                                                                .findChildViewById(R.id.tv_goldPriceNew,
                                                                                        view);
                                                                        if (goldPriceText != null) {
                                                                            id = R.id.tv_Name;
                                                                            TextView nameText = (TextView) ViewFinder
                                                                                    .findChildViewById(R.id.tv_Name,
                                                                                            view);
                                                                            if (nameText != null) {
                                                                                // The root is cast only after all fourteen child
                                                                                // lookups succeed, so a root that is not a
                                                                                // ConstraintLayout fails here with a
                                                                                // ClassCastException rather than with the
                                                                                // missing-view message.
                                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                // The sixteen arguments match the FrameLayout, five
                                                                                // ImageViews, two LinearLayouts, AnimView,
                                                                                // SVGAImageView and six TextViews of the overload
                                                                                // declared further down, so the FrameLayout found
                                                                                // under ff_discount_view becomes discountContainer
                                                                                // and the AnimView under mp4_headwear becomes
                                                                                // headwearAnimView.
                                                                                return new HeadwearDiscountBinding(
                                                                                        discountContainer,
                                                                                        backgroundImage, carImage,
                                                                                        enterImage, playImage,
                                                                                        storeTimeImage,
                                                                                        discountRotationLayout,
                                                                                        goldViewLayout,
                                                                                        headwearAnimView,
                                                                                        headwearSvgaView,
                                                                                        activityNameText, daysText,
                                                                                        discountText,
                                                                                        discountPriceText,
                                                                                        goldPriceText, nameText);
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
        // Control reaches this call only when some lookup returned null, and getResourceName turns
        // the saved id into its full resource name for the message.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Callers see null from bind only if the helper above returns normally instead of
        // throwing.
        return null;
    }

    /**
     * Takes two ImageFilterViews, twelve LinearLayouts, a DrawableTextViewTomato and an
     * AppCompatTextView; a field named for text or an image can therefore hold a LinearLayout when
     * this overload runs.
     */
    public HeadwearDiscountBinding(
            ImageFilterView discountContainer,
            ImageFilterView backgroundImage,
            LinearLayout discountRotationLayout,
            LinearLayout goldViewLayout,
            LinearLayout carImage,
            LinearLayout enterImage,
            LinearLayout playImage,
            LinearLayout storeTimeImage,
            LinearLayout headwearAnimView,
            LinearLayout activityNameText,
            LinearLayout daysText,
            LinearLayout discountText,
            LinearLayout discountPriceText,
            LinearLayout goldPriceText,
            DrawableTextViewTomato nameText,
            AppCompatTextView headwearSvgaView) {

        // Each field is written once, so changing the order of these statements does not change
        // the result.
        this.discountContainer = discountContainer;

        this.backgroundImage = backgroundImage;

        this.discountRotationLayout = discountRotationLayout;

        this.goldViewLayout = goldViewLayout;

        this.carImage = carImage;

        this.enterImage = enterImage;

        this.playImage = playImage;

        this.storeTimeImage = storeTimeImage;

        // Under this overload headwearAnimView holds a LinearLayout, so casting it to an animation
        // view would throw ClassCastException.
        this.headwearAnimView = headwearAnimView;

        this.activityNameText = activityNameText;

        this.daysText = daysText;

        this.discountText = discountText;

        this.discountPriceText = discountPriceText;

        this.goldPriceText = goldPriceText;

        // nameText is the only text-like slot that receives a DrawableTextViewTomato.
        this.nameText = nameText;

        this.headwearSvgaView = headwearSvgaView;
    }

    /**
     * Begins with a LinearLayout followed by a RoomEventTagView; the second argument's type is
     * what keeps a call from matching the overload that follows, which also starts with a
     * LinearLayout.
     */
    public HeadwearDiscountBinding(
            LinearLayout discountRotationLayout,
            RoomEventTagView discountContainer,
            ImageView backgroundImage,
            ImageFilterView carImage,
            ImageFilterView enterImage,
            LinearLayout goldViewLayout,
            LinearLayout playImage,
            TextView activityNameText,
            TextView daysText,
            TextView discountText,
            TextView discountPriceText,
            TextView goldPriceText,
            TextView nameText,
            TextView headwearSvgaView,
            TextView storeTimeImage,
            TextView headwearAnimView) {

        this.discountRotationLayout = discountRotationLayout;

        // discountContainer receives a RoomEventTagView here, so code that expects a FrameLayout
        // in this slot must first check which overload built the instance.
        this.discountContainer = discountContainer;

        this.backgroundImage = backgroundImage;

        // Both carImage and enterImage receive ImageFilterViews in this overload.
        this.carImage = carImage;

        this.enterImage = enterImage;

        this.goldViewLayout = goldViewLayout;

        this.playImage = playImage;

        this.activityNameText = activityNameText;

        this.daysText = daysText;

        this.discountText = discountText;

        this.discountPriceText = discountPriceText;

        this.goldPriceText = goldPriceText;

        this.nameText = nameText;

        // Six of the sixteen fields, from activityNameText through headwearAnimView in parameter
        // order, hold plain TextViews in this variant.
        this.headwearSvgaView = headwearSvgaView;

        this.storeTimeImage = storeTimeImage;

        this.headwearAnimView = headwearAnimView;
    }

    /**
     * The parameter types here are two LinearLayouts, a ConstraintLayout, two ImageViews, a
     * RecyclerView, two ShadowLayouts, a SmartRefreshLayout and seven TextViews; a call chooses
     * this overload only when its argument types fit these positions.
     */
    public HeadwearDiscountBinding(
            LinearLayout discountRotationLayout,
            ConstraintLayout discountContainer,
            ImageView backgroundImage,
            ImageView carImage,
            LinearLayout goldViewLayout,
            RecyclerView enterImage,
            ShadowLayout playImage,
            ShadowLayout storeTimeImage,
            SmartRefreshLayout headwearAnimView,
            TextView activityNameText,
            TextView daysText,
            TextView discountText,
            TextView discountPriceText,
            TextView goldPriceText,
            TextView nameText,
            TextView headwearSvgaView) {

        this.discountRotationLayout = discountRotationLayout;

        this.discountContainer = discountContainer;

        this.backgroundImage = backgroundImage;

        this.carImage = carImage;

        this.goldViewLayout = goldViewLayout;

        // enterImage holds a RecyclerView in this overload, so any adapter or layout manager has
        // to be attached through a cast.
        this.enterImage = enterImage;

        this.playImage = playImage;

        this.storeTimeImage = storeTimeImage;

        // headwearAnimView holds a SmartRefreshLayout under this overload.
        this.headwearAnimView = headwearAnimView;

        this.activityNameText = activityNameText;

        this.daysText = daysText;

        this.discountText = discountText;

        this.discountPriceText = discountPriceText;

        this.goldPriceText = goldPriceText;

        this.nameText = nameText;

        this.headwearSvgaView = headwearSvgaView;
    }

    /**
     * Used by bind; its parameter order follows the order of the lookups in bind, not the order in
     * which the fields are declared.
     */
    public HeadwearDiscountBinding(
            FrameLayout discountContainer,
            ImageView backgroundImage,
            ImageView carImage,
            ImageView enterImage,
            ImageView playImage,
            ImageView storeTimeImage,
            LinearLayout discountRotationLayout,
            LinearLayout goldViewLayout,
            AnimView headwearAnimView,
            SVGAImageView headwearSvgaView,
            TextView activityNameText,
            TextView daysText,
            TextView discountText,
            TextView discountPriceText,
            TextView goldPriceText,
            TextView nameText) {

        // With this overload every field holds the concrete type that bind's cast produced, so
        // casting back to those types is consistent.
        this.discountContainer = discountContainer;

        this.backgroundImage = backgroundImage;

        this.carImage = carImage;

        this.enterImage = enterImage;

        this.playImage = playImage;

        this.storeTimeImage = storeTimeImage;

        this.discountRotationLayout = discountRotationLayout;

        this.goldViewLayout = goldViewLayout;

        // headwearAnimView and headwearSvgaView are the only animation-player views that bind
        // supplies.
        this.headwearAnimView = headwearAnimView;

        this.headwearSvgaView = headwearSvgaView;

        this.activityNameText = activityNameText;

        this.daysText = daysText;

        this.discountText = discountText;

        this.discountPriceText = discountPriceText;

        this.goldPriceText = goldPriceText;

        this.nameText = nameText;
    }

    /**
     * The parameter order interleaves the field names, with goldViewLayout first and playImage
     * last, so each argument must be matched to its slot by position.
     */
    public HeadwearDiscountBinding(
            FrameLayout goldViewLayout,
            TextView activityNameText,
            ImageView backgroundImage,
            TextView daysText,
            GlowingBorderLayout enterImage,
            ImageView carImage,
            ConstraintLayout discountContainer,
            TextView discountText,
            ImageView storeTimeImage,
            ImageView headwearAnimView,
            ImageView goldPriceText,
            LinearLayout discountRotationLayout,
            ImageView nameText,
            TextView discountPriceText,
            FrameLayout headwearSvgaView,
            ShadowLayout playImage) {

        this.goldViewLayout = goldViewLayout;

        this.activityNameText = activityNameText;

        this.backgroundImage = backgroundImage;

        this.daysText = daysText;

        // enterImage receives a GlowingBorderLayout in this variant.
        this.enterImage = enterImage;

        this.carImage = carImage;

        this.discountContainer = discountContainer;

        this.discountText = discountText;

        this.storeTimeImage = storeTimeImage;

        this.headwearAnimView = headwearAnimView;

        // goldPriceText and nameText both hold ImageViews here, despite their names.
        this.goldPriceText = goldPriceText;

        this.discountRotationLayout = discountRotationLayout;

        this.nameText = nameText;

        this.discountPriceText = discountPriceText;

        // headwearSvgaView holds a FrameLayout under this overload.
        this.headwearSvgaView = headwearSvgaView;

        this.playImage = playImage;
    }

    /**
     * Three AvatarImageViews, three LevelViewPeach views and three ColorNameTextViewKiwi views
     * fill nine slots; all other slots receive ImageViews, TextViews or the required LinearLayout.
     */
    public HeadwearDiscountBinding(
            LinearLayout discountRotationLayout,
            AvatarImageView goldViewLayout,
            AvatarImageView discountContainer,
            AvatarImageView enterImage,
            ImageView backgroundImage,
            ImageView carImage,
            ImageView playImage,
            LevelViewPeach storeTimeImage,
            LevelViewPeach headwearAnimView,
            LevelViewPeach discountPriceText,
            TextView activityNameText,
            TextView daysText,
            TextView discountText,
            ColorNameTextViewKiwi goldPriceText,
            ColorNameTextViewKiwi nameText,
            ColorNameTextViewKiwi headwearSvgaView) {

        this.discountRotationLayout = discountRotationLayout;

        // goldViewLayout, discountContainer and enterImage each receive an AvatarImageView.
        this.goldViewLayout = goldViewLayout;

        this.discountContainer = discountContainer;

        this.enterImage = enterImage;

        this.backgroundImage = backgroundImage;

        this.carImage = carImage;

        this.playImage = playImage;

        // storeTimeImage, headwearAnimView and discountPriceText each receive a LevelViewPeach.
        this.storeTimeImage = storeTimeImage;

        this.headwearAnimView = headwearAnimView;

        this.discountPriceText = discountPriceText;

        this.activityNameText = activityNameText;

        this.daysText = daysText;

        this.discountText = discountText;

        // goldPriceText, nameText and headwearSvgaView each receive a ColorNameTextViewKiwi.
        this.goldPriceText = goldPriceText;

        this.nameText = nameText;

        this.headwearSvgaView = headwearSvgaView;
    }

    /**
     * The first parameter is a ConstraintLayout, and a Banner, MagicIndicatorApple,
     * RtlViewPagerPlum, Group and RecyclerView fill later slots, so the fields hold container and
     * paging widgets instead of item views under this overload.
     */
    public HeadwearDiscountBinding(
            ConstraintLayout discountContainer,
            Banner goldViewLayout,
            MagicIndicatorApple playImage,
            RtlViewPagerPlum storeTimeImage,
            RelativeLayout headwearAnimView,
            TextView activityNameText,
            MarqueeTextViewMango daysText,
            ConstraintLayout discountText,
            ImageView backgroundImage,
            MarqueeTextViewMango discountPriceText,
            LinearLayout discountRotationLayout,
            Group goldPriceText,
            RecyclerView enterImage,
            ImageView carImage,
            ImageView nameText,
            RelativeLayout headwearSvgaView) {

        this.discountContainer = discountContainer;

        // goldViewLayout holds a Banner here, and playImage and storeTimeImage hold the indicator
        // and the view pager.
        this.goldViewLayout = goldViewLayout;

        this.playImage = playImage;

        this.storeTimeImage = storeTimeImage;

        this.headwearAnimView = headwearAnimView;

        this.activityNameText = activityNameText;

        this.daysText = daysText;

        this.discountText = discountText;

        this.backgroundImage = backgroundImage;

        this.discountPriceText = discountPriceText;

        this.discountRotationLayout = discountRotationLayout;

        // goldPriceText holds a ConstraintLayout Group, which is a helper that controls the
        // visibility of the views it references, not a widget with its own content.
        this.goldPriceText = goldPriceText;

        this.enterImage = enterImage;

        this.carImage = carImage;

        this.nameText = nameText;

        // headwearSvgaView holds a RelativeLayout under this last overload.
        this.headwearSvgaView = headwearSvgaView;
    }

}
