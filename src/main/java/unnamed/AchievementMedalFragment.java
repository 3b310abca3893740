/*
 * Shows achievement medals in a two-column grid, taken from the fragment arguments and later
 * replaced through presenter callbacks, with an empty view when the list is null or empty.
 * onPrepare needs the views that onFinish looks up, and updateList uses both the adapter and
 * emptyView. The fragment registers with EventBus in onCreate and unregisters in onDestroy.
 * Between those calls it handles gear updates and a selection reset on the main thread.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.adapter.MdlaAchievementMedalAdapter;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;
import com.dorranix.live.library.ui.me.medal.presenter.MedalPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@PresenterBinding(value = MedalPresenter.class)
public class AchievementMedalFragment extends BaseMvpFragment<MedalListener, MedalPresenter> implements MedalListener {

    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public List<MedalBeanSeed.AchievementMedalBean> medalList;
    public MdlaAchievementMedalAdapter adapter;
    public String type;

    public MedalBeanSeed.AchievementMedalBean gearsMedal;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement_medal_lemon;
    }

    @Override
    public void onStartLoad() {
    }

    @Override
    public void onFinish() {
        recyclerView = contentView.findViewById(R.id.recyclerView);
        emptyView = contentView.findViewById(R.id.rl_no_medal);
        // The list gets bottom padding only when the type is MedalActivity. Putting the constant
        // first in equals also handles a missing type.
        if (getArguments() != null && "MedalActivity".equals(getArguments().getString("type"))){
            CommonUtils3.applyBottomPadding(recyclerView,contentView);
        }
    }

    @Override
    public void onPrepare() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            // The unchecked cast assumes the sender stored a List of AchievementMedalBean. A
            // missing key leaves medalList null, which shows the empty view.
            medalList = (List<MedalBeanSeed.AchievementMedalBean>) bundle.getSerializable("achievementMedalBeanList");
        }

        recyclerView.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        adapter = new MdlaAchievementMedalAdapter(R.layout.list_item_medal_pear);
        adapter.pageSource = type;
        recyclerView.setAdapter(adapter);
        updateList(medalList);
        adapter.setOnItemClickListener(
                new GoToMicAction(this, 1)
        );
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded stops the hint event from being posted while the fragment is detached, because
        // setUserVisibleHint can be called before the fragment is attached.
        if (isVisibleToUser&&isAdded()) {
            EventBus.getDefault().post(new HideMedalsHintEvent(false));
        }
    }

    @Override
    public void onMedalSelected(MedalBeanSeed medalBean) {
        medalList = medalBean == null ? null : medalBean.getAchievementMedal();
        updateList(medalList);
    }

    public final void updateList(List<MedalBeanSeed.AchievementMedalBean> medalBeanList) {
        // Null and empty lists are handled the same way: the adapter is cleared with null and the
        // empty view is shown. A medal set with no achievement medals therefore looks the same as
        // a dismissal.
        if (medalBeanList == null || medalBeanList.isEmpty()) {
            adapter.setNewData(null);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            adapter.setNewData(medalBeanList);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMedalDismissed() {
        updateList(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upGearsEvent(StatusInfo statusInfo) {
        Log.e("upGearsEvent====>>", "upGearsEvent");
        // statusInfo.code becomes the gear level and statusInfo.message becomes the image URL. The
        // activation state is reset to 0, and then the whole list is redrawn.
        gearsMedal.setGears(statusInfo.code);
        gearsMedal.setActivationState(0);
        gearsMedal.setImageUrl(statusInfo.message);
        adapter.notifyDataSetChanged();
        Log.e("upGearsEvent====>>", "Gears=" + gearsMedal.getGears());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void achievementMedalStateEvent(AchievementMedalStateEvent achievementMedalStateEvent) {
        // Does nothing before onPrepare has created the adapter or when the adapter has no items.
        // Otherwise every item is deselected and the list is redrawn once.
        if (adapter != null) {
            List<MedalBeanSeed.AchievementMedalBean> achievementMedalBeanList = adapter.getData();
            if (!ListUtils.isEmpty(achievementMedalBeanList)) {
                for (int i = 0; i < achievementMedalBeanList.size(); i++) {
                    achievementMedalBeanList.get(i).isSelected = false;
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
