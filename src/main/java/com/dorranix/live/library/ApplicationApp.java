/*
 * Boots the app process and tracks its activities. onCreate stores the context, opens the database
 * and calls initAppServices, then sets up locale, log folders, the RongCloud client, the RxJava
 * error handler, the crash handler and an asynchronous Firebase start. initAppServices resolves
 * the distribution channel, picks a URL set from the "dev_env" preference, builds the
 * OkHttp/Retrofit stack held by BridgeHost's coordinator, starts worker pools and fills
 * CoreClassRegistry before any ServiceLocator lookup. As its own lifecycle callback, the class
 * counts started activities to detect going to the background and coming back, and drives the
 * keep-alive service from that.
 */
package com.dorranix.live.library;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dorranix.live.core.auth.AccountInfoSeed;
import com.dorranix.live.core.auth.AuthCoreImpl;
import com.dorranix.live.crash.CrashCatchConfig;
import com.dorranix.live.data.local.db.AppDataBase;
import com.dorranix.live.http.HttpLoggingInterceptorBanana$LevelBanana;
import com.dorranix.live.keepalive.AppKeepAliveService;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.utils.BannerManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.imkit.RongIM;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import unnamed.AchievementDialogBinding;
import unnamed.AchievementRepository;
import unnamed.AchievementSeedProvider;
import unnamed.ActionDispatcher;
import unnamed.ActivityLifecycleLogger;
import unnamed.ActivityNavigator;
import unnamed.ActivityTracker2;
import unnamed.AmountFormatter;
import io.reactivex.Single;
import unnamed.AppApplication;
import unnamed.AppConfigStore;
import unnamed.AppLogger2;
import unnamed.AppUtils;
import unnamed.AsyncExecutors;
import unnamed.BackgroundTaskHost;
import unnamed.BaseUrlInterceptor;
import unnamed.BeanSeedProvider;
import unnamed.BillRecordFetcher;
import unnamed.BillsApi;
import unnamed.BindingAdapters;
import unnamed.BlacklistManager;
import unnamed.BodyLoggingInterceptor;
import unnamed.BridgeHost;
import unnamed.ChannelConstants;
import unnamed.ChatRoomMessageHandler;
import unnamed.Checks;
import unnamed.ClipboardHelper;
import androidx.core.content.ContextCompat;
import unnamed.CommandBatchListener;
import unnamed.ComponentManager;
import unnamed.ConfigLoader;
import unnamed.ConnectivityCore;
import unnamed.ConnectivityInterceptor;
import unnamed.ConsumerLogger;
import unnamed.ContextInterceptor;
import unnamed.ConversationSource;
import unnamed.CoreClassRegistry;
import unnamed.CountryRepository;
import unnamed.CrashConfigHolder;
import unnamed.CrashCatchHandler;
import unnamed.CrashReportContinuation;
import unnamed.DiskCacheDirectory;
import unnamed.DispatchHandler2;
import unnamed.DispatchRunnable4;
import unnamed.DownloadPool;
import unnamed.EmojiFaceView;
import unnamed.EmojiSeedSource;
import unnamed.EncryptionInterceptor;
import unnamed.EnteryLazyFactory;
import unnamed.ErrorReporter;
import unnamed.EventBusRegistrar;
import unnamed.OrderService;
import unnamed.FaceManager;
import unnamed.FanListApi;
import unnamed.FileWriteCore;
import unnamed.FirebaseInitTask;
import unnamed.FloatingWindowRepository;
import unnamed.FollowHolder;
import unnamed.FollowService;
import unnamed.GiftApi;
import unnamed.GiftCacheContract;
import unnamed.GiftCacheDao;
import unnamed.GiftManager;
import unnamed.GiftPurseApi;
import unnamed.HeaddressCacheRepository;
import unnamed.HeaddressDataSource;
import unnamed.HeaderInterceptor;
import unnamed.QueryParameterInterceptor;
import unnamed.HeaderProvider;
import unnamed.HomeDataRepository;
import unnamed.JsonParser2;
import unnamed.LinkedSeedProvider;
import unnamed.Listener;
import unnamed.LiveApi;
import unnamed.LiveUtils;
import unnamed.LocalMusicPlayer;
import unnamed.LocalMusicRepository;
import unnamed.LocalMusicRepositoryImpl;
import unnamed.LocaleUtils2;
import unnamed.MangoMessageBase;
import unnamed.MarkerContract2;
import unnamed.MicAnimationSource;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.MusicPlaylistView;
import unnamed.NamedThreadFactory3;
import unnamed.NetworkConfig;
import unnamed.NoCacheInterceptor;
import unnamed.NumberFormatter;
import unnamed.ObjectsUtil;
import unnamed.OrderRepository;
import unnamed.ParamMapFactory;
import unnamed.PkBindingSource;
import unnamed.Preconditions2;
import unnamed.ProgressReporter;
import unnamed.RedPacketManager;
import unnamed.ReferrerClientHolder;
import unnamed.RemoteUrlLoader;
import unnamed.RequestLogInterceptor;
import unnamed.ResourceCoordinator;
import unnamed.ResourceLoader;
import unnamed.RetryInterceptor;
import unnamed.RewardApiClient;
import unnamed.RongConnectionManager;
import unnamed.RongImInitializer;
import unnamed.RongLogWriter;
import unnamed.RongMessageListener;
import unnamed.RoomChatManager;
import unnamed.RoomChatState;
import unnamed.RoomConfigCache;
import unnamed.RoomCore;
import unnamed.RoomMicSkinConfSource;
import unnamed.RoomMicSkinManager;
import unnamed.RoomUserItemBinding;
import unnamed.RoomVoiceManager;
import unnamed.ScreenTracker;
import unnamed.ServiceBinderHolder;
import unnamed.ServiceFactory2;
import unnamed.ServiceLocator;
import unnamed.SessionService;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.SystemServiceHelper;
import unnamed.TabController;
import unnamed.TimeFormatter;
import unnamed.ToastUtil;
import unnamed.UserAgentInterceptor;
import unnamed.UserInfoDataSource;
import unnamed.UserInfoRepository;
import unnamed.UserService;
import unnamed.UserSession;
import unnamed.VerificationCallback;
import unnamed.ViewCallbackMarker;
import unnamed.ViewContract;
import unnamed.ViewMarker;
import unnamed.WalletPresenter;
import unnamed.WalletView;
import unnamed.WithdrawApi;

