/*
 * Shows one gift package and sends it to a typed user ID. onViewCreated reads the package from the
 * "data" argument and fills the name, cover and item list. It then wires the close, clear and send
 * buttons and observes the RankViewModel's resultLiveData. In that observer, a sending state locks
 * the ID input, a success state closes the dialog, and a failure that carries text shows it as a
 * toast.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.bd.GiftPackageListItemBean;
import com.dorranix.live.library.ui.bd.adapter.BDGiftPackageItemAdapter;

/**
 * A BD's gift package (BDTaskFragment's package list): its items, and a user's ID to give it to;
 * the send (ClickActionListener2 kind 3) posts to /privilegeserv/bd/giftPackage/send through the
 * activity's RankViewModel, and a given package closes the dialog. Also called GiftPackageDialog.
 */
public final class GiftPackageDetailsDialog extends DialogFragment {
    /**
     * ViewModelSupplier kind 4 builds the view model only on the first getValue call, which is the
     * observe call in onViewCreated.
     */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(new ViewModelSupplier(this, 4));
    /**
     * Set by the observer and true only while the latest posted state is GiftPackageSendingState.
     */
    public boolean isLoading;
    public CherryHost binding;

    public void show(FragmentManager manager) {
        show(manager, GiftPackageDetailsDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_gift_package_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The caller must put a parcelable under "data". requireArguments throws without
        // arguments, and a null bean fails at the first getter below.
        GiftPackageListItemBean bean = requireArguments().getParcelable("data");
        View close = view.findViewById(R.id.iv_close);
        View clear = view.findViewById(R.id.iv_clear);
        // The user ID input and the send button, in the slots ClickActionListener2 and ClickDispatcher2 read.
        binding = new CherryHost(null, view.findViewById(R.id.btn_send), view.findViewById(R.id.et_user_id), null, null, null, null, clear);
        ((TextView) view.findViewById(R.id.tv_package_name)).setText(bean.getPackageName());
        Glide.with(this).load(bean.getCoverUrl()).into((ImageView) view.findViewById(R.id.iv_cover));
        BDGiftPackageItemAdapter adapter = new BDGiftPackageItemAdapter();
        RecyclerView items = view.findViewById(R.id.rv_items);
        items.setLayoutManager(new LinearLayoutManager(requireContext()));
        items.setAdapter(adapter);
        // The items are copied into a new ArrayList, so the adapter gets its own list rather than
        // the bean's.
        adapter.setNewData(new java.util.ArrayList<Object>(bean.getItems()));
        close.setOnClickListener(new ClickDispatcher2(this, 25));
        clear.setOnClickListener(new ClickDispatcher2(binding, 26));
        view.findViewById(R.id.btn_send).setOnClickListener(new ClickActionListener2(this, 3, binding, bean));
        ((RankViewModel) viewModel.getValue()).resultLiveData.observe(getViewLifecycleOwner(), state -> {
            // Any state other than sending re-enables the user ID input, so after a failure the
            // user can edit the ID and send again.
            isLoading = state instanceof GiftPackageSendingState;
            ((View) binding.userInfoInserter).setEnabled(!isLoading);
            // GiftPackageSendCallback posts DefaultInstanceHolder only for a successful reply with
            // data. A failure posts its message, or "" when there is none, and an empty message
            // shows no toast.
            if (state instanceof DefaultInstanceHolder) {
                dismissAllowingStateLoss();
            } else if (state instanceof GiftPackageSendFailure && !TextUtils.isEmpty(((GiftPackageSendFailure) state).value)) {
                ToastHelper.show(((GiftPackageSendFailure) state).value);
            }
        });
    }
}
