/*
 * Supplies the tab count, indicator view and per-tab title views for a tab navigator in four
 * layouts chosen by mode. The three Object fields have real types that depend on mode, and each
 * method casts them at use. A mismatch between mode and the constructor arguments therefore shows
 * up only as a ClassCastException when the navigator asks for a count or a view. Modes 0 and
 * default share one indicator and one title layout, and differ in title colors and in which dialog
 * receives clicks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.GuildMessageActivityPineapple;
import com.dorranix.live.library.ui.me.guild.activity.GuildStarRankingActivityPeach;

import java.util.ArrayList;
import java.util.List;

public final class NavigatorAdapter extends BaseTabAdapter {
    /**
     * Selects the branch in every method; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int mode;
    /**
     * Title source: a List of CharSequence for mode 0 and default, an ArrayList of TabInfo for
     * mode 1, and a String array for mode 2.
     */
    public final Object items;
    /**
     * A Typeface for mode 0 and default, a GuildMessageActivityPineapple holding the tab counts
     * for mode 1, and an ApplyMicInviteBinding that receives clicks for mode 2.
     */
    public final Object extra;
    /**
     * Receives title clicks in mode 0, mode 1 and default; in mode 2 it is a
     * GuildStarRankingActivityPeach, used only as the context for dp conversion in the indicator.
     */
    public final Object listener;

    public NavigatorAdapter(Object items, int mode, Object extra, Object listener) {
        this.mode = mode;
        this.items = items;
        this.extra = extra;
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        // Mode 1 casts to ArrayList, so a List of another class fails here. Mode 2 reports a fixed
        // 3 tabs whatever items holds, so its String array needs at least three entries or
        // getTitleView fails on the index.
        switch (mode) {
            case 0:
                return ((List<?>) items).size();
            case 1:
                return ((ArrayList<?>) items).size();
            case 2:
                return 3;
            default:
                return ((List<?>) items).size();
        }
    }

    @Override
    public final IndicatorListener getIndicator(Context context) {
        switch (mode) {
            case 0 -> {
                context.getClass();
                LineIndicatorView liv = new LineIndicatorView(context);
                // Modes 0 and default build the same indicator: a 53 dp line, centred vertically,
                // that draws the ic_create_happy_bag_indictor bitmap. If the drawable cannot be
                // loaded, no bitmap is set.
                liv.setMode(0);
                liv.setLineHeight(ViewUtils.dpToPx(context, 53.0));
                liv.setVerticalCenter(true);
                Drawable drawable = TextBinder.getDrawable(context, R.drawable.ic_create_happy_bag_indictor);
                if (drawable != null) {
                    liv.setIndicatorBitmap(com.blankj.utilcode.util.ImageUtils.drawable2Bitmap(drawable));
                }
                return liv;
            }
            case 1 -> {
                context.getClass();
                ColorLineIndicatorView indicator = new ColorLineIndicatorView(context);
                // Mode 1 draws a bar 2 dp tall and 9 dp wide in #7859FD, lifted by a 5 dp y
                // offset. The radius is half the height, here 1 dp, so both ends are fully round.
                float height = DensityUtils.dpToPxF(2f);
                float width = DensityUtils.dpToPxF(9f);
                indicator.setLineHeight(height);
                indicator.setLineWidth(width);
                indicator.setRoundRadius(height / 2);
                indicator.setMode(2);
                indicator.setColors(Color.parseColor("#7859FD"));
                indicator.setYOffset(DensityUtils.dpToPxF(5f));
                return indicator;
            }
            case 2 -> {
                context.getClass();
                ColorLineIndicatorView indicator = new ColorLineIndicatorView(context);
                // Mode 2 takes its corner radius from half the common_navigator_height_grape
                // dimension, not from its own 24 dp line height. Its dp values are converted
                // against the listener activity rather than the passed context.
                float height = context.getResources().getDimension(R.dimen.common_navigator_height_grape);
                GuildStarRankingActivityPeach activity = (GuildStarRankingActivityPeach) listener;
                indicator.setLineHeight(ViewUtils.dpToPx(activity, 24.0));
                indicator.setXOffset(ViewUtils.dpToPx(activity, 4.0));
                indicator.setVerticalCenter(true);
                indicator.setRoundRadius(height / 2);
                indicator.setColors(Color.parseColor("#F6F5FD"));
                return indicator;
            }
            default -> {
                context.getClass();
                LineIndicatorView liv = new LineIndicatorView(context);
                liv.setMode(0);
                liv.setLineHeight(ViewUtils.dpToPx(context, 53.0));
                liv.setVerticalCenter(true);
                Drawable drawable = TextBinder.getDrawable(context, R.drawable.ic_create_happy_bag_indictor);
                if (drawable != null) {
                    liv.setIndicatorBitmap(com.blankj.utilcode.util.ImageUtils.drawable2Bitmap(drawable));
                }
                return liv;
            }
        }
    }

    @Override
    public final ProgressListener2 getTitleView(Context context, int i) {
        switch (mode) {
            case 0 -> {
                context.getClass();
                // Mode 0 uses #FF4141 at size 14 for both normal and selected, so these settings
                // alone do not set the selected tab apart. The top padding becomes 10 dp and the
                // other paddings stay as they were.
                TypefaceTitleView simpleTitleView = new TypefaceTitleView(context, (Typeface) extra, 0);
                CharSequence str = ((List<CharSequence>) items).get(i);
                simpleTitleView.setText(str);
                simpleTitleView.setNormalColor(Color.parseColor("#FF4141"));
                simpleTitleView.setSelectedColor(Color.parseColor("#FF4141"));
                simpleTitleView.setNormalSize(14f);
                simpleTitleView.setSelectedSize(14f);
                simpleTitleView.setTypeface(Typeface.DEFAULT);
                simpleTitleView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                simpleTitleView.setPadding(simpleTitleView.getPaddingLeft(),
                        ViewUtils.dpToPx(context, 10.0),
                        simpleTitleView.getPaddingRight(), simpleTitleView.getPaddingBottom());
                // A click passes the dialog, the tab index and kind 8 to IndexedClickListener2.
                simpleTitleView.setOnClickListener(new IndexedClickListener2((CreateHappyBagDialog) listener, i, 8));
                return simpleTitleView;
            }
            case 1 -> {
                context.getClass();
                ScaleTextTab simpleTitleView = new ScaleTextTab(context);
                ArrayList<TabInfo> arrayList = (ArrayList) items;
                GuildMessageActivityPineapple activity = (GuildMessageActivityPineapple) extra;
                // Only indexes 0 to 2 get text, so any further tab stays blank. The counts are
                // read when the view is built; the activity rebuilds the titles as each list answers.
                if (i == 0) {
                    simpleTitleView.setText(arrayList.get(i).getLocalizedName() + "(" + activity.firstTabCount + ")");
                }
                if (i == 1) {
                    simpleTitleView.setText(arrayList.get(i).getLocalizedName() + "(" + activity.secondTabCount + ")");
                }
                if (i == 2) {
                    simpleTitleView.setText(arrayList.get(i).getLocalizedName() + "(" + activity.thirdTabCount + ")");
                }
                // The selected tab grows from 14 to 16 and changes from #A3AAB7 to #4D3E5C. The
                // font asset is loaded with createFromAsset each time a title is built.
                simpleTitleView.setNormalSize(14.0f);
                simpleTitleView.setSelectedSize(16.0f);
                simpleTitleView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                simpleTitleView.setNormalColor(Color.parseColor("#A3AAB7"));
                simpleTitleView.setSelectedColor(Color.parseColor("#4D3E5C"));
                // Clicks go to the listener as a ResourceCoordinator with the tab index and kind
                // 13.
                simpleTitleView.setOnClickListener(new IndexedClickListener2((ResourceCoordinator) listener, i, 13));
                return simpleTitleView;
            }
            case 2 -> {
                context.getClass();
                SimpleTextTab simpleTitleView = new SimpleTextTab(context);
                // Mode 2 shows white text that turns #0A040B when selected, at 12 sp (unit 2 is
                // TypedValue.COMPLEX_UNIT_SP). Clicks go to the binding in extra with kind 15, not
                // to listener.
                simpleTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                simpleTitleView.setSelectedColor(Color.parseColor("#0A040B"));
                String[] strArr = (String[]) items;
                simpleTitleView.setText(strArr[i]);
                simpleTitleView.setTextSize(2, 12F);
                simpleTitleView.setOnClickListener(new IndexedClickListener2((ApplyMicInviteBinding) extra, i, 15));
                simpleTitleView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                return simpleTitleView;
            }
            default -> {
                context.getClass();
                // The default layout matches mode 0 except for title view flag 1 and the colors:
                // white text that turns #FF4141 when selected. Clicks go to a HappyBagRecordDialog
                // with kind 29.
                TypefaceTitleView simpleTitleView = new TypefaceTitleView(context, (Typeface) extra, 1);
                CharSequence str = ((List<CharSequence>) items).get(i);
                simpleTitleView.setText(str);
                simpleTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                simpleTitleView.setSelectedColor(Color.parseColor("#FF4141"));
                simpleTitleView.setNormalSize(14f);
                simpleTitleView.setSelectedSize(14f);
                simpleTitleView.setTypeface(Typeface.DEFAULT);
                simpleTitleView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                simpleTitleView.setPadding(simpleTitleView.getPaddingLeft(),
                        ViewUtils.dpToPx(context, 10.0),
                        simpleTitleView.getPaddingRight(), simpleTitleView.getPaddingBottom());
                simpleTitleView.setOnClickListener(new IndexedClickListener2((HappyBagRecordDialog) listener, i, 29));
                return simpleTitleView;
            }
        }
    }
}
