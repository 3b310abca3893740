/*
 * Shows a tab title in one inflated TextView and switches it between two styles, each made of a
 * color, text size, optional background resource and typeface. onProgress applies the selected
 * style and onSelect applies the normal style. The state field turns each call into a no-op when
 * that style is already showing. The setters only store values, which take effect at the next
 * style switch. The content-inset getters all report zero, and the scroll and fling callbacks do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorranix.live.R;

public final class CustomPageTitleView extends FrameLayout implements ContentInsetsProvider {
	
	public int normalColor;
	public int selectedColor;
	public float normalSize;
	public float selectedSize;
	public int normalResId;
	public int selectedResId;
	public Typeface normalTypeface;
	public Typeface selectedTypeface;
	// -1 until first styled, 1 when selected, 0 when deselected
	public int state = -1;
	public String textTitle;
	public final TextView titleView;
	
	public CustomPageTitleView(Context context) {
		super(context, null);
		View.inflate(context, R.layout.layout_custom_page_title_apple, this);
		titleView = this.findViewById(R.id.tv_title);
		// 10 dp of padding left and right and 2 dp top and bottom, each converted to pixels for
		// this context's density.
		int hpad = ViewUtils.dpToPx(context, 10.0);
		int vpad = ViewUtils.dpToPx(context, 2.0);
		titleView.setPadding(hpad, vpad, hpad, vpad);
		// Long titles stay on one line and are cut with an end ellipsis instead of wrapping.
		titleView.setSingleLine();
		titleView.setEllipsize(TextUtils.TruncateAt.END);
	}
	
	@Override
	public int getContentBottom() {
		return 0;
	}
	
	@Override
	public int getContentLeft() {
		return 0;
	}
	
	@Override
	public int getContentRight() {
		return 0;
	}
	
	@Override
	public int getContentTop() {
		return 0;
	}
	
	public int getNormalColor() {
		return this.normalColor;
	}
	
	public float getNormalSize() {
		return this.normalSize;
	}
	
	public int getSelectedColor() {
		return this.selectedColor;
	}
	
	public float getSelectedSize() {
		return this.selectedSize;
	}
	
	@Override
	public final void onFling(int index, int totalCount, float fling, boolean leftToRight) {
	}
	
	@Override
	public final void onProgress(int index, int totalCount) {
		if (this.state == 1) {
			return;
		}
		this.state = 1;
		this.titleView.setTextColor(this.selectedColor);
		// The one-argument setTextSize reads the value in scaled sp units.
		this.titleView.setTextSize(this.selectedSize);
		// A resource id of 0, the default, skips this call and leaves the current background in
		// place.
		if (this.selectedResId > 0) {
			this.titleView.setBackgroundResource(this.selectedResId);
		}
		// The title is reapplied on each switch, so a new setTextTitle value only shows after the
		// next switch.
		this.titleView.setText(this.textTitle);
		this.titleView.setTypeface(this.selectedTypeface);
	}
	
	@Override
	public final void onScroll(int index, int totalCount, float fraction, boolean leftToRight) {
	}
	
	@Override
	public final void onSelect(int index, int totalCount) {
		if (this.state == 0) {
			return;
		}
		this.state = 0;
		this.titleView.setTextColor(this.normalColor);
		this.titleView.setTextSize(this.normalSize);
		if (this.normalResId > 0) {
			this.titleView.setBackgroundResource(this.normalResId);
		}
		this.titleView.setText(this.textTitle);
		this.titleView.setTypeface(this.normalTypeface);
	}
	
	public void setNormalColor(int color) {
		this.normalColor = color;
	}
	
	public void setNormalResId(int resId) {
		this.normalResId = resId;
	}
	
	public void setNormalSize(float size) {
		this.normalSize = size;
	}
	
	public void setNormalTypeface(Typeface typeface) {
		this.normalTypeface = typeface;
	}
	
	public void setSelectedColor(int color) {
		this.selectedColor = color;
	}
	
	public void setSelectedResId(int resId) {
		this.selectedResId = resId;
	}
	
	public void setSelectedSize(float size) {
		this.selectedSize = size;
	}
	
	public void setSelectedTypeface(Typeface typeface) {
		this.selectedTypeface = typeface;
	}
	
	public void setTextTitle(String title) {
		this.textTitle = title;
	}
}
