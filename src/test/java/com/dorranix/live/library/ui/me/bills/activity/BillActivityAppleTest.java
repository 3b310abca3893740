/*
 * Exercises the bills screen against the local test backend. Each test seeds the shared store
 * directly, or by posting to the endpoints the app calls, then opens BillActivityApple. It pulls
 * the wanted fragment out of the nested PagerFragmentAdapter pages and waits for that fragment's
 * adapter to fill. The outer pager is read by index: 0 sent gifts, 1 received gifts, 2 recharges,
 * 3 the exchange tab with its own inner pager, 4 the salary tab. Rows are checked through the
 * adapter's data or, after a forced measure and layout, through the bound TextViews.
 */
package com.dorranix.live.library.ui.me.bills.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.core.bills.bean.ExpendInfoSeed;

import unnamed.AnchorBillListFragment;
import unnamed.BillEarningsFragment;
import unnamed.BillFragment;
import unnamed.BillRecordFragment;
import unnamed.BillSalaryFragment;
import unnamed.ChargeRecordFragment;
import unnamed.ExchangeTabFragment;
import unnamed.IncomeRecordFragment;
import unnamed.PagerFragmentAdapter;
import unnamed.SendRecordFragment;
import unnamed.ServiceLocator;
import unnamed.UserSession;
import com.dorranix.live.SignedInTest;

/**
 * P8: my bills' recharge tab lists my recharge orders, paid ones with their coins, unpaid ones as waiting; the
 * exchange tab's event earnings and other pages list my other coin movements, the salary tab my settled weeks.
 */
@RunWith(RobolectricTestRunner.class)
public class BillActivityAppleTest extends SignedInTest {

    /**
     * Each test builds this and tearDown destroys it; it stays null when a test fails before
     * building its screen.
     */
    private ActivityController<BillActivityApple> controller;

