/*
 * Click handler for three fixed message entries, chosen by index, each opening a private
 * conversation with an account id. The id comes from the view model's official group info and
 * falls back to a built-in id when that info is missing or the id is empty. When the fragment's
 * isPendingRefresh flag is set, the dialog launcher is used and the fragment's message helper
 * target is dismissed; otherwise the regular launcher opens the conversation.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;
import com.dorranix.live.ui.page.rc_room.activity.RcDialogConversationActivityLemon;

import io.rong.imlib.model.Conversation;

public final class ConversationClickListener implements View.OnClickListener {
    public final int index;
    public final MsgBlackberryFragment host;

    public ConversationClickListener(MsgBlackberryFragment msgFragment, int i) {
        this.index = i;
        this.host = msgFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MsgBlackberryFragment msgFragment = this.host;
        switch (i) {
            // Index 0 uses the official account id.
            case 0: {
                OfficialAccountGroupBeanSeed groupBean = msgFragment.getViewModel().officialGroupInfo;
                // Fallback kept when group info is null or its id is null or empty.
                String officialUid = "1024";
                if (groupBean != null) {
                    String uid = groupBean.getOfficialUid();
                    // The getter is called a second time to take the value, so it must return the
                    // same id on each call.
                    if (uid != null && uid.length() != 0) {
                        officialUid = groupBean.getOfficialUid();
                    }
                }
                // Fragment.getContext returns null when the fragment is not attached, and then
                // nothing is opened.
                Context context = msgFragment.getContext();
                if (context != null) {
                    // This branch also closes the message dialog after starting the conversation.
                    if (msgFragment.isPendingRefresh) {
                        DialogConversationLauncher.startConversation(context, Conversation.ConversationType.PRIVATE, officialUid);
                        // The helper may be null, and then no dialog is dismissed.
                        CallbackAdapter2 messageHelper = msgFragment.messageHelper;
                        // The cast requires that the helper's target be a PrivateMsgDialog.
                        if (messageHelper != null) {
                            ((PrivateMsgDialog) messageHelper.target).dismiss();
                        }
                    } else {
                        ConversationLauncher.startConversation(context, Conversation.ConversationType.PRIVATE, officialUid);
                    }
                }
                return;
            }
            // Index 1 uses the system account id; for example, a system uid of "" keeps "1025".
            case 1: {
                OfficialAccountGroupBeanSeed groupBean = msgFragment.getViewModel().officialGroupInfo;
                String systemUid = "1025";
                if (groupBean != null) {
                    String uid = groupBean.getSystemUid();
                    if (uid != null && uid.length() != 0) {
                        systemUid = groupBean.getSystemUid();
                    }
                }
                Context context = msgFragment.getContext();
                if (context != null) {
                    if (msgFragment.isPendingRefresh) {
                        DialogConversationLauncher.startConversation(context, Conversation.ConversationType.PRIVATE, systemUid);
                        CallbackAdapter2 messageHelper = msgFragment.messageHelper;
                        if (messageHelper != null) {
                            ((PrivateMsgDialog) messageHelper.target).dismiss();
                        }
                    } else {
                        ConversationLauncher.startConversation(context, Conversation.ConversationType.PRIVATE, systemUid);
                    }
                }
                return;
            }
            // Any index other than 0 or 1 uses the union account id.
            default: {
                OfficialAccountGroupBeanSeed groupBean = msgFragment.getViewModel().officialGroupInfo;
                String unionUid = "1026";
                if (groupBean != null) {
                    String uid = groupBean.getUnionUid();
                    if (uid != null && uid.length() != 0) {
                        unionUid = groupBean.getUnionUid();
                    }
                }
                Context context = msgFragment.getContext();
                if (context != null) {
                    if (msgFragment.isPendingRefresh) {
                        DialogConversationLauncher.startConversation(context, Conversation.ConversationType.PRIVATE, unionUid);
                        CallbackAdapter2 messageHelper = msgFragment.messageHelper;
                        if (messageHelper != null) {
                            ((PrivateMsgDialog) messageHelper.target).dismiss();
                        }
                    } else {
                        ConversationLauncher.startConversation(context, Conversation.ConversationType.PRIVATE, unionUid);
                    }
                }
                return;
            }
        }
    }
}
