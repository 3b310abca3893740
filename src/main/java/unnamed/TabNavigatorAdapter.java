/*
 * Builds every part of a tab strip for one screen: the tab count, the selection indicator and the
 * label view for each position. The integer kind is fixed at construction and picks one branch in
 * each of the three overrides. Those branches read items as tab labels or tab data and, in some
 * cases, host for colours, sizes or a click target. The three overrides only stay consistent when
 * items and host have the types the branches for that kind cast them to. getTitleView indexes
 * items with the position it receives, so positions must stay below the count that getCount
 * reports for the same kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.member.MemberRightBeanRspSeed;
import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.room.gift.model.GiftCategory;
import com.dorranix.live.library.room.gift.state.GiftPanelStore;
import com.dorranix.live.library.ui.home.activity.HomeRankActivityLychee;
import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple;

import java.util.ArrayList;
import java.util.List;

/**
 * All three fields are final, so an instance never changes style or data after construction;
 * showing other tabs or another style means building a new adapter.
 */
public final class TabNavigatorAdapter extends BaseTabAdapter {
    /**
     * Kinds 0 to 22 each have their own case in all three switches. Any other value falls to the
     * default branches, which read items as an ArrayList of TabInfo and use a 12 by 3 dp bar in
     * #2CE1B4.
     */
    public final int kind;
    /**
     * The concrete type depends on kind. Branches cast it to the screen class they need, either to
     * read colours or an activity or to pass it to a click listener, while kinds 14 and 20 pass it
     * to TabClickListener uncast. A host of the wrong type for the kind throws ClassCastException
     * only when that branch runs.
     */
    public final Object host;
    /**
     * The shape depends on kind. Kinds 0, 6, 10, 12, 13, 16, 17 and 19 use a String[]; 1, 4 and 20
     * use an ArrayList of CharSequence; 7 uses an ArrayList of GiftCategory; and 22 uses a List of
     * MemberRightBeanRspSeed. Every other kind, including the default, uses an ArrayList of
     * TabInfo.
     */
    public final Object items;

    /**
     * Stores the arguments exactly as given and checks nothing. A mismatch between kind and the
     * types of host or items surfaces later, as a cast failure inside one of the overrides.
     */
    public TabNavigatorAdapter(int kind, Object host, Object items) {
        this.kind = kind;
        this.host = host;
        this.items = items;
    }

