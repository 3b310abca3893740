package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;

import java.util.ArrayList;

public class CountryListFragment extends BaseFragment {

    public RecyclerView recyclerView;

    public final ArrayList items = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_country_list_lychee;
    }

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
        // The root view must already exist, so this lookup runs after super.onViewCreated.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
        new ObservableStateModel();
        RoomMoreAdapter adapter = new RoomMoreAdapter(getContext(), R.layout.adapter_country_list_item_layout_lychee, new AdapterCallback(6), 1);
        recyclerView.setAdapter(adapter);
        Bundle extras = getArguments();
        // The parcelable list comes from the fragment arguments, so the fragment must be created
        // with them; the work that uses it runs on the io scheduler.
        ArrayList list = BundleHelper.getBundleParcelableList(extras);
        SourceObservable obs = new FeatureFlags2().create(new ContentContainer(22, this, list)).subscribeOn(SchedulerProvider.get().io);
        ValueSubscriber valueSubscriber = new ValueSubscriber(1);
        obs.subscribe(new SubscriberWrapper(valueSubscriber));
    }


}
