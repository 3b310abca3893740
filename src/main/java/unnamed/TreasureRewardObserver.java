package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.library.room.jewelbox.model.TreasureRewardModelSeed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Takes one treasure-box level's rewards (StarImageQueues.fetchTreasureReward, on entering a room) and
 * queues their pictures for preloading, so the treasure box opens with its images cached; once queued,
 * the "treasure" flag keeps later rooms from asking again.
 */
public final class TreasureRewardObserver implements SingleObserver<Object> {
    public final FragmentActivity activity;

    public TreasureRewardObserver(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
        ServiceResultOrange result = (ServiceResultOrange) value;
        if (result == null || !result.isSuccessOrange() || result.getData() == null) {
            return;
        }
        TreasureRewardModelSeed model = (TreasureRewardModelSeed) result.getData();
        if (model.getRewardDtos() != null) {
            for (TreasureRewardModelSeed.RewardDtosBean reward : model.getRewardDtos()) {
                if (reward != null && reward.getPicUrl() != null && !reward.getPicUrl().isEmpty()) {
                    StarImageQueues.pendingUrls.offer(reward.getPicUrl());
                }
            }
        }
        String next = (String) StarImageQueues.pendingUrls.poll();
        if (next != null) {
            StarImageQueues.preloadCropped(0, next);
        }
        SpUtils.getInstance("").putBoolean2("treasure", true, false);
    }

    @Override
    public void onError(Throwable e) {
    }
}
