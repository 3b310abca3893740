package com.dorranix.live.ui.page.me.support;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.signOut;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivitySupportListBinding;
import unnamed.UserInfoItemBinding;

/** E24: my supporters list (as my profile opens it) ranks the users who sent me gifts, most coins first. */
@RunWith(RobolectricTestRunner.class)
public class SupportActivityKiwiTest {

    private static BackendServer backend;

    private ActivityController<SupportActivityKiwi> screen;

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
    }

    /** The screen takes session events through ServiceLocator's static clients: let it go, and the account. */
    @After
    public void closeScreen() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        signOut();
    }

    @Test
    public void ranksSupportersByCoins() throws Exception {
        Store.User me = signIn("5567024");
        Store.User small = backend.store.newUser();
        Store.User big = backend.store.newUser();
        gift(small, me, 100);
        gift(big, me, 120);
        gift(big, me, 180);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SupportActivityKiwi.class).putExtra("userId", me.uid);
        screen = Robolectric.buildActivity(SupportActivityKiwi.class, open).setup();
        RecyclerView list = ((ActivitySupportListBinding) screen.get().binding).recyclerView;
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("300", gold(list, 0));
        assertEquals("100", gold(list, 1));
    }

    /** A sent gift as the gift endpoints record it. */
    private static void gift(Store.User from, Store.User to, double gold) {
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("uid", from.uid);
        sent.put("targetUid", to.uid);
        sent.put("roomUid", 0L);
        sent.put("giftId", 1);
        sent.put("giftNum", 1);
        sent.put("gold", gold);
        sent.put("createTime", System.currentTimeMillis());
        backend.store.list("giftsSent").add(sent);
    }

    private static String gold(RecyclerView list, int row) {
        return ((UserInfoItemBinding) list.getChildAt(row).getTag(com.dorranix.live.R.id.dataBinding)).tvGold.getText().toString();
    }
}
