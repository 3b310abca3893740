package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorranix.live.R;

/**
 * Invites an agent into the BD team (MyBDTeamActivity's invite button): the typed ID is looked up
 * (/userserv/baseinfo), the user it names is shown, and Invite sends /userserv/bd/invite. Both
 * replies come back through the activity's RankViewModel.resultLiveData.
 */
public final class InviteBdDialog extends DialogFragment {
    /** The dialog's views; editText holds the typed ID. */
    public static final class Views {
        public final View editText;
        public final TextView foundUser;
        public final View inviteButton;

        Views(View root) {
            editText = root.findViewById(R.id.et_invite_id);
            foundUser = root.findViewById(R.id.tv_found_user);
            inviteButton = root.findViewById(R.id.tv_invite_send);
        }
    }

    public Views binding;
    /** The host activity's RankViewModel (ViewModelSupplier kind 17). */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(new ViewModelSupplier(this, 17));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_invite_bd, container, false);
        binding = new Views(root);
        binding.inviteButton.setOnClickListener(new InviteBdDialogClickListener(this, 0));
        root.findViewById(R.id.iv_close).setOnClickListener(new InviteBdDialogClickListener(this, 1));
        root.findViewById(R.id.tv_search).setOnClickListener(new InviteBdDialogClickListener(this, 2));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RankViewModel model = (RankViewModel) viewModel.getValue();
        // A reply left from an earlier dialog must not act on this one.
        model.resultLiveData.setValue(null);
        model.resultLiveData.observe(getViewLifecycleOwner(), this::onResult);
    }

    private void onResult(Object result) {
        if (result instanceof UserInfoValueHolder) {
            com.dorranix.live.core.user.bean.UserInfoSeed user = ((UserInfoValueHolder) result).value;
            binding.foundUser.setText(getString(R.string.bd_invite_found, user.getNick(), String.valueOf(user.getErbanNo())));
            binding.foundUser.setVisibility(View.VISIBLE);
            binding.inviteButton.setEnabled(true);
        } else if (result instanceof BdInviteSent) {
            ToastHelper.show(getString(R.string.bd_invite_sent));
            dismiss();
        } else if (result instanceof StringValueHolder || result instanceof TextValue) {
            String message = result instanceof StringValueHolder ? ((StringValueHolder) result).value : ((TextValue) result).text;
            if (message != null && !message.isEmpty()) {
                ToastHelper.show(message);
            }
        }
    }
}
