package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * A BaseFragment for pages that take their set-up in other hooks. readArguments and initArguments
 * get the arguments in onCreate. Once the view is made (contentView), onCreateView(),
 * onPageReady, onPrepareActivity and onLoadData run, then BaseFragment's hooks (initView ...
 * loadData), then initData and onViewCreated(). context is the host the fragment is attached to.
 */
public abstract class BaseFragmentView extends BaseFragment {
    public View contentView;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Its pages take their answers as @CoreClientAnnotation events, as BaseMvpFragment's do.
        ServiceLocator.register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
        initArguments(getArguments());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        contentView = view;
        onCreateView();
        onPageReady();
        onPrepareActivity();
        onLoadData();
        super.onViewCreated(view, savedInstanceState);
        initData();
        onViewCreated();
    }

    public void readArguments(Bundle arguments) {
    }

    public void initArguments(Bundle arguments) {
    }

    public void onCreateView() {
    }

    public void onPageReady() {
    }

    public void onPrepareActivity() {
    }

    public void onLoadData() {
    }

    public void initData() {
    }

    public void onViewCreated() {
    }

    /** Called when a load has finished; pages that show a refresh state end it here. */
    public void showStatusPlaceholder() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ServiceLocator.unregister(this);
    }
}
