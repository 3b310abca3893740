/*
 * Full-screen dialog that plays a countdown SVGA animation for a box. Callers must set boxIndex,
 * amount and parentFragment before the dialog is created, because onCreate reads them to build the
 * asset name and the parser. dismiss drops the parser, the view and both activity references.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;

import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class OpenJewelBoxDialog extends Dialog {

	public int boxIndex;
	public androidx.fragment.app.FragmentActivity parentFragment;
	public androidx.fragment.app.FragmentActivity lifecycleOwner;
	public Double amount;
	public SVGAImageView svgaView;
	public SVGAParser svgaPlayer;
	public String resourceName;
	public boolean autoDismiss;

	@Override
	public final void dismiss() {
		super.dismiss();

		// Cleared after closing so the dialog no longer holds the activity or animation objects.
		svgaPlayer = null;
		svgaView = null;
		parentFragment = null;
		lifecycleOwner = null;
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		setContentView(R.layout.dialog_open_jewel_box_kiwi);
		svgaView = findViewById(R.id.svga_open_box);

		if (getWindow() != null) {
			Window window = getWindow();
			window.setBackgroundDrawable(new ColorDrawable(0));
			// -1 is MATCH_PARENT, so the window fills the screen in both directions.
			window.setLayout(-1, -1);
			window.setWindowAnimations(R.style.PineappleNoAnimationDialog);
			// 1003 is the attached-application-dialog window type, and gravity 17 centers the
			// window.
			window.setType(1003);
			window.setGravity(17);
		} else {
			// Without a window, setup stops here and the close button is never wired.
			return;
		}
		setCanceledOnTouchOutside(false);

		svgaPlayer = new SVGAParser(parentFragment);
		Double iconUrlObj = amount;
		SVGAImageView svgaView = this.svgaView;

		String isLargeBox = CommonHelper.buildIntString("lychee_box_v2_countdown", boxIndex, ".svga");

		if (svgaPlayer != null && !TextUtils.isEmpty(isLargeBox)) {
			try {
				svgaPlayer.decodeFromAssets(isLargeBox, new TaggedDispatcher2(this, 19, svgaView, iconUrlObj));
			} catch (Exception e) {
				e.printStackTrace();
				// A decode failure also returns early, leaving the close button without a
				// listener.
				return;
			}
		}
		ImageView imgClose = findViewById(R.id.img_close);
		imgClose.setOnClickListener(new ClickDispatcher7(this, 29));
	}

	@Override
	public final void show() {
		try {
			super.show();
		} catch (Exception e) {
			// Exceptions from showing are printed and swallowed, so callers get no signal that the
			// dialog failed to appear.
			e.printStackTrace();
		}
	}

	public OpenJewelBoxDialog(Context context, int theme) {
		super(context, theme);
	}
}
