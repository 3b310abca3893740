// Stand-in for RongCloud IM kit (io.rong.imkit.feature.publicservice.PublicServiceProfileFragment): a notice
// account's profile, with its mute switch.
package io.rong.imkit.feature.publicservice;

import androidx.fragment.app.Fragment;

import io.rong.imlib.model.Conversation;

public class PublicServiceProfileFragment extends Fragment {
    Conversation.ConversationNotificationStatus notificationStatus;

    public Conversation.ConversationNotificationStatus getNotificationStatus() { return notificationStatus; }
}
