package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * A tap in the medal lists. Kind 1 is the achievement medal grid (AchievementMedalFragment): the
 * tapped medal is marked selected and its gears open in MedalAchievementDialog. Kind 2 is the gear
 * row inside that dialog, which only shows the gears.
 */
public final class GoToMicAction implements BaseQuickAdapter.OnItemClickListener {
    public final Object host;
    public final int kind;

    public GoToMicAction(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (kind != 1) {
            return;
        }
        AchievementMedalFragment fragment = (AchievementMedalFragment) host;
        MedalBeanSeed.AchievementMedalBean medal = (MedalBeanSeed.AchievementMedalBean) adapter.getItem(position);
        if (medal == null || !fragment.isAdded()) {
            return;
        }
        medal.isSelected = true;
        // The medal an activation in the dialog updates (upGearsEvent).
        fragment.gearsMedal = medal;
        adapter.notifyItemChanged(position);
        Bundle args = new Bundle();
        args.putInt("gears", medal.getGears());
        args.putInt("medalId", medal.getMedalId());
        args.putInt("gross", medal.getGross());
        if (medal.getGearsParams() != null) {
            args.putSerializable("gearsParamsBeanXList", new ArrayList(medal.getGearsParams()));
        }
        MedalAchievementDialog dialog = new MedalAchievementDialog();
        dialog.setArguments(args);
        dialog.show(fragment.getChildFragmentManager(), "medal_gears");
        // Closing the gear dialog clears the grid's selection (AchievementMedalFragment).
        dialog.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().post(new AchievementMedalStateEvent());
            }
        });
    }
}
