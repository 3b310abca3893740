/*
 * Builds its view in code rather than from a layout: a centered vertical LinearLayout holding the
 * picture, the description and the remark, in that order. Any tap on the dialog's content closes
 * it. The values are read once from the parent fragment's MemberVipViewModel when the view is
 * created, so later changes to that LiveData do not reach a dialog that is already open.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

/**
 * The VIP page's right detail (VipRightClickListener opens it from MemberVipFragment's child
 * fragment manager): the right's picture, name and remark, read from the page's MemberVipViewModel
 * (rightImage, rightDesc, remark), which the listener fills before showing it.
 */
public class SettingsStore extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the parent fragment, this returns the same ViewModel instance the VIP page
        // filled. requireParentFragment throws if the dialog was not shown from a child fragment
        // manager.
        MemberVipViewModel rights = new ViewModelProvider(requireParentFragment()).get(MemberVipViewModel.class);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Sizes are given in dp and turned into pixels by density; for example, 20 dp at density
        // 3.0 is 60 px of padding.
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(requireContext());
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        root.addView(image, new LinearLayout.LayoutParams(size, size));
        // A null or empty URL leaves the image view blank, and Glide is not asked to load
        // anything.
        String imageUrl = (String) rights.rightImage.getValue();
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(image);
        }
        TextView title = new TextView(requireContext());
        // getValue is null until the listener sets it, and setText(null) shows empty text.
        title.setText((CharSequence) rights.rightDesc.getValue());
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        TextView remark = new TextView(requireContext());
        remark.setText((CharSequence) rights.remark.getValue());
        remark.setGravity(Gravity.CENTER);
        root.addView(remark);
        root.setOnClickListener(v -> dismiss());
        return root;
    }
}
