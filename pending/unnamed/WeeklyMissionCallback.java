/*
 * Handles the weekly mission response by ignoring errors. A non-null result that reports success
 * has the weekly missions from its data passed to ListUtils.update, and any other result changes
 * nothing.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback;
import com.dorranix.live.core.mengcoin.MengCoinTaskBeanSeed;

final class WeeklyMissionCallback extends ResponseCallback<ServiceResultOrange<MengCoinTaskBeanSeed>> {
    @Override
    public final void onError(Exception exception) {
    }

    @Override
    public final void onResponse(ServiceResultOrange<MengCoinTaskBeanSeed> result) {
        if (result != null && result.isSuccessOrange()) {
            ListUtils.update(result.getData().getWeeklyMissions());
        }
    }
}
