/*
 * Shows a dialog for a received red packet. onCreateView inflates the layout into a centred,
 * wrap-content window with a transparent background. It then reads a RedenvelopeInfoRspSeed from
 * the "attachment" argument and fills in the avatar, nick and gender badge from it. Tapping the
 * open control plays a 1.5 s flip on it, disables it, and posts a RunnableAdapter to the main
 * thread after 2 s. Tapping the close control dismisses the dialog.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.RedenvelopeInfoRspSeed;

import java.util.LinkedHashMap;

public class RedPacketDialog extends BaseDialogFragment3 implements View.OnClickListener {
    public TextView nickView;
    public ImageView genderIcon;
    public ImageView avatarView;
    public ImageView openButton;
    public RelativeLayout closeButton;
    public RedenvelopeInfoRspSeed redEnvelopeInfo;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_open) {
            // openButton is assigned in onCreateView, so this handler relies on the view having
            // been created first.
            ImageView ivOpen = openButton;
            // Gives FlipAnimation the button's centre point; for example, a 200 by 120 px button
            // yields 100 and 60.
            float halfWidth = ivOpen.getWidth() / 2.0F;
            float halfHeight = ivOpen.getHeight() / 2.0F;
            Animation flipAnimation = new FlipAnimation(halfWidth, halfHeight);
            long duration = 1500L;
            flipAnimation.setDuration(duration);
            ivOpen.startAnimation(flipAnimation);
            // Disabling clicks stops a second tap from restarting the flip and posting the delayed
            // task a second time.
            ivOpen.setClickable(false);
            Looper mainLooper = Looper.getMainLooper();
            Handler handler = new Handler(mainLooper);
            RunnableAdapter adapter = new RunnableAdapter(this, 1);
            // The 2000 ms delay is 500 ms longer than the 1500 ms animation, so the posted task
            // runs after the flip has finished.
            handler.postDelayed(adapter, 2000L);
            return;
        } else if (id == R.id.iv_close) {
            Log.e("close=========>>", "close");
            dismiss();
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window = getDialog().getWindow();
        int layoutRes = R.layout.dialog_receive_red_packet_yuzu;
        // The layout is inflated against the window's content view with attachToRoot false, so its
        // layout params resolve but the view is returned rather than added.
        ViewGroup content = (ViewGroup) window.findViewById(android.R.id.content);
        View view = layoutInflater.inflate(layoutRes, content, false);
        // Colour 0 is fully transparent. The -2 values are WRAP_CONTENT for width and height, and
        // 17 is Gravity.CENTER.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(-2, -2);
        window.setGravity(17);
        // This setting is overridden by setCancelable(false) further down, so back presses and
        // outside taps do not cancel the dialog.
        setCancelable(true);

        RelativeLayout rlClose = view.findViewById(R.id.iv_close);
        closeButton = rlClose;
        ImageView ivHead = view.findViewById(R.id.iv_head);
        avatarView = ivHead;
        TextView tvName = view.findViewById(R.id.tv_name);
        nickView = tvName;
        ImageView ivOpen = view.findViewById(R.id.iv_open);
        openButton = ivOpen;
        RelativeLayout rlBg = view.findViewById(R.id.rl_packet_bg);
        ImageView ivSex = view.findViewById(R.id.iv_sex);
        genderIcon = ivSex;
        // The rest of this method reads redEnvelopeInfo without a check, so the "attachment"
        // argument must hold this type.
        redEnvelopeInfo = (RedenvelopeInfoRspSeed) BundleReader.getSerializableCompat(getArguments(), "attachment", RedenvelopeInfoRspSeed.class);
        ImageView openView = openButton;
        rlClose.setOnClickListener(this);
        openView.setOnClickListener(this);
        setCancelable(false);
        // ic_default_avatar_circle is handed to the loader alongside the avatar URL and the target
        // view.
        ImageLoader.load(
                getActivity(),
                redEnvelopeInfo.getAvater(),
                avatarView,
                R.drawable.ic_default_avatar_circle
        );
        nickView.setText(redEnvelopeInfo.getNick());
        LinkedHashMap map = LiveViewBinder.colorCache;
        // The gender badge is bound with null as its second argument, using the gender from the
        // same envelope info.
        LiveViewBinder.bindGenderBadge(genderIcon,
                null,
                redEnvelopeInfo.getGender());
        return view;
    }
}
