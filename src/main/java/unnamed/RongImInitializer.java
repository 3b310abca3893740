/*
 * Starts the RongCloud IM SDK once per process lifetime and registers the app's conversation
 * setup. init runs only in the main process and only when a stored login flag is set. Under
 * initLock it configures and starts the SDK, calls registerRongConfig and hooks up the
 * ConversationSource listener, and only after that publishes appKey and initialized. A failure is
 * logged and retried on the main thread after a delay, a bounded number of times. getAppKey
 * returns the published key, or otherwise derives the key init would pick from the dev_env
 * preference.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;
import com.dorranix.live.ui.page.rc_room.message.InformationNotificationMessageV2;
import com.dorranix.live.ui.page.rc_room.message.RCBdInviteUnionMessage;
import com.dorranix.live.ui.page.rc_room.message.RCFlowNoticeMessage;
import com.dorranix.live.ui.page.rc_room.message.RCGoldCoinReceivedMessage;
import com.dorranix.live.ui.page.rc_room.message.RCHandleBdInviteUnionResultMessage;
import com.dorranix.live.ui.page.rc_room.message.RCHandleInviteBdResultMessage;
import com.dorranix.live.ui.page.rc_room.message.RCInviteBdMessage;
import com.dorranix.live.ui.page.rc_room.message.RCInviteBoundSucceedMessage;
import com.dorranix.live.ui.page.rc_room.message.RCInviteRewardGoldMessage;
import com.dorranix.live.ui.page.rc_room.message.RCInviteRewardMedalMessage;
import com.dorranix.live.ui.page.rc_room.message.RCInviterNotFoundMessage;
import com.dorranix.live.ui.page.rc_room.message.RCLLSCKTMessage;
import com.dorranix.live.ui.page.rc_room.message.RCMSGMessage;
import com.dorranix.live.ui.page.rc_room.message.RCPicMessage;
import com.dorranix.live.ui.page.rc_room.message.RCPicTextMessage;
import com.dorranix.live.ui.page.rc_room.message.RCPrivateGiftMessage;
import com.dorranix.live.ui.page.rc_room.message.RCPrivilegeGiftNoticeMessage;
import com.dorranix.live.ui.page.rc_room.message.RCPrivilegeGiftPackageMessage;
import com.dorranix.live.ui.page.rc_room.message.RCRedPackMessage;
import com.dorranix.live.ui.page.rc_room.message.RCRoomActivityShareMessage;
import com.dorranix.live.ui.page.rc_room.message.RCRoomActivityStartMessage;
import com.dorranix.live.ui.page.rc_room.message.RCRoomDailyFlowRewardMessage;
import com.dorranix.live.ui.page.rc_room.message.RCRoomLevelRewardMsgMessage;
import com.dorranix.live.ui.page.rc_room.message.RCRoomWeekFlowRewardMsgMessage;
import com.dorranix.live.ui.page.rc_room.message.RCSCKTMessage;
import com.dorranix.live.ui.page.rc_room.message.RCSalaryNoticeMsgMessage;
import com.dorranix.live.ui.page.rc_room.message.RCSharePrettyNoMessage;
import com.dorranix.live.ui.page.rc_room.message.RCShareRoomMessage;
import com.dorranix.live.ui.page.rc_room.message.RCSkipTxtMsgMessage;
import com.dorranix.live.ui.page.rc_room.message.RCUSDollarSalaryChangeMessage;
import com.dorranix.live.ui.page.rc_room.message.RCUnionFreezeWarningMessage;
import com.dorranix.live.ui.page.rc_room.message.provider.InformationNotificationMessageV2Provider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcBdInviteUnionProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcCongratulateAttachmentCBCProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcCongratulateRoomAttachmentCBCProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcGoldCoinReceivedProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcHandleBdInviteUnionResultProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcHandleInviteBdResultProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcInviteBdProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcInviteBoundSucceedProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcInviteFansEnterRoomAttachmentCBNProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcInviteRewardGoldProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcInviteRewardMedalProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcInviterNotFoundProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcNimGiftAttachmentCBNProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcNoticeAttachmentCBNProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcPrivilegeGiftNoticeMessageProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcPrivilegeGiftPackageProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcRedPacketNewP2PAttachmentCPRProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcRoomActivityShareProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcRoomDailyFlowRewardProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcRoomLevelRewardProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcRoomWeekFlowRewardProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcSalaryNoticeProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcSecretaryOpenActivityAttachmentCBSProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcSharePrettyNoProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcSkipTxtMsgCBNProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcStoreSendAttachmentCBNProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcUSDollarSalaryChangeMessageProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcUnionFreezeWarningProvider;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.InitOption;
import io.rong.message.SightMessage;

import java.util.ArrayList;

public abstract class RongImInitializer {
    /**
     * Written only while holding initLock, but volatile so that readers without the lock see the
     * published value. Once it is true, init returns early without repeating setup.
     */
    public static volatile boolean initialized;
    /**
     * Stays null until an init attempt succeeds; while it is null, getAppKey falls back to the
     * preference.
     */
    public static volatile String appKey;
    public static final Object initLock = new Object();
    /**
     * Tied to the main looper, so retries run on the main thread whichever thread called init.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts scheduled retries. It is changed only inside initLock and reset to 0 on success, so
     * the MAX_RETRY cap applies across failures until an attempt succeeds.
     */
    public static int retryCount = 0;
    private static final int MAX_RETRY = 3;
    private static final long RETRY_DELAY_MS = 2000;

    /**
     * Example: before a successful init, dev_env = 1 returns the dev key, while any other value,
     * including the default 0 when the preference is absent, returns the other key. After a
     * successful init, the published key is returned whatever dev_env currently holds.
     */
    public static String getAppKey() {
        if (appKey != null) {
            return appKey;
        }
        int env = SpUtils.getInstance("").prefs.getInt("dev_env", 0);
        return env == 1 ? "YOUR_RONG_DEV_APP_KEY" : "YOUR_RONG_APP_KEY";
    }

    /**
     * reinit does not force a second initialisation. When the SDK is already initialized, it only
     * adds a log line before returning.
     */
    public static void init(Application app, boolean reinit) {
        String currentProcess = AppContextHolder.getApplication().getPackageName();
        String processName = NetworkUtils.getCurrentProcessName();

        // Returns without logging or scheduling a retry in two cases: when running in a process
        // whose name differs from the package name, or when the isLoginChecked preference is false
        // or absent.
        if (!currentProcess.equals(processName)
                || !app.getSharedPreferences("isLoginChecked", 0).getBoolean("isLoginChecked", false)) {
            return;
        }
        // The lock serialises concurrent callers, so two of them cannot both pass the initialized
        // check and run the setup below.
        synchronized (initLock) {
            if (initialized) {
                if (reinit) {
                    AppLogger2.logInfo("RongIM", "Skip RongCloud force reinit: SDK already initialized");
                }
                return;
            }
            final String key;
            InitOption.AreaCode areaCode;
            // dev_env 1 pairs the dev key with area BJ, and every other value pairs the other key
            // with area SA. Key and area are chosen in the same branch, so they always match.
            int env = SpUtils.getInstance("").prefs.getInt("dev_env", 0);
            if (env == 1) {
                key = "YOUR_RONG_DEV_APP_KEY";
                areaCode = InitOption.AreaCode.BJ;
            } else {
                key = "YOUR_RONG_APP_KEY";
                areaCode = InitOption.AreaCode.SA;
            }

            InitOption initOption = new InitOption.Builder()
                    .setAreaCode(areaCode)
                    .enablePush(false)
                    .build();
            try {
                RongIMClient.getInstance().setReconnectKickEnable(true);
                RongCoreClient.getInstance().enableSingleProcess(Preconditions.isSingleProcess());
                IMCenter.init(app, key, initOption);
                RongCoreClient.getInstance().setRLogLevel(4);
                // 10 * 1024 * 1024 = 10,485,760.
                RongCoreClient.getInstance().setRLogFileMaxSize(10 * 1024 * 1024);
                RongCoreClient.setRCLogInfoListener(new RongLogWriter(9));
                // This runs inside the try, so a failure while registering messages or providers
                // is caught and retried the same way as a failure to start the SDK.
                registerRongConfig();
                ConversationSource conversationSource = ServiceLocator.get(ConversationSource.class);
                conversationSource.registerConnectionListener();
                // appKey and initialized are published only after every earlier step has returned.
                // An exception anywhere above leaves both unset for the next attempt.
                appKey = key;
                initialized = true;
                retryCount = 0;
                // Called after initialized is set to true, so code that reacts to it sees the SDK
                // as ready. An exception thrown from it still reaches the catch below.
                conversationSource.onSdkReady();
            } catch (Exception e) {
                Log.e("RongIM", "RongCloud init failed, attempt " + (retryCount + 1), e);
                initialized = false;
                // Schedule another attempt, a limited number of times
                if (retryCount < MAX_RETRY) {
                    retryCount++;
                    mainHandler.postDelayed(new DispatchRunnable4(app, 5), RETRY_DELAY_MS);
                }
            }
        }
    }

    /**
     * Applies kit settings and registers the custom message classes and their conversation
     * providers. init calls it after IMCenter.init while holding initLock.
     */
    public static void registerRongConfig() {
        RongConfigCenter.conversationConfig().rc_enable_mentioned_message = false;
        RongUserInfoManager.getInstance().setDataSourceType(RongUserInfoManager.DataSourceType.INFO_MANAGEMENT);
        // 注册自定义 ConversationActivity 页面
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, RcConversationActivityFig.class);

        // SightMessage is registered by its own call, ahead of the batch of app message classes
        // below.
        RongIMClient.registerMessageType(SightMessage.class);

        RongExtensionManager.getInstance().setExtensionConfig(new ExtensionConfig());

        RongConfigCenter.featureConfig().setKitImageEngine(new GlideConversationImageEngine());

        // 注册自定义消息类型及其展示模板
        ArrayList messages = new ArrayList<>();
        // Thirty-one message classes are gathered into one list and registered by the single call
        // that follows. A new custom message class needs its own line here.
        messages.add(RCMSGMessage.class);
        messages.add(RCSCKTMessage.class);
        messages.add(RCLLSCKTMessage.class);
        messages.add(RCPrivateGiftMessage.class);
        messages.add(RCFlowNoticeMessage.class);
        messages.add(RCRedPackMessage.class);
        messages.add(RCRoomActivityStartMessage.class);
        messages.add(RCPicMessage.class);
        messages.add(RCShareRoomMessage.class);
        messages.add(RCPicTextMessage.class);
        messages.add(RCRoomActivityShareMessage.class);
        messages.add(RCSharePrettyNoMessage.class);
        messages.add(RCInviterNotFoundMessage.class);
        messages.add(RCInviteRewardMedalMessage.class);
        messages.add(RCInviteRewardGoldMessage.class);
        messages.add(RCInviteBoundSucceedMessage.class);
        messages.add(RCSkipTxtMsgMessage.class);
        messages.add(InformationNotificationMessageV2.class);
        messages.add(RCSalaryNoticeMsgMessage.class);
        messages.add(RCRoomLevelRewardMsgMessage.class);
        messages.add(RCRoomWeekFlowRewardMsgMessage.class);
        messages.add(RCRoomDailyFlowRewardMessage.class);
        messages.add(RCUnionFreezeWarningMessage.class);
        messages.add(RCInviteBdMessage.class);
        messages.add(RCHandleInviteBdResultMessage.class);
        messages.add(RCBdInviteUnionMessage.class);
        messages.add(RCHandleBdInviteUnionResultMessage.class);
        messages.add(RCGoldCoinReceivedMessage.class);
        messages.add(RCUSDollarSalaryChangeMessage.class);
        messages.add(RCPrivilegeGiftNoticeMessage.class);
        messages.add(RCPrivilegeGiftPackageMessage.class);
        RongIMClient.registerMessageType(messages);
        // Providers are added one at a time, and 29 are added, in a list kept separate from the
        // message classes above. Adding a message class to that list does not add a provider here.
        RongConfigCenter.conversationConfig().addMessageProvider(new RcNimGiftAttachmentCBNProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcCongratulateAttachmentCBCProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcCongratulateRoomAttachmentCBCProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcSecretaryOpenActivityAttachmentCBSProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcRedPacketNewP2PAttachmentCPRProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcInviteFansEnterRoomAttachmentCBNProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcStoreSendAttachmentCBNProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcNoticeAttachmentCBNProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcRoomActivityShareProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcSharePrettyNoProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcSkipTxtMsgCBNProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcSalaryNoticeProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcRoomLevelRewardProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcRoomWeekFlowRewardProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcRoomDailyFlowRewardProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcInviteBoundSucceedProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcInviteRewardGoldProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcInviteRewardMedalProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcInviterNotFoundProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new InformationNotificationMessageV2Provider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcUnionFreezeWarningProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcInviteBdProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcHandleInviteBdResultProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcBdInviteUnionProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcHandleBdInviteUnionResultProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcGoldCoinReceivedProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcUSDollarSalaryChangeMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcPrivilegeGiftNoticeMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new RcPrivilegeGiftPackageProvider());
    }
}
