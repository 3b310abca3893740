/*
 * Customises the messaging kit's group-manager list screen. Adding a manager opens
 * GroupAddManagerActivityV2 with the conversation, a selection limit and the current managers as
 * user ids that cannot be picked. The list view is set up for edge-to-edge display with window
 * insets, and the add-manager control is rewired once the view model is ready.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.activity.GroupAddManagerActivityV2;

import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListViewModel;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class GroupManagerListFragmentImpl extends GroupManagerListFragment {
    @Override // io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment
    public final void addGroupManager(ConversationIdentifier conversationIdentifier, List<String> list) {
        Context context = getContext();
        // Slots left under a limit of 10 managers, clamped below to between 1 and 100. Example: 3
        // managers gives 7, while 10 or more still allows 1.
        int remaining = 10 - list.size();
        int flags = GroupAddManagerActivityV2.flags;
        Intent intent = new Intent(context, GroupAddManagerActivityV2.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONVERSATION_IDENTIFIER", conversationIdentifier);
        bundle.putInt("KEY_MAX_SELECT_COUNT", Math.max(1, Math.min(100, remaining)));
        // The list is copied into an ArrayList because putStringArrayList takes that type.
        bundle.putStringArrayList("KEY_DISABLE_USER_IDS", new ArrayList<>(list));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override // io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment
    public final View onCreateView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(context, layoutInflater, viewGroup, bundle);
        RecyclerView recyclerView = (RecyclerView) onCreateView.findViewById(R.id.rv_contact_list);
        // Dark status-bar icons for this screen; init applies the settings.
        com.gyf.immersionbar.ImmersionBar with = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        with.statusBarDarkFont(true);
        with.init();
        // The list's padding is captured before the insets listener is installed, so the listener
        // receives the original values.
        int paddingLeft = recyclerView.getPaddingLeft();
        int paddingTop = recyclerView.getPaddingTop();
        int paddingRight = recyclerView.getPaddingRight();
        int paddingBottom = recyclerView.getPaddingBottom();
        // Lets list items draw into the padding area while scrolling. The listener pads the list
        // itself (the plain-view variant; 1 is the black list's).
        recyclerView.setClipToPadding(false);
        PaddingInsetsListener listener = new PaddingInsetsListener(recyclerView, paddingLeft, paddingTop, paddingRight, paddingBottom, -1);
        WeakHashMap map = AccessibilityAnnouncer.animatorMap;
        // The listener is attached to the fragment's root view, but it is constructed with the
        // list to be padded.
        ViewCompat.setOnApplyWindowInsetsListener(onCreateView, listener);
        // Asks for insets to be dispatched now, so the listener runs for the current window state.
        InsetsHelper.requestApplyInsets(onCreateView);
        return onCreateView;
    }

    @Override // io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment
    public final void onViewReady(GroupManagerListViewModel groupManagerListViewModel) {
        // After the superclass setup, the add-manager control gets a click listener carrying this
        // fragment and the view model.
        super.onViewReady(groupManagerListViewModel);
        this.groupAddManager.setOnClickListener(new ActionClickListener2(0, this, groupManagerListViewModel));
    }
}
