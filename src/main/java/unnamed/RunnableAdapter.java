package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.bean.RedenvelopeInfoRspSeed;
import com.dorranix.live.library.room.model.ReceiveRedPacketModelSeed;

import java.util.HashMap;

/**
 * Runs once the red packet's open flip has played (RedPacketDialog, kind 1): claims the packet
 * (/redenvelope/receiveRedEnvelope) and, when the server answers with the claim, swaps the closed
 * packet for the opened one (OpenRedPacketDialog) listing who got how much. A refusal is toasted and
 * leaves the closed packet, whose close button still works.
 */
public final class RunnableAdapter extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ReceiveRedPacketModelSeed>> implements Runnable {
    public final RedPacketDialog dialog;
    public final int kind;

    public RunnableAdapter(RedPacketDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        RedenvelopeInfoRspSeed info = dialog.redEnvelopeInfo;
        if (info == null || !dialog.isAdded()) {
            return;
        }
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("redenvelopeId", info.getRedenvelopeId());
        params.put("roomId", String.valueOf(info.getRoomId()));
        OkHttpManagerCherry.getInstance().doPostRequest(
                MiscUtils2.tokenPrefix.concat("/redenvelope/receiveRedEnvelope"), params, this);
    }

    @Override
    public void onResponse(ServiceResultOrange<ReceiveRedPacketModelSeed> result) {
        if (result == null || !result.isSuccessOrange() || result.getData() == null) {
            ToastHelper.show(result != null ? result.getMessage() : null);
            return;
        }
        FragmentActivity activity = dialog.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        OpenRedPacketDialog opened = new OpenRedPacketDialog();
        Bundle args = new Bundle();
        args.putSerializable("redPacketModel", result.getData());
        args.putString("type", "1");
        opened.setArguments(args);
        opened.show(activity.getSupportFragmentManager(), "openRedPacketDialog");
        dialog.dismiss();
    }

    @Override
    public void onError(Exception exception) {
        ToastHelper.show(exception.getMessage());
    }
}
