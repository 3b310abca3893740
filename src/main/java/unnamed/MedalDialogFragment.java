/*
 * Shows a full-screen, cancelable dialog with a close button and a medal image whose drawable
 * resource id comes from the "ids" argument.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;

/**
 * 奖牌dialog
 */
public class MedalDialogFragment extends BaseDialogFragment3 {
    public ImageView medalImage;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The window's content view is passed only to supply layout params; attachToRoot is false,
        // so the dialog adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_image_ewjcme_ceka, (ViewGroup) window.findViewById(android.R.id.content), false);
        // A transparent background and match-parent size let the layout fill the screen instead of
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        setCancelable(true);

        ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();

        medalImage = (ImageView) view.findViewById(R.id.iv_medal_avatar);
        view.findViewById(R.id.medal_iv_close).setOnClickListener(new DialogDismissClickListener3(this, 23));
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments this step is skipped, and the image keeps whatever the layout
            // sets.
            int id = bundle.getInt("ids");
            medalImage.setImageResource(id);
        }

        return view;
    }
}
