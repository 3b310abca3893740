/*
 * Forwards three widget callbacks to one ContactListComponent. An action click, a side-bar letter
 * change and a load-more request each go unchanged to a component method, so the component must be
 * set before any of them fire.
 */
package unnamed;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imkit.widget.SideBar;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;

public final class ContactListCallbacks implements OnActionClickListener, SideBar.OnTouchingLetterChangedListener, OnLoadMoreListener {
    public final ContactListComponent component;

    public ContactListCallbacks(ContactListComponent component) {
        this.component = component;
    }

    @Override
    public void onActionClick(Object data) {
        // The payload is cast to ContactModel, so any other type throws ClassCastException.
        component.HgGgK((ContactModel) data);
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        component.GgG(letter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        component.QmvHKK(refreshLayout);
    }
}
