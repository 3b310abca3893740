package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.blankj.utilcode.util.ActivityUtils;
import com.dorranix.live.ui.widget.msg.RoomMessageAdapter;

/**
 * The answer to joining a rock-paper-scissors challenge from its row in the room's chat
 * (ClickDispatcher3 kind 0): the challenge opens in FingerGuessingDialog (argument "key"), where
 * the joining user picks a hand and confirms. A refusal shows the server's message.
 */
final class JoinPkCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<PkInfo>> {
    public final RoomMessageAdapter adapter;

    JoinPkCallback(RoomMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onResponse(ServiceResultOrange<PkInfo> result) {
        if (!result.isSuccessOrange() || result.getData() == null) {
            onError(new Exception(result.getMessage()));
            return;
        }
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(adapter.appContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FingerGuessingDialog dialog = new FingerGuessingDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable("key", result.getData());
        dialog.setArguments(arguments);
        dialog.show(activity.getSupportFragmentManager(), "FingerGuessingDialog");
    }

    @Override
    public final void onError(Exception e) {
        if (!TextUtils.isEmpty(e.getMessage())) {
            ToastHelper.show(e.getMessage());
        }
    }
}
