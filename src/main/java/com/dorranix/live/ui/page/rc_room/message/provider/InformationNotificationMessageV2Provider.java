/*
 * Plugs InformationNotificationMessageV2 into RongCloud's message list. Both type checks accept a
 * message by its content class alone, and onCreateMessageContentViewHolder inflates the row
 * layout. Binding writes getMessage() into the rc_msg view, and the conversation-list summary
 * reuses the same text.
 */
package com.dorranix.live.ui.page.rc_room.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.message.InformationNotificationMessageV2;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Renders InformationNotificationMessageV2 as a notification row showing only its message
 * text.
 */
public class InformationNotificationMessageV2Provider extends BaseNotificationMessageItemProvider<InformationNotificationMessageV2> {

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parent, InformationNotificationMessageV2 data, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Runs on every bind, overwriting whatever text a recycled row showed before.
        holder.setText(R.id.rc_msg, data.getMessage());
    }

    @Override
    public Spannable getSummarySpannable(Context context, InformationNotificationMessageV2 data) {
        // A null message or empty text yields null rather than an empty summary.
        if (data == null || TextUtils.isEmpty(data.getMessage())){
            return null;
        }
        return new SpannableString(data.getMessage());
    }

    @Override
    public boolean isItemViewType(UiMessage uiMessage) {
        return uiMessage.getMessage().getContent() instanceof InformationNotificationMessageV2;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof InformationNotificationMessageV2;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so the view is returned unattached and the list adapter places it
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_item_information_notification_message_v2_fig, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }
}
