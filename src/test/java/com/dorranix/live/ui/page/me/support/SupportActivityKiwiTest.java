package com.dorranix.live.ui.page.me.support;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.me.UserInfoListBeanSeed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivitySupportListBinding;
import unnamed.UserInfoItemBinding;
import unnamed.UserProfileBinding;
import com.dorranix.live.SignedInScreenTest;

/** E24: my profile's supporters section opens my supporters list, which ranks the users who sent me gifts, most coins first. */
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
        // My profile's supporters section: its "more" opens the list.
        UserInfoActivityApple profile = open(UserInfoActivityApple.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivityApple.class).putExtra("userId", me.uid));
        RecyclerView sections = ((UserProfileBinding) profile.binding).recyclerView;
        waitFor(() -> supportersTitle(profile) >= 0);
        int title = supportersTitle(profile) + profile.userInfoAdapter.getHeaderLayoutCount();
        sections.scrollToPosition(title);
        waitFor(() -> sections.findViewHolderForAdapterPosition(title) != null);
        sections.findViewHolderForAdapterPosition(title).itemView.findViewById(com.dorranix.live.R.id.tv_more).performClick();
        Intent open = shadowOf(profile).getNextStartedActivity();
        assertEquals(SupportActivityKiwi.class.getName(), open.getComponent().getClassName());
        RecyclerView list = ((ActivitySupportListBinding) open(SupportActivityKiwi.class, open).binding).recyclerView;
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("300", gold(list, 0));
        assertEquals("100", gold(list, 1));
    }

    /** The index of the supporters' title among the profile's sections, -1 while it has none. */
    private static int supportersTitle(UserInfoActivityApple profile) {
        List<?> rows = profile.userInfoAdapter == null ? List.of() : profile.userInfoAdapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            UserInfoListBeanSeed row = (UserInfoListBeanSeed) rows.get(i);
            if (row.getDataType() == 5 && profile.getString(com.dorranix.live.R.string.blueberry_userinfo_support).equals(row.getGiftName())) {
                return i;
            }
        }
        return -1;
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
