/*
 * Closes the About Us activity when the completion callback fires.
 */
package unnamed;

import com.dorranix.live.v2.business.ui.minepage.setting.aboutus.AboutUsActivityHami;

public final class AboutUsFinisher implements CompletionListener {
    public final AboutUsActivityHami activity;

    public AboutUsFinisher(AboutUsActivityHami aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onComplete() {
        this.activity.finish();
    }
}
