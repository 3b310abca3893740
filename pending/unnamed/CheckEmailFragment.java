/*
 * Shows an email prompt and, on a valid address, asks the view model to send a sign-in link. The
 * fragment works in three stages. onCreateView inflates the layout. onViewCreated binds the
 * button, progress bar and input views and builds the validator. onActivityCreated attaches the
 * view model and its observer, and it only does so when the host is an
 * EmailLinkErrorRecoveryActivity. showProgress and hideProgress switch the button and progress bar
 * between the busy and idle states, and onClick uses the view model and the views together.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.firebase.ui.auth.ui.email.EmailLinkErrorRecoveryActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.dorranix.live.R;

/**
 * Fragment to prompt user to enter their email to sign in.
 */
public class CheckEmailFragment extends HelperActivityFragment implements View.OnClickListener {
    /**
     * Built in onViewCreated around emailLayout; onClick sends nothing unless its validate call
     * returns true.
     */
    public EmailValidator emailValidator;
    public EmailLinkErrorRecoveryActivity recoveryActivity;
    public EmailLinkAuthViewModel viewModel;
    public Button nextButton;
    public ProgressBar progressBar;
    public TextInputLayout emailLayout;
    public EditText emailInput;

    /**
     * Undoes showProgress, so the user can press next again once the request settles.
     */
    @Override
    public final void hideProgress() {
        this.nextButton.setEnabled(true);
        this.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();
        // Any other host skips all view model wiring and falls through to
        // RongLogWriter.throwIllegalState.
        if (activity instanceof EmailLinkErrorRecoveryActivity) {
            recoveryActivity = (EmailLinkErrorRecoveryActivity) activity;
            // The view model is initialised with the helper's flow params before anything observes
            // it or calls sendLink.
            viewModel = (EmailLinkAuthViewModel) new vGKHK(this).vQGGgNNm(EmailLinkAuthViewModel.class);
            viewModel.init(helper.getFlowParams());
            // Observing with the view lifecycle owner ties delivery of email state to the
            // fragment's view, not to the fragment itself.
            viewModel.emailState
                    .observe(getViewLifecycleOwner(), new EmailStateObserver(this, this, 5));
            return;
        }
        RongLogWriter.throwIllegalState("Activity must implement EmailLinkPromptEmailListener");
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fui_check_email_layout, container, false);
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        // These fields are null until this runs, and onClick, showProgress and hideProgress all
        // dereference them.
        this.nextButton = v.findViewById(R.id.button_next);
        this.progressBar = v.findViewById(R.id.top_progress_bar);
        this.nextButton.setOnClickListener(this);
        this.emailLayout = v.findViewById(R.id.email_layout);
        this.emailInput = v.findViewById(R.id.email);
        this.emailValidator = new EmailValidator(this.emailLayout);
        this.emailLayout.setOnClickListener(this);
        this.emailInput.setOnClickListener(this);

        getActivity().setTitle(R.string.fui_email_link_confirm_email_header);
        ViewFinder.setTosText(
                requireContext(), helper.getFlowParams(), v.findViewById(R.id.email_footer_tos_and_pp_text));
    }

    /**
     * The button is disabled while the request is in flight, so a second tap cannot send another
     * link.
     */
    @Override
    public final void showProgress(int message) {
        this.nextButton.setEnabled(false);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.button_next) {
            String email = this.emailInput.getText().toString();

            if (this.emailValidator.validate(email)) {
                EmailLinkAuthViewModel authViewModel = this.viewModel;
                // Loading is posted before sendLink, so observers see the busy state first.
                authViewModel.setState(Resource.loading());

                authViewModel.sendLink(email, null);
            }
        } else if (viewId == R.id.email_layout || viewId == R.id.email) {
            // Tapping the field or its layout clears an error the layout may still be showing.
            this.emailLayout.setError(null);
        }
    }
}
