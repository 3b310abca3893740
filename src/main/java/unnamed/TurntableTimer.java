package unnamed;


import io.reactivex.schedulers.Schedulers;
import com.dorranix.live.library.bean.response.TurntableBeanRepSeed;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 转盘倒计时
 * 流程:
 * 1、调用接口，获取所有的seed
 * 2、根据result时间，判断从第几个seed开始
 **/
public final class TurntableTimer {
    public static final TurntableTimer INSTANCE = new TurntableTimer();
    public String nullMarker = "null";

    public String phase;

    public LambdaObserver timer;
    public List<TurntableBeanRepSeed> seeds = new ArrayList<>();
    public String label;
    public boolean started;
    public int counter;
    public Long ownerId;

    public boolean running;
    public TurntableBeanRepSeed seed;

    /** The gold the winner of the last draw got, as the server sent it. */
    public String winGold;
    /** The result the result dialog shows: "time" (a player drops out), "win" (the last two), "result" before a draw. */
    public String type = "result";
    /** The player the last spin picked. */
    public TurntableBeanRepSeed turntableSeed;
    /** The current user's own entry in the last draw, if the user took part. */
    public TurntableBeanRepSeed timeSeed;
    /** Set when the turntable has ended with its last result. */
    public boolean finished;

    public final void loadSeed(Long resultId) {
        RewardApiClient.instance.service.endTurntable(ParamMapFactory.create(), resultId)
                .subscribeOn(Schedulers.computation())
                .subscribe(new TypedDispatcher(this, 11));
    }


    /**
     * Unboxing a null ownerId would throw, so null is checked first and counts as no match.
     */
    public final boolean matchesServerTime() {
        long currentUid = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
        if (null == ownerId) return false;
        return ownerId == currentUid;
    }

    /**
     * Precondition: seeds must be non-empty, because the first seed is taken without a check. Any
     * live timer is disposed first so that only one countdown runs.
     */
    public final void startCountdown(int delayMs) {
        Objects.toString(seeds);
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        INSTANCE.type = "time";
        seed = seeds.get(0);
        // Takes at most 10 ticks. The 6000 ms argument matches the 6-second seed length used in
        // restore.
        timer = (LambdaObserver) io.reactivex.Observable.interval(delayMs, 6000L, TimeUnit.MILLISECONDS)
                .take(10L)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainScheduler.get())
                .subscribe(new MultiActionListener(this, 18));
    }

    public final void restore(Long resultId, List<TurntableBeanRepSeed> seeds, Long ownerId) {
        // Each seed lasts 6 seconds; skip those already elapsed and wait out the rest of the current one
        long elapsed = System.currentTimeMillis() - resultId;
        long now = System.currentTimeMillis();
        // Example: 15,500 ms elapsed gives index 2 and remainder 3,500, so the countdown starts at
        // the third seed after 2,500 ms.
        long remainder = elapsed % (long) (6 * 1000);
        int index = (int) (elapsed / (long) (6 * 1000));
        // A future resultId makes elapsed negative. The index is clamped to 0, but the remainder
        // stays negative, so the delay exceeds 6000 ms. If as many seeds have elapsed as the list
        // holds, or more, no seed is left and no countdown starts.
        this.seeds = seeds.subList(Math.min(Math.max(index, 0), seeds.size()), seeds.size());
        this.ownerId = ownerId;
        started = true;
        if (this.seeds.isEmpty()) {
            return;
        }

        INSTANCE.startCountdown((int) (6 * 1000 - remainder));
    }

    /** Closing the room's turntable: ends it on the server, stops any countdown and forgets the draw, so the next one starts clean. */
    public final void reset(long roomUid) {
        loadSeed(roomUid);
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        seeds = new ArrayList<>();
        type = "result";
        seed = null;
        turntableSeed = null;
        started = false;
        running = false;
        finished = false;
    }
}
