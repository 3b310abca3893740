package com.dorranix.live.ui.page.me.support;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivitySupportListBinding;
import unnamed.UserInfoItemBinding;
import com.dorranix.live.SignedInScreenTest;

/** E24: my supporters list (as my profile opens it) ranks the users who sent me gifts, most coins first. */
@RunWith(RobolectricTestRunner.class)
public class SupportActivityKiwiTest extends SignedInScreenTest<SupportActivityKiwi> {

    @Test
    public void ranksSupportersByCoins() throws Exception {
        Store.User me = signIn("5567024");
        Store.User small = backend.store.newUser();
        Store.User big = backend.store.newUser();
        gift(small, me, 100);
        gift(big, me, 120);
        gift(big, me, 180);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SupportActivityKiwi.class).putExtra("userId", me.uid);
        RecyclerView list = ((ActivitySupportListBinding) open(SupportActivityKiwi.class, open).binding).recyclerView;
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
