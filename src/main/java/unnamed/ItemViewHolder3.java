/*
 * Wraps one inflated mall row as a ViewDataBinding with no generated bindings. The constructor
 * finds the six views and tags the root so the binding can be found from it. bindGift is the only
 * place data reaches the views, since the data-binding hooks all do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.dorranix.live.R;

/**
 * Binding of layout/layout_mall_item_banana, one mall row (ItemBindingAdapter): the gift's picture and name,
 * and its delete, pending and accepted icons.
 */
public final class ItemViewHolder3 extends ViewDataBinding {
    public final View container;
    public final ImageView imageView;
    public final TextView titleView;
    public final ImageView deleteIcon;
    public final ImageView pendingIcon;
    public final ImageView acceptedIcon;

    public ItemViewHolder3(View view) {
        // No observable fields to track and no binding component, hence 0 and null.
        super(view, 0, null);
        container = view;
        imageView = view.findViewById(R.id.iv_mall_item_image);
        titleView = view.findViewById(R.id.tv_mall_item_title);
        deleteIcon = view.findViewById(R.id.iv_mall_item_delete);
        pendingIcon = view.findViewById(R.id.iv_mall_item_pending);
        acceptedIcon = view.findViewById(R.id.iv_mall_item_accepted);
        // Clears the plain tag, then stores this binding under R.id.dataBinding, the tag key data
        // binding reads to find a view's binding.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    /** Shows the gift's name and picture. */
    public final void bindGift(GiftMessage gift) {
        titleView.setText(gift.name);
        // picUrl wins when it is present; imageUrl is used otherwise.
        Glide.with(imageView).load(gift.picUrl != null ? gift.picUrl : gift.imageUrl).into(imageView);
    }

    @Override
    public final void invalidateAll() {
        // Requests a rebind, which would run executeBindings, itself empty.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
