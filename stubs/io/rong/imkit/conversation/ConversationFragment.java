// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.ConversationFragment): the chat screen, a
// message list over the input bar, for the conversation given to initConversation.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.adapter.MessageListAdapter;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.Conversation;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    protected MessageViewModel mMessageViewModel;
    protected RongExtension mRongExtension;
    protected RecyclerView mList;
    protected MessageListAdapter mAdapter;
    private String mTargetId;
    private Conversation.ConversationType mConversationType;
    private Bundle mBundle;

    public void initConversation(String targetId, Conversation.ConversationType conversationType, Bundle bundle) {
        mTargetId = targetId;
        mConversationType = conversationType;
        mBundle = bundle;
    }

    /**
     * The screen is built in code here as just a message list over the input bar, whereas the
     * kit's fragment inflates its own layout resource.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new MessageListAdapter(this);
        mList.setAdapter(mAdapter);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mRongExtension = new RongExtension(inflater.getContext());
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMessageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        mRongExtension.bind(this, mConversationType, mTargetId);
        mMessageViewModel.getPageEventLiveData().observe(getViewLifecycleOwner(), list -> {
            mAdapter.setDataCollection(list);
            if (!list.isEmpty()) mList.scrollToPosition(list.size() - 1);
        });
        if (mTargetId != null && mConversationType != null) mMessageViewModel.bindConversation(mConversationType, mTargetId);
    }

    public RongExtension getRongExtension() { return mRongExtension; }

    /** True when the chat itself used the back press; the stand-in's chat has nothing to close first. */
    public boolean onBackPressed() { return false; }

    public String getTargetId() { return mTargetId; }

    public Conversation.ConversationType getConversationType() { return mConversationType; }

    /**
     * A click on a row does nothing in this stub, whereas the kit's fragment acts on row clicks.
     */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
    }

    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        // The app's click listener sees a long-press first; the kit's message menu shows unless it takes it.
        io.rong.imkit.ConversationClickListener appListener = io.rong.imkit.IMCenter.getConversationClickListener();
        if (appListener != null && appListener.onMessageLongClick(requireActivity(), getView(), data.getMessage())) return true;
        int position = mMessageViewModel.getUiMessages().indexOf(data);
        RecyclerView.ViewHolder row = position < 0 ? null : mList.findViewHolderForAdapterPosition(position);
        return mMessageViewModel.onViewLongClick(requireActivity(), row == null ? null : row.itemView, data);
    }
}
