/*
 * Seeds the backend store with two catalog titles, one of them owned by the signed-in user, then
 * opens the titles screen and taps slot 1 of its header to bring up the wearing sheet. The test
 * picks the sheet's only entry and presses its primary button. It passes once the view model's
 * wearing list holds that title in seq 1 and the store has exactly one worn row for the user.
 */
package com.dorranix.live.library.ui.me.title;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.AppCompatButton;

import backend.Store;

import com.dorranix.live.data.bean.title.UserTitleBean;
import com.dorranix.live.data.bean.title.WearTitleBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.WearingTitleDialog;
import com.dorranix.live.SignedInScreenTest;

/** E20: the titles screen lists every title; slot 1's sheet offers the one I own, and once saved it is worn there. */
@RunWith(RobolectricTestRunner.class)
public class UserTitleActivityTest extends SignedInScreenTest<UserTitleActivity> {

    @Test
    public void wearsAnOwnedTitleInSlotOne() throws Exception {
        Store.User me = signIn("5567020");
        backend.store.list("titles").add(title(20001));
        backend.store.list("titles").add(title(20002));
        Map<String, Object> owned = new LinkedHashMap<>();
        owned.put("uid", me.uid);
        owned.put("titleId", 20002);
        // The expiry is set one day, 86,400,000 ms, after the current time.
        owned.put("expireTime", System.currentTimeMillis() + 86_400_000L);
        backend.store.list("titlesOwned").add(owned);

        UserTitleActivity page = open(UserTitleActivity.class, null);
        // Waits until the list holds at least the two seeded catalog titles.
        waitFor(() -> page.adapter.getData().size() >= 2);
        page.binding.header.layout1.performClick();
        // The sheet is shown through the fragment manager after the click returns, so the test
        // polls for its tag before casting.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("GKQvHxQ") != null);
        WearingTitleDialog sheet = (WearingTitleDialog) page.getSupportFragmentManager().findFragmentByTag("GKQvHxQ");
        // The sheet offers the titles I own.
        waitFor(() -> sheet.adapter.getData().size() == 1);
        assertEquals(20002, ((UserTitleBean) sheet.adapter.getData().get(0)).getTitleId());
        // The entry at position 0 is toggled before the primary button saves the choice.
        sheet.toggleWearingTitle(0);
        ((AppCompatButton) sheet.binding.primary).performClick();
        waitFor(() -> {
            List<WearTitleBean> wearing = page.getViewModel().wearing.getValue();
            // Seq 1 matches the slot 1 header that was tapped, and the id must be the owned title.
            return wearing != null && wearing.size() == 1 && wearing.get(0).getSeq() == 1 && wearing.get(0).getTitleId() == 20002;
        });
        // The stored uid is compared through Number.longValue, so it matches whether the row keeps
        // it as an Integer or a Long.
        assertEquals(1, backend.store.listOrEmpty("titlesWorn").stream()
                .filter(row -> ((Number) ((Map<?, ?>) row).get("uid")).longValue() == me.uid).count());
    }

    /** A title of the catalog. */
    private static Map<String, Object> title(int titleId) {
        // Builds one catalog entry whose seq takes the id's value and whose image URLs are empty.
        Map<String, Object> title = new LinkedHashMap<>();
        title.put("titleId", titleId);
        title.put("titleName", "Title " + titleId);
        title.put("titleNameEn", "Title " + titleId);
        title.put("thumbnailUrl", "");
        title.put("defaultImageUrl", "");
        title.put("titleType", 1);
        title.put("titleStatus", 1);
        title.put("seq", titleId);
        return title;
    }
}
