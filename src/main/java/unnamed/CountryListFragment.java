/*
 * Shows the countries passed in the fragment arguments. Once the view exists, it reads the
 * parcelable list, resolves each entry to a CountryInfoSeed on an IO thread, and submits the
 * results to a RoomMoreAdapter on the main thread. The subscription is kept so that onDestroyView
 * can stop delivery to a view that no longer exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.model.CountryInfoSeed;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

import com.dorranix.live.R;

import java.util.ArrayList;

public class CountryListFragment extends BaseFragment {

    public RecyclerView recyclerView;

    /**
     * Holds the latest resolved rows; each result replaces the whole contents.
     */
    public final ArrayList items = new ArrayList<>();

    /**
     * Kept only so onDestroyView can unsubscribe.
     */
    private Subscription subscription;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_country_list_lychee;
    }

    /**
     * All setup is done in onViewCreated, so this and the next two hooks are empty.
     */
    @Override
    public final void initView() {

    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // rootView must already be inflated by the superclass call above.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
        new ObservableStateModel();
        RoomMoreAdapter adapter = new RoomMoreAdapter(getContext(), R.layout.adapter_country_list_item_layout_lychee, new ItemDiffCallback(6), 1);
        recyclerView.setAdapter(adapter);
        Bundle extras = getArguments();
        ArrayList list = ParcelableCompat.getBundleParcelableList(extras);
        // Each passed country becomes the row of its known country; the rows are shown on the main
        // thread.
        Observable obs = Observable.fromCallable(() -> {
            ArrayList rows = new ArrayList();
            for (Object country : list) {
                CountryInfoSeed seed = CountryRepository.findByCode(((CountryInfo) country).getCountryCode());
                // Codes with no known country are dropped, so there can be fewer rows than
                // arguments.
                if (seed != null) {
                    rows.add(seed);
                }
            }
            return rows;
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(ContextCompat.getMainExecutor(requireContext())));
        subscription = obs.subscribe(rows -> {
            items.clear();
            items.addAll((ArrayList) rows);
            // A copy is submitted, so clearing items on a later result does not change the list
            // the adapter already holds.
            adapter.submitList(new ArrayList(items));
        });
    }

    @Override
    public void onDestroyView() {
        if (subscription != null) {
            subscription.unsubscribe();
            // Cleared so that a second call does nothing.
            subscription = null;
        }
        super.onDestroyView();
    }


}
