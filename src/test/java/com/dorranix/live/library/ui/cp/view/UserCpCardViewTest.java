package com.dorranix.live.library.ui.cp.view;

import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Store;

import com.dorranix.live.library.room.gift.GiftPanelTest;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.dorranix.live.SignedInScreenTest;
import com.dorranix.live.TestApp;

/** H23: a profile shows its couple's CP card (/user/v2/propertyAll): both partners, the days together and the level progress. */
@RunWith(RobolectricTestRunner.class)
public class UserCpCardViewTest extends SignedInScreenTest<UserInfoActivityApple> {

    @Test
    public void profileShowsCoupleCard() throws Exception {
        signIn("5578000201");
        UserCpCardView card = cardOfCouple("Left 5578000201", "Right 5578000201", 2, "300");
        assertEquals("Left 5578000201", card.cpInfo.leftNickname);
        assertEquals("Right 5578000201", card.cpInfo.rightNickname);
        assertEquals("Lv2", ((TextView) card.bindings.tvCurrentLevel).getText().toString());
        assertEquals("Lv3", ((TextView) card.bindings.tvNextLevel).getText().toString());
        assertEquals("1", ((TextView) card.bindings.tvTotalDays).getText().toString());
        assertEquals(View.VISIBLE, ((View) card.bindings.clProgressInfo).getVisibility());
        // Its texts stand apart on the screen, none drawn over another.
        TestApp.apart((View) card.bindings.leftNickname, (View) card.bindings.rightNickname, (View) card.bindings.tvTotalDays,
                card.findViewById(com.dorranix.live.R.id.tvTotalDaysTip), (View) card.bindings.tvCurrentLevel, (View) card.bindings.tvNextLevel,
                (View) card.bindings.tvCurrentProgressValue, (View) card.bindings.tvTargetProgressValue);
    }

    /** Level 5 is the last: the card shows "max level" in place of the progress to a next level. */
    @Test
    public void lastLevelShowsMaxInsteadOfProgress() throws Exception {
        signIn("5578000202");
        UserCpCardView card = cardOfCouple("Left 5578000202", "Right 5578000202", 5, "9000");
        assertEquals(View.VISIBLE, ((View) card.bindings.tvMaxLevel).getVisibility());
        assertEquals(View.INVISIBLE, ((View) card.bindings.clProgressInfo).getVisibility());
    }

    /**
     * X7: a card's level effects (its heart and corner SVGA) are loaded once per level and cached
     * (SvgaCardCache): a second card of that level shows the same movie, while the first card's
     * screen still holds it.
     */
    @Test
    public void sameLevelCardsShareTheCachedHeartEffect() throws Exception {
        signIn("5578000203");
        UserCpCardView first = cardOfCouple("Left 5578000203", "Right 5578000203", 4, "700");
        SVGAImageView firstHeart = (SVGAImageView) first.bindings.svgaHeart;
        waitFor(() -> firstHeart.getVisibility() == View.VISIBLE && firstHeart.getMDrawable() != null);
        UserCpCardView second = cardOfCouple("Left 5578000204", "Right 5578000204", 4, "800");
        SVGAImageView secondHeart = (SVGAImageView) second.bindings.svgaHeart;
        waitFor(() -> secondHeart.getVisibility() == View.VISIBLE && secondHeart.getMDrawable() != null);
        assertSame(firstHeart.getMDrawable().getVideoItem(), secondHeart.getMDrawable().getVideoItem());
    }

    /** Opens the left partner's profile, the couple kept by the backend, and waits for its card. */
    private UserCpCardView cardOfCouple(String leftNick, String rightNick, int level, String love) throws Exception {
        Store.User left = backend.store.newUser();
        left.nick = leftNick;
        Store.User right = backend.store.newUser();
        right.nick = rightNick;
        Map<String, Object> cp = new LinkedHashMap<>();
        cp.put("cpId", left.uid * 10);
        cp.put("uidLeft", left.uid);
        cp.put("uidRight", right.uid);
        cp.put("loveValue", love);
        cp.put("cpLevel", level);
        cp.put("createTime", System.currentTimeMillis());
        backend.store.list("cps").add(cp);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivityApple.class).putExtra("userId", left.uid);
        UserInfoActivityApple screen = open(UserInfoActivityApple.class, open);
        UserCpCardView[] card = new UserCpCardView[1];
        waitFor(() -> (card[0] = (UserCpCardView) GiftPanelTest.find(screen.getWindow().getDecorView(), view -> view instanceof UserCpCardView)) != null && card[0].cpInfo != null);
        return card[0];
    }
}
