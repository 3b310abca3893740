/*
 * Handles taps on a swipeable conversation row, and the position field chooses the action: 0 opens
 * the conversation, 1 asks to delete it, and any other value toggles whether it is pinned. The
 * first constructor always sets 0, and the second takes the action code as its last argument. Each
 * branch first checks or resets the adapter's selectedIndex and the row's swipe layout (the
 * binding root). Then it uses the fragment held in adapter.contextHelper, so when that helper is
 * null only the row-closing steps run.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.databinding.FragmentNewMsgLonganBinding;
import com.dorranix.live.ui.page.rc_room.fragment.RongCloudMsgAdapter;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

public final class ConversationItemClickListener implements View.OnClickListener {
    /**
     * This is an action code, not a list index. It is read only in onClick to pick the branch.
     */
    public final int position;
    public final RongCloudMsgAdapter adapter;
    public final BaseUiConversation conversation;
    public final BaseViewHolder holder;
    public final FragmentNewMsgLonganBinding itemHolder;

    public ConversationItemClickListener(RongCloudMsgAdapter rongCloudMsgAdapter, BaseViewHolder baseViewHolder, FragmentNewMsgLonganBinding itemBinding, BaseUiConversation baseUiConversation) {
        this.position = 0;
        this.adapter = rongCloudMsgAdapter;
        this.holder = baseViewHolder;
        this.itemHolder = itemBinding;
        this.conversation = baseUiConversation;
    }

    public ConversationItemClickListener(RongCloudMsgAdapter rongCloudMsgAdapter, FragmentNewMsgLonganBinding itemBinding, BaseViewHolder baseViewHolder, BaseUiConversation baseUiConversation, int i) {
        this.position = i;
        this.adapter = rongCloudMsgAdapter;
        this.itemHolder = itemBinding;
        this.holder = baseViewHolder;
        this.conversation = baseUiConversation;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        RongCloudMsgAdapter rongCloudMsgAdapter = this.adapter;
        final BaseViewHolder baseViewHolder = this.holder;
        final BaseUiConversation conversationViewModel = this.conversation;
        String targetId = null;
        switch (i) {
            case 0:
                // Another item is swiped open: close it first
                if (rongCloudMsgAdapter.selectedIndex != -1 && rongCloudMsgAdapter.selectedIndex != baseViewHolder.getLayoutPosition()) {
                    // This tap only refreshes the row that is already open and then returns, so
                    // opening this conversation needs another tap.
                    rongCloudMsgAdapter.notifyItemChanged(rongCloudMsgAdapter.selectedIndex);
                    return;
                }
                final FragmentNewMsgLonganBinding itemBinding = this.itemHolder;
                // When the row's swipe layout reports state 2, the tap closes the row with
                // animation instead of opening the conversation.
                if (itemBinding.root.state == 2) {
                    itemBinding.root.close(true);
                    return;
                }
                KeyHolder clickCallback = rongCloudMsgAdapter.contextHelper;
                if (clickCallback != null) {
                    baseViewHolder.getLayoutPosition();
                    MsgBlackberryFragment conversationListFragment = clickCallback.source;
                    // A null view model gives a null conversation, which leads below to a null
                    // conversation type and an empty target id.
                    Conversation conversation = conversationViewModel != null ? conversationViewModel.mCore : null;
                    final Context context = conversationListFragment.getContext();
                    // With no context (for example, a detached fragment), the tap does nothing.
                    if (context != null) {
                        // When the fragment's isPendingRefresh flag is set, the conversation opens
                        // through DialogConversationLauncher and the PrivateMsgDialog held in
                        // messageHelper.target is dismissed. Otherwise ConversationLauncher opens
                        // it and no dialog is touched.
                        if (conversationListFragment.isPendingRefresh) {
                                                        Conversation.ConversationType conversationType = conversation == null ? null : conversation.getConversationType();
                            if (conversation != null && conversation.getTargetId() != null) {
                                targetId = conversation.getTargetId();
                            } else {
                                targetId = "";
                            }
                            DialogConversationLauncher.startConversation(context, conversationType, targetId);
                            CallbackAdapter2 messageHelper = conversationListFragment.messageHelper;
                            if (messageHelper != null) {
                                ((PrivateMsgDialog) messageHelper.target).dismiss();
                                return;
                            }
                            return;
                        }
                                                Conversation.ConversationType conversationType2 = conversation == null ? null : conversation.getConversationType();
                        if (conversation != null && conversation.getTargetId() != null) {
                            targetId = conversation.getTargetId();
                        } else {
                            targetId = "";
                        }
                        ConversationLauncher.startConversation(context, conversationType2, targetId);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                final FragmentNewMsgLonganBinding itemBinding2 = this.itemHolder;
                // Setting -1 marks that no row is open before this row is closed, so the
                // open-branch check above will not refresh it again.
                rongCloudMsgAdapter.selectedIndex = -1;
                itemBinding2.root.close(true);
                KeyHolder clickCallback2 = rongCloudMsgAdapter.contextHelper;
                if (clickCallback2 != null) {
                    baseViewHolder.getLayoutPosition();
                    Fragment fragment = clickCallback2.source;
                    // Nothing is deleted here. The OK/Cancel dialog gets a PendingAction built
                    // from code 4, the view model and the fragment as its callback.
                    new LoadingDialog(fragment.requireContext()).showOkCancelDialog(fragment.getString(R.string.mulberry_after_deletion_the_user), new PendingAction(4, conversationViewModel, fragment));
                    return;
                }
                return;
            default:
                final FragmentNewMsgLonganBinding itemBinding3 = this.itemHolder;
                rongCloudMsgAdapter.selectedIndex = -1;
                itemBinding3.root.close(true);
                if (rongCloudMsgAdapter.contextHelper != null) {
                    baseViewHolder.getLayoutPosition();
                    Conversation conversation2;
                    Conversation conversation3;
                    // A missing view model or core conversation counts as not pinned, so the
                    // request below asks for pinned = true with a null type and a null target id.
                    boolean zIsTop = (conversationViewModel == null || (conversation2 = conversationViewModel.mCore) == null) ? false : conversation2.isTop();
                    IMCenter iMCenter = IMCenter.getInstance();
                    Conversation.ConversationType conversationType3 = (conversationViewModel == null || (conversation3 = conversationViewModel.mCore) == null) ? null : conversation3.getConversationType();
                    Conversation conversation4 = conversationViewModel == null ? null : conversationViewModel.mCore;
                    if (conversation4 != null) {
                        targetId = conversation4.getTargetId();
                    }
                    // Toggle the pinned state of the conversation
                    iMCenter.setConversationToTop(conversationType3, targetId, !zIsTop, false, new BooleanCallback());
                    return;
                }
                return;
        }
    }
}