    /**
     * Kinds 0, 6, 10, 12, 16 and 19 return a fixed count without reading items, yet their title
     * branches still index items as a String[]. That array must therefore hold at least 2 entries
     * for kind 0 and 3 for the others, or getTitleView throws ArrayIndexOutOfBoundsException.
     * Every other kind reports the size of items, cast to the type its title branch expects.
     */
    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return 2;
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return ((ArrayList) this.items).size();
            case 4:
                return ((ArrayList) this.items).size();
            case 5:
                return ((ArrayList) this.items).size();
            case 6:
                return 3;
            case 7:
                return ((ArrayList) this.items).size();
            case 8:
                return ((ArrayList) this.items).size();
            case 9:
                return ((ArrayList) this.items).size();
            case 10:
                return 3;
            case 11:
                return ((ArrayList) this.items).size();
            case 12:
                return 3;
            case 13:
                // Kinds 13 and 17 take their count from the String[] itself, so adding a label to
                // the array adds a tab with no other change.
                return ((String[]) this.items).length;
            case 14:
                return ((ArrayList) this.items).size();
            case 15:
                return ((ArrayList) this.items).size();
            case 16:
                return 3;
            case 17:
                return ((String[]) this.items).length;
            case 18:
                return ((ArrayList) this.items).size();
            case 19:
                return 3;
            case 20:
                return ((ArrayList) this.items).size();
            case 21:
                return ((ArrayList) this.items).size();
            case 22:
                // Kind 22 casts to List rather than ArrayList, here and in getTitleView, so any
                // List implementation holding MemberRightBeanRspSeed entries works for this kind.
                return ((List) this.items).size();
            default:
                // The default counts an ArrayList, matching the default title branch, which reads
                // TabInfo entries from the same list.
                return ((ArrayList) this.items).size();
        }
    }

    /**
     * Every call returns a new indicator instance, and most of its sizes are converted from dp to
     * pixels. Where a fixed line width is set, the same branch also calls setMode(2).
     */
    @Override
    public final IndicatorListener getIndicator(Context context) {
        // Only kinds 2, 3, 5, 7, 10, 12, 16 and 19 read host in this method; every other branch
        // depends only on context and fixed sizes, so a wrong host type fails here only for those
        // eight kinds.
        switch (this.kind) {
            case 0:
                ColorLineIndicatorView lineIndicator = new ColorLineIndicatorView(context);
                // The corner radius is half of the navigator-height dimension resource, not half
                // of the 30 dp line height set on the next line, so changing one of these sizes
                // leaves the other as it is.
                float dimension = context.getResources().getDimension(R.dimen.common_navigator_height_grape);
                lineIndicator.setLineHeight(ViewUtils.dpToPx(context, 30.0));
                lineIndicator.setRoundRadius(dimension / 2.0f);
                lineIndicator.setColors(Color.parseColor("#7859FD"));
                return lineIndicator;
            case 1:
                ColorLineIndicatorView lineIndicator2 = new ColorLineIndicatorView(context);
                // Height 3 and width 12 go through DensityUtils.toPx, and the radius is half of
                // the converted height, for example 1.5 of 3 before conversion. Kind 14 repeats
                // this exact bar, and kinds 18 and 20 are close variants.
                float pxF = DensityUtils.toPx(3.0f);
                float pxF2 = DensityUtils.toPx(12.0f);
                lineIndicator2.setLineHeight(pxF);
                lineIndicator2.setLineWidth(pxF2);
                lineIndicator2.setRoundRadius(pxF / 2.0f);
                lineIndicator2.setMode(2);
                lineIndicator2.setColors(Color.parseColor("#2CE1B4"));
                lineIndicator2.setYOffset(DensityUtils.toPx(4.0f));
                return lineIndicator2;
            case 2:
                ColorLineIndicatorView lineIndicator3 = new ColorLineIndicatorView(context);
                float pxF3 = DensityUtils.toPx(2.0f);
                float pxF4 = DensityUtils.toPx(9.0f);
                lineIndicator3.setLineHeight(pxF3);
                lineIndicator3.setLineWidth(pxF4);
                lineIndicator3.setRoundRadius(pxF3 / 2.0f);
                lineIndicator3.setMode(2);
                // The colour is the host activity's primary colour resource, the same resource
                // that getTitleView uses for kind 2's selected text, so the bar and the selected
                // label share one colour.
                lineIndicator3.setColors(((BillActivityApple) this.host).getColor(R.color.primary));
                lineIndicator3.setYOffset(DensityUtils.toPx(5.0f));
                return lineIndicator3;
            case 3:
                ColorLineIndicatorView lineIndicator4 = new ColorLineIndicatorView(context);
                lineIndicator4.setLineHeight(ViewUtils.dpToPx(context, 34.0));
                lineIndicator4.setRoundRadius(ViewUtils.dpToPx(context, 4.0));
                // The x offset is converted with the host's activity rather than the context
                // argument, so host must be a BillSalaryFragment that can return its activity when
                // the indicator is built.
                lineIndicator4.setXOffset(ViewUtils.dpToPx(((BillSalaryFragment) this.host).requireActivity(), 1.0));
                // Kind 5 below builds the same 34 dp, white, vertically centred bar with a 4 dp
                // radius; only the host class used for the x offset differs.
                lineIndicator4.setVerticalCenter(true);
                lineIndicator4.setColors(Color.parseColor("#FFFFFF"));
                return lineIndicator4;
            case 4:
                RoundRectIndicator roundRectIndicator = new RoundRectIndicator(context);
                // The fields are assigned directly on the new instance instead of through setters.
                // Paint(1) passes Paint.ANTI_ALIAS_FLAG, and the paint is set to fill style.
                roundRectIndicator.startInterpolator = new LinearInterpolator();
                roundRectIndicator.endInterpolator = new LinearInterpolator();
                roundRectIndicator.rect = new RectF();
                (roundRectIndicator.paint = new Paint(1)).setStyle(Paint.Style.FILL);
                // The corner radii differ per axis: 6 dp horizontally and 10 dp vertically.
                roundRectIndicator.radiusX = ViewUtils.dpToPx(context, 6.0);
                roundRectIndicator.radiusY = ViewUtils.dpToPx(context, 10.0);
                // #00000000 has zero alpha, so the fill colour set here is fully transparent.
                roundRectIndicator.setFillColorGrape(Color.parseColor("#00000000"));
                return roundRectIndicator;
            case 5:
                ColorLineIndicatorView lineIndicator5 = new ColorLineIndicatorView(context);
                lineIndicator5.setLineHeight(ViewUtils.dpToPx(context, 34.0));
                lineIndicator5.setRoundRadius(ViewUtils.dpToPx(context, 4.0));
                lineIndicator5.setXOffset(ViewUtils.dpToPx(((ExchangeTabFragment) this.host).requireActivity(), 1.0));
                lineIndicator5.setVerticalCenter(true);
                lineIndicator5.setColors(Color.parseColor("#FFFFFF"));
                return lineIndicator5;
            case 6:
                ColorLineIndicatorView lineIndicator6 = new ColorLineIndicatorView(context);
                // Here the height and the radius both come from the same dimension resource, so
                // the radius stays exactly half the height whatever value the resource holds.
                float dimension2 = context.getResources().getDimension(R.dimen.common_navigator_height_grape);
                lineIndicator6.setLineHeight(dimension2);
                lineIndicator6.setRoundRadius(dimension2 / 2.0f);
                lineIndicator6.setColors(Color.parseColor("#FFFFFF"));
                return lineIndicator6;
            case 7:
                ColorLineIndicatorView lineIndicator7 = new ColorLineIndicatorView(context);
                GiftPanel giftPanel = (GiftPanel) this.host;
                lineIndicator7.setMode(2);
                // Sizes are converted by the gift panel's static toPx helper from integer units:
                // width 9, height 2, and radius 1, which is half the height.
                lineIndicator7.setLineWidth(GiftPanel.toPx(giftPanel, 9));
                lineIndicator7.setLineHeight(GiftPanel.toPx(giftPanel, 2));
                lineIndicator7.setRoundRadius(GiftPanel.toPx(giftPanel, 1));
                // -1 is 0xFFFFFFFF, which is opaque white.
                lineIndicator7.setColors(-1);
                return lineIndicator7;
            case 8:
                ColorLineIndicatorView lineIndicator8 = new ColorLineIndicatorView(context);
                // Kinds 8 and 15 build the same 2 by 9 bar in #7859FD with a y offset of 5. Kind 2
                // has the same sizes and differs only in taking its colour from the host.
                float pxF5 = DensityUtils.toPx(2.0f);
                float pxF6 = DensityUtils.toPx(9.0f);
                lineIndicator8.setLineHeight(pxF5);
                lineIndicator8.setLineWidth(pxF6);
                lineIndicator8.setRoundRadius(pxF5 / 2.0f);
                lineIndicator8.setMode(2);
                lineIndicator8.setColors(Color.parseColor("#7859FD"));
                lineIndicator8.setYOffset(DensityUtils.toPx(5.0f));
                return lineIndicator8;
            case 9:
                ColorLineIndicatorView lineIndicator9 = new ColorLineIndicatorView(context);
                // The radius is a fixed 4 dp rather than half the 30 dp height, so the corners
                // stay only slightly rounded.
                lineIndicator9.setLineHeight(ViewUtils.dpToPx(context, 30.0));
                lineIndicator9.setRoundRadius(ViewUtils.dpToPx(context, 4.0));
                lineIndicator9.setColors(Color.parseColor("#CFC4FF"));
                return lineIndicator9;
            case 10:
                LineIndicatorView lineIndicatorView = new LineIndicatorView(context);
                // This view draws a drawable resource instead of a coloured line. Its 36 dp height
                // is converted through the host's activity rather than through context.
                lineIndicatorView.setLineHeight(ViewUtils.dpToPx(((RankFragmentHost) this.host).requireActivity(), 36.0));
                lineIndicatorView.setVerticalCenter(true);
                lineIndicatorView.setIndicatorDrawable(TextBinder.getDrawable(context, R.drawable.ic_ranking_indicator));
                return lineIndicatorView;
            case 11:
                ColorLineIndicatorView lineIndicator10 = new ColorLineIndicatorView(context);
                lineIndicator10.setMode(2);
                // The bar is 16 dp wide and 3 dp high, with a 1.5 dp radius. Unlike the
                // DensityUtils branches, it sets no y offset.
                float dpToPx = ViewUtils.dpToPx(context, 16.0);
                float dpToPx2 = ViewUtils.dpToPx(context, 3.0);
                lineIndicator10.setLineWidth(dpToPx);
                lineIndicator10.setLineHeight(dpToPx2);
                lineIndicator10.setRoundRadius(dpToPx2 / 2.0f);
                lineIndicator10.setColors(Color.parseColor("#333333"));
                return lineIndicator10;
            case 12:
                ColorLineIndicatorView lineIndicator11 = new ColorLineIndicatorView(context);
                lineIndicator11.setMode(2);
                // Only the width is set here. Height and radius keep whatever defaults
                // ColorLineIndicatorView provides, and the colour is read from the white_kiwi
                // resource, using the host activity as the Context.
                lineIndicator11.setLineWidth(ViewUtils.dpToPx(context, 15.0));
                lineIndicator11.setColors(androidx.core.content.ContextCompat.getColor((HomeRankActivityLychee) this.host, R.color.white_kiwi));
                return lineIndicator11;
            case 13:
                LineIndicatorView lineIndicatorView2 = new LineIndicatorView(context);
                lineIndicatorView2.setMode(2);
                // The box is a fixed 80 by 32 dp, vertically centred and filled with the first-tab
                // drawable instead of a colour.
                lineIndicatorView2.setLineWidth(ViewUtils.dpToPx(context, 80.0));
                lineIndicatorView2.setLineHeight(ViewUtils.dpToPx(context, 32.0));
                lineIndicatorView2.setVerticalCenter(true);
                lineIndicatorView2.setIndicatorDrawable(TextBinder.getDrawable(context, R.drawable.ic_rank_first_tab_indicator));
                return lineIndicatorView2;
            case 14:
                ColorLineIndicatorView lineIndicator12 = new ColorLineIndicatorView(context);
                // This is the same 3 by 12 bar in #2CE1B4 with a y offset of 4 that kind 1 builds.
                float pxF7 = DensityUtils.toPx(3.0f);
                float pxF8 = DensityUtils.toPx(12.0f);
                lineIndicator12.setLineHeight(pxF7);
                lineIndicator12.setLineWidth(pxF8);
                lineIndicator12.setRoundRadius(pxF7 / 2.0f);
                lineIndicator12.setMode(2);
                lineIndicator12.setColors(Color.parseColor("#2CE1B4"));
                lineIndicator12.setYOffset(DensityUtils.toPx(4.0f));
                return lineIndicator12;
            case 15:
                ColorLineIndicatorView lineIndicator13 = new ColorLineIndicatorView(context);
                float pxF9 = DensityUtils.toPx(2.0f);
                float pxF10 = DensityUtils.toPx(9.0f);
                lineIndicator13.setLineHeight(pxF9);
                lineIndicator13.setLineWidth(pxF10);
                lineIndicator13.setRoundRadius(pxF9 / 2.0f);
                lineIndicator13.setMode(2);
                lineIndicator13.setColors(Color.parseColor("#7859FD"));
                lineIndicator13.setYOffset(DensityUtils.toPx(5.0f));
                return lineIndicator13;
            case 16:
                LineIndicatorView lineIndicatorView3 = new LineIndicatorView(context);
                // The drawable and the 36 dp centred height match kind 19; the two branches differ
                // only in the host class used for the conversion.
                lineIndicatorView3.setLineHeight(ViewUtils.dpToPx(((RankSecondHost) this.host).requireActivity(), 36.0));
                lineIndicatorView3.setVerticalCenter(true);
                lineIndicatorView3.setIndicatorDrawable(TextBinder.getDrawable(context, R.drawable.ic_rank_second_tab_indicator));
                return lineIndicatorView3;
            case 17:
                ColorLineIndicatorView lineIndicator14 = new ColorLineIndicatorView(context);
                lineIndicator14.setMode(2);
                float dpToPx3 = ViewUtils.dpToPx(context, 16.0);
                float dpToPx4 = ViewUtils.dpToPx(context, 2.0);
                lineIndicator14.setLineWidth(dpToPx3);
                lineIndicator14.setLineHeight(dpToPx4);
                lineIndicator14.setRoundRadius(dpToPx4 / 2.0f);
                lineIndicator14.setColors(Color.parseColor("#333333"));
                return lineIndicator14;
            case 18:
                ColorLineIndicatorView lineIndicator15 = new ColorLineIndicatorView(context);
                // This matches kind 14 except that the y offset is 5 instead of 4.
                float pxF11 = DensityUtils.toPx(3.0f);
                float pxF12 = DensityUtils.toPx(12.0f);
                lineIndicator15.setLineHeight(pxF11);
                lineIndicator15.setLineWidth(pxF12);
                lineIndicator15.setRoundRadius(pxF11 / 2.0f);
                lineIndicator15.setMode(2);
                lineIndicator15.setColors(Color.parseColor("#2CE1B4"));
                lineIndicator15.setYOffset(DensityUtils.toPx(5.0f));
                return lineIndicator15;
            case 19:
                LineIndicatorView lineIndicatorView4 = new LineIndicatorView(context);
                lineIndicatorView4.setLineHeight(ViewUtils.dpToPx(((RankingListFragment) this.host).requireActivity(), 36.0));
                lineIndicatorView4.setVerticalCenter(true);
                lineIndicatorView4.setIndicatorDrawable(TextBinder.getDrawable(context, R.drawable.ic_rank_second_tab_indicator));
                return lineIndicatorView4;
            case 20:
                ColorLineIndicatorView lineIndicator16 = new ColorLineIndicatorView(context);
                // At 4 high and 16 wide with a radius of 2, this is the largest of the bars sized
                // through DensityUtils.
                float pxF13 = DensityUtils.toPx(4.0f);
                float pxF14 = DensityUtils.toPx(16.0f);
                lineIndicator16.setLineHeight(pxF13);
                lineIndicator16.setLineWidth(pxF14);
                lineIndicator16.setRoundRadius(pxF13 / 2.0f);
                lineIndicator16.setMode(2);
                lineIndicator16.setColors(Color.parseColor("#2CE1B4"));
                lineIndicator16.setYOffset(DensityUtils.toPx(4.0f));
                return lineIndicator16;
            case 21:
                ColorLineIndicatorView lineIndicator17 = new ColorLineIndicatorView(context);
                lineIndicator17.setMode(2);
                // Kind 21 and the default branch both build a 12 by 3 dp bar with a 1.5 dp radius
                // in #2CE1B4; only the default adds a y offset of 4.
                float dpToPx5 = ViewUtils.dpToPx(context, 12.0);
                float dpToPx6 = ViewUtils.dpToPx(context, 3.0);
                lineIndicator17.setLineWidth(dpToPx5);
                lineIndicator17.setLineHeight(dpToPx6);
                lineIndicator17.setRoundRadius(dpToPx6 / 2.0f);
                lineIndicator17.setColors(Color.parseColor("#2CE1B4"));
                return lineIndicator17;
            case 22:
                ColorLineIndicatorView lineIndicator18 = new ColorLineIndicatorView(context);
                // This branch uses a 3 by 9 bar in #EBDDB5 with a y offset of 10, the largest
                // offset of any branch.
                float pxF15 = DensityUtils.toPx(3.0f);
                float pxF16 = DensityUtils.toPx(9.0f);
                lineIndicator18.setLineHeight(pxF15);
                lineIndicator18.setLineWidth(pxF16);
                lineIndicator18.setRoundRadius(pxF15 / 2.0f);
                lineIndicator18.setMode(2);
                lineIndicator18.setColors(Color.parseColor("#EBDDB5"));
                lineIndicator18.setYOffset(DensityUtils.toPx(10.0f));
                return lineIndicator18;
            default:
                // Any kind outside 0 to 22 lands here.
                ColorLineIndicatorView lineIndicator19 = new ColorLineIndicatorView(context);
                lineIndicator19.setMode(2);
                float dpToPx7 = ViewUtils.dpToPx(context, 12.0);
                float dpToPx8 = ViewUtils.dpToPx(context, 3.0);
                lineIndicator19.setLineWidth(dpToPx7);
                lineIndicator19.setLineHeight(dpToPx8);
                lineIndicator19.setRoundRadius(dpToPx8 / 2.0f);
                lineIndicator19.setColors(Color.parseColor("#2CE1B4"));
                lineIndicator19.setYOffset(DensityUtils.toPx(4.0f));
                return lineIndicator19;
        }
    }

    /**
     * Position i is used both to read items and as the index handed to the click listener, so it
     * must be valid for the shape items has for this kind. Each TabClickListener built here gets a
     * different third argument, from 2 to 28, along with either this adapter or the host.
     */
    @Override
    public final ProgressListener2 getTitleView(Context context, int i) {
        switch (this.kind) {
            case 0:
                SimpleTextTab simpleTextTab2 = new SimpleTextTab(context);
                simpleTextTab2.setNormalColor(Color.parseColor("#7A7A9D"));
                simpleTextTab2.setSelectedColor(Color.parseColor("#FFFFFF"));
                simpleTextTab2.setText(((String[]) this.items)[i]);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the label is 14 sp.
                simpleTextTab2.setTextSize(2, 14.0f);
                simpleTextTab2.setOnClickListener(new TabClickListener(this, i, 2));
                simpleTextTab2.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                return simpleTextTab2;
            case 1:
                ScaleTextTab scaleTextTab = new ScaleTextTab(context);
                scaleTextTab.setText((CharSequence) ((ArrayList) this.items).get(i));
                scaleTextTab.setNormalSize(16.0f);
                scaleTextTab.setSelectedSize(16.0f);
                scaleTextTab.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                scaleTextTab.setNormalColor(Color.parseColor("#2B3230"));
                scaleTextTab.setSelectedColor(Color.parseColor("#2CE1B4"));
                // The listener receives the host cast to BindingHolder rather than this adapter,
                // unlike kind 0.
                scaleTextTab.setOnClickListener(new TabClickListener((BindingHolder) this.host, i, 3));
                return scaleTextTab;
            case 2:
                ScaleTextTab scaleTextTab2 = new ScaleTextTab(context);
                // The label comes from TabInfo.getLocalizedName, so items must hold TabInfo
                // entries for this kind, not plain strings.
                scaleTextTab2.setText(((TabInfo) ((ArrayList) this.items).get(i)).getLocalizedName());
                scaleTextTab2.setNormalSize(14.0f);
                scaleTextTab2.setSelectedSize(14.0f);
                scaleTextTab2.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                scaleTextTab2.setNormalColor(Color.parseColor("#6F7371"));
                // The selected colour uses the same primary resource as kind 2's indicator bar.
                scaleTextTab2.setSelectedColor(((BillActivityApple) this.host).getColor(R.color.primary));
                scaleTextTab2.setOnClickListener(new TabClickListener(this, i, 5));
                return scaleTextTab2;
            case 3:
                // Calling getClass on context throws NullPointerException at once for a null
                // context, before any view is built.
                context.getClass();
                ScaleTextTab scaleTextTab3 = new ScaleTextTab(context);
                scaleTextTab3.setText(((TabInfo) ((ArrayList) this.items).get(i)).getLocalizedName());
                scaleTextTab3.setNormalSize(12.0f);
                scaleTextTab3.setSelectedSize(12.0f);
                scaleTextTab3.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                scaleTextTab3.setNormalColor(Color.parseColor("#A3AAB7"));
                scaleTextTab3.setSelectedColor(Color.parseColor("#4D3E5C"));
                scaleTextTab3.setOnClickListener(new TabClickListener((BillSalaryFragment) this.host, i, 6));
                return scaleTextTab3;
            case 4:
                ScaleTextTab scaleTextTab4 = new ScaleTextTab(context);
                scaleTextTab4.setText((CharSequence) ((ArrayList) this.items).get(i));
                scaleTextTab4.setTextSize(16.0f);
                // Style 1 is Typeface.BOLD, applied to the system sans-serif family rather than
                // the bundled noto_sans asset.
                scaleTextTab4.setTypeface(Typeface.SANS_SERIF, 1);
                scaleTextTab4.setNormalColor(Color.parseColor("#B1B3B7"));
                scaleTextTab4.setSelectedColor(Color.parseColor("#1D1D1D"));
                // ClickListener5 is built with code 0 here and with code 1 in kind 12, both with
                // this adapter as the first argument.
                ClickListener5 clickListener5 = new ClickListener5(this, i, 0);
                scaleTextTab4.setOnClickListener(clickListener5);
                return scaleTextTab4;
            case 5:
                context.getClass();
                ScaleTextTab scaleTextTab5 = new ScaleTextTab(context);
                scaleTextTab5.setText(((TabInfo) ((ArrayList) this.items).get(i)).getLocalizedName());
                scaleTextTab5.setNormalSize(12.0f);
                scaleTextTab5.setSelectedSize(12.0f);
                scaleTextTab5.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                scaleTextTab5.setNormalColor(Color.parseColor("#A3AAB7"));
                scaleTextTab5.setSelectedColor(Color.parseColor("#4D3E5C"));
                scaleTextTab5.setOnClickListener(new TabClickListener((ExchangeTabFragment) this.host, i, 10));
                return scaleTextTab5;
            case 6:
                SimpleTextTab simpleTextTab3 = new SimpleTextTab(context);
                // The unselected colour is the white_kiwi resource, read through the host
                // fragment's activity.
                simpleTextTab3.setNormalColor(androidx.core.content.ContextCompat.getColor(((RichManRankListFragment) this.host).getActivity(), R.color.white_kiwi));
                simpleTextTab3.setSelectedColor(Color.parseColor("#2F2106"));
                simpleTextTab3.setText(((String[]) this.items)[i]);
                simpleTextTab3.setTextSize(18.0f);
                simpleTextTab3.setOnClickListener(new TabClickListener(this, i, 11));
                return simpleTextTab3;
            case 7:
                context.getClass();
                // The category and the panel are read once and shared by the label, the click
                // listener and the selection check below.
                GiftCategory giftCategory = (GiftCategory) ((ArrayList) this.items).get(i);
                GiftPanel giftPanel = (GiftPanel) this.host;
                GiftCategoryPageListener giftCategoryPageListener = new GiftCategoryPageListener(context, giftPanel, giftCategory);
                String string;
                // The backpack category shows no text label. The content description two
                // statements below still uses its title resource, so accessibility services still
                // have a name for the tab.
                if (giftCategory == GiftCategory.BACKPACK) {
                    string = "";
                } else {
                    string = context.getString(giftCategory.getTitleRes());
                    // getClass throws NullPointerException if getString returned null, so a
                    // missing title string fails here rather than later.
                    string.getClass();
                }
                giftCategoryPageListener.setText(string);
                giftCategoryPageListener.setContentDescription(context.getString(giftCategory.getTitleRes()));
                // #73FFFFFF is white at alpha 0x73, which is 115 of 255 or about 45 percent. The
                // selected colour of -1 is opaque white.
                giftCategoryPageListener.setNormalColor(Color.parseColor("#73FFFFFF"));
                giftCategoryPageListener.setSelectedColor(-1);
                giftCategoryPageListener.setTextSize(2, 14.0f);
                // Unlike the other branches, which load fonts/noto_sans.ttf from assets, this one
                // loads the font through the R.font.noto_sans resource.
                giftCategoryPageListener.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, R.font.noto_sans));
                giftCategoryPageListener.setCompoundDrawablePadding(GiftPanel.toPx(giftPanel, 2));
                // The listener receives the panel, the position and the category itself, not just
                // the position.
                giftCategoryPageListener.setOnClickListener(new MultiActionClickListener(giftPanel, i, giftCategory));
                // The store, its uiState flow and that flow's current value are each checked for
                // null. If any of them is missing, selectedCategory stays null and the tab is
                // built as unselected.
                GiftPanelStore giftPanelStore = giftPanel.store;
                kotlinx.coroutines.flow.StateFlow<GiftState> channelFlowWrapper;
                GiftState giftState;
                GiftCategory selectedCategory;
                if (giftPanelStore != null && (channelFlowWrapper = giftPanelStore.uiState) != null
                        && (giftState = channelFlowWrapper.getValue()) != null) {
                    selectedCategory = giftState.selectedCategory;
                } else {
                    selectedCategory = null;
                }
                // Comparing references marks each tab whose category is the store's current
                // selection as selected at build time, and every other tab as unselected.
                giftPanel.updateCategory(giftCategoryPageListener, giftCategory, giftCategory == selectedCategory);
                return giftCategoryPageListener;
            case 8:
                context.getClass();
                ScaleTextTab scaleTextTab6 = new ScaleTextTab(context);
                scaleTextTab6.setText(((TabInfo) ((ArrayList) this.items).get(i)).getLocalizedName());
                // The text grows from 16 to 18 when the tab is selected; kind 15 uses the same
                // pair.
                scaleTextTab6.setNormalSize(16.0f);
                scaleTextTab6.setSelectedSize(18.0f);
                scaleTextTab6.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                scaleTextTab6.setNormalColor(Color.parseColor("#A3AAB7"));
                scaleTextTab6.setSelectedColor(Color.parseColor("#4D3E5C"));
                scaleTextTab6.setOnClickListener(new TabClickListener((ExploreRankViews) this.host, i, 12));
                return scaleTextTab6;
            case 9:
                context.getClass();
                ScaleTextTab scaleTextTab7 = new ScaleTextTab(context);
                scaleTextTab7.setText(((TabInfo) ((ArrayList) this.items).get(i)).getLocalizedName());
                scaleTextTab7.setNormalSize(14.0f);
                scaleTextTab7.setSelectedSize(14.0f);
                scaleTextTab7.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                scaleTextTab7.setNormalColor(Color.parseColor("#A3AAB7"));
                scaleTextTab7.setSelectedColor(Color.parseColor("#4D3E5C"));
                scaleTextTab7.setOnClickListener(new TabClickListener((MemberHost) this.host, i, 14));
                return scaleTextTab7;
            case 10:
                SimpleTextTab simpleTextTab4 = new SimpleTextTab(context);
                // -1 is opaque white for the unselected text, and the selected text is dark.
                simpleTextTab4.setNormalColor(-1);
                simpleTextTab4.setSelectedColor(Color.parseColor("#2B3230"));
                simpleTextTab4.setText(((String[]) this.items)[i]);
                simpleTextTab4.setTextSize(2, 14.0f);
                simpleTextTab4.setOnClickListener(new TabClickListener(this, i, 16));
                simpleTextTab4.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                return simpleTextTab4;
            case 11:
                ScaleTextView lemonTextTab = new ScaleTextView(context, null);
                lemonTextTab.setText(((TabInfo) ((ArrayList) this.items).get(i)).getLocalizedName());
                lemonTextTab.setTextSize(24.0f);
                // The scale is two thirds of the 24 size set above: 24 times 0.6666667 gives 16.
                lemonTextTab.setMinScale(0.6666667f);
                // Typeface.create with style 1 derives the bold variant of the bundled font.
                lemonTextTab.setTypeface(Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"), 1));
                lemonTextTab.setNormalColor(Color.parseColor("#333333"));
                // The normal and selected colours are identical, so colour alone does not mark the
                // selected tab.
                lemonTextTab.setSelectedColor(Color.parseColor("#333333"));
                lemonTextTab.setOnClickListener(new TabClickListener(this, i, 17));
                return lemonTextTab;
            case 12:
                SimpleTextTab simpleTextTab5 = new SimpleTextTab(context);
                HomeRankActivityLychee homeRankActivity = (HomeRankActivityLychee) this.host;
                simpleTextTab5.setNormalColor(androidx.core.content.ContextCompat.getColor(homeRankActivity, R.color.white_kiwi));
                // The normal and selected colours are the same white_kiwi resource, read with the
                // host activity as the Context.
                simpleTextTab5.setSelectedColor(androidx.core.content.ContextCompat.getColor(homeRankActivity, R.color.white_kiwi));
                simpleTextTab5.setText(((String[]) this.items)[i]);
                simpleTextTab5.setTextSize(18.0f);
                simpleTextTab5.setOnClickListener(new ClickListener5(this, i, 1));
                return simpleTextTab5;
            case 13:
                CustomPageTitleView customPageTitleView = new CustomPageTitleView(context);
                customPageTitleView.setNormalColor(-1);
                customPageTitleView.setSelectedColor(Color.parseColor("#F2C280"));
                customPageTitleView.setTextTitle(((String[]) this.items)[i]);
                customPageTitleView.setNormalSize(16.0f);
                customPageTitleView.setSelectedSize(16.0f);
                // A single loaded font serves both states: regular when the tab is unselected and
                // its bold derivation when selected.
                Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf");
                Typeface create = Typeface.create(createFromAsset, 1);
                customPageTitleView.setNormalTypeface(createFromAsset);
                customPageTitleView.setSelectedTypeface(create);
                customPageTitleView.setOnClickListener(new TabClickListener(this, i, 18));
                return customPageTitleView;
            case 14:
                ScaleTextTab scaleTextTab8 = new ScaleTextTab(context);
                scaleTextTab8.setText(((TabInfo) ((ArrayList) this.items).get(i)).getLocalizedName());
                scaleTextTab8.setNormalSize(16.0f);
                scaleTextTab8.setSelectedSize(16.0f);
                // The two-argument setTypeface applies style 1, bold, to the bundled font.
                scaleTextTab8.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"), 1);
                scaleTextTab8.setNormalColor(Color.parseColor("#B3FFFFFF"));
                scaleTextTab8.setSelectedColor(Color.parseColor("#2CE1B4"));
                // The host is passed uncast, so for this kind any object type reaches the
                // listener.
                scaleTextTab8.setOnClickListener(new TabClickListener(this.host, i, 20));
                return scaleTextTab8;
            case 15:
                context.getClass();
                ScaleTextTab scaleTextTab9 = new ScaleTextTab(context);
                scaleTextTab9.setText(((TabInfo) ((ArrayList) this.items).get(i)).getLocalizedName());
                scaleTextTab9.setNormalSize(16.0f);
                scaleTextTab9.setSelectedSize(18.0f);
                scaleTextTab9.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                scaleTextTab9.setNormalColor(Color.parseColor("#A3AAB7"));
                scaleTextTab9.setSelectedColor(Color.parseColor("#4D3E5C"));
                scaleTextTab9.setOnClickListener(new TabClickListener((CherryHost) this.host, i, 21));
                return scaleTextTab9;
            case 16:
                SimpleTextTab simpleTextTab6 = new SimpleTextTab(context);
                simpleTextTab6.setNormalColor(Color.parseColor("#F2C280"));
                simpleTextTab6.setSelectedColor(Color.parseColor("#F2C280"));
                simpleTextTab6.setText(((String[]) this.items)[i]);
                simpleTextTab6.setTextSize(2, 14.0f);
                simpleTextTab6.setOnClickListener(new TabClickListener(this, i, 22));
                simpleTextTab6.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                return simpleTextTab6;
            case 17:
                SimpleTextTab simpleTextTab = new SimpleTextTab(context);
                simpleTextTab.setText(((String[]) this.items)[i]);
                simpleTextTab.setTextSize(14.0f);
                simpleTextTab.setNormalColor(Color.parseColor("#999999"));
                simpleTextTab.setSelectedColor(Color.parseColor("#333333"));
                simpleTextTab.setOnClickListener(new TabClickListener(this, i, 23));
                return simpleTextTab;
            case 18:
                context.getClass();
                // dpToPx gives an integer here, which is used directly as the left and right
                // padding of 20 dp.
                int dpToPx = ViewUtils.dpToPx(context, 20.0d);
                ScaleTextTab scaleTextTab10 = new ScaleTextTab(context, null);
                // 17 is Gravity.CENTER, that is, CENTER_HORIZONTAL (1) combined with
                // CENTER_VERTICAL (16).
                scaleTextTab10.setGravity(17);
                scaleTextTab10.setPadding(dpToPx, 0, dpToPx, 0);
                // A single line with end ellipsizing truncates long names with a trailing ellipsis
                // instead of wrapping them.
                scaleTextTab10.setSingleLine();
                scaleTextTab10.setEllipsize(TextUtils.TruncateAt.END);
                scaleTextTab10.setText(((TabInfo) ((ArrayList) this.items).get(i)).getLocalizedName());
                scaleTextTab10.setNormalSize(14.0f);
                scaleTextTab10.setSelectedSize(14.0f);
                scaleTextTab10.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                scaleTextTab10.setNormalColor(Color.parseColor("#FFFFFF"));
                scaleTextTab10.setSelectedColor(Color.parseColor("#2CE1B4"));
                scaleTextTab10.setOnClickListener(new TabClickListener((RoomMoreDialog) this.host, i, 25));
                return scaleTextTab10;
            case 19:
                SimpleTextTab simpleTextTab7 = new SimpleTextTab(context);
                simpleTextTab7.setNormalColor(Color.parseColor("#F2C280"));
                simpleTextTab7.setSelectedColor(Color.parseColor("#F2C280"));
                simpleTextTab7.setText(((String[]) this.items)[i]);
                simpleTextTab7.setTextSize(2, 14.0f);
                simpleTextTab7.setOnClickListener(new TabClickListener(this, i, 26));
                simpleTextTab7.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
                return simpleTextTab7;
            case 20:
                ScaleTextTab scaleTextTab11 = new ScaleTextTab(context);
                // The label is the CharSequence entry itself, so items must hold text for this
                // kind.
                scaleTextTab11.setText((CharSequence) ((ArrayList) this.items).get(i));
                scaleTextTab11.setNormalSize(16.0f);
                scaleTextTab11.setSelectedSize(16.0f);
                scaleTextTab11.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"), 1);
                scaleTextTab11.setNormalColor(Color.parseColor("#BBC2C2"));
                scaleTextTab11.setSelectedColor(Color.parseColor("#2B3230"));
                scaleTextTab11.setOnClickListener(new TabClickListener(this.host, i, 27));
                return scaleTextTab11;
            case 21:
                ScaleTextTab scaleTextTab12 = new ScaleTextTab(context);
                scaleTextTab12.setText(((TabInfo) ((ArrayList) this.items).get(i)).getLocalizedName());
                scaleTextTab12.setNormalSize(16.0f);
                scaleTextTab12.setSelectedSize(16.0f);
                scaleTextTab12.setTypeface(Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"), 1));
                // Normal and selected colours are both opaque white (-1); only the bold bundled
                // font set above styles the label.
                scaleTextTab12.setNormalColor(-1);
                scaleTextTab12.setSelectedColor(-1);
                scaleTextTab12.setOnClickListener(new TabClickListener(this, i, 28));
                return scaleTextTab12;
            case 22:
                context.getClass();
                MemberRightBeanRspSeed memberRightBeanRspSeed = (MemberRightBeanRspSeed) ((List) this.items).get(i);
                VipRightBadgeView vipRightBadgeView = new VipRightBadgeView(context, null, 0);
                // The layout is inflated with the badge view as its root, so the two findViewById
                // calls after it can find the image views; running them before the inflate would
                // return null.
                View.inflate(context, R.layout.layout_vip_page_title_cherry, vipRightBadgeView);
                vipRightBadgeView.imageView = (ImageView) vipRightBadgeView.findViewById(R.id.img_picUrl);
                vipRightBadgeView.lockIcon = (ImageView) vipRightBadgeView.findViewById(R.id.iv_lock);
                // Whether the member holds the right is copied onto the badge before its images
                // are set.
                vipRightBadgeView.setHasRight(memberRightBeanRspSeed.getHasRight());
                vipRightBadgeView.setSelectedImgPicUrl(memberRightBeanRspSeed.getIconImage());
                // The same icon URL is used for the selected and normal states.
                vipRightBadgeView.setNormalImgPicUrl(memberRightBeanRspSeed.getIconImage());
                // VipClickListener is built with the host and code 1 here, and with this adapter
                // and code 2 in the default branch.
                vipRightBadgeView.setOnClickListener(new VipClickListener((VipDetailsDialogFragment) this.host, i, 1));
                return vipRightBadgeView;
            default:
                ScaleTextTab scaleTextTab13 = new ScaleTextTab(context);
                // The default branch reads TabInfo, matching the default getCount, which sizes an
                // ArrayList.
                scaleTextTab13.setText(((TabInfo) ((ArrayList) this.items).get(i)).getLocalizedName());
                scaleTextTab13.setNormalSize(16.0f);
                scaleTextTab13.setSelectedSize(16.0f);
                scaleTextTab13.setTypeface(Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"), 1));
                scaleTextTab13.setNormalColor(Color.parseColor("#B3FFFFFF"));
                scaleTextTab13.setSelectedColor(Color.parseColor("#2CE1B4"));
                scaleTextTab13.setOnClickListener(new VipClickListener(this, i, 2));
                return scaleTextTab13;
        }
    }

    /**
     * The arguments come in a different order from the other constructor: list, host, then kind.
     * The List type of the first parameter selects this overload, and the kind must fit a branch
     * that casts items to List or ArrayList, since a String[] cannot be passed here.
     */
    public TabNavigatorAdapter(List list, Object obj, int i) {
        this.kind = i;
        this.items = list;
        this.host = obj;
    }
}
