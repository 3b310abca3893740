package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.home.BannerInfoSeed;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the find page's event list (homeEventAdapter) from the discover banner response.
 */
final class DiscoverBannerCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<BannerInfoSeed>>> {
    public final ListAdapterHolder owner;

    public DiscoverBannerCallback(ListAdapterHolder findFragment) {
        this.owner = findFragment;
    }

    @Override
    public final void onError(Exception exc) {
        // The list keeps what it showed before.
        exc.printStackTrace();
    }

    @Override
    public final void onResponse(ServiceResultOrange<List<BannerInfoSeed>> result) {
        // A failed result leaves the list as it was; a success without data empties it.
        if (result == null || !result.isSuccessOrange() || this.owner.homeEventAdapter == null) {
            return;
        }
        List<BannerInfoSeed> banners = result.getData();
        this.owner.homeEventAdapter.setNewData(banners == null ? new ArrayList<>() : new ArrayList<Object>(banners));
    }
}
