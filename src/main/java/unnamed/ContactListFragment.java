/*
 * Group-member selection fragment that keeps its contact list clear of the system bars. After the
 * parent builds the view, it sets dark status-bar text and dark navigation icons, turns on
 * fitsSystemWindows and applies these settings. It then records the list's padding and installs an
 * insets listener on the root view, handing it the list and that padding.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;

import io.rong.imkit.usermanage.group.memberselect.impl.GroupAddManagerFragment;

public class ContactListFragment extends GroupAddManagerFragment {

    @Override
    public final View onCreateView(Context content, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = super.onCreateView(content, inflater, parent, savedInstanceState);
        RecyclerView vContactList = rootView.findViewById(R.id.rv_contact_list);
        ImmersionBar immersionBar = ImmersionBarHelper.Companion.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        // The padding is read before the listener is installed, so these four values are the
        // layout's own padding and not padding adjusted for insets.
        int originPadLeft = vContactList.getPaddingLeft();
        int originPadTop = vContactList.getPaddingTop();
        int originPadRight = vContactList.getPaddingRight();
        int originPadBottom = vContactList.getPaddingBottom();

        // Lets rows scroll into the padded area instead of being clipped at the padding edge. The
        // listener pads the list itself (the plain-view variant; 0 is the bill page's).
        vContactList.setClipToPadding(false);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new PaddingInsetsListener(vContactList, originPadLeft, originPadTop, originPadRight, originPadBottom, -1));
        // requestApplyInsets asks the system for a fresh insets dispatch, so the newly set
        // listener gets called even if insets were already dispatched to this view.
        ViewCompat.requestApplyInsets(rootView);

        return rootView;
    }
}
