/*
 * Handles clicks on the menu entries of BDMainActivity, where the action code given at
 * construction picks what a click opens. Action 0 shows a rules dialog, 1 opens a web page in
 * WebCommonWebViewActivityMango, and 2, 3 and any other value start MyBDTeamActivity,
 * MyAgencyActivity and BDGiftPackActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.bd.BDGiftPackActivity;
import com.dorranix.live.library.ui.bd.BDMainActivity;
import com.dorranix.live.library.ui.bd.MyAgencyActivity;
import com.dorranix.live.library.ui.bd.MyBDTeamActivity;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;

public final class BdMenuClickListener implements View.OnClickListener {
    public final int action;
    public final BDMainActivity activity;

    public BdMenuClickListener(BDMainActivity bDMainActivity, int i) {
        this.action = i;
        this.activity = bDMainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BDMainActivity bDMainActivity = this.activity;
        switch (i) {
            case 0:
                int REQUEST_CODE = BDMainActivity.REQUEST_CODE;
                FragmentManager supportFragmentManager = bDMainActivity.getSupportFragmentManager();
                // The dialog gets grape_task_rule as its first text and bd_settlement_rules as its
                // second, with a ValueConsumer built with 9 as its callback.
                String string = bDMainActivity.getString(R.string.grape_task_rule);
                String string2 = bDMainActivity.getString(R.string.bd_settlement_rules);
                DialogUtils.showRuleDialog(supportFragmentManager, string, string2, new ValueConsumer(9));
                return;
            case 1:
                int REQUEST_CODE2 = BDMainActivity.REQUEST_CODE;
                String str2 = WebUrls.bdUrl;
                int NO_FLAG = WebCommonWebViewActivityMango.NO_FLAG;
                // The page address comes from WebUrls.bdUrl under the url extra, and isBill is
                // passed as false.
                Intent intent2 = new Intent(bDMainActivity, WebCommonWebViewActivityMango.class);
                intent2.putExtra("url", str2);
                intent2.putExtra("isBill", false);
                bDMainActivity.startActivity(intent2);
                return;
            case 2:
                int REQUEST_CODE4 = BDMainActivity.REQUEST_CODE;
                bDMainActivity.startActivity(new Intent(bDMainActivity, MyBDTeamActivity.class));
                return;
            case 3:
                int REQUEST_CODE5 = BDMainActivity.REQUEST_CODE;
                bDMainActivity.startActivity(new Intent(bDMainActivity, MyAgencyActivity.class));
                return;
            // Every action outside 0 to 3 lands here, so an unknown code opens the gift pack
            // screen rather than doing nothing.
            default:
                int REQUEST_CODE6 = BDMainActivity.REQUEST_CODE;
                bDMainActivity.startActivity(new Intent(bDMainActivity, BDGiftPackActivity.class));
                return;
        }
    }
}
