/*
 * Shows the activity medals of the medal wall in a two-column grid and opens a dialog for a tapped
 * medal. onPrepare uses the views that onFinish looks up, so onFinish has to run first. onPrepare
 * builds the adapter and shows the list passed in the arguments. Later, presenter callbacks
 * replace the list through updateList: a selected medal bean supplies its activity medals, and a
 * dismissal clears the list. Every update switches the empty view so that it shows exactly when
 * the list is null or empty.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.adapter.MdlaActivityMedalAdapter;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;
import com.dorranix.live.library.ui.me.medal.presenter.MedalPresenter;

import java.io.Serializable;
import java.util.List;

/**
 * The medal wall's activity medal page: the activity medals in a two-column grid, from the
 * fragment arguments and later from medal callbacks; a null or empty list shows the empty view.
 * A tap opens the medal's activation dialog (MedalActivityDialog).
 */
@PresenterBinding(value = MedalPresenter.class)
public class ActivityMedalFragment extends BaseMvpFragment<MedalListener, MedalPresenter> implements MedalListener {
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public MdlaActivityMedalAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement_medal_lemon;
    }

    /**
     * Nothing is fetched here; the data arrives with the arguments and with the medal callbacks.
     */
    @Override
    public void onStartLoad() {
    }

    @Override
    public void onFinish() {
        recyclerView = contentView.findViewById(R.id.recyclerView);
        emptyView = contentView.findViewById(R.id.rl_no_medal);
    }

    @Override
    public void onPrepare() {
        Bundle bundle = getArguments();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        adapter = new MdlaActivityMedalAdapter(R.layout.list_item_medal_pear);
        // The "type" argument is handed to the adapter as its page source. With no arguments, both
        // it and the first list are null, so the empty view shows.
        adapter.pageSource = bundle == null ? null : bundle.getString("type");
        recyclerView.setAdapter(adapter);
        updateList(bundle == null ? null : (List<MedalBeanSeed.ActivityMedalBean>) bundle.getSerializable("activityMedalBeanList"));
        // The position indexes the adapter's current data, so the tapped medal comes from the list
        // that updateList last set.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openMedal(adapter.getData().get(position)));
    }

    /**
     * Copies the medal's link, status, gears, gross, id and gear parameters into the dialog's
     * arguments. The gear list is cast to Serializable, so a list type that is not serializable
     * fails at that cast.
     */
    public final void openMedal(MedalBeanSeed.ActivityMedalBean medal) {
        Bundle args = new Bundle();
        args.putString("skipUrl", medal.getSkipUrl());
        args.putInt("activityStatus", medal.getActivityStatus());
        args.putInt("gears", medal.getGears());
        args.putInt("gross", medal.getGross());
        args.putInt("medalId", medal.getMedalId());
        args.putSerializable("gearsParamsBeanXList", (Serializable) medal.getGearsParams());
        MedalActivityDialog dialog = new MedalActivityDialog();
        dialog.setArguments(args);
        // Shown through the child fragment manager and tagged with the dialog's simple class name.
        dialog.show(getChildFragmentManager(), MedalActivityDialog.class.getSimpleName());
    }

    @Override
    public void onMedalSelected(MedalBeanSeed medalBean) {
        updateList(medalBean == null ? null : medalBean.getActivityMedal());
    }

    @Override
    public void onMedalDismissed() {
        updateList(null);
    }

    /**
     * Null and empty are treated alike: the adapter is cleared and the empty view shown. With a
     * list of 3 medals, all 3 are shown and the empty view is set to GONE, so it takes no space.
     */
    public final void updateList(List<MedalBeanSeed.ActivityMedalBean> medals) {
        if (medals == null || medals.isEmpty()) {
            adapter.setNewData(null);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            adapter.setNewData(medals);
            emptyView.setVisibility(View.GONE);
        }
    }
}
