/*
 * Item-click handler for the user info management dialog. It marks that a row was tapped, stores
 * the index, then redraws the dialog's list.
 */
package com.dorranix.live.library.room.widget.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class UserInfoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final UserInfoMoreManagerDialog dialog;
    public UserInfoItemClickListener(UserInfoMoreManagerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Both fields are written before the refresh, so the rebind sees them together.
        dialog.userClicked = true;
        dialog.selectedPosition = i;
        dialog.adapter.notifyDataSetChanged();
    }
}
