package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * A BaseFragment that hosts a pager: it reads its arguments when created, calls onPreload before
 * its views are set up, and sets up its pager once initView has found it. contentView is the
 * inflated layout.
 */
public abstract class BaseFragment3 extends BaseFragment {
    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        contentView = view;
        onPreload();
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
    }

    public abstract void readArguments(Bundle arguments);

    public abstract void onPreload();

    public abstract void setupViewPager();
}
