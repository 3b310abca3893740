/*
 * Bottom sheet that shows one medal's image, name and description. medal must be set before the
 * view is created; if it is null, the views are left as inflated. onCreateView registers with
 * ServiceLocator, styles the window, wires the close button to a dismiss listener and fills the
 * views, loading the image as a circle.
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
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

public final class MedalDetailDialog extends BaseDialogFragment4 {

    /**
     * Read once in onCreateView; setting it later does not refresh views that already exist.
     */
    public MedalBeanSeed.AchievementMedalBean medal;

    public TextView descText;

    public ImageView picView;

    public TextView nameText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ServiceLocator.register(this);
        Window window = getDialog().getWindow();
        View view2 = inflater.inflate(R.layout.dialog_user_info_medal_big, (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and content height.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.PineappleMyMedalStyle);
        window.setGravity(Gravity.BOTTOM);
        ((ImageView) view2.findViewById(R.id.img_close)).setOnClickListener(new DialogDismissClickListener2(this, 0));
        this.picView = (ImageView) view2.findViewById(R.id.img_picUrl);
        this.nameText = (TextView) view2.findViewById(R.id.tv_name);
        this.descText = (TextView) view2.findViewById(R.id.tv_desc);
        // Copied to a local, so the null check and the three reads all use the same bean.
        MedalBeanSeed.AchievementMedalBean achievementMedalBean = this.medal;
        if (achievementMedalBean != null) {
            SdkBridge.loadImageCircular(getContext(), achievementMedalBean.getImageUrl(), this.picView);
            this.nameText.setText(achievementMedalBean.getName());
            this.descText.setText(achievementMedalBean.getDesc());
        }
        return view2;
    }
}
