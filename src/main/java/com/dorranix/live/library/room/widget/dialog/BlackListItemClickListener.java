/*
 * Item-click handler for the blacklist management dialog's list. It records the tapped row index
 * in the dialog, writes a log line, and asks the dialog's adapter to redraw.
 */
package com.dorranix.live.library.room.widget.dialog;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BlackListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        public final BlackListMoreManagerDialog dialog;
        public BlackListItemClickListener(BlackListMoreManagerDialog dialog) {
            this.dialog = dialog;
        }


        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            // Stored before the refresh, so rows rebound by notifyDataSetChanged see the new
            // index.
            dialog.selectedPosition = i;
            Log.e("selectype=3======>",""+dialog.selectedName);
            dialog.adapter.notifyDataSetChanged();
        }
}
