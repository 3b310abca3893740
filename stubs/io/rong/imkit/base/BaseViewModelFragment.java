// Stand-in for RongCloud IM kit (io.rong.imkit.base.BaseViewModelFragment): a kit screen built from its
// view, its view model (made from the fragment's arguments) and the binding of the two.
package io.rong.imkit.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseViewModelFragment<VM> extends Fragment {
    private VM viewModel;

    protected abstract View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState);

    protected abstract VM onCreateViewModel(Bundle bundle);

    protected abstract void onViewReady(VM viewModel);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater.getContext(), inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = onCreateViewModel(getArguments() == null ? new Bundle() : getArguments());
        onViewReady(viewModel);
    }

    public VM getViewModel() { return viewModel; }

    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