    /**
     * Runs once for the class, so the recharge product stays in the shared store for every test
     * that orders it by chargeProdId.
     */
    @BeforeClass
    public static void start() throws Exception {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("chargeProdId", "coins800");
        product.put("prodName", "800 coins");
        product.put("money2", "6.99");
        // The paid order's row later reads "+880", which is goldNum 800 plus giveGoldNum 80.
        product.put("goldNum", 800);
        product.put("giveGoldNum", 80);
        backend.store.list("chargeProducts").add(product);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /** A recharge order made as the charge page makes it; the payer pays its page when paid is set. */
    private static void recharge(boolean paid) throws Exception {
        // Passing the signed-in user's session ticket in the query places the order as that user,
        // as the charge page does.
        String ticket = ((UserSession) ServiceLocator.get(UserSession.class)).getTicket2();
        JSONObject order = new JSONObject(post("/overseasCharge/payerMax?prodId=coins800&payChannel=PayerMax&ticket=" + ticket))
                .getJSONObject("data");
        if (paid) {
            // requestUrl is absolute, so the base URL is cut off before post adds it back.
            // Appending "&paid=1" relies on requestUrl already carrying a query string.
            post(order.getString("requestUrl").substring(backend.baseUrl().length()) + "&paid=1");
        }
    }

    private static String post(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        // getInputStream throws IOException for an HTTP error status, so a refused request fails
        // the test here instead of returning an error body.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void rechargeTabListsMyOrders() throws Exception {
        Store.User me = signIn("5568801");
        recharge(true);
        recharge(false);
        // A lucky gift's win and a VIP purchase, as the gift and VIP endpoints record them, and a settled salary week.
        backend.store.settings.put("billTypeNames", Map.of("luckyGift", Map.of("en", "Lucky gift")));
        long now = System.currentTimeMillis();
        // The +500 lucky gift is expected on the earnings page and the -300 VIP purchase on the
        // other-bills page.
        backend.store.list("bills").add(Map.of("uid", me.uid, "type", "luckyGift", "amount", 500.0, "time", now));
        backend.store.list("bills").add(Map.of("uid", me.uid, "type", "vip", "amount", -300.0, "time", now));
        // Only charmSalary is non-zero, so the single salary row reads "+$12".
        backend.store.list("salarySettlements").add(Map.of("uid", me.uid, "unionId", 1L, "charmSalary", 12.0,
                "diamondSalary", 0.0, "agentSalary", 0.0, "settleTime", now));
        // The recharge tab, as the "recharge record" links open it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillActivityApple.class).putExtra("pageIndex", 2);
        // setup drives the activity through create, start and resume, so the pager and its adapter
        // exist when it returns.
        controller = Robolectric.buildActivity(BillActivityApple.class, intent).setup();
        BillActivityApple screen = controller.get();
        assertEquals(2, screen.viewPager.getCurrentItem());
        ChargeRecordFragment charges = (ChargeRecordFragment) ((PagerFragmentAdapter) screen.viewPager.getAdapter()).getItem(2);
        // The fragment loads its orders asynchronously, so its adapter may still be null at first.
        // Two rows means both orders are listed, paid or not.
        waitFor(() -> charges.adapter != null && charges.adapter.getData().size() == 2);
        RecyclerView list = charges.recyclerView;
        // Without a measure and layout the RecyclerView binds no view holders, and gold would find
        // no row to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Newest first: the unpaid order waits, the paid one shows its coins.
        assertEquals(screen.getString(R.string.grenadine_charge_tips_01), gold(list, 0));
        assertEquals("+880", gold(list, 1));

        // The exchange tab holds its own pager; its index 1 is event earnings and its index 3 is
        // other bills.
        PagerFragmentAdapter exchange = (PagerFragmentAdapter) ((ExchangeTabFragment) ((PagerFragmentAdapter) screen.viewPager.getAdapter())
                .getItem(3)).binding.viewPager.getAdapter();
        BillEarningsFragment earnings = (BillEarningsFragment) exchange.getItem(1);
        // Two items: the day header that the last test also counts, then the lucky gift at
        // position 1.
        waitFor(() -> earnings.adapter.getData().size() == 2);
        assertEquals("+500", shown(earnings.recyclerView, 1, R.id.tv_money));
        assertEquals("Lucky gift", shown(earnings.recyclerView, 1, R.id.tv_diamondTv));
        BillRecordFragment other = (BillRecordFragment) exchange.getItem(3);
        // Two items again: the header, then the VIP purchase at position 1.
        waitFor(() -> other.adapter.getData().size() == 2);
        assertEquals("-300", shown(other.recyclerView, 1, R.id.tv_money));
        // The salary tab's inner pager shows settled weeks at index 0, with one row per settlement
        // and no header.
        BillFragment salary = (BillFragment) ((PagerFragmentAdapter) ((BillSalaryFragment) ((PagerFragmentAdapter) screen.viewPager
                .getAdapter()).getItem(4)).binding.viewPager.getAdapter()).getItem(0);
        waitFor(() -> salary.adapter.getData().size() == 1);
        assertEquals("+$12", shown(salary.binding.recyclerView, 0, R.id.tv_amount));
    }

    /** P8: the sent, received and diamond exchange pages list my gifts both ways and my exchanges, as the endpoints record them. */
    @Test
    public void giftAndExchangePagesListMyBills() throws Exception {
        // Signing in under a number used by no other test keeps bills that other tests leave in
        // the shared store under other users.
        Store.User me = signIn("5568802");
        Store.User friend = backend.store.newUser();
        friend.nick = "Bill Friend";
        // The balances cover what the test spends: two roses at 10 coins from me, one rose from
        // the friend, and 30 of my 50 diamonds exchanged.
        friend.gold = 100;
        me.gold = 100;
        me.diamonds = 50;
        // putIfAbsent keeps a gift config another test already stored. Rose's goldPrice of 10
        // produces the 20-coin sent row and the 10-diamond received row.
        backend.store.configData.putIfAbsent("gift_conf", Map.of("giftDotVersion", "1", "list", List.of(
                Map.of("giftId", 7, "giftName", "Rose", "goldPrice", 10, "giftType", 2, "giftGroupNew", 21,
                        "isPublic", 1, "seqNo", 1, "giftUrl", ""))));
        String ticket = ((UserSession) ServiceLocator.get(UserSession.class)).getTicket2();
        // A second ticket lets the test act as the friend without changing the app's signed-in
        // session.
        String friendTicket = backend.store.newToken();
        backend.store.tickets.put(friendTicket, friend.uid);
        // Two exchanges, 20 diamonds then 10; newest first, the exchange list holds the 10 at
        // index 0 and the 20 at index 1.
        post("/change/gold?diamondNum=20&ticket=" + ticket);
        post("/change/gold?diamondNum=10&ticket=" + ticket);
        post("/gift/purse/sendGift?giftId=7&giftNum=2&targetUid=" + friend.uid + "&ticket=" + ticket);
        // The friend's single rose becomes my one received row, worth 10 diamonds.
        post("/gift/purse/sendGift?giftId=7&giftNum=1&targetUid=" + me.uid + "&ticket=" + friendTicket);
        // Built without extras, unlike the first test; the sent page at index 0 is read without
        // selecting it first.
        controller = Robolectric.buildActivity(BillActivityApple.class).setup();
        BillActivityApple screen = controller.get();
        PagerFragmentAdapter pages = (PagerFragmentAdapter) screen.viewPager.getAdapter();
        SendRecordFragment sent = (SendRecordFragment) pages.getItem(0);
        // Each page's rows hold what its adapter binds: the gift, its other side and its coins or diamonds.
        waitFor(() -> sent.adapter != null && sent.adapter.getData().size() == 1);
        ExpendInfoSeed gift = sent.adapter.getData().get(0).mGiftExpendInfo;
        assertEquals("Rose 20 Bill Friend", gift.getGiftName() + " " + gift.getGoldNum() + " " + gift.getTargetNick());
        // Selecting each page brings its fragment into view before its data is awaited.
        screen.viewPager.setCurrentItem(1);
        IncomeRecordFragment received = (IncomeRecordFragment) pages.getItem(1);
        waitFor(() -> received.adapter != null && received.adapter.getData().size() == 1);
        assertEquals(10.0, received.adapter.getData().get(0).mGiftInComeInfo.getDiamondNum(), 0);
        screen.viewPager.setCurrentItem(3);
        AnchorBillListFragment exchanges = (AnchorBillListFragment) ((PagerFragmentAdapter) ((ExchangeTabFragment) pages.getItem(3))
                .binding.viewPager.getAdapter()).getItem(0);
        waitFor(() -> exchanges.adapter != null && exchanges.adapter.getData().size() == 2);
        assertEquals(10.0, exchanges.adapter.getData().get(0).mWithdrawInfo.getDiamondNum(), 0);
        // The older exchange's money equals its 20 diamonds.
        assertEquals(20.0, exchanges.adapter.getData().get(1).mWithdrawInfo.getMoney(), 0);
    }

    /** P8: when the next page of my other bills fails to load, pulling up at the list's end loads that page, not the one after. */
    @Test
    public void otherBillsPageThatFailedLoadsOnRetry() throws Exception {
        Store.User me = signIn("5568803");
        long now = System.currentTimeMillis();
        // Sixty bills on the same day, with amounts -1 to -60, need more than one page; the first
        // page carries 50 of them under one day header.
        for (int i = 0; i < 60; i++) {
            backend.store.list("bills").add(Map.of("uid", me.uid, "type", "vip", "amount", -1.0 - i, "time", now));
        }
        // The second page fails once, as a dropped connection would.
        Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendServer.Endpoint real = ((Map<String, BackendServer.Endpoint>) routes.get(backend)).get("/billrecord/other/get");
        AtomicBoolean failed = new AtomicBoolean();
        backend.route("/billrecord/other/get", call -> {
            // compareAndSet fails only the first request for page 2; the retry and every other
            // page reach the real handler. The flag also records that the failure happened, which
            // the wait below checks.
            if ("2".equals(call.params.get("pageNo")) && failed.compareAndSet(false, true)) {
                throw new BackendServer.ApiError(500, "Network busy");
            }
            return real.answer(call);
        });
        // The finally block restores the real route even when an assertion fails, so later tests
        // on the shared backend get no failing page.
        try {
            controller = Robolectric.buildActivity(BillActivityApple.class,
                    new Intent(RuntimeEnvironment.getApplication(), BillActivityApple.class).putExtra("pageIndex", 3)).setup();
            BillRecordFragment other = (BillRecordFragment) ((PagerFragmentAdapter) ((ExchangeTabFragment) ((PagerFragmentAdapter) controller.get()
                    .viewPager.getAdapter()).getItem(3)).binding.viewPager.getAdapter()).getItem(3);
            // Page 1: the day's header and 50 bills.
            waitFor(() -> other.adapter != null && other.adapter.getData().size() == 51);
            // Scrolled to its end, the list asks for page 2, which fails.
            other.recyclerView.scrollToPosition(other.adapter.getItemCount() - 1);
            // The scroll takes effect only after a layout; that layout brings the list to its end
            // and triggers the request for page 2.
            other.recyclerView.measure(0, 0);
            other.recyclerView.layout(0, 0, 1080, 1920);
            // Waiting for both the failure and the end of loading makes the pull below start from
            // a settled failed state, not race the failing request.
            waitFor(() -> failed.get() && !other.adapter.isLoading());
            // The user pulls the list's end up to load again.
            long touch = SystemClock.uptimeMillis();
            // A drag from y 1500 up to y 500 on the refresh layout is the pull-up that asks for
            // more at the list's end.
            other.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(touch, touch, MotionEvent.ACTION_DOWN, 500, 1500, 0));
            other.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(touch, touch + 50, MotionEvent.ACTION_MOVE, 500, 1000, 0));
            other.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(touch, touch + 100, MotionEvent.ACTION_UP, 500, 500, 0));
            // 61 is the header plus all 60 bills, so page 2 brought the last 10. Had the failed
            // page counted as loaded, the retry would ask for page 3, which holds none of these
            // bills, and the list would stay at 51.
            waitFor(() -> other.adapter.getData().size() == 61);
        } finally {
            backend.route("/billrecord/other/get", real);
        }
    }

    /**
     * Lays the list out so the row's holder exists, then returns the text of the view with the
     * given id in that row. A position without a bound holder leaves nothing to read.
     */
    private static String shown(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Reads a recharge row's coin text.
     */
    private static String gold(RecyclerView list, int position) {
        return shown(list, position, R.id.tv_gold);
    }
}
