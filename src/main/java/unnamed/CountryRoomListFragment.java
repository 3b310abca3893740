package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.home.adpater.HomeHotAdapter;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The main screen's hidden country page (tab 5): the rooms of the country picked on the explore
 * page, which stores its code in the activity's LiveViewModel.selectedCountry. Each new code
 * loads that country's first page of rooms.
 */
public final class CountryRoomListFragment extends Fragment {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private HomeHotAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new HomeHotAdapter();
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveViewModel liveViewModel = new ViewModelProvider(requireActivity()).get(LiveViewModel.class);
        liveViewModel.selectedCountry.observe(getViewLifecycleOwner(), code -> loadRooms((String) code));
    }

    private void loadRooms(String countryCode) {
        disposables.clear();
        dataList.clear();
        currentPage = 1;
        if (TextUtils.isEmpty(countryCode)) {
            adapter.setNewData(null);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("countryCode", countryCode);
        map.put("pageNum", "1");
        map.put("pageSize", "25");
        disposables.add(RewardApiClient.instance.service.getCountryRooms(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    List rooms = (List) result.getData();
                    dataList.clear();
                    if (rooms != null) {
                        dataList.addAll(rooms);
                    }
                    currentPage = 1;
                    adapter.setNewData(new java.util.ArrayList(dataList));
                }, Throwable::printStackTrace));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /** The rooms shown so far, page after page (the country list's bindings and item clicks read it). */
    public final List dataList = new java.util.ArrayList();
    public int currentPage = 1;
    /** 1 reloads from the first page (pull to refresh), 2 appends the next one (load more). */
    public int loadType;
    public int caseIndex;

    /** Forgets the loaded rooms, so the next page 1 starts the list again. */
    public void resetData() {
        dataList.clear();
        currentPage = 1;
        if (adapter != null) {
            adapter.setNewData(null);
        }
    }

    /** Loads one page of the selected country's rooms: page 1 replaces the list, a later page is appended. */
    public void loadPage(int page) {
        String countryCode = (String) new ViewModelProvider(requireActivity()).get(LiveViewModel.class).selectedCountry.getValue();
        if (TextUtils.isEmpty(countryCode)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("countryCode", countryCode);
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", "25");
        disposables.add(RewardApiClient.instance.service.getCountryRooms(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (page == 1) {
                        dataList.clear();
                    }
                    List rooms = (List) result.getData();
                    if (rooms != null) {
                        dataList.addAll(rooms);
                    }
                    currentPage = page;
                    if (adapter != null) {
                        adapter.setNewData(new java.util.ArrayList(dataList));
                    }
                }, Throwable::printStackTrace));
    }
}
