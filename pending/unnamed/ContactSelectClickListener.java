/*
 * Click listener that captures a view holder, a selected flag, an action-enabled flag and an
 * action listener when it is built, and on each click passes those captured values to the holder's
 * QmvHKK.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.usermanage.adapter.vh.ContactSelectableViewHolder;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;

public final class ContactSelectClickListener implements View.OnClickListener {
    public final ContactSelectableViewHolder holder;

    public final boolean selected;

    public final boolean actionEnabled;

    public final OnActionClickListener listener;

    public ContactSelectClickListener(ContactSelectableViewHolder holder, boolean selected, boolean actionEnabled, OnActionClickListener listener) {
        this.holder = holder;
        this.selected = selected;
        this.actionEnabled = actionEnabled;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        boolean actionEnabled = this.actionEnabled;
        OnActionClickListener listener = this.listener;
        // The clicked view is ignored, so only the values fixed at construction reach the holder.
        holder.QmvHKK(selected, actionEnabled, listener);
    }
}