public class ApplicationApp extends AppApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Assigned first thing in onCreate, even before super.onCreate. initFirebase falls back to it
     * when given a null context, and onActivityStopped falls back to it when getApplicationContext
     * returns null.
     */
    public static Context appContext;
    /**
     * Monitor for both Firebase flags. initFirebase and initFirebaseAsync each test the flags once
     * without it for speed, then test again while holding it, so two threads cannot both pass.
     */
    public static final Object initLock = new Object();
    /**
     * A single worker thread, so Firebase setup runs off the main thread and any tasks queued here
     * run one at a time in submission order.
     */
    public static final ExecutorService initExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory3(0));
    /**
     * Set by initFirebaseAsync before it queues the task, and by initFirebase on success. It is
     * reset to false only when no context is available, which lets a later call try again.
     * Volatile so the unlocked fast-path reads see writes made on the executor thread.
     */
    public static volatile boolean firebaseInitStarted = false;
    /**
     * Becomes true only after FirebaseApp and Crashlytics are both set up. If initialisation
     * throws, it stays false and the next call retries.
     */
    public static volatile boolean firebaseInitialized = false;
    static {
        // Runs once when the class loads, before onCreate. It installs process-wide default header
        // and footer creators for every SmartRefreshLayout, so layouts inflated later need no
        // per-view setup.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RongLogWriter(11));

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RongLogWriter(12));
    }
    /**
     * Number of activities between onStart and onStop. Zero means no activity is visible, and
     * onActivityStopped keeps it from going below zero.
     */
    public int startedActivityCount = 0;
    /**
     * Set to true when the count falls to zero. onActivityStarted reads it: when the count leaves
     * zero while this is set, the keep-alive state is refreshed.
     */
    public boolean backgroundPending = false;

    /**
     * Runs inside onCreate's try block, so any exception thrown here is wrapped there into
     * IllegalStateException. The order of steps matters: the channel and the URL set are chosen
     * before the network client, because coordinator.baseUrl is read from MiscUtils2.apiHost. The
     * registry is filled before the ServiceLocator lookups and the network requests at the end use
     * it.
     */
    public final void initAppServices() {
        BasicConfig config = BasicConfig.INSTANCE_Apple;

        // 设置应用上下文
        config.setAppContextApple(this);

        // Read back below through isDebuggableApple, both for OkHttpManagerCherry.init and for
        // Checks.debugEnabled, so both start in non-debug mode.
        config.setDebuggableApple(false);

        config.setApiEncryptionEnabledApple(true);

        // 设置调试模式
        config.setDebugApple(false);

        // 计算并设置渠道号
        String channel = ChannelConstants.fromKey;
        // The channel is looked up in three places in turn: the static cache, then preferences
        // tied to the installed version code, then an entry in the APK itself. A value already
        // cached in this process skips both the preference read and the zip scan.
        if (!TextUtils.isEmpty(ChannelConstants.currentChannel)) {
            channel = ChannelConstants.currentChannel;
        } else {
            SharedPreferences prefer = PreferenceManager.getDefaultSharedPreferences(this);
            // -1 marks an unknown version code. When the package lookup fails, the stored channel
            // is never trusted and the APK is scanned instead.
            int versionCode = -1;
            try {
                versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            String preferChannel = "";
            if (versionCode != -1) {
                // A stored channel is used only when it was saved under the same versionCode. For
                // example, stored 41 and installed 42 leaves preferChannel as "", so after an
                // update the APK is scanned again and a changed channel entry is picked up.
                int preferVersionCode = prefer.getInt("xxmchannel_version", -1);
                if (preferVersionCode != -1 && versionCode == preferVersionCode) {
                    preferChannel = prefer.getString("xxmchannel", "");
                }
            }
            // Caches whatever preferences gave, which may be "", so the emptiness test just below
            // decides whether the APK must be scanned.
            ChannelConstants.currentChannel = preferChannel;

            if (!TextUtils.isEmpty(ChannelConstants.currentChannel)) {
                channel = ChannelConstants.currentChannel;
            } else {
                // sourceDir is the path of the installed base APK. Opening it as a ZipFile lets
                // the code list its entries without unpacking anything.
                String apkPath = this.getApplicationInfo().sourceDir;
                ZipFile zipFile = null;
                String channelFileName = "";
                try {
                    zipFile = new ZipFile(apkPath);
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry entry = entries.nextElement();
                        String entryName = entry.getName();
                        // The first matching entry in the zip's enumeration order wins, and the
                        // loop stops there.
                        if (entryName.startsWith("META-INF/xxmchannel")) {
                            channelFileName = entryName;
                            break;
                        }
                    }
                } catch (IOException e) {
                    // An I/O failure leaves channelFileName as "", which is handled the same way
                    // as finding no matching entry.
                    e.printStackTrace();
                } finally {
                    if (zipFile != null) {
                        try {
                            zipFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Example: the entry "META-INF/xxmchannel_store_a" splits into three parts. The
                // substring after the first part and its underscore is "store_a", so underscores
                // after the first one are kept. A name with no underscore, or "", splits into one
                // part and yields "".
                String[] split = channelFileName.split("_");
                String apkChannel = "";
                if (split != null && split.length >= 2) {
                    apkChannel = channelFileName.substring(split[0].length() + 1);
                }
                // If the scan found nothing, cachedChannel stays empty, later calls scan again,
                // and ChannelConstants.fromKey is kept.
                ChannelConstants.currentChannel = apkChannel;

                // Saves the APK channel together with the current version code, so the next launch
                // of the same version reads it from preferences instead of opening the APK.
                if (!TextUtils.isEmpty(ChannelConstants.currentChannel)) {
                    String channelValue = ChannelConstants.currentChannel;
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("xxmchannel", channelValue);
                    // If this lookup fails, -1 is stored with the channel. The check at startup
                    // rejects a stored -1, so such a save is never reused.
                    int versionCode2 = -1;
                    try {
                        versionCode2 = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    editor.putInt("xxmchannel_version", versionCode2);
                    // commit writes to disk synchronously on this thread before returning. Its
                    // boolean result is not checked.
                    editor.commit();
                    channel = ChannelConstants.currentChannel;
                }
            }
        }
        // channel is still ChannelConstants.fromKey here when the cache, the preferences and the
        // APK all gave nothing.
        config.setChannelApple(channel);

        // 设置目录配置
        config.setRootDirApple("com.hncx.xxm.chate");
        config.setLogDirApple(NetworkConfig.logDir);
        config.setConfigDirApple(NetworkConfig.configDir);
        config.setVoiceDirApple(NetworkConfig.voiceDir);
        config.setCacheDirApple(NetworkConfig.cacheDir);
        // OkHttpManagerCherry is started with the non-debug flag set above. The same instance is
        // passed to MiscUtils.getSignHeader further down.
        OkHttpManagerCherry.getInstance().init(this, config.isDebuggableApple());
        // "dev_env" chooses the URL set: 0 (also the default) takes the NetworkConfig api/cdn
        // lists, and 1 takes the test lists. Any other value leaves the MiscUtils2 fields as they
        // were.
        int code = SpUtils.getInstance("").prefs.getInt("dev_env", 0);
        getApplicationContext();
        if (code == 0) {
            String[] apiUrls1 = NetworkConfig.apiUrls;
            ObjectsUtil.validate(apiUrls1);
            String[] cdnUrls1 = NetworkConfig.cdnUrls;
            ObjectsUtil.validate(cdnUrls1);
            // apiHost, userAgent and tokenPrefix are all derived from the same array, appVersion
            // from the CDN or tertiary list, and baseUrl from the secondary list.
            MiscUtils2.baseUrl = ObjectsUtil.validate(NetworkConfig.apiUrlsSecondary);
            MiscUtils2.apiHost = ObjectsUtil.validate(apiUrls1);
            MiscUtils2.userAgent = ObjectsUtil.validate(apiUrls1);
            MiscUtils2.tokenPrefix = ObjectsUtil.validate(apiUrls1);
            MiscUtils2.appVersion = ObjectsUtil.validate(cdnUrls1);
        } else if (code == 1) {
            String[] testUrls = NetworkConfig.testUrls;
            ObjectsUtil.validate(testUrls);
            String[] testUrlsTertiary = NetworkConfig.testUrlsTertiary;
            ObjectsUtil.validate(testUrlsTertiary);
            MiscUtils2.baseUrl = ObjectsUtil.validate(NetworkConfig.testUrlsSecondary);
            MiscUtils2.apiHost = ObjectsUtil.validate(testUrls);
            MiscUtils2.userAgent = ObjectsUtil.validate(testUrls);
            MiscUtils2.tokenPrefix = ObjectsUtil.validate(testUrls);
            MiscUtils2.appVersion = ObjectsUtil.validate(testUrlsTertiary);
        }
        AmountFormatter.context = getApplicationContext();
        try {
            File httpCacheDir = new File(getApplicationContext().getCacheDir(), "http");
            // Installs the platform HttpURLConnection response cache under cacheDir/http with a
            // limit of 1024*1024*256 = 268,435,456 bytes. A failure is only printed, and startup
            // goes on without the cache.
            HttpResponseCache.install(httpCacheDir, 1024 * 1024 * 256);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This local shadows the static appContext. It is the application object set into
        // BasicConfig at the start of this method.
        Context appContext = config.getAppContextApple();
        String apiHost = MiscUtils2.apiHost;
        BodyLoggingInterceptor logging = new BodyLoggingInterceptor();
        HttpLoggingInterceptorBanana$LevelBanana level = HttpLoggingInterceptorBanana$LevelBanana.BODY;
        if (logging.level == null) {
            CrashReportContinuation.throwNullPointer("printLevel == null. Use LevelNegotiate.NONE instead.");
            return;
        }
        logging.level = level;

        // 网络模块单例
        BridgeHost.context = appContext;
        // Double-checked locking creates BridgeHost and its ResourceCoordinator only once per
        // process. The coordinator takes the BridgeHost.context assigned just above. On a second
        // call, the existing coordinator is kept, but its baseUrl and header map are replaced
        // below.
        if (BridgeHost.instance == null) {
            synchronized (BridgeHost.class) {
                if (BridgeHost.instance == null) {
                    BridgeHost host = new BridgeHost(0);
                    (BridgeHost.coordinator = new ResourceCoordinator(21, false)).context = BridgeHost.context;
                    BridgeHost.instance = host;
                }
            }
        }
        ResourceCoordinator coordinator = BridgeHost.coordinator;
        Checks.debugEnabled = config.isDebuggableApple();
        // Taken from the URL set chosen by "dev_env". It becomes the Retrofit base URL a few steps
        // later.
        coordinator.baseUrl = apiHost;
        // One provider a process: the API services are made once (BridgeHost) and keep the first one.
        HeaderProvider headerProvider = coordinator.headerProvider != null ? coordinator.headerProvider : new HeaderProvider();
        // Each run starts the shared provider with an empty, insertion-ordered header map.
        headerProvider.headers = new LinkedHashMap<>();
        coordinator.headerProvider = headerProvider;
        CountryRepository.loadCertificates(new InputStream[0]);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        RequestLogInterceptor requestLogInterceptor = new RequestLogInterceptor();
        Context coordinatorContext = (Context) coordinator.context;
        String baseUrl = (String) coordinator.baseUrl;
        HeaderProvider provider = (HeaderProvider) coordinator.headerProvider;
        ReferrerClientHolder clientHolder = new ReferrerClientHolder();
        File netCacheDir = new File(coordinatorContext.getCacheDir().getAbsolutePath(), "net");
        // The cache is made and not handed to the client; the first commit gives no size for it.
        new Cache(netCacheDir, 10L * 1024 * 1024);
        ContextInterceptor contextInterceptor = new ContextInterceptor();
        contextInterceptor.context = coordinatorContext;
        // OkHttp runs application interceptors in the order they were added: header, user agent,
        // query parameter, request log, encryption, no-cache, retry, then connectivity.
        // ConnectivityInterceptor is added after the network interceptor in the code, but it still
        // runs before it, because ContextInterceptor sits on the network side and runs once per
        // network attempt.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // This is the builder's own mutable list, so adding to it is the same as calling
        // builder.interceptors().add.
        List<Interceptor> interceptors = builder.interceptors();
        // OkHttp uses this factory to create an EventListener for every call made through the
        // client.
        builder.eventListenerFactory(new BaseUrlInterceptor("api"));
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write timeouts are 10 seconds each.
        builder.connectTimeout(10L, unit);
        builder.readTimeout(10L, unit);
        builder.writeTimeout(10L, unit);
        builder.interceptors().add(headerInterceptor);
        interceptors.add(new UserAgentInterceptor());
        QueryParameterInterceptor headerInterceptor2 = new QueryParameterInterceptor();
        // Shares the coordinator's HeaderProvider, so entries later put into provider.headers
        // reach every request that passes through this interceptor.
        headerInterceptor2.headerProvider = provider;
        interceptors.add(headerInterceptor2);
        interceptors.add(requestLogInterceptor);
        interceptors.add(new EncryptionInterceptor(coordinatorContext));
        interceptors.add(new NoCacheInterceptor());
        interceptors.add(new RetryInterceptor());
        builder.networkInterceptors().add(contextInterceptor);
        interceptors.add(new ConnectivityInterceptor(coordinatorContext));
        OkHttpClient client = builder.build();
        GsonBuilder jsonBuilder = new GsonBuilder();
        // Dates are read and written as "yyyy-MM-dd HH:mm:ss". serializeNulls writes null fields
        // as explicit JSON nulls, and setLenient lets Gson accept JSON that strict parsing would
        // reject.
        jsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        jsonBuilder.serializeNulls();
        jsonBuilder.setLenient();
        Gson json = jsonBuilder.create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        // Answers come back on the main thread, as Retrofit does on a device.
        retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(json));
        // Lets service interfaces return RxJava 2 types such as the Single used for
        // getHideCountrys below.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit rejects a base URL whose path does not end in "/", and build throws when none
        // is set. Such an exception reaches onCreate's catch.
        retrofitBuilder.baseUrl(baseUrl);
        clientHolder.retrofit = retrofitBuilder.build();
        // The rest of the app reaches this Retrofit instance through coordinator.clientHolder.
        coordinator.clientHolder = clientHolder;

        // 网络请求线程池
        FollowHolder httpPool = FollowHolder.getInstance();
        Context httpContext = getApplicationContext();
        String httpDir = NetworkConfig.httpDir;
        synchronized (httpPool) {
            new DiskCacheDirectory(DiskCacheDirectory.getCacheFile(httpContext, httpDir)).ensureRootDir();
            RoomUserItemBinding httpExecutor = new RoomUserItemBinding(2, "Http_");
            httpPool.target = httpExecutor;
            httpExecutor.restartWorkers();
            new LinkedList<>();
            new ArrayList<>(64);
            Looper mainLooper = Looper.getMainLooper();
            new DispatchHandler2(mainLooper, 5);
        }

        // 图片线程池
        ComponentManager imageManager;
        // The ComponentManager singleton is created lazily under the class lock. The image
        // directory and the image workers are then set up under that instance's lock.
        synchronized (ComponentManager.class) {
            if (ComponentManager.instance == null) {
                ComponentManager.instance = new ComponentManager(0);
            }
            imageManager = ComponentManager.instance;
        }
        Context imageContext = getApplicationContext();
        String imageDir = NetworkConfig.imageDir;
        synchronized (imageManager) {
            new DiskCacheDirectory(DiskCacheDirectory.getCacheFile(imageContext, imageDir)).ensureRootDir();
            new RoomUserItemBinding(3, "Image_").restartWorkers();
            new ActionDispatcher(20);
            new AchievementDialogBinding();
        }

        // The log directory is the NetworkConfig.logDir set earlier. It is created and a
        // RemoteUrlLoader is attached to ToastUtil before the first logInfo call below.
        String logPath = config.getLogDirApple().getAbsolutePath();
        if (!TextUtils.isEmpty(logPath)) {
            RemoteUrlLoader loader = new RemoteUrlLoader();
            loader.url = "CoreManager";
            ToastUtil.logLoader = loader;
            if (logPath != null && logPath.length() != 0) {
                new File(logPath).mkdirs();
                new File(logPath).isDirectory();
            }
        }
        ToastUtil.logInfo("CoreManager", "--------------------------------CoreManagerShine init--------------------------------");
        // Each interface is mapped to its implementation only when it has no entry yet, so an
        // earlier registration for the same key wins. The callbacks that use ServiceLocator
        // (UserSession, ConversationSource) depend on these entries being present.
        HashMap registry = CoreClassRegistry.registry;
        if (!registry.containsKey(UserSession.class)) {
            CoreClassRegistry.register(UserSession.class, AuthCoreImpl.class);
        }
        if (!registry.containsKey(MarkerContract2.class)) {
            CoreClassRegistry.register(MarkerContract2.class, MangoMessageBase.class);
        }
        if (!registry.containsKey(ConversationSource.class)) {
            CoreClassRegistry.register(ConversationSource.class, RongConnectionManager.class);
        }
        if (!registry.containsKey(VerificationCallback.class)) {
            CoreClassRegistry.register(VerificationCallback.class, BlacklistManager.class);
        }
        if (!registry.containsKey(UserService.class)) {
            CoreClassRegistry.register(UserService.class, ResourceLoader.class);
        }
        if (!registry.containsKey(UserInfoDataSource.class)) {
            CoreClassRegistry.register(UserInfoDataSource.class, UserInfoRepository.class);
        }
        if (!registry.containsKey(GiftCacheContract.class)) {
            CoreClassRegistry.register(GiftCacheContract.class, GiftCacheDao.class);
        }
        if (!registry.containsKey(HeaddressDataSource.class)) {
            CoreClassRegistry.register(HeaddressDataSource.class, HeaddressCacheRepository.class);
        }
        if (!registry.containsKey(FileWriteCore.class)) {
            CoreClassRegistry.register(FileWriteCore.class, BackgroundTaskHost.class);
        }
        if (!registry.containsKey(TabController.class)) {
            CoreClassRegistry.register(TabController.class, ChatRoomMessageHandler.class);
        }
        if (!registry.containsKey(GiftApi.class)) {
            CoreClassRegistry.register(GiftApi.class, GiftManager.class);
        }
        if (!registry.containsKey(EmojiFaceView.class)) {
            CoreClassRegistry.register(EmojiFaceView.class, FaceManager.class);
        }
        if (!registry.containsKey(PkBindingSource.class)) {
            CoreClassRegistry.register(PkBindingSource.class, HomeDataRepository.class);
        }
        if (!registry.containsKey(FollowService.class)) {
            CoreClassRegistry.register(FollowService.class, ServiceBinderHolder.class);
        }
        if (!registry.containsKey(MusicPlaylistView.class)) {
            CoreClassRegistry.register(MusicPlaylistView.class, LocalMusicPlayer.class);
        }
        if (!registry.containsKey(LocalMusicRepository.class)) {
            CoreClassRegistry.register(LocalMusicRepository.class, LocalMusicRepositoryImpl.class);
        }
        if (!registry.containsKey(CommandBatchListener.class)) {
            CoreClassRegistry.register(CommandBatchListener.class, RoomCore.class);
        }
        if (!registry.containsKey(SessionService.class)) {
            CoreClassRegistry.register(SessionService.class, RoomVoiceManager.class);
        }
        if (!registry.containsKey(ViewCallbackMarker.class)) {
            CoreClassRegistry.register(ViewCallbackMarker.class, ActivityNavigator.class);
        }
        if (!registry.containsKey(OrderService.class)) {
            CoreClassRegistry.register(OrderService.class, OrderRepository.class);
        }
        if (!registry.containsKey(JsonParser2.class)) {
            CoreClassRegistry.register(JsonParser2.class, FanListApi.class);
        }
        if (!registry.containsKey(ConfigLoader.class)) {
            CoreClassRegistry.register(ConfigLoader.class, AppConfigStore.class);
        }
        if (!registry.containsKey(WalletView.class)) {
            CoreClassRegistry.register(WalletView.class, WalletPresenter.class);
        }
        if (!registry.containsKey(LinkedSeedProvider.class)) {
            CoreClassRegistry.register(LinkedSeedProvider.class, TimeFormatter.class);
        }
        if (!registry.containsKey(SystemServiceHelper.class)) {
            CoreClassRegistry.register(SystemServiceHelper.class, WithdrawApi.class);
        }
        if (!registry.containsKey(BillsApi.class)) {
            CoreClassRegistry.register(BillsApi.class, BillRecordFetcher.class);
        }
        if (!registry.containsKey(ProgressReporter.class)) {
            CoreClassRegistry.register(ProgressReporter.class, RedPacketManager.class);
        }
        if (!registry.containsKey(ViewMarker.class)) {
            CoreClassRegistry.register(ViewMarker.class, GiftPurseApi.class);
        }
        if (!registry.containsKey(ViewContract.class)) {
            CoreClassRegistry.register(ViewContract.class, EventBusRegistrar.class);
        }
        if (!registry.containsKey(BeanSeedProvider.class)) {
            CoreClassRegistry.register(BeanSeedProvider.class, RoomConfigCache.class);
        }
        if (!registry.containsKey(AchievementSeedProvider.class)) {
            CoreClassRegistry.register(AchievementSeedProvider.class, AchievementRepository.class);
        }
        if (!registry.containsKey(ClipboardHelper.class)) {
            CoreClassRegistry.register(ClipboardHelper.class, FloatingWindowRepository.class);
        }
        if (!registry.containsKey(MicAnimationSource.class)) {
            CoreClassRegistry.register(MicAnimationSource.class, ScreenTracker.class);
        }
        if (!registry.containsKey(RoomMicSkinConfSource.class)) {
            CoreClassRegistry.register(RoomMicSkinConfSource.class, RoomMicSkinManager.class);
        }
        if (!registry.containsKey(EmojiSeedSource.class)) {
            CoreClassRegistry.register(EmojiSeedSource.class, ErrorReporter.class);
        }
        if (!registry.containsKey(Listener.class)) {
            CoreClassRegistry.register(Listener.class, ConnectivityCore.class);
        }
        // Ten services are requested right after registration and the results are thrown away.
        // Only whatever the lookup itself does matters at this point.
        ServiceLocator.getService(UserService.class);
        ServiceLocator.getService(ViewCallbackMarker.class);
        ServiceLocator.getService(ProgressReporter.class);
        ServiceLocator.getService(VerificationCallback.class);
        ServiceLocator.getService(GiftApi.class);
        ServiceLocator.getService(EmojiFaceView.class);
        ServiceLocator.getService(WalletView.class);
        ServiceLocator.getService(TabController.class);
        ServiceLocator.getService(SessionService.class);
        ServiceLocator.getService(Listener.class);
        // Removing the listener before adding it keeps it registered once, even if this method
        // runs again. When RongIM.getInstance() is null, the listener is only removed. This runs
        // before RongImInitializer.init in onCreate, and any exception is logged without stopping
        // startup.
        RongMessageListener messageListener = AppUtils.utils.bannerCallback;
        try {
            RongIM.removeOnReceiveMessageListener(messageListener);
            if (RongIM.getInstance() != null) {
                RongIM.addOnReceiveMessageListener(messageListener);
                Log.d("NotificationBannerManager", "RongCloud message listener registered");
            } else {
                Log.w("NotificationBannerManager", "RongCloud SDK not initialized, skip registering message listener");
            }
        } catch (Exception e) {
            Log.e("NotificationBannerManager", "Failed to init RongCloud banner manager", e);
        }
        RewardApiClient rewardRepository = RewardApiClient.instance;
        // The request is fire-and-forget on the io scheduler. DownloadPool(7) receives the result,
        // and the Disposable is not stored.
        Single<ServiceResultOrange<String>> getListObservable = rewardRepository.service.getHideCountrys(ParamMapFactory.create());
        getListObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DownloadPool(7));
        HashMap countryParams = ParamMapFactory.create();
        OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
        // The signature covers tokenPrefix, the path "/country/countryListForIp" and
        // countryParams. The same map is then sent, so it must not change between signing and
        // sending.
        Map signHeaders = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/country/countryListForIp", okHttpManager, null, countryParams);
        LiveApi liveApi = ServiceFactory2.getLiveApi();
        liveApi.getCountryListForIp(countryParams, signHeaders)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ConsumerLogger(7));
        Disposable disposable = BindingAdapters.pendingRequest;
        // The language is saved only when no earlier subscription is still live and the current
        // uid is not 0.
        if (disposable == null || disposable.isDisposed()) {
            UserSession userInfoCache = ServiceLocator.getService(UserSession.class);
            long uid = userInfoCache.getCurrentUid();
            if (uid != 0L) {
                HashMap<String, String> languageParams = ParamMapFactory.create();
                languageParams.put("language", LocaleUtils2.getLanguage());
                rewardRepository.service.saveUserLanguage(languageParams)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new ComponentManager(15));
            }
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // 修改语系
        Context localeContext = LocaleUtils2.wrapContext(base);
        super.attachBaseContext(localeContext);
    }

    /**
     * Copies every field of the current CrashCatchConfig, then forces enabled to true,
     * backgroundMode to 0 and the restart target to MainActivityApple. The new config replaces
     * CrashConfigHolder.config only at the end, so it is published even when installing the
     * handler threw.
     */
    public final void installCrashHandler() {
        CrashCatchConfig crashCatchConfig = CrashConfigHolder.config;
        CrashCatchConfig config = new CrashCatchConfig();
        config.backgroundMode = crashCatchConfig.backgroundMode;
        config.enabled = crashCatchConfig.enabled;
        config.showErrorDetails = crashCatchConfig.showErrorDetails;
        config.showRestartButton = crashCatchConfig.showRestartButton;
        config.trackActivities = crashCatchConfig.trackActivities;
        config.minTimeBetweenCrashesMs = crashCatchConfig.minTimeBetweenCrashesMs;
        config.errorDrawable = crashCatchConfig.errorDrawable;
        config.errorActivityClass = crashCatchConfig.errorActivityClass;
        config.restartActivityClass = crashCatchConfig.restartActivityClass;
        config.eventListener = crashCatchConfig.eventListener;
        config.enabled = true;
        config.backgroundMode = 0;
        config.restartActivityClass = MainActivityApple.class;
        try {
            Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
            // If the default handler's class name contains "com.example.crash", it is left in
            // place. Any other handler outside com.android.internal.os only logs a warning, after
            // which CrashCatchHandler is installed and receives the previous handler.
            if (currentHandler != null && StringsKt.contains(currentHandler.getClass().getName(), "com.example.crash", false)) {
                AppLogger2.logError("OnCrashDefine", "OnCrashDefine was already installed, doing nothing!", null);
            } else {
                if (currentHandler != null && !StringsKt.contains(currentHandler.getClass().getName(), "com.android.internal.os", false)) {
                    AppLogger2.logError("OnCrashDefine", "IMPORTANT WARNING! You already have an UncaughtExceptionHandler, are you sure this is correct? If you use a custom UncaughtExceptionHandler, you must initialize it AFTER OnCrashDefine! Installing anyway, but your original handler will not be called.", null);
                }
                // The application is stored before the handler is set, so CrashCatchHandler can
                // reach it from its first crash.
                CrashConfigHolder.application = (Application) getApplicationContext();
                // The handler that was there before, possibly null, is handed to
                // CrashCatchHandler.
                Thread.setDefaultUncaughtExceptionHandler(new CrashCatchHandler(currentHandler));
                Application application = CrashConfigHolder.application;
                if (application != null) {
                    ActivityLifecycleLogger lifecycleLogger = new ActivityLifecycleLogger();
                    // Activity events are logged with a US-locale timestamp, so the digits do not
                    // change with the device language.
                    lifecycleLogger.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    application.registerActivityLifecycleCallbacks(lifecycleLogger);
                }
            }
            AppLogger2.logInfo("OnCrashDefine", "OnCrashDefine has been installed.");
        } catch (Throwable e) {
            AppLogger2.logError("OnCrashDefine", "An unknown error occurred while installing OnCrashDefine, it may not have been properly initialized. Please report this as a bug if needed.", e);
        }

        CrashConfigHolder.config = config;
    }

    @Override
    public final void onCreate() {
        // Assigned before super.onCreate, so the static is already set for anything that reads it
        // during the superclass setup.
        appContext = getApplicationContext();
        super.onCreate();
        BasicConfig.INSTANCE_Apple.setAppContextApple(this);

        try {
            // The order of steps matters: the database opens before initAppServices, and this
            // class registers as a lifecycle callback only after the service registry is filled,
            // because its callbacks look services up. Any Exception aborts startup as
            // IllegalStateException, and the crash handler is not yet installed at that point.
            Preconditions2.contextRef = new WeakReference<>(getApplicationContext());
            // 初始化数据库
            AppDataBase.initInstance(this);
            // 初始化应用服务
            initAppServices();

            registerActivityLifecycleCallbacks(this);

            // 应用语言设置
            LocaleUtils2.applyLocale(appContext);

            File externalFilesDir = getExternalFilesDir(null);
            // getExternalFilesDir returns null when shared storage is unavailable, and internal
            // files storage is used instead. Both paths end with the separator.
            String path = externalFilesDir != null ? externalFilesDir.getPath() + File.separator : getFilesDir().getPath() + File.separator;

            AppLogger2.logDir = new File(path, "app_logs");
            AppLogger2.logDir.mkdirs();
            AppLogger2.reportDir = new File(path, "sdk_logs");
            AppLogger2.reportDir.mkdirs();
            LiveUtils.deleteOldFiles(AppLogger2.logDir);
            LiveUtils.deleteOldFiles(AppLogger2.reportDir);

            // The retry counter is reset before each init call made from here.
            RongImInitializer.retryCount = 0;
            RongImInitializer.init(this, false);
            try {
                EnteryLazyFactory mainThreadTask = new EnteryLazyFactory(this, 7);
                // onCreate normally runs on the main thread, so the task runs at once. On any
                // other thread it is posted to the main looper instead. Any Throwable is
                // swallowed.
                if (ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    mainThreadTask.invoke();
                } else {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable4(mainThreadTask, 6));
                }
            } catch (Throwable ignored) {
                // 失败时不影响启动
            }
            AccountInfoSeed seed = NumberFormatter.getAccountInfo();
            // Example: uid 1024 sets sessionRef to "1024". A missing account or a uid of 0 or less
            // stores "". String.valueOf never returns null, so the trim branch always runs.
            if (seed != null && seed.getUid() > 0L) {
                long uid = seed.getUid();
                String uidStr = String.valueOf(uid);
                String sessionId = null;
                AtomicReference sessionRef = AsyncExecutors.sessionRef;
                if (uidStr != null) {
                    sessionId = StringsKt.trim((CharSequence) uidStr).toString();
                }
                sessionRef.set(sessionId != null ? sessionId : "");
            } else {
                AsyncExecutors.sessionRef.set("");
            }
            // Sends errors that RxJava cannot deliver to a subscriber to this handler. Without it,
            // RxJava passes them to the thread's uncaught-exception handler.
            RxJavaPlugins.setErrorHandler(new RongLogWriter(13)::accept);
            installCrashHandler();
            // Runs last, so Firebase setup on initExecutor does not delay the rest of onCreate.
            initFirebaseAsync(this);
        } catch (Exception e) {
            throw new IllegalStateException("Application initialization failed.", e);
        }
    }

    /**
     * Can run on any thread. It uses the base context's application context, or appContext when
     * given null. Both flags are set only after Crashlytics collection is enabled, so a throw
     * leaves them false and a later call repeats the whole setup.
     */
    public static void initFirebase(Context baseContext) {
        if (firebaseInitialized) {
            return;
        }
        synchronized (initLock) {
            if (firebaseInitialized) {
                return;
            }
            Context context = baseContext == null ? appContext : baseContext.getApplicationContext();
            if (context == null) {
                throw new IllegalStateException("Firebase init requires an application context.");
            }
            FirebaseApp options = FirebaseApp.initializeApp(context);
            // FirebaseApp.initializeApp returns null when no default options can be loaded for the
            // app. That case becomes an exception here instead of a later failure.
            if (options == null) {
                throw new IllegalStateException("Firebase initialization failed: default options are missing.");
            }
            AppLogger2.logInfo("FirebaseInit", "Firebase initialized: " + options.getOptions().getProjectId());
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCrashlyticsCollectionEnabled(true);
            AppLogger2.logInfo("FirebaseInit", "isCrashlyticsCollectionEnabled: " + crashlytics.isCrashlyticsCollectionEnabled());
            firebaseInitialized = true;
            firebaseInitStarted = true;
        }
    }

    /**
     * Claims the started flag under the lock, so concurrent callers queue at most one task. A null
     * context clears the flag again and returns without queueing anything.
     */
    public static void initFirebaseAsync(ApplicationApp application) {
        if (firebaseInitStarted || firebaseInitialized) {
            return;
        }
        synchronized (initLock) {
            if (firebaseInitStarted || firebaseInitialized) {
                return;
            }
            firebaseInitStarted = true;
        }
        Context context = application.getApplicationContext();
        if (context == null) {
            firebaseInitStarted = false;
            return;
        }
        initExecutor.execute(new FirebaseInitTask(context, 1));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Example: with the count at 0 and backgroundPending set by an earlier stop, starting an
        // activity makes wasBackground and resumeKeepAlive true, and the count becomes 1.
        // ConversationSource is told the app is in the foreground only once RongImInitializer
        // reports that it is initialized.
        boolean wasBackground = startedActivityCount == 0;
        boolean resumeKeepAlive = wasBackground && backgroundPending;
        startedActivityCount++;
        ActivityTracker2.startedCount++;
        ActivityTracker2.activities.add(new WeakReference<>(activity));
        if (wasBackground && RongImInitializer.initialized) {
            ServiceLocator.getService(ConversationSource.class).onAppForeground();
        }
        if (resumeKeepAlive) {
            LiveUtils.updateKeepAliveService(this);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Runs on every resume, not only when coming back from the background. Each resumed
        // activity can also be redirected by UserSession to a login that is still pending.
        LiveUtils.updateKeepAliveService(this);
        ServiceLocator.getService(UserSession.class).redirectToPendingLogin(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Dismisses all eight banner popups and drops the references, so none stays attached to
        // the window of the paused activity.
        BannerManager manager = AppUtils.utils;
        BannerManager.dismissSafely(manager.notificationPopup);
        BannerManager.dismissSafely(manager.slot1Popup);
        BannerManager.dismissSafely(manager.slot2Popup);
        BannerManager.dismissSafely(manager.slot3Popup);
        BannerManager.dismissSafely(manager.slot4Popup);
        BannerManager.dismissSafely(manager.slot5Popup);
        BannerManager.dismissSafely(manager.pkTopPopup);
        BannerManager.dismissSafely(manager.pkBottomPopup);
        manager.notificationPopup = null;
        manager.slot1Popup = null;
        manager.slot2Popup = null;
        manager.slot3Popup = null;
        manager.slot4Popup = null;
        manager.slot5Popup = null;
        manager.pkTopPopup = null;
        manager.pkBottomPopup = null;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (startedActivityCount > 0) {
            startedActivityCount--;
        }
        ActivityTracker2.startedCount--;
        // Removes both cleared weak references and the entry for the stopped activity, so the list
        // holds only activities that are still started and alive.
        Iterator iterator = ActivityTracker2.activities.iterator();
        while (iterator.hasNext()) {
            Activity tracked = (Activity) ((WeakReference) iterator.next()).get();
            if (tracked == null) {
                iterator.remove();
                continue;
            }
            if (tracked == activity) {
                iterator.remove();
            }
        }
        if (startedActivityCount == 0) {
            backgroundPending = true;
            Context context = getApplicationContext();
            if (context == null) {
                try {
                    context = appContext;
                } catch (Throwable ignored) {
                }
            }
            if (context != null) {
                // With no current room, only the keep-alive state is updated. With a room, the
                // foreground service is started.
                if (RoomChatState.getInstance().currentRoom == null) {
                    LiveUtils.updateKeepAliveService(context);
                    return;
                }
                long startRequestId;
                // pendingForeground is set even when the method returns early. A start already
                // running, or a pending stop, means no second start is issued. Otherwise a new
                // request id is taken, for example currentRequestId 4 becomes 5, and it is sent
                // with the intent.
                synchronized (LiveUtils.stateLock) {
                    LiveUtils.pendingForeground = true;
                    if (LiveUtils.keepAliveActive || LiveUtils.stopRequested) {
                        return;
                    }
                    LiveUtils.keepAliveActive = true;
                    LiveUtils.currentRequestId++;
                    LiveUtils.startRequestId = 0L;
                    startRequestId = LiveUtils.currentRequestId;
                }
                Intent intent = new Intent(context, AppKeepAliveService.class);
                intent.setAction("com.dorranix.live.keepalive.action.START");
                intent.putExtra("com.dorranix.live.keepalive.extra.START_REQUEST_ID", startRequestId);
                try {
                    // ContextCompat uses startForegroundService on Android 8.0 and later and
                    // startService before that. If starting fails, the state claimed for this
                    // request id is released.
                    ContextCompat.startForegroundService(context, intent);
                } catch (Throwable error) {
                    LiveUtils.resetKeepAliveState(startRequestId);
                    error.getMessage();
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Destroying MainActivityApple takes the current user off the seat that findSeatByUid
        // returns for their uid.
        if (activity instanceof MainActivityApple) {
            long uid = ServiceLocator.getService(UserSession.class).getCurrentUid();
            RoomChatManager.getInstance().downMicAtPosition(RoomChatState.getInstance().findSeatByUid(uid));
        }
    }
}
