/*
 * Draws one cell of the panel: it inflates its own layout, shows or hides an overlay image to mark
 * focus, and sets a gift image from either a type-coded string or a drawable resource id.
 */
package com.dorranix.live.ui.widget.signinturntable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;

import unnamed.SdkBridge;

public class PanelItemViewPepino extends FrameLayout {

    public final ImageView overlayView;
    public final ImageView giftImage;


    public PanelItemViewPepino(Context context) {
        this(context, null);
    }

    public PanelItemViewPepino(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelItemViewPepino(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_panel_item_vewjmza_vbjb, this);
        overlayView = findViewById(R.id.overlay);
        ImageView overlayView1 = findViewById(R.id.overlay1);
        giftImage=findViewById(R.id.iv_gift);
    }

    public void setFocus(boolean focus) {
        if (overlayView != null) {
            // INVISIBLE rather than GONE keeps the overlay's space reserved while it is hidden.
            overlayView.setVisibility(focus ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Expects "type_name". Only type 1 is loaded, and other types or an empty code leave the image
     * as is, and so does a type-1 code with no part after the underscore.
     */
    public void setImage(String code) {
        if (!TextUtils.isEmpty(code)){
            // The limit of 2 keeps later underscores in the name, so "1_gift_a" splits into "1"
            // and "gift_a".
            String[] split = code.split("_", 2);
            // split always has at least one element. For "1" alone it has only one, so the length
            // check skips loading.
            if (split[0].equals("1") && split.length > 1){
                SdkBridge.loadImageFromDrawable(ApplicationApp.appContext, split[1], giftImage);
            }

        }
    }
    public void setImage(int res) {
        // Sets the resource directly, with no type prefix to check.
        giftImage.setImageResource(res);

    }
}
