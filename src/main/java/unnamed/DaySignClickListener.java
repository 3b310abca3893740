package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

/**
 * The sign-in result's action button. Kind 0 (no VIP yet) opens the VIP page at VIP1; kinds 1 and
 * 2 open it at the next level after the user's own, the one the dialog names. The dialog closes.
 */
public final class DaySignClickListener implements View.OnClickListener {
    public final DaySignDialogFragment dialog;
    public final int kind;

    public DaySignClickListener(DaySignDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VipLevelEnumSeed level = VipLevelEnumSeed.VIP1_Seed;
        if (kind != 0) {
            int next = Math.min(dialog.vipLevel + 1, VipLevelEnumSeed.VIP6_Seed.getMemberLevel());
            for (VipLevelEnumSeed seed : VipLevelEnumSeed.values()) {
                if (seed.getMemberLevel() == next) {
                    level = seed;
                }
            }
        }
        Context context = dialog.getContext();
        Intent intent = new Intent(context, VipActivityApple.class);
        intent.putExtra("vipLevel", level);
        context.startActivity(intent);
        dialog.dismiss();
    }
}
