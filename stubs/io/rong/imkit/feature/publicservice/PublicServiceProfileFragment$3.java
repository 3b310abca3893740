// Stand-in for RongCloud IM kit (io.rong.imkit.feature.publicservice.PublicServiceProfileFragment$3): keeps
// the mute state the profile's switch set.
package io.rong.imkit.feature.publicservice;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class PublicServiceProfileFragment$3 extends RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> {
    private final PublicServiceProfileFragment fragment;

    public PublicServiceProfileFragment$3(PublicServiceProfileFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSuccess(Conversation.ConversationNotificationStatus status) { fragment.notificationStatus = status; }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
    }
}
