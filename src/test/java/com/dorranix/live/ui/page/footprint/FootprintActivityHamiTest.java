package com.dorranix.live.ui.page.footprint;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.SignedInScreenTest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FootprintListFragment;

/** E22: the room footprints, opened by class name, list the rooms the user visited on their second tab. */
@RunWith(RobolectricTestRunner.class)
public class FootprintActivityHamiTest extends SignedInScreenTest<FootprintActivityHami> {

    @Test
    public void visitedTabListsTheRoomsEntered() throws Exception {
        Store store = BackendServer.shared().store;
        Store.User me = signIn("5607000001");
        Map<String, Object> room = new ConcurrentHashMap<>();
        room.put("roomId", 3960701L);
        room.put("uid", store.newUser().uid);
        room.put("title", "Tea corner");
        room.put("valid", true);
        store.list("rooms").add(room);
        Map<String, Object> in = new ConcurrentHashMap<>();
        in.put("roomId", 3960701L);
        in.put("uid", me.uid);
        in.put("enterTime", System.currentTimeMillis());
        store.list("roomMembers").add(in);

        Application app = RuntimeEnvironment.getApplication();
        page = Robolectric.buildActivity(FootprintActivityHami.class, new Intent(app, FootprintActivityHami.class)).setup();
        page.get().viewBinding.viewPager.setCurrentItem(1, false);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment tab : page.get().getSupportFragmentManager().getFragments()) {
                if (tab instanceof FootprintListFragment && ((FootprintListFragment) tab).footprintType == 2
                        && !((FootprintListFragment) tab).getAdapter().getData().isEmpty()) {
                    list[0] = tab.getView().findViewById(R.id.recycler_view);
                }
            }
            return list[0] != null;
        });
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        ViewGroup info = list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_footprint_info);
        assertEquals("Tea corner", ((TextView) info.getChildAt(0)).getText().toString());
    }
}
