package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.launch.activity.SplashActivity;
import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;
import com.dorranix.live.library.ui.login.activity.LoginActivityApple;
import com.dorranix.live.library.ui.login.activity.PhoneVerificationCodeLoginActivityLemon;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.activity.WelcomeDialogFragment;

import backend.Store;

import java.time.Duration;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.dorranix.live.SignedInScreenTest;

/** S9: the home banner popup shows once a day (the day starts at 05:00 local time), after the update prompt and an expired VIP's reminder or a new account's welcome, and a tapped banner opens its page. */
@RunWith(RobolectricTestRunner.class)
public class BannerDialogFragmentTest extends SignedInScreenTest<MainActivityApple> {

    private final TimeZone zone = TimeZone.getDefault();

    /** The screens close and the user signs out, which logs the IM out (a connection left to it refuses the next account's). */
    @After
    public void restore() {
        TimeZone.setDefault(zone);
        backend.store.list("indexPopUpBanners").clear();
        backend.store.settings.remove("clientInit");
        close();
        page = null;
        ImTestSupport.signOut();
    }

    /** The app reads the day from the default time zone's calendar: a zone where it is now the given hour. */
    private static void localHourNow(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(hour - utcHour + 12, 24) - 12)));
    }

    /**
     * Offers a banner (last shown at lastShown) and launches the app: the splash, then the phone's returning user
     * signs in through the login screens (terms, phone login, SMS code), which open the main screen; a VIP3 that ran out
     * at vipExpireTime (0: never a member) is reminded there; a new account is asked there to complete its profile.
     */
    private MainActivityApple openMain(String phone, long lastShown, long vipExpireTime, boolean newAccount) throws Exception {
        Store.User user = signIn(phone);
        user.isNew = newAccount;
        user.nick = "Lina";
        user.avatar = backend.baseUrl() + "/files/avatar.png";
        user.vipLevel = 3;
        user.vipExpireTime = vipExpireTime;
        SpUtils.getInstance("").prefs.edit().remove("userVipMemberInfo").commit();
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivityApple.bannerDialogPref(), 0).edit()
                .putLong("isShowBannerDialogTime", lastShown).commit();
        ImTestSupport.signOut();
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("bannerId", 1);
        banner.put("bannerName", "Festival");
        banner.put("popuplmg", backend.baseUrl() + "/files/festival.png");
        banner.put("skipType", 3);
        banner.put("skipUri", backend.baseUrl() + "/festival.html");
        backend.store.list("indexPopUpBanners").add(banner);
        waitFor(() -> !CountryRepository.countries.isEmpty());
        // The launch: the splash opens the login screen for the signed-out user.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(splash.get()::isFinishing);
        ActivityController<LoginActivityApple> login = Robolectric.buildActivity(LoginActivityApple.class,
                RoomMorePanel.started(splash.get(), LoginActivityApple.class)).setup();
        splash.pause().stop().destroy();
        login.get().checkBox.performClick();
        login.get().findViewById(com.dorranix.live.R.id.iv_login_with_phone).performClick();
        ActivityController<PhoneVerificationCodeLoginActivityLemon> phoneLogin = Robolectric.buildActivity(
                PhoneVerificationCodeLoginActivityLemon.class, RoomMorePanel.started(login.get(), PhoneVerificationCodeLoginActivityLemon.class));
        login.pause().stop();
        PhoneVerificationCodeLoginActivityLemon screen = phoneLogin.setup().get();
        screen.etPhone.setText(phone);
        backend.store.smsCodes.remove(phone);
        screen.btnSendCode.performClick();
        waitFor(() -> backend.store.smsCodes.containsKey(phone));
        screen.etVcCode.setText(backend.store.smsCodes.get(phone));
        screen.btnLogin.performClick();
        waitFor(screen::isFinishing);
        phoneLogin.pause().stop().destroy();
        login.restart().resume();
        // Once the IM connects, the login screen opens the main screen and closes.
        waitFor(login.get()::isFinishing);
        Intent main = RoomMorePanel.started(login.get(), MainActivityApple.class);
        login.pause().stop().destroy();
        page = Robolectric.buildActivity(MainActivityApple.class, main).setup();
        return page.get();
    }

    @Test
    public void bannerShowsAndOpensItsPage() throws Exception {
        localHourNow(12);
        // The launch offers an update first, then reminds of the VIP3 that ran out two days ago; once both are
        // closed the banner shows, its show time kept.
        offerUpdate();
        MainActivityApple main = openMain("5561091", 0L, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2), false);
        closeUpdate(main);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("VipExpiredDialogFragmentPepino") instanceof VipExpiredDialog
                && ((VipExpiredDialog) main.getSupportFragmentManager().findFragmentByTag("VipExpiredDialogFragmentPepino")).getView() != null);
        ((VipExpiredDialog) main.getSupportFragmentManager().findFragmentByTag("VipExpiredDialogFragmentPepino")).getView()
                .findViewById(com.dorranix.live.R.id.tv_vip_expired_confirm).performClick();
        waitFor(() -> dialog(main) != null && dialog(main).bannerViewPager != null
                && page(dialog(main).bannerViewPager) != null);
        assertTrue(main.getSharedPreferences(MainActivityApple.bannerDialogPref(), 0).getLong("isShowBannerDialogTime", 0L) > 0L);
        page(dialog(main).bannerViewPager).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebCommonWebViewActivityMango.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "/festival.html", web.getStringExtra("url"));
    }

    @Test
    public void bannerShowsAfterTheWelcome() throws Exception {
        localHourNow(12);
        offerUpdate();
        MainActivityApple main = openMain("5561093", 0L, 0L, true);
        // The new account completes its profile while the update prompt holds the banner back; five seconds
        // later the welcome is queued too, and shows first once the prompt is closed.
        ActivityController<CompleteInfoDialogActivityLychee> complete = Robolectric.buildActivity(
                CompleteInfoDialogActivityLychee.class, shadowOf(main).getNextStartedActivity()).setup();
        ((EditText) complete.get().binding.etNickname).setText("Lina");
        ((View) complete.get().binding.sdFemale).performClick();
        ((View) complete.get().binding.sdConfirm).performClick();
        waitFor(() -> complete.get().isFinishing() && main.mainHandler.hasCallbacks(main.welcomeRunnable));
        complete.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        closeUpdate(main);
        waitFor(() -> welcome(main) != null && welcome(main).getView() != null);
        // Closing the welcome moves the queue on to the banner.
        welcome(main).getView().findViewById(com.dorranix.live.R.id.img_close).performClick();
        waitFor(() -> dialog(main) != null && dialog(main).bannerViewPager != null && page(dialog(main).bannerViewPager) != null);
    }

    @Test
    public void beforeFiveInTheMorningNothingShows() throws Exception {
        localHourNow(3);
        MainActivityApple main = openMain("5561092", 1L, 0L, false);
        // Before the day's start the answer resets the stored show time instead of showing a banner.
        waitFor(() -> main.getSharedPreferences(MainActivityApple.bannerDialogPref(), 0).getLong("isShowBannerDialogTime", -1L) == 0L);
        assertNull(dialog(main));
    }

    /** The launch's /client/init offers a newer version. */
    private void offerUpdate() {
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("version", "99.0.0");
        update.put("updateUrl", backend.baseUrl() + "/download");
        backend.store.settings.put("clientInit", update);
    }

    /** Closes the update prompt once it shows. */
    private static void closeUpdate(MainActivityApple main) {
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialogMango") instanceof VersionUpdateDialog
                && ((VersionUpdateDialog) main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialogMango")).getView() != null);
        ((VersionUpdateDialog) main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialogMango")).getView()
                .findViewById(com.dorranix.live.R.id.img_close).performClick();
    }

    private static WelcomeDialogFragment welcome(MainActivityApple main) {
        return (WelcomeDialogFragment) main.getSupportFragmentManager().findFragmentByTag("WelcomeDialog");
    }

    private static BannerDialogFragment dialog(MainActivityApple main) {
        return (BannerDialogFragment) main.getSupportFragmentManager().findFragmentByTag("IndexBannerDialog");
    }

    /** The first page the banner pager has laid out. */
    private static View page(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getChildCount() > 0 ? ((RecyclerView) view).getChildAt(0) : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = page(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
