/*
 * Runs two screens under the Arabic locale qualifier to check right-to-left paging. One test
 * builds the guild message screen straight on its third tab, with one refused application in the
 * store. It lays the pager out by hand to compare page positions, then turns pages through the tab
 * strip. The other opens the VIP page and finds where the banner indicator draws its selected mark
 * by handing onDraw a recording Canvas. The tab helper finds a guild page by the type in its
 * arguments.
 */
package com.dorranix.live.ui.widget.rtl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.fragment.app.Fragment;

import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.SignedInScreenTest;
import com.dorranix.live.library.ui.me.guild.activity.GuildMessageActivityPineapple;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.GuildMessageFragment;
import unnamed.PagerNavigator;

/**
 * X8: under a right-to-left locale a screen's pager lays its pages out from the right, and its tabs still turn to their own pages;
 * a banner's page marks run from the right.
 */
@RunWith(RobolectricTestRunner.class)
public class RtlViewPagerPlumTest extends SignedInScreenTest<GuildMessageActivityPineapple> {

    @Test
    @Config(qualifiers = "ar")
    public void guildApplicationsPageFromTheRight() throws Exception {
        // The applicant and the guild's owner are separate users; the single application row is
        // what the refused tab must come to list.
        Store.User applicant = signIn("5611102");
        Store.Union union = backend.store.newUnion(signIn("5611101"), "Dune Agency");
        // Map.of gives an immutable map, so the row is copied into a HashMap before it goes into
        // the union's applications.
        union.applications.add(new HashMap<>(Map.of("id", union.id * 100000L + 1L, "uid", applicant.uid, "unionId", union.id,
                "type", 1, "status", 2, "createTime", 0L, "remark", "")));
        // A notice of refused applications (its jump parameter 3) opens the third tab, as openGuildMessage does.
        page = Robolectric.buildActivity(GuildMessageActivityPineapple.class, new Intent(RuntimeEnvironment.getApplication(),
                GuildMessageActivityPineapple.class).putExtra("unionId", (int) union.id).putExtra("pageIndex", 2)).setup();
        RtlViewPagerPlum pager = page.get().findViewById(R.id.vp_guild_message);
        PagerNavigator tabs = (PagerNavigator) ((MagicIndicatorApple) page.get().findViewById(R.id.mi_guild_message_indicator)).getNavigator();
        // Pages are found by their type argument, not by position: type 1 is the page at index 0,
        // and type 3 the one at index 2 that pageIndex opens.
        GuildMessageFragment pending = tab(1), refused = tab(3);
        // Waiting for the refused page's single row means the screen has loaded before positions
        // and selection are read.
        waitFor(() -> refused.messageAdapter.getData().size() == 1);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.navigatorState.selectedPosition);

        // An exact 1000 by 2000 px measure and layout gives each page a left edge to compare with
        // the pager's scroll.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 2000);
        // The refused page is the one shown, and the waiting applications' page lies to its right.
        assertEquals(refused.requireView().getLeft(), pager.getScrollX());
        // The page at index 0 lying right of the one at index 2 shows the pages run from the
        // right.
        assertTrue(pending.requireView().getLeft() > refused.requireView().getLeft());

        // The first title view in the strip still belongs to page 0, even with the pages laid out
        // from the right.
        tabs.titleContainer.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.navigatorState.selectedPosition);
        // The pager marks its current page as menu-visible, so this shows the waiting page became
        // the current one.
        assertTrue(pending.isMenuVisible());
    }

    @Test
    @Config(qualifiers = "ar")
    public void vipBannerMarksFromTheRight() throws Exception {
        signIn("5611701");
        VipActivityApple vip = open(VipActivityApple.class, new Intent(RuntimeEnvironment.getApplication(), VipActivityApple.class)
                .putExtra("vipLevel", VipLevelEnumSeed.VIP1_Seed));
        // Drawn from the right, the selected mark for page 0 starts its own width in from the
        // right edge: 300 px wide with a 40 px selected mark gives x 260.
        RtlDrawableIndicatorCherry marks = vip.binding.drawableIndicator;
        // Width stays 0 until the page has laid the indicator out.
        waitFor(() -> marks.getWidth() > 0);
        int rightEdge = marks.getWidth() - marks.selectedWidth;
        assertEquals(rightEdge, selectedMarkX(marks), 0);

        vip.binding.vipBanner.setCurrentItem(1);
        // Page 1's mark sits one normal mark and one gap further left: with a normal width of 20
        // and spacing of 10, 260 becomes 230.
        assertEquals(rightEdge - marks.normalWidth - marks.itemSpacing, selectedMarkX(marks), 0);
    }

    /** Where the indicator's onDraw puts the selected page's mark. */
    private static float selectedMarkX(RtlDrawableIndicatorCherry marks) {
        // NaN stays if the selected bitmap is never drawn, and NaN fails both equality checks.
        float[] x = {Float.NaN};
        marks.onDraw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                // Matched by reference, so only the draw of the very selected bitmap object is
                // recorded.
                if (bitmap == marks.selectedBitmap) {
                    x[0] = left;
                }
            }
        });
        return x[0];
    }

    /**
     * Searches the activity's fragments for the one whose arguments carry this type; a type that
     * no fragment carries ends in an AssertionError.
     */
    private GuildMessageFragment tab(int type) {
        for (Fragment fragment : page.get().getSupportFragmentManager().getFragments()) {
            if (fragment.requireArguments().getInt("type") == type) {
                return (GuildMessageFragment) fragment;
            }
        }
        throw new AssertionError("no tab of type " + type);
    }
}
