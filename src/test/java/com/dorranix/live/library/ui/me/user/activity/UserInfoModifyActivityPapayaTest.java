package com.dorranix.live.library.ui.me.user.activity;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;


/** E7: the nick from the nick screen reaches the backend's profile and the screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoModifyActivityPapayaTest {

    private static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = BackendServer.shared();
    }

    @Test
    public void editsNick() throws Exception {
        Store.User me = signIn("5560011");
        me.nick = "Old Nick";
        me.avatar = "old.png";
        me.isNew = false;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserInfoModifyActivityPapaya.class)
                .putExtra("userId", me.uid);
        UserInfoModifyActivityPapaya page = Robolectric.buildActivity(UserInfoModifyActivityPapaya.class, open).setup().get();
        ShadowActivity screen = shadowOf(page);

        page.findViewById(R.id.layout_nick).performClick();
        Intent nickScreen = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(nickScreen, Activity.RESULT_OK, new Intent().putExtra("contentNick", "New Nick"));
        waitFor(() -> "New Nick".equals(me.nick) && "New Nick".contentEquals(page.tvNick.getText()));
    }
}
