package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.tap;
import static com.dorranix.live.TestApp.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionDialog;
import unnamed.GuildAgencyV2Fragment;
import unnamed.GuildLiveFragment;
import unnamed.OnlineCreatorsHolder;
import unnamed.PagerNavigator;
import com.dorranix.live.SignedInScreenTest;

/** U9: a member leaves the guild from its home page's settings sheet, by an application the guild decides. */
@RunWith(RobolectricTestRunner.class)
public class MyGuildHomeV2ActivityTest extends SignedInScreenTest<MyGuildHomeV2Activity> {

    private MyGuildHomeV2Activity open() {
        return open(MyGuildHomeV2Activity.class, new Intent().putExtra("guildBean", GuildTests.guildBean()));
    }

    @Test
    public void memberAppliesToLeave() throws Exception {
        Store.Union union = backend.store.newUnion(signIn("5562921"), "River Agency");
        Store.User member = signIn("5562922");
        union.join(member.uid, 2);
        MyGuildHomeV2Activity screen = open();
        screen.findViewById(R.id.ly_guild_setting).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ly_leave_the_agency).performClick();
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, union.applications.size());
        assertEquals(member.uid, union.applications.get(0).get("uid"));
        assertEquals(2, union.applications.get(0).get("type"));
        // The member stays until the guild passes the application.
        assertTrue(union.roles.containsKey(member.uid));
    }

    /** U8: the president picks a new guild avatar from the settings sheet; it is uploaded and becomes the guild's. */
    @Test
    public void presidentChangesTheGuildAvatar() throws Exception {
        Store.Union union = backend.store.newUnion(signIn("5562923"), "Delta Agency");
        MyGuildHomeV2Activity screen = open();
        screen.findViewById(R.id.ly_guild_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ly_setting_avatar).performClick();
        // The picker and the crop screen run outside the app: the crop screen answers with the cropped file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "guild.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(picture)));
        waitFor(() -> !TextUtils.isEmpty(screen.guildBean.getData().getAvatar()));
        assertEquals(screen.guildBean.getData().getAvatar(), union.image);
    }

    /** U4: on its home's Guild tab the president's "view all data", scrolled to, opens the members' data. */
    @Test
    public void presidentOpensTheMembersData() throws Exception {
        backend.store.newUnion(signIn("5562924"), "Lark Agency");
        MyGuildHomeV2Activity screen = open();
        // Turned to the guild's page (its Guild tab does so with an animation, which Robolectric draws no frames for).
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        GuildAgencyV2Fragment guild = (GuildAgencyV2Fragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof GuildAgencyV2Fragment).findFirst().get();
        OnlineCreatorsHolder creators = (OnlineCreatorsHolder) guild.guildRankLiveData.getValue();
        waitFor(() -> creators.root.getHeight() > 0);
        ((NestedScrollView) guild.binding.quaternary).scrollTo(0, creators.root.getTop());
        tap(creators.addButton);
        assertEquals(GuildPresidentMemberDataActivityBanana.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * U6: a host's guild home shows its settled salary, its balance, the countdown to the next settlement (Monday, UTC+3)
     * and the day it joined; its Guild tab turns the pager to the guild's page.
     */
    @Test
    public void hostSeesSalaryAndSettlementCountdown() throws Exception {
        Store.Union union = backend.store.newUnion(signIn("5577100001"), "Cedar Agency");
        Store.User host = signIn("5577100002");
        union.join(host.uid, 2);
        GuildTests.settle(backend.store, host.uid, union.id, 30, 12.5);
        try {
            MyGuildHomeV2Activity screen = open();
            GuildLiveFragment page = (GuildLiveFragment) screen.getSupportFragmentManager().getFragments().stream()
                    .filter(tab -> tab instanceof GuildLiveFragment).findFirst().get();
            waitFor(() -> page.binding != null && "42.5".equals(page.binding.lyGuildLiveSalary.tvTotalSalary.getText().toString()));
            assertEquals("30", page.binding.lyGuildLiveSalary.tvCharmSalary.getText().toString());
            ZonedDateTime now = ZonedDateTime.now(ZoneOffset.ofHours(3));
            long left = now.truncatedTo(ChronoUnit.DAYS).with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toInstant().toEpochMilli()
                    - now.toInstant().toEpochMilli();
            String days = left >= 86400000L ? left / 86400000L + "d " : "";
            assertTrue(page.binding.lyGuildLiveSalary.tvSalarySettlementCountdown.getText().toString()
                    .startsWith(screen.getString(R.string.guild_live_settlement_countdown) + " " + days));
            String joined = new SimpleDateFormat("yyyy.MM.dd", Locale.ENGLISH).format(new Date(union.joinTimes.get(host.uid)));
            waitFor(() -> ("Join " + joined).equals(page.binding.lyGuildLiveTop.tvJoinTime.getText().toString()));
            // Apply for salary, scrolled to, tells the host how to.
            page.binding.root.scrollTo(0, page.binding.lyApplyForSalary.getTop());
            tap(page.binding.lyApplyForSalary);
            assertTrue(ShadowDialog.getLatestDialog() instanceof ActionDialog);
            ShadowDialog.getLatestDialog().dismiss();
            PagerNavigator tabs = (PagerNavigator) ((MagicIndicatorApple) screen.findViewById(R.id.magic_indicator)).getNavigator();
            tabs.titleContainer.getChildAt(1).performClick();
            assertEquals(1, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());
        } finally {
            GuildTests.clearSalaries(backend.store, host.uid);
        }
    }

    /** U6: on its live page a host's Salary records, Historical data and Salary details, scrolled to, open their screens. */
    @Test
    public void hostOpensSalaryRecordsHistoryAndDetails() throws Exception {
        Store.Union union = backend.store.newUnion(signIn("5577100003"), "Birch Agency");
        union.join(signIn("5577100004").uid, 2);
        MyGuildHomeV2Activity screen = open();
        GuildLiveFragment page = (GuildLiveFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab instanceof GuildLiveFragment).findFirst().get();
        waitFor(() -> page.binding != null && page.getGuildViewModel().outUnionLiveData.getValue() != null);
        View[] rows = {page.binding.lyGuildLiveSalary.slSalaryRecord, page.binding.lyGuildLiveMonthData.lyHistoricalData,
                page.binding.lyGuildLiveSalary.lySalaryDetails};
        Class<?>[] screens = {SalaryWithdrawalRecordActivityPassion.class, GuildMemberDataDetailsV2Activity.class, SalaryActivity.class};
        for (int i = 0; i < rows.length; i++) {
            int top = 0;
            for (View v = rows[i]; v != page.binding.root; v = (View) v.getParent()) {
                top += v.getTop();
            }
            page.binding.root.scrollTo(0, top);
            tap(rows[i]);
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The screen opens against the backend stand-in.
            open(screens[i].asSubclass(Activity.class), started);
        }
    }
}
