/*
 * Supplies the tab count, indicator and title views for a tab navigator, with one of two layouts
 * chosen by index. Index 0 casts fields to the president data activity, draws a blue rounded line
 * and wraps each title in a badge layout that can show the activity's apply or withdraw count on
 * tabs 1 and 2. Any other index casts fields to RoomInfoDialogFragment, draws a short green line
 * and uses scaling text tabs in a bundled font. Both title paths read titles from the same object
 * that getCount reads, so the tab count and the title lookups stay in step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.PresidentCheckDataActivityOrange;
import com.dorranix.live.library.ui.widget.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchorSeed;

import java.util.ArrayList;

public final class MagicIndicatorAdapter extends BaseTabAdapter {
    // 0: PresidentCheckDataActivityOrange tabs, otherwise RoomInfoDialogFragment tabs
    public final int index;
    /**
     * Holds either a PresidentCheckDataActivityOrange or a RoomInfoDialogFragment; its type must
     * match index, or the casts below throw ClassCastException.
     */
    public final Object fields;

    public MagicIndicatorAdapter(Object obj, int i) {
        this.index = i;
        this.fields = obj;
    }

    @Override
    public final int getCount() {
        int i = this.index;
        boolean z = false;
        if (i != 0) {
            RoomInfoDialogFragment fragment = (RoomInfoDialogFragment) this.fields;
            ArrayList<String> arrayList = fragment.titles;
            if (arrayList != null) {
                z = true;
            }
            if (z) {
                return arrayList.size();
            }
            // Null titles give zero tabs rather than an exception; the same rule applies in the
            // index 0 branch below.
            return 0;
        }
        PresidentCheckDataActivityOrange activity = (PresidentCheckDataActivityOrange) this.fields;
        ArrayList<String> arrayList2 = activity.titles;
        if (arrayList2 != null) {
            z = true;
        }
        if (z) {
            return arrayList2.size();
        }
        return 0;
    }

    @Override
    public final IndicatorListener getIndicator(Context context) {
        int i = this.index;
        if (i == 0) {
            ColorLineIndicatorView indicatorView2 = new ColorLineIndicatorView(context);
            indicatorView2.setMode(1);
            indicatorView2.setRoundRadius(ViewModelScopeProvider.dpToPx(context, 3.0));
            indicatorView2.setLineHeight(ViewModelScopeProvider.dpToPx(context, 3.0));
            indicatorView2.setColors(Color.parseColor("#2F98FC"));
            return indicatorView2;
        }
        ColorLineIndicatorView indicatorView22 = new ColorLineIndicatorView(context);
        // The line is 2dp tall and 9dp wide; a radius of half the height fully rounds both ends.
        float lineHeight = DensityUtils.dpToPx(2.0f);
        float lineWidth = DensityUtils.dpToPx(9.0f);
        indicatorView22.setLineHeight(lineHeight);
        indicatorView22.setLineWidth(lineWidth);
        indicatorView22.setRoundRadius(lineHeight / 2.0f);
        indicatorView22.setMode(2);
        indicatorView22.setColors(Color.parseColor("#2CE1B4"));
        return indicatorView22;
    }

    @Override
    public final ProgressListener2 getTitleView(Context context, int i) {
        int i2 = this.index;
        if (i2 != 0) {
            RoomInfoDialogFragment fragment = (RoomInfoDialogFragment) this.fields;
            ScaleTextView lemonTextTab = new ScaleTextView(context, null);
            ArrayList<String> arrayList = fragment.titles;
            // titles is not null-checked here: with null titles getCount reports 0 tabs, so i is
            // expected to stay below that count.
            lemonTextTab.setText(arrayList.get(i));
            lemonTextTab.setTextSize(18.0f);
            lemonTextTab.setNormalColor(Color.parseColor("#989EAE"));
            lemonTextTab.setSelectedColor(Color.parseColor("#FFFFFF"));
            lemonTextTab.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
            lemonTextTab.setOnClickListener(new ClickListener5(this, i, 4));
            return lemonTextTab;
        }
        PresidentCheckDataActivityOrange activity = (PresidentCheckDataActivityOrange) this.fields;
        SimpleTextTab simpleTextTab = new SimpleTextTab(context);
        ArrayList<String> arrayList2 = activity.titles;
        simpleTextTab.setText(arrayList2.get(i));
        simpleTextTab.setTextSize(15.0f);
        simpleTextTab.setNormalColor(Color.parseColor("#3C3C3C"));
        simpleTextTab.setSelectedColor(Color.parseColor("#2F98FC"));
        simpleTextTab.setOnClickListener(new ClickListener5(this, i, 3));
        BadgePagerTitleLayout badgePagerTitleLayout = new BadgePagerTitleLayout(context);
        badgePagerTitleLayout.autoCancelBadge = true;
        badgePagerTitleLayout.setInnerPagerTitleView(simpleTextTab);
        // Tab 1 shows applyCount and tab 2 shows withdrawCount; a count of 0 or less clears the
        // badge, e.g. applyCount 3 shows "3" while applyCount 0 shows nothing.
        if (i == 1) {
            if (activity.applyCount > 0) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout_ewjig_ejb, null);
                // Concatenating with an empty string turns the int count into the badge text.
                textView.setText("" + activity.applyCount);
                badgePagerTitleLayout.setBadgeView(textView);
            } else {
                badgePagerTitleLayout.setBadgeView(null);
            }
        }
        if (i == 2) {
            if (activity.withdrawCount > 0) {
                TextView textView2 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout_ewjig_ejb, null);
                textView2.setText("" + activity.withdrawCount);
                badgePagerTitleLayout.setBadgeView(textView2);
            } else {
                badgePagerTitleLayout.setBadgeView(null);
            }
        }
        // Tab 1 anchors its badge to the content's right edge and tab 2 to the horizontal center,
        // both offset by -2dp horizontally and 6dp from the top; other tabs get no badge rules.
        if (i == 1) {
            badgePagerTitleLayout.setXBadgeRule(new BadgeRule(BadgeAnchorSeed.CONTENT_RIGHT, -ViewModelScopeProvider.dpToPx(context, 2.0d)));
            badgePagerTitleLayout.setYBadgeRule(new BadgeRule(BadgeAnchorSeed.TOP, ViewModelScopeProvider.dpToPx(context, 6.0d)));
        } else if (i == 2) {
            badgePagerTitleLayout.setXBadgeRule(new BadgeRule(BadgeAnchorSeed.CENTER_X, -ViewModelScopeProvider.dpToPx(context, 2.0d)));
            badgePagerTitleLayout.setYBadgeRule(new BadgeRule(BadgeAnchorSeed.TOP, ViewModelScopeProvider.dpToPx(context, 6.0d)));
        }
        badgePagerTitleLayout.setAutoCancelBadge(false);
        return badgePagerTitleLayout;
    }
}
