/*
 * Full-screen, non-cancelable dialog that tells the user a feature is blocked and offers a next
 * step chosen by limitType from the arguments. onCreate reads title and limitType, and
 * onViewCreated labels the buttons from limitType. onClick starts the phone binding screen for
 * 2511 or the real-name web page for 2507, then dismisses. Any other limitType hides the cancel
 * button and turns confirm into a close button.
 */
package unnamed;

import android.text.TextUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;

public class VerifyDialogFragment extends BaseDialogFragment3 implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        String realNameUrl;
        int id = v.getId();
        if (id != R.id.tv_verify) {
            if (id == R.id.tv_verify_cancel) {
                dismiss();
            }
        } else {
            // Nothing is launched when limitType is unset (-1) or the fragment has no context; the
            // dialog is dismissed either way.
            if (!(this.limitType == -1 || getContext() == null)) {
                int i = limitType;
                if (i == 2511) {
                    Context context = getContext();
                    int flag = BinderPhoneActivityViewLemon.DEFAULT_FLAG;
                    Intent intent = new Intent(context, BinderPhoneActivityViewLemon.class);
                    intent.putExtra("banBack", false);
                    context.startActivity(intent);
                } else if (i == 2507) {
                    realNameUrl = WebUrls.realNameUrl;
                    WebCommonWebViewActivityMango.start(getContext(), realNameUrl);
                }
            }
            dismiss();
        }
    }

    /**
     * Empty until onCreate reads the arguments; when the arguments lack a title, the built-in
     * default message is used.
     */
    public String title = "";
    /**
     * -1 means no follow-up action; 2511 and 2507 are the only values given their own button
     * labels and click actions.
     */
    public int limitType = -1;

    public TextView cancelButton;
    public TextView confirmButton;

    public TextView titleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments both fields keep their initial values, so the title stays empty
            // and the layout's own title text shows.
            title = arguments.getString("title", "很抱歉审核期内暂时无法使用该功能");
            limitType = arguments.getInt("limitType", -1);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_verified_olive, container, false);
        Window window = getDialog().getWindow();
        if(window != null){
            // 设置弹窗背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            // Back and outside-touch cancel are turned off only when a window exists, in the same
            // block as the full-screen transparent layout.
            setCancelable(false);
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = view.findViewById(R.id.tv_verify_title);
        confirmButton = view.findViewById(R.id.tv_verify);
        cancelButton = view.findViewById(R.id.tv_verify_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // These labels must match onClick: 2511 leads to binding, 2507 to verification, and
        // anything else to a plain close.
        if (limitType == 2511) {
            confirmButton.setText("去绑定");
        } else if (limitType == 2507) {
            confirmButton.setText("去认证");
        } else {
            cancelButton.setVisibility(View.GONE);
            confirmButton.setText("关闭");
        }
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
    }
}
