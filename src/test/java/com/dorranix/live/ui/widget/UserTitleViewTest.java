package com.dorranix.live.ui.widget;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import backend.Store;

import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BeanSeedProvider;
import unnamed.ServiceLocator;
import com.dorranix.live.SignedInScreenTest;

/**
 * X7: another user's profile plays the SVGA of the headwear they wear (the operator's headwear
 * config) as the frame over their avatar, and the title they wear in its UserTitleView, which plays
 * a title's SVGA before its GIF.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTitleViewTest extends SignedInScreenTest<UserInfoActivityApple> {

    private final Map<String, Object> worn = new LinkedHashMap<>();

    @After
    public void dropConfig() {
        backend.store.configData.remove("headwear_conf");
        backend.store.configData.remove("title_conf");
        backend.store.list("titlesWorn").remove(worn);
    }

    @Test
    public void aProfilePlaysItsUsersFrameAndTitle() throws Exception {
        signIn("5611501");
        String files = System.getProperty("live.img.baseUrl");
        backend.store.configData.put("headwear_conf", Map.of("list", List.of(
                Map.of("headwearId", 7611, "headwearName", "Crown", "vggUrl", files + "crown.svga", "headwearMp4Url", ""))));
        backend.store.configData.put("title_conf", Map.of("list", List.of(
                Map.of("titleId", 7612, "titleName", "Star", "svgaUrl", files + "star.svga", "gifUrl", files + "star.gif"))));
        Store.User other = backend.store.newUser();
        other.nick = "Framed";
        other.avatar = files + "framed.png";
        // Worn as /headwear/use and the titles screen leave them.
        other.headwearId = 7611;
        worn.put("uid", other.uid);
        worn.put("titleId", 7612);
        worn.put("seq", 1);
        backend.store.list("titlesWorn").add(worn);
        // The app holds the operator's config, as after the launch (a lookup that misses fetches it).
        BeanSeedProvider configs = (BeanSeedProvider) ServiceLocator.get(BeanSeedProvider.class);
        waitFor(() -> configs.getGiftHeadwearBean(7611) != null && configs.getUserTitleBean(7612) != null);

        UserInfoActivityApple profile = open(UserInfoActivityApple.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivityApple.class).putExtra("userId", other.uid));
        waitFor(() -> profile.headerBinding != null && profile.headerBinding.svgaUserHeader.getMDrawable() != null);

        UserTitleView[] title = new UserTitleView[1];
        waitFor(() -> (title[0] = (UserTitleView) GiftPanelTest.find(profile.headerBinding.titleRecyclerView, view -> view instanceof UserTitleView)) != null
                && title[0].svgaView != null && title[0].svgaView.getMDrawable() != null);
        assertEquals(Integer.valueOf(7612), title[0].titleId);
        assertEquals(SourceType.SVGA, title[0].sourceType);
        assertEquals(files + "star.svga", title[0].sourcePath);
    }
}
