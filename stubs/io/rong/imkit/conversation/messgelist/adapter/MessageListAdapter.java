// Stand-in for RongCloud IM kit: the chat's message list, each row drawn by the provider registered for
// its message type (RongConfigCenter.conversationConfig()).
package io.rong.imkit.conversation.messgelist.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<UiMessage> data = new ArrayList<>();
    private final List<IMessageProvider<UiMessage>> typeProviders = new ArrayList<>();
    private final IViewProviderListener<UiMessage> listener;

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) { this.listener = listener; }

    public void setDataCollection(List<UiMessage> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        IMessageProvider<UiMessage> provider = RongConfigCenter.conversationConfig().findProvider(data.get(position));
        int index = typeProviders.indexOf(provider);
        if (index < 0) {
            typeProviders.add(provider);
            index = typeProviders.size() - 1;
        }
        return index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IMessageProvider<UiMessage> provider = typeProviders.get(viewType);
        if (provider == null) provider = DefaultMessageItemProvider.INSTANCE;
        return provider.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IMessageProvider<UiMessage> provider = typeProviders.get(getItemViewType(position));
        if (provider == null) provider = DefaultMessageItemProvider.INSTANCE;
        provider.bindViewHolder(holder, data.get(position), position, data, listener);
    }

    @Override
    public int getItemCount() { return data.size(); }
}
