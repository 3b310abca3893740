/*
 * One click listener class serves several views of the agency-creation screen, and the kind given
 * at construction picks the action. Kind 0 opens a rules confirmation dialog for the region tagged
 * on the region view. Kinds 1 and 2 open the pick screen through the activity's two launchers, and
 * kind 3 closes the screen. Kind 4 shows a photo action sheet, and any other kind shows the guild
 * rules dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyActivityLongan;
import com.dorranix.live.pick.PickActivityOrange;

import java.util.ArrayList;
import java.util.List;

public final class AgencyClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateAgencyActivityLongan activity;

    public AgencyClickListener(CreateAgencyActivityLongan activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CreateAgencyActivityLongan target = this.activity;
        switch (i) {
            case 0: {
                AgencyViewBinding binding = target.binding;
                // With no binding or no tag, String.valueOf returns the text null, which is not
                // empty, so the dialog still opens.
                String str = String.valueOf(binding != null ? ((TextView) binding.regionView).getTag() : null);

                if (str.length() != 0) {
                    FragmentManager fm = target.getSupportFragmentManager();

                    // The dialog keeps as its helper this task, which is built from the activity
                    // and the region string.
                    DispatchTask2 kota = new DispatchTask2(3, target, str);

                    GuildRulesConfirmDialog dialog = new GuildRulesConfirmDialog();
                    dialog.helper = kota;

                    dialog.show(fm, GuildRulesConfirmDialog.class.getSimpleName());
                }

                break;
            }
            case 1: {
                Class<PickActivityOrange> tClass = PickActivityOrange.class;

                Intent intent = new Intent(target.getApplicationContext(), tClass);
                // Only this launcher's intent sets showCode to false; kind 2 sends no extra and
                // uses the other launcher.
                intent.putExtra("showCode", false);

                target.pickLauncher.launch(intent);

                break;
            }
            case 2: {
                Class<PickActivityOrange> tClass = PickActivityOrange.class;

                Intent intent = new Intent(target.getApplicationContext(), tClass);

                target.pickWithCodeLauncher.launch(intent);

                break;
            }
            case 3:
                target.finish();
                break;
            case 4: {
                String photo = target.getString(R.string.peach_photo_upload);
                ActionSheetItem item = new ActionSheetItem(photo, new AgencyActivityCallback(target, 0));

                photo = target.getString(R.string.peach_photo_local);
                ActionSheetItem item2 = new ActionSheetItem(photo, new AgencyActivityCallback(target, 1));

                // The entries appear in the order added, upload before local, and the cancel label
                // is passed separately.
                List<ActionSheetItem> list = new ArrayList<>();
                list.add(item);
                list.add(item2);

                photo = target.getString(R.string.hami_cancel);

                target.getLoadingDialog().showActionSheet(photo, list);

                break;
            }
            default: {
                FragmentManager fm = target.getSupportFragmentManager();

                NewGuildRulesDialog dialog = new NewGuildRulesDialog();

                dialog.show(fm, NewGuildRulesDialog.class.getSimpleName());

                break;
            }
        }
    }
}
