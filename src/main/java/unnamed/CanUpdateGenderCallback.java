package unnamed;

import android.view.View;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.user.activity.UserInfoModifyActivityPapaya;

/**
 * Answer of /user/canUpdateGender on the profile editing screen: 1 lets the gender row open the
 * gender dialog and shows its arrow; anything else, or a failure, leaves the gender fixed.
 */
public final class CanUpdateGenderCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Integer>> {
    public final UserInfoModifyActivityPapaya activity;

    public CanUpdateGenderCallback(UserInfoModifyActivityPapaya activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void onResponse(ServiceResultOrange<Integer> o) {
        ServiceResultOrange<Integer> result = (ServiceResultOrange<Integer>) o;
        if (result == null || !result.isSuccessOrange() || result.getData() == null) {
            return;
        }
        activity.genderEditable = result.getData();
        if (activity.ivSexArrow != null) {
            activity.ivSexArrow.setVisibility(activity.genderEditable == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
