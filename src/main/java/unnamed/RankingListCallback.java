/*
 * Response callback for a list of RankingInfoSeed from OkHttpManagerCherry, overriding both the
 * error and the success handler.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bean.RankingInfoSeed;

import java.util.List;

final class RankingListCallback extends OkHttpManagerCherry.ResponseCallback<List<RankingInfoSeed>>
{
    @Override
    public final void onError(Exception exception)
    {
        throw null;
    }

    @Override
    public final void onResponse(List<RankingInfoSeed> obj)
    {
        List list = (List)obj;
        throw null;
    }
}
