/*
 * Turns each checked-state change of a compound button into a notification-status update for the
 * conversation named by a public service profile, handing the request's result to a callback built
 * from the fragment.
 */
package io.rong.imkit.feature.publicservice;

import android.widget.CompoundButton;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.publicservice.model.PublicServiceProfile;

/**
 * Switches the public service conversation between notify and do-not-disturb
 * when the checkbox changes.
 */
public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Passed to the callback each time, so the result is handled by this fragment.
     */
    public final PublicServiceProfileFragment fragment;
    public final PublicServiceProfile profile;

    public NotificationToggleListener(PublicServiceProfileFragment publicServiceProfileFragment, PublicServiceProfile publicServiceProfile) {
        this.fragment = publicServiceProfileFragment;
        this.profile = publicServiceProfile;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked maps to NOTIFY and unchecked to DO_NOT_DISTURB; the profile's conversation type
        // and target id pick the conversation.
        IMCenter.getInstance().setConversationNotificationStatus(this.profile.getConversationType(), this.profile.getTargetId(), isChecked ? Conversation.ConversationNotificationStatus.NOTIFY : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new PublicServiceProfileFragment$3(this.fragment));
    }
}
