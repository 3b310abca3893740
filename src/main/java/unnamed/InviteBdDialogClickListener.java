/*
 * Routes clicks on the invite dialog's controls using an action id fixed when each listener is
 * built. Both network branches read the current user's uid and the trimmed text of the dialog's
 * edit field, put them into a parameter map, and hand the reply to a callback bound to the
 * dialog's RankViewModel. The close branch only dismisses the dialog.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

public final class InviteBdDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, so each control gets its own listener instance built with its
     * own id.
     */
    public final int actionId;
    public final InviteBdDialog dialog;

    public InviteBdDialogClickListener(InviteBdDialog inviteBdDialog, int i) {
        this.actionId = i;
        this.dialog = inviteBdDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        InviteBdDialog inviteBdDialog = this.dialog;
        // 0: send invite, 1: close the dialog, otherwise: look up the entered pretty number
        switch (i) {
            case 0:
                // The uid is read from the session on every click rather than cached, so it always
                // matches the current user.
                String valueOf = String.valueOf(ServiceLocator.get(UserSession.class).getCurrentUser().getUid());
                inviteBdDialog.binding.getClass();
                Editable text = ((AppCompatEditText) inviteBdDialog.binding.editText).getText();
                String str = "";
                // A null Editable falls back to an empty string. Unlike the lookup branch, an
                // empty entry is not rejected here and is sent as an empty beInvitePrettyId.
                if (text == null || (str = text.toString()) == null) {
                    str = "";
                }
                String obj = StringUtils3.trim(str).toString();
                RankViewModel rankViewModel = (RankViewModel) inviteBdDialog.viewModel.getValue();
                rankViewModel.getClass();
                valueOf.getClass();
                // skip if a request is already in flight
                if (!ObjectsUtil.isEqual(rankViewModel.resultLiveData.getValue(), RequestState.LOADING)) {
                    MutableLiveData liveData = rankViewModel.resultLiveData;
                    // Setting LOADING before posting makes further taps return early until
                    // resultLiveData leaves that state.
                    liveData.setValue(RequestState.LOADING);
                    HashMap create = ParamMapFactory.create();
                    create.put("uid", valueOf);
                    create.put("beInvitePrettyId", obj);
                    OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/userserv/bd/invite"), create, new BdInviteCallback(rankViewModel));
                    return;
                }
                return;
            case 1:
                inviteBdDialog.dismiss();
                return;
            default:
                String valueOf2 = String.valueOf(ServiceLocator.get(UserSession.class).getCurrentUser().getUid());
                inviteBdDialog.binding.getClass();
                Editable text2 = ((AppCompatEditText) inviteBdDialog.binding.editText).getText();
                String str2 = text2 != null ? text2.toString() : null;
                if (str2 == null) {
                    str2 = "";
                }
                String obj2 = StringUtils3.trim(str2).toString();
                // An entry that trims to empty ends the click without any request.
                if (obj2 == null || obj2.length() == 0) {
                    return;
                }
                RankViewModel rankViewModel2 = (RankViewModel) inviteBdDialog.viewModel.getValue();
                rankViewModel2.getClass();
                valueOf2.getClass();
                HashMap create2 = ParamMapFactory.create();
                create2.put("uid", valueOf2);
                create2.put("prettyNo", obj2);
                // This branch has no LOADING guard, so each tap sends its own lookup, and
                // RankUserInfoCallback receives the reply for the view model.
                OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/userserv/baseinfo"), create2, new RankUserInfoCallback(rankViewModel2));
                return;
        }
    }
}
