/*
 * Produces a value chosen by providerId each time invoke is called. Depending on the id, the value
 * is a repository, a configured OkHttp client, a Retrofit object or API, a flag, a size, a
 * timestamp, a user id or a singleton. Some ids also run side effects and return Unit or null.
 * Cases that construct objects build a new one on every call, and ids with no case of their own,
 * such as 2, 4, 5 or anything above 28, fall to the default branch.
 */
package unnamed;

import retrofit2.Retrofit;

import com.blankj.utilcode.util.ScreenUtils;

import kotlin.Unit;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;

import androidx.room.RoomDatabase;

import com.dorranix.live.data.local.db.AppDataBase;
import com.dorranix.live.data.local.db.AppDataBase_Impl;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyActivityMango;
import com.tencent.qgame.animplayer.AnimView;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.CharDirectionality;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

public final class ProviderFactory implements ValueProvider3 {

    // selects which value invoke() produces
    public final int providerId;

    public ProviderFactory(int providerId) {
        this.providerId = providerId;
    }

    /**
     * The Registry argument is not stored; this constructor only fixes the id to 3, the main API
     * client.
     */
    public ProviderFactory(Registry receiverMenuHelper) {
        providerId = 3;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (providerId) {
            case 0:
                obj = new DefaultPlaceholder2();
                break;
            case 1:
                obj = new com.dorranix.live.v2.business.repository.networkapi.FeedbackRepository();
                break;
            case 3:
                // The dispatcher and connection pool come from Registry's lazy values, so clients
                // built by repeated calls share the same ones. Timeouts are a 10 s ping, 15 s
                // connect, 10 s read and 20 s write.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                Dispatcher dispatcher = (Dispatcher) Registry.lazyFirst.getValue();
                builder.dispatcher(dispatcher);
                ConnectionPool connectionPool = (ConnectionPool) Registry.lazySecond.getValue();
                builder.connectionPool(connectionPool);
                Map registry = CdnRequestMetricsListener.connectionRegistry;
                // Each call's network events go to a listener created with the "api" tag.
                builder.eventListenerFactory(new BaseUrlInterceptor("api"));
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.pingInterval(10L, timeUnit);
                builder.connectTimeout(15L, timeUnit);
                builder.readTimeout(10L, timeUnit);
                builder.writeTimeout(20L, timeUnit);
                builder.retryOnConnectionFailure(true);
                ViewModelScopeProvider.prepare(null);
                HeaderInterceptor headerInterceptor = new HeaderInterceptor();
                // OkHttp runs application interceptors in the order they were added, so each one
                // below sees the request as changed by those added before it; reordering them
                // changes what each sees.
                builder.addInterceptor(headerInterceptor);
                builder.addInterceptor(new RequestLogInterceptor());
                Context appContext = ApplicationApp.appContext;
                builder.addInterceptor(new EncryptionInterceptor(appContext));
                builder.addInterceptor(new NoCacheInterceptor());
                builder.addInterceptor(new RetryInterceptor());
                builder.addInterceptor(new ConnectivityInterceptor(ApplicationApp.appContext));
                obj = new OkHttpClient(builder);
                break;
            case 6: {
                AtomicInteger counter = EvaCacheDownloader.activeCount;
                // Ids 6 and 7 both yield FALSE, and reading the counter has no effect on the
                // result.
                obj = Boolean.FALSE;
                break;
            }
            case 7: {
                AtomicInteger counter = EvaCacheDownloader.activeCount;
                obj = Boolean.FALSE;
                break;
            }
            case 8:
                obj = new EvaCacheDownloader(ApplicationApp.appContext);
                break;
            case 9:
                // This Retrofit uses apiHost as its base URL and a separate client with only the
                // logging and no-cache interceptors, without the shared dispatcher, pool or
                // timeouts of id 3.
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(MiscUtils2.apiHost);
                OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
                builder2.addInterceptor(new RequestLogInterceptor());
                builder2.addInterceptor(new NoCacheInterceptor());
                retrofitBuilder.client(new OkHttpClient(builder2));
                obj = retrofitBuilder.build();
                break;
            case 10:
                Object lazyValue = com.dorranix.live.library.ui.me.guild.GuildDataSource.lazyService.getValue();
                // The API is created from the Retrofit held lazily by GuildDataSource, so repeated
                // calls reuse that Retrofit instance.
                obj = (SettleInfoApi) ((Retrofit) lazyValue).create(SettleInfoApi.class);
                break;
            case 11:
                obj = new com.dorranix.live.v2.business.repository.networkapi.NetworkApi();
                break;
            case 12:
                int mode = GuildAgencyActivityMango.DEFAULT_MODE;
                obj = Unit.INSTANCE;
                break;
            case 13:
                obj = Unit.INSTANCE;
                break;
            case 14:
                obj = Unit.INSTANCE;
                break;
            case 15:
                obj = new MediaCodec.BufferInfo();
                break;
            case 16:
                // Half of the screen width left after a 46 dp margin, using integer division; for
                // example, if the width is 1080 and dpToPx(46) gives 138, the result is 471.
                obj = Integer.valueOf((ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(46.0f)) / 2);
                break;
            case 17:
                obj = DensityUtils.dpToPx(1.0f);
                break;
            case 18:
                obj = System.currentTimeMillis();
                break;
            case 19:
                // enabled is cleared first and set back to true only after the delete commits. Any
                // exception, including the missing-init IllegalStateException, is swallowed and
                // leaves it false, and Unit is returned either way.
                UserIdStore.enabled = false;
                try {
                    AppDataBase instance = AppDataBase.instance;
                    ResourceCoordinator coordinator;
                    if (instance == null || (coordinator = instance.getThirdDao()) == null) {
                        throw new IllegalStateException("AppDataBase.init(context) must be called before use.");
                    }
                    RoomDatabase roomDatabase = (AppDataBase_Impl) coordinator.tertiary;
                    // Room refuses this call inside a suspending transaction. The statement
                    // acquired below is handed back in the finally block so it can be reused even
                    // if the delete fails.
                    roomDatabase.assertNotSuspendingTransaction();
                    androidx.room.SharedSQLiteStatement cacheDeleteQuery = (CacheDeleteQuery) coordinator.quaternary;
                    androidx.sqlite.db.SupportSQLiteStatement acquire = cacheDeleteQuery.acquire();
                    // Without setTransactionSuccessful before endTransaction, the delete would be
                    // rolled back.
                    roomDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                        cacheDeleteQuery.release(acquire);
                    }
                    UserIdStore.enabled = true;
                } catch (Exception ignored) {
                }
                obj = Unit.INSTANCE;
                break;
            case 20:
                // The country panel for the home country list, mapped to its CountryListBean.
                io.reactivex.Single single = RewardApiClient.instance.service.getCountryPanel((Map) ParamMapFactory.newMap())
                        .subscribeOn(Schedulers.io()).observeOn(MainScheduler.mainThread());
                // The request is subscribed on the io scheduler and observed on the main thread,
                // and each result is converted through the CallbackDispatcher built here.
                ActionDispatcher2 actionDispatcher = new ActionDispatcher2(2);
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(actionDispatcher, 14);
                obj = single.map(callbackDispatcher::apply);
                break;
            case 21:
                // The home room loader compares this with its query's uid.
                obj = ((UserSession) ServiceLocator.getService(UserSession.class)).getUid();
                break;
            case 22:
                // Unlike id 21, which asks UserSession through the service locator, this id reads
                // UserIdStore.
                obj = UserIdStore.instance.getCurrentUserId();
                break;
            case 23:
                obj = InstanceHolderA.INSTANCE;
                break;
            case 24:
                obj = InstanceHolderB.INSTANCE;
                break;
            case 25:
                obj = InstanceHolderC.INSTANCE;
                break;
            case 26:
                obj = InstanceHolderD.INSTANCE;
                break;
            case 27:
                obj = InstanceHolderE.INSTANCE;
                break;
            case 28:
                // Refreshes locale state as a side effect and returns null, not Unit as ids 12 to
                // 14 and 19 do.
                LocaleUtils2.refresh();
                obj = null;
                break;
            default:
                // Handles every id without a case of its own.
                obj = new com.dorranix.live.v2.business.repository.networkapi.PrivilegeRepository();
                break;
        }
        return obj;
    }
}
