/*
 * Holds seventeen views of the create happy bag dialog in final fields, each stored unchanged by
 * the constructor with no other logic. Several fields share a type, so the argument order is the
 * only thing tying each view to its field.
 */
package unnamed;

import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagBlessInputView;
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagOptionSelector;
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagStreamerView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;

/** View binding of layout/dialog_create_happy_bag.xml: the views CreateHappyBagDialog looks up and hands in. */
public final class DialogCreateHappyBagBinding {
    public final ConstraintLayout root;
    public final HappyBagBlessInputView blessInputView;
    /**
     * Shares its type with recipientNumSelector, so swapping the two constructor arguments
     * compiles and only shows up as the wrong options in the wrong selector.
     */
    public final HappyBagOptionSelector countDownSelector;
    public final HappyBagStreamerView happyBagStreamerView;
    public final ImageView ivBack;
    public final ImageView ivQuestion;
    /**
     * The content area and the recharge area are both LinearLayouts, so their arguments can also
     * swap without error.
     */
    public final LinearLayout llHappyBagContent;
    public final LinearLayout llHappyBagRecharge;
    /**
     * A ShapeConstraintLayout, not a LinearLayout as the ll prefix might suggest.
     */
    public final ShapeConstraintLayout llHappyBagStreamerContainer;
    public final MagicIndicatorApple magicIndicatorHappyBag;
    public final HappyBagOptionSelector recipientNumSelector;
    public final RecyclerView rvHappyBagCoinOption;
    /**
     * An SVGA animation view, which plays its animation in place of a static image.
     */
    public final SVGAImageView svgaHappyBagLoading;
    /**
     * The record button is a ShapeTextView, while the send button below is a plain TextView.
     */
    public final ShapeTextView tvHappyBagRecord;
    public final TextView tvSendHappyBag;
    public final AppCompatTextView tvUserCurrentCoin;
    /**
     * Inflating a ViewStub replaces it in the view tree, and this field still points to the stub
     * afterward, so the inflated error view has to be taken from the return value of inflate.
     */
    public final ViewStub vsHappyBagNetworkError;

    /**
     * Arguments follow the field order.
     */
    public DialogCreateHappyBagBinding(ConstraintLayout root, HappyBagBlessInputView blessInputView,
            HappyBagOptionSelector countDownSelector, HappyBagStreamerView happyBagStreamerView, ImageView ivBack,
            ImageView ivQuestion, LinearLayout llHappyBagContent, LinearLayout llHappyBagRecharge,
            ShapeConstraintLayout llHappyBagStreamerContainer, MagicIndicatorApple magicIndicatorHappyBag,
            HappyBagOptionSelector recipientNumSelector, RecyclerView rvHappyBagCoinOption,
            SVGAImageView svgaHappyBagLoading, ShapeTextView tvHappyBagRecord, TextView tvSendHappyBag,
            AppCompatTextView tvUserCurrentCoin, ViewStub vsHappyBagNetworkError) {
        this.root = root;
        this.blessInputView = blessInputView;
        this.countDownSelector = countDownSelector;
        this.happyBagStreamerView = happyBagStreamerView;
        this.ivBack = ivBack;
        this.ivQuestion = ivQuestion;
        this.llHappyBagContent = llHappyBagContent;
        this.llHappyBagRecharge = llHappyBagRecharge;
        this.llHappyBagStreamerContainer = llHappyBagStreamerContainer;
        this.magicIndicatorHappyBag = magicIndicatorHappyBag;
        this.recipientNumSelector = recipientNumSelector;
        this.rvHappyBagCoinOption = rvHappyBagCoinOption;
        this.svgaHappyBagLoading = svgaHappyBagLoading;
        this.tvHappyBagRecord = tvHappyBagRecord;
        this.tvSendHappyBag = tvSendHappyBag;
        this.tvUserCurrentCoin = tvUserCurrentCoin;
        this.vsHappyBagNetworkError = vsHappyBagNetworkError;
    }
}
