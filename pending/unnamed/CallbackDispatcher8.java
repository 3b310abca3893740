/*
 * Holds an owner, up to four arguments and a kind number, and forwards to a method on the owner
 * when a framework calls one of its four listener interfaces. The kind picks the target inside
 * action, onFailure and onOptionsItemClicked, while onOptionItemClick ignores it. Each branch
 * casts the owner and the arguments to the types that branch expects. The creator must therefore
 * pair each kind with matching objects, or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.dialog.ConversationLongClickPopup;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;
import io.rong.imlib.IExamineCallback;
import io.rong.imlib.IModifyMessageCallback;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IResultCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.QuitGroupConfig;
import io.rong.imlib.model.ReadReceiptUsersOption;
import io.rong.imlib.thread.IAction;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CallbackDispatcher8 implements ConversationLongClickPopup.OnOptionItemClickListener, OnFailureListener,
        OptionsPopupDialog.OnOptionsItemClickedListener, IAction {
    /**
     * Picks the branch in action, onFailure and onOptionsItemClicked. The conversation-list
     * constructor fixes it at 0.
     */
    public final int kind;
    /**
     * Object the call is forwarded to. Its required type depends on which interface method fires
     * and on kind.
     */
    public final Object owner;
    /**
     * The argument fields are named by the order in which the general constructor takes them: arg1
     * first, arg2 second, arg3 third, arg4 fourth. Branches do not always pass them on in that
     * order.
     */
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;
    public final Object arg4;

    /**
     * Runs a NativeClient call for kinds 4 to 7, and any other kind, including 0, takes the
     * default branch. Owner and arg1 are cast before the switch, so every kind that reaches here
     * needs a NativeClient owner and a String or null arg1.
     */
    @Override
    public void action() {
        int i = this.kind;
        Object fourth = this.arg4;
        Object third = this.arg3;
        Object second = this.arg2;
        NativeClient client = (NativeClient) this.owner;
        String first = (String) this.arg1;
        switch (i) {
            case 4:
                client.HKQGHTQ(first, (List) second, (QuitGroupConfig) third, (IOperationCallback) fourth);
                return;
            case 5:
                client.HKxQggGK(first, (String) second, (String) third, (IModifyMessageCallback) fourth);
                return;
            case 6:
                // Kind 6 and the default branch pass arg4 as the third argument and arg3, the
                // result callback, last. Callers must therefore store the callback in arg3 for
                // these kinds.
                client.QmvQg((ConversationIdentifier) second, first, (ReadReceiptUsersOption) fourth, (IResultCallback) third);
                return;
            case 7:
                client.NxxKG(first, (String) second, (Map) third, (IExamineCallback) fourth);
                return;
            default:
                client.vGGgGK((ConversationIdentifier) second, first, (List) fourth, (IResultCallback) third);
                return;
        }
    }

    /**
     * Kind 1 hands the failure, all four arguments and the exception to the Play Services
     * clear-credential handler. Every other kind treats the owner as a credential request and
     * restarts it through another flow, and the exception itself is not passed on.
     */
    @Override
    public void onFailure(Exception exception) {
        int i = this.kind;
        Object fourth = this.arg4;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        Object target = this.owner;
        switch (i) {
            case 1:
                CredentialProviderPlayServicesImpl.onClearCredential$lambda$6((CredentialProviderPlayServicesImpl) target, (ClearCredentialStateRequest) first, (CancellationSignal) second, (Executor) third, (ResultCallback14) fourth, exception);
                return;
            default:
                // In this branch arg1 supplies the Context through its HgGgK field, arg2 the
                // result callback, arg3 the executor and arg4 the cancellation signal.
                KQgm request = (KQgm) target;
                Context context = ((NTHvxTQT) first).HgGgK;
                ResultCallback14 callback = (ResultCallback14) second;
                Executor executor = (Executor) third;
                CancellationSignal cancellationSignal = (CancellationSignal) fourth;
                // A sign-in-with-Google option retries with CredentialManagerFlow. If no element
                // is one, GisFlowController is used instead.
                for (Object option : (List) request.GvNgvgH) {
                    if (option instanceof GetSignInWithGoogleOption) {
                        Log.w("GetCredentialController", "Pre-u credman get flow failed for get sign in intent; retrying with gis flow");
                        new CredentialManagerFlow(context).start(request, cancellationSignal, executor, callback);
                        return;
                    }
                }
                Log.w("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow");
                new GisFlowController(context).start(request, cancellationSignal, executor, callback);
                return;
        }
    }

    /**
     * Forwards the popup click to the conversation-list fragment whatever the kind. Only the item
     * is passed on, not the position argument.
     */
    @Override
    public void onOptionItemClick(ConversationLongClickPopup.OptionItem optionItem, int i) {
        ((ConversationListFragment) this.owner).vgNTxxNH((String) this.arg1, (String) this.arg2, (BaseUiConversation) this.arg4, (String) this.arg3, optionItem);
    }

    /**
     * Kind 3 sends the clicked index to the HQ voice message provider, and any other kind sends it
     * to the plain voice provider. Both receive arg2 as the Context and arg1 as the String.
     */
    @Override
    public void onOptionsItemClicked(int i) {
        int i2 = this.kind;
        Object fourth = this.arg4;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        Object target = this.owner;
        switch (i2) {
            case 3:
                ((HQVoiceMessageItemProvider) target).QmvHKK((Context) second, (String) first, (IViewProviderListener) third, (UiMessage) fourth, i);
                return;
            default:
                ((VoiceMessageItemProvider) target).QmvHKK((Context) second, (String) first, (IViewProviderListener) third, (UiMessage) fourth, i);
                return;
        }
    }

    /**
     * Builds the conversation-list variant with kind 0. The conversation goes in arg4 and the
     * third string in arg3, which is the order onOptionItemClick reads them.
     */
    public CallbackDispatcher8(ConversationListFragment conversationListFragment, String str, String str2, BaseUiConversation baseUiConversation, String str3) {
        this.kind = 0;
        this.owner = conversationListFragment;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg4 = baseUiConversation;
        this.arg3 = str3;
    }

    /**
     * General form: the arguments are stored in the order given, and kind comes last.
     */
    public CallbackDispatcher8(Object target, Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.owner = target;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
        this.arg4 = fourth;
    }

    /**
     * Provider variant: the Context goes to arg2 and the String to arg1, the reverse of parameter
     * order, because onOptionsItemClicked reads them that way.
     */
    public CallbackDispatcher8(BaseMessageItemProvider baseMessageItemProvider, Context context, String str, IViewProviderListener iViewProviderListener, UiMessage uiMessage, int i) {
        this.kind = i;
        this.owner = baseMessageItemProvider;
        this.arg2 = context;
        this.arg1 = str;
        this.arg3 = iViewProviderListener;
        this.arg4 = uiMessage;
    }
}
