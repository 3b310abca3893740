/*
 * Inflates or wraps the salary screen layout and holds its views. inflate inflates without
 * attaching, adds the root to the parent on request, and then bind looks up the children by id.
 * bind fills the final fields through the constructor and then sets the public contentView field,
 * so a caller sees both set once bind returns.
 */
package com.dorranix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

/**
 * Views of activity_salary: the app bar, the withdrawal details card, and the tab indicator over the agent-paid and platform withdrawal pages.
 */
public final class ActivitySalaryBinding {
    public final LinearLayout root;
    public final BaseAppBarLayout baseAppBar;
    public final CardView cvDetails;
    public final MagicIndicatorApple magicIndicator;
    public final ViewPager viewPager;

    private ActivitySalaryBinding(LinearLayout root, BaseAppBarLayout baseAppBar, CardView cvDetails, MagicIndicatorApple magicIndicator, ViewPager viewPager) {
        this.root = root;
        this.baseAppBar = baseAppBar;
        this.cvDetails = cvDetails;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySalaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySalaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value; a true attachToParent with a
        // null parent fails in addView.
        View view = inflater.inflate(R.layout.activity_salary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySalaryBinding bind(View view) {
        // The cast throws ClassCastException if the root is not a LinearLayout.
        ActivitySalaryBinding binding = new ActivitySalaryBinding((LinearLayout) view,
                view.findViewById(R.id.base_app_bar),
                view.findViewById(R.id.cv_details),
                view.findViewById(R.id.magic_indicator),
                view.findViewById(R.id.view_pager));
        // This is assigned after construction because the constructor has no parameter for it. It
        // is null if the layout has no tv_salary_balance, and the assignment throws
        // ClassCastException if that view is not a NumberRunningTextView.
        binding.contentView = view.findViewById(R.id.tv_salary_balance);
        return binding;
    }

    /** The salary balance figure (CallbackHandler kind 2 writes it). */
    public com.dorranix.live.ui.widget.NumberRunningTextView contentView;
}
