/*
 * Runs one of three dialog callbacks, picked by kind, against a shared CreateHappyBagDialog. Kind
 * 0 checks only that its View argument is not null and opens the room charge dialog. Kind 1 maps a
 * config load state onto the content layout, the loading animation and a lazily built network
 * error view, and stores the config on success. Any other kind maps a send state onto the dialog's
 * pending request and its sending and loading flags. It shows failure messages as toasts,
 * dismisses the dialog on success and resets settled states in the view model's LiveData.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.NetworkErrorView;
import com.opensource.svgaplayer.SVGAImageView;
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagConfigLoadState;

/**
 * 福袋弹窗回调，按 kind 分派。
 */
public final class HappyBagStateHandler implements Function1
{
    /**
     * 0 and 1 have their own cases, and every other value reaches the send-state branch.
     */
    public final int kind;
    /**
     * Every branch reads and writes this dialog's fields, such as config, pendingState and
     * networkErrorView, so they persist between calls.
     */
    public final CreateHappyBagDialog host;

    public HappyBagStateHandler(CreateHappyBagDialog host, int kind)
    {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg)
    {
        switch (kind)
        {
            // The cast and getClass only check that the argument is a non-null View; which view it
            // is does not change what opens.
            case 0:
                ((View)arg).getClass();
                host.showRoomChargeDialog(null);
                return Unit.INSTANCE;
            case 1:
            {
                // config load state
                HappyBagConfigLoadState loadState = (HappyBagConfigLoadState)arg;

                // Loading hides the content as INVISIBLE, so it keeps its layout space. It also
                // shows the animation and hides any error view left from an earlier failure.
                if (ObjectsUtil.equals(loadState, HappyBagConfigLoadState.Loading.INSTANCE))
                {
                    DialogCreateHappyBagBinding localBinding = host.getBinding();

                    // With no binding, the state change leaves the views untouched; in the success
                    // case the config is still stored.
                    if (localBinding != null)
                    {
                        LinearLayout contentLayout = localBinding.llHappyBagContent;
                        contentLayout.setVisibility(View.INVISIBLE);

                        SVGAImageView svgaView = localBinding.svgaHappyBagLoading;
                        svgaView.setVisibility(View.VISIBLE);

                        View localNetworkErrorView = host.networkErrorView;

                        if (localNetworkErrorView != null)
                        {
                            localNetworkErrorView.setVisibility(View.GONE);
                        }
                    }
                }
                else if (loadState instanceof HappyBagConfigLoadState.Success)
                {
                    // The config is stored, and the options, pending input and input visibility
                    // are refreshed, all before the content is revealed.
                    host.config = ((HappyBagConfigLoadState.Success)loadState).getConfig();
                    host.refreshOptions();
                    host.applyPendingState();
                    host.updateInputVisibility();

                    DialogCreateHappyBagBinding localBinding = host.getBinding();

                    if (localBinding != null)
                    {
                        LinearLayout contentLayout = localBinding.llHappyBagContent;
                        contentLayout.setVisibility(View.VISIBLE);

                        SVGAImageView svgaView = localBinding.svgaHappyBagLoading;
                        svgaView.setVisibility(View.GONE);

                        View localNetworkErrorView = host.networkErrorView;

                        if (localNetworkErrorView != null)
                        {
                            localNetworkErrorView.setVisibility(View.GONE);
                        }
                    }
                }
                else if (loadState instanceof HappyBagConfigLoadState.Error)
                {
                    DialogCreateHappyBagBinding localBinding = host.getBinding();

                    if (localBinding != null)
                    {
                        LinearLayout contentLayout = localBinding.llHappyBagContent;
                        contentLayout.setVisibility(View.INVISIBLE);

                        SVGAImageView svgaView = localBinding.svgaHappyBagLoading;
                        svgaView.setVisibility(View.GONE);

                        View errorView = host.networkErrorView;

                        // Once stored, the error view is reused on later errors instead of the
                        // stub being inflated again.
                        if (errorView == null)
                        {
                            // the error view is created lazily from its stub on first error
                            ViewStub errorStub = localBinding.vsHappyBagNetworkError;
                            View inflated = errorStub.inflate();
                            NetworkErrorView localNetworkErrorView;

                            if (inflated instanceof NetworkErrorView)
                            {
                                localNetworkErrorView = (NetworkErrorView)inflated;
                            }
                            else {
                                localNetworkErrorView = null;
                            }

                            // If the inflated view is not a NetworkErrorView, nothing is stored or
                            // configured and no error view is shown.
                            if (localNetworkErrorView != null)
                            {
                                host.networkErrorView = localNetworkErrorView;
                                localNetworkErrorView.setIconResource(R.drawable.ic_network_error);
                                localNetworkErrorView.setEmptyTextResource(R.string.pineapple_network_error_tip);
                                localNetworkErrorView.setReloadVisible(true);
                                // Reload asks the view model to fetch the config again, and its
                                // new load states come back through this same branch.
                                localNetworkErrorView.setReloadClickListener(v -> host.getViewModel().fetchHappyBagConfig());
                            }

                            errorView = localNetworkErrorView;
                        }

                        if (errorView != null)
                        {
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else
                {
                    // A load state of any other type goes to throwNoWhenBranch.
                    ErrorThrower.throwNoWhenBranch();
                    return null;
                }

                return Unit.INSTANCE;
            }
            default:
            {
                // HappyBagViewModel's sendState: SendInitialState, HappyBagSendLoading, SendSuccessState,
                // SendFailedState (isProcessing: the server still works on it; it is sent again)
                BaseResult result = (BaseResult)arg;
                CreateHappyBagDialog owner = host;

                if (ObjectsUtil.equals(result, SendInitialState.INSTANCE))
                {
                    // Pending and sending are cleared only when the view model holds no pending
                    // send request, while loading is cleared either way.
                    boolean isPendingEmpty = false;

                    if (owner.getViewModel().getPendingSendRequest() == null)
                    {
                        isPendingEmpty = true;
                    }

                    if (isPendingEmpty)
                    {
                        owner.pendingState = null;
                        owner.setSending(false);
                    }

                    owner.setLoading(false);
                }
                else if (result instanceof HappyBagSendLoading)
                {
                    // The send parameters become the pending state and are applied to the form, so
                    // the inputs show what is being sent.
                    owner.pendingState = ((HappyBagSendLoading)result).sendParams;
                    owner.applyPendingState();
                    owner.setSending(true);
                    owner.setLoading(true);
                }
                else if (result instanceof SendSuccessState)
                {
                    CreateHappyBagDialog dialog = owner;
                    SendType p = owner.pendingState;
                    Long roomId;

                    // The room id comes from the pending request when there is one, otherwise from
                    // the current room in the RoomChatState singleton. With neither, it stays
                    // null.
                    if (p != null)
                    {
                        roomId = p.roomId;
                    }
                    else
                    {
                        RoomChatState chatState = RoomChatState.getInstance();
                        RoomInfo info = chatState.currentRoom;
                        roomId = null;

                        if (info != null)
                        {
                            roomId = info.getRoomId();
                        }
                    }

                    // Stored on the dialog before it is dismissed below.
                    dialog.createdRoomId = roomId;
                    owner.pendingState = null;
                    owner.setLoading(false);
                    MutableLiveData resultLiveData = owner.getViewModel().getSendState();

                    // A settled success or failure is replaced with SendInitialState, so the next
                    // delivery runs the close branch instead of this one again.
                    if ((resultLiveData.getValue() instanceof SendSuccessState)
                            || (resultLiveData.getValue() instanceof SendFailedState))
                    {
                        resultLiveData.setValue(SendInitialState.INSTANCE);
                    }

                    owner.dismiss();
                }
                else if (result instanceof SendFailedState && !((SendFailedState)result).isProcessing())
                {
                    // A failure that is not processing is final: the request is dropped, both
                    // flags are cleared and a non-empty message is shown once.
                    owner.pendingState = null;
                    owner.setSending(false);
                    owner.setLoading(false);

                    String message = ((SendFailedState)result).getMessage();

                    if (!StringUtils3.isEmpty(message))
                    {
                        ToastHelper.show(message);
                    }

                    MutableLiveData resultLiveData = owner.getViewModel().getSendState();

                    // Resetting to SendInitialState means a later delivery of this value runs the
                    // initial branch instead of toasting again.
                    if ((resultLiveData.getValue() instanceof SendSuccessState)
                            || (resultLiveData.getValue() instanceof SendFailedState))
                    {
                        resultLiveData.setValue(SendInitialState.INSTANCE);
                    }
                }
                else if (result instanceof SendFailedState)
                {
                    // A processing failure keeps the request as pending and reapplies it to the
                    // form. Sending stays on while only the loading indicator stops, and unlike a
                    // final failure the state is not reset.
                    SendFailedState uncertain = (SendFailedState)result;
                    owner.pendingState = uncertain.getRequest();
                    owner.applyPendingState();
                    owner.setSending(true);
                    owner.setLoading(false);

                    String message = uncertain.getMessage();

                    if (!StringUtils3.isEmpty(message))
                    {
                        ToastHelper.show(message);
                    }
                }
                else
                {
                    // A send state of any other type goes to throwNoWhenBranch.
                    ErrorThrower.throwNoWhenBranch();
                    return null;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
