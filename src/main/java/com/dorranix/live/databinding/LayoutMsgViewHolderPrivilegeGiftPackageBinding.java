/*
 * Wraps the privilege gift package message row, resolving its image, gift list and text views from
 * a LinearLayout root in the constructor. inflate lets the inflater attach to the parent, then
 * takes the new row back as the parent's last child.
 */
package com.dorranix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;

/** View binding of layout/layout_msg_view_holder_privilege_gift_package.xml. */
public final class LayoutMsgViewHolderPrivilegeGiftPackageBinding {
    public final LinearLayout root;
    public final ImageView ivGift;
    public final RecyclerView rvGift;
    public final TextView tvMessage;

    private LayoutMsgViewHolderPrivilegeGiftPackageBinding(LinearLayout root) {
        this.root = root;
        ivGift = root.findViewById(R.id.iv_gift);
        rvGift = root.findViewById(R.id.rv_gift);
        tvMessage = root.findViewById(R.id.tv_message);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutMsgViewHolderPrivilegeGiftPackageBinding bind(View view) {
        return new LayoutMsgViewHolderPrivilegeGiftPackageBinding((LinearLayout) view);
    }

    public static LayoutMsgViewHolderPrivilegeGiftPackageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_msg_view_holder_privilege_gift_package, parent, attachToParent);
        // With attachToParent false the returned view is the row itself; with true it is the
        // parent, hence the getChildAt lookup.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
