package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.SignedInScreenTest;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;
import com.kyleduo.switchbutton.SwitchButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SetAdminDialogFragment;

/** U16, U17: from the guild page's manager footer the president finds a member by name and makes them a manager with a permission; the manager's sheet then offers the removal. */
@RunWith(RobolectricTestRunner.class)
public class SearchAgencyMembersActivityHamiTest extends SignedInScreenTest<SearchAgencyMembersActivityHami> {

    @Test
    public void presidentFindsAMemberAndMakesThemAManager() throws Exception {
        Store.User host = signIn("5562962");
        host.nick = "Rosa";
        Store.Union union = backend.store.newUnion(signIn("5562961"), "Cove Agency");
        union.join(host.uid, 2);
        page = Robolectric.buildActivity(SearchAgencyMembersActivityHami.class,
                new Intent().putExtra("unionId", (int) union.id)).setup();
        SearchAgencyMembersActivityHami screen = page.get();
        waitFor(() -> screen.adapter.getData().size() == 2);
        ((EditText) screen.findViewById(R.id.edi_search)).setText("Rosa");
        // The search waits for typing to pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> screen.adapter.getData().size() == 1);
        RecyclerView list = screen.findViewById(R.id.recycler_search);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = setAdminSheet(screen);
        // A member who is not yet a manager has nothing to remove.
        assertEquals(View.GONE, sheet.findViewById(R.id.sd_delete).getVisibility());
        ((SwitchButton) sheet.findViewById(R.id.sb_inPerm)).setChecked(true);
        sheet.findViewById(R.id.tv_confirm).performClick();
        // The list reloads with the member now a manager (role 3) holding the permission.
        waitFor(() -> screen.adapter.getData().size() == 1 && screen.adapter.getData().get(0).getUnionRole() == 3);
        UnionMemberItemBeanSeed manager = screen.adapter.getData().get(0);
        assertEquals(host.uid, manager.getUid());
        assertEquals(1, manager.getInPerm());
        assertEquals(0, manager.getGoldPerm());
        // The manager's own sheet offers the removal, in words.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View delete = setAdminSheet(screen).findViewById(R.id.sd_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(screen.getString(R.string.guild_remove_manager), ((TextView) ((ViewGroup) delete).getChildAt(0)).getText().toString());
    }

    private static View setAdminSheet(SearchAgencyMembersActivityHami screen) {
        return ((SetAdminDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(SetAdminDialogFragment.class.getSimpleName())).requireView();
    }
}
