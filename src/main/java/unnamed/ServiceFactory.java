/*
 * Each call to invoke() produces one of several objects, picked by the index fixed at
 * construction. The cases cover a height value, a title adapter, Unit, a repository, tuned OkHttp
 * Dispatcher and ConnectionPool instances, and a Retrofit-created StartUrlService. Any other index
 * produces a Gson converter factory.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Lazy;

import com.dorranix.live.library.ui.me.title.UserTitleActivity;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;

public final class ServiceFactory implements ValueProvider3 {
    public final int index;

    public ServiceFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int i = UserInfoActivityApple.DEFAULT_INDEX;
                // Screen height in pixels minus DensityUtils.dp(55.0f), returned boxed as an
                // Integer.
                return com.blankj.utilcode.util.ScreenUtils.getScreenHeight() - DensityUtils.dp(55.0f);
            case 1:
                int i2 = UserTitleActivity.TITLE_HEIGHT_PX;
                return new com.dorranix.live.library.ui.me.title.adapter.UserTitleAdapter();
            case 2:
                int i3 = VipActivityApple.none;
                return Unit.INSTANCE;
            case 3:
                return new com.dorranix.live.v2.business.repository.networkapi.VipExpiredRepositoryLoquat();
            case 4:
                Dispatcher dispatcher = new Dispatcher();
                // At most 8 requests run at once overall and at most 4 per host; further calls
                // wait in the Dispatcher's queue.
                dispatcher.setMaxRequests(8);
                dispatcher.setMaxRequestsPerHost(4);
                return dispatcher;
            case 5:
                // Allows zero idle connections with a one-second keep-alive, so finished
                // connections are not kept for reuse.
                return new ConnectionPool(0, 1L, TimeUnit.SECONDS);
            case 6:
                Registry receiverMenuHelper = Registry.INSTANCE;
                // Resolves the lazily built Retrofit instance held in Registry.INSTANCE.host and
                // creates the StartUrlService proxy from it.
                Object value = ((Lazy) receiverMenuHelper.host).getValue();
                Class<StartUrlService> cls = StartUrlService.class;
                Object obj = ((retrofit2.Retrofit) value).create(cls);
                return (StartUrlService) obj;
            default:
                // Any index outside 0 to 6, negatives included, yields a new Gson converter
                // factory.
                return retrofit2.converter.gson.GsonConverterFactory.create();
        }
    }
}
