package unnamed;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.launch.activity.SplashActivity;
import com.dorranix.live.library.ui.login.activity.LoginActivityApple;
import com.dorranix.live.library.ui.login.activity.PhoneVerificationCodeLoginActivityLemon;
import com.dorranix.live.ui.page.room.main.RoomMorePanel;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;

import backend.Store;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SimpleTimeZone;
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

/** S9: the home banner popup shows once a day (the day starts at 05:00 local time), after the update prompt and an expired VIP's reminder, and a tapped banner opens its page. */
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
        TimeZone.setDefault(new SimpleTimeZone((hour - utcHour) * 3600000, "Test/" + hour));
    }

    /**
     * Offers a banner (last shown at lastShown) and launches the app: the splash, then the phone's returning user
     * signs in through the login screens (terms, phone login, SMS code), which open the main screen; a VIP3 that ran out
     * at vipExpireTime (0: never a member) is reminded there.
     */
    private MainActivityApple openMain(String phone, long lastShown, long vipExpireTime) throws Exception {
        Store.User user = signIn(phone);
        user.nick = "Lina";
        user.avatar = backend.baseUrl() + "/files/avatar.png";
        user.vipLevel = 3;
        user.vipExpireTime = vipExpireTime;
        SpUtils.getInstance("").prefs.edit().remove("userVipMemberInfo").commit();
        ImTestSupport.signOut();
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivityApple.BANNER_DIALOG_PREF, 0).edit()
                .putLong("isShowBannerDialogTime", lastShown).commit();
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
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("version", "99.0.0");
        update.put("updateUrl", backend.baseUrl() + "/download");
        backend.store.settings.put("clientInit", update);
        MainActivityApple main = openMain("5561091", 0L, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialogMango") instanceof VersionUpdateDialog
                && ((VersionUpdateDialog) main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialogMango")).getView() != null);
        ((VersionUpdateDialog) main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialogMango")).getView()
                .findViewById(com.dorranix.live.R.id.img_close).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("VipExpiredDialogFragmentPepino") instanceof VipExpiredDialog
                && ((VipExpiredDialog) main.getSupportFragmentManager().findFragmentByTag("VipExpiredDialogFragmentPepino")).getView() != null);
        ((VipExpiredDialog) main.getSupportFragmentManager().findFragmentByTag("VipExpiredDialogFragmentPepino")).getView()
                .findViewById(com.dorranix.live.R.id.tv_vip_expired_confirm).performClick();
        waitFor(() -> dialog(main) != null && dialog(main).bannerViewPager != null
                && page(dialog(main).bannerViewPager) != null);
        assertTrue(main.getSharedPreferences(MainActivityApple.BANNER_DIALOG_PREF, 0).getLong("isShowBannerDialogTime", 0L) > 0L);
        page(dialog(main).bannerViewPager).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebCommonWebViewActivityMango.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "/festival.html", web.getStringExtra("url"));
    }

    @Test
    public void beforeFiveInTheMorningNothingShows() throws Exception {
        localHourNow(3);
        MainActivityApple main = openMain("5561092", 1L, 0L);
        // Before the day's start the answer resets the stored show time instead of showing a banner.
        waitFor(() -> main.getSharedPreferences(MainActivityApple.BANNER_DIALOG_PREF, 0).getLong("isShowBannerDialogTime", -1L) == 0L);
        assertNull(dialog(main));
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
