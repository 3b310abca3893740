package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.dorranix.live.R;
import com.dorranix.live.core.im.custom.bean.WealthLevelAttachment;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Congratulates the signed-in user on a new wealth level. BannerManager sets the level and plays
 * the level-up animation in svgaView; a tap anywhere closes the dialog.
 */
public final class WealthLevelUpDialog extends Dialog {
    public WealthLevelAttachment wealthLevel;
    public final SVGAImageView svgaView;

    public WealthLevelUpDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_wealth_level_up);
        svgaView = findViewById(R.id.svga_wealth_level);
        findViewById(R.id.wealth_level_root).setOnClickListener(v -> dismiss());
    }
}
