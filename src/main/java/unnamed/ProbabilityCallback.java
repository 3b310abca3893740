/*
 * Handles the response to a request for a list of probability options for
 * FingerGuessingStartDialog. Only a successful result with a non-empty list is used: the first
 * item is marked selected, and the list is shown in a horizontal adapter with a click listener.
 * The first item's probability is then saved on the dialog and sent with the room id to
 * requestMoraInfo. A failed, null or empty result, and any error, leave the dialog unchanged.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.ProbabilityInfoSeed;
import com.dorranix.live.library.room.avroom.adapter.RoomProbabilityAdapter;

import java.util.List;

final class ProbabilityCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<ProbabilityInfoSeed>>> {
    public final FingerGuessingStartDialog dialog;

    public ProbabilityCallback(FingerGuessingStartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(ServiceResultOrange<List<ProbabilityInfoSeed>> grapeServiceResultBananaCup) {
        if (grapeServiceResultBananaCup != null && grapeServiceResultBananaCup.isSuccessOrange()) {
            List<ProbabilityInfoSeed> mlistOkhttpAdapterSeed = grapeServiceResultBananaCup.getData();
            if (!ListUtils.isEmpty(mlistOkhttpAdapterSeed)) {
                ProbabilityInfoSeed bIdmlistSeed = mlistOkhttpAdapterSeed.get(0);
                bIdmlistSeed.setSelected(true);
                // dialog.initialCount must be a valid index of the list, or set throws
                // IndexOutOfBoundsException. With 0, the first item is written back into its own
                // slot.
                mlistOkhttpAdapterSeed.set(this.dialog.initialCount, bIdmlistSeed);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.dialog.getActivity());
                // 0 is LinearLayoutManager.HORIZONTAL.
                linearLayoutManager.setOrientation(0);
                this.dialog.probabilityList.setLayoutManager(linearLayoutManager);
                BaseQuickAdapter<ProbabilityInfoSeed, BaseViewHolder> qadapterFanhuaQuickAdapter = new RoomProbabilityAdapter(R.layout.item_probability_kiwi, mlistOkhttpAdapterSeed);
                qadapterFanhuaQuickAdapter.setOnItemClickListener(new MultiActionListener(this.dialog, 11));
                this.dialog.probabilityList.setAdapter(qadapterFanhuaQuickAdapter);
                qadapterFanhuaQuickAdapter.setNewData(mlistOkhttpAdapterSeed);
                FingerGuessingStartDialog resultDialog = this.dialog;
                // The probability is stored on the dialog first, and that same field is then
                // passed as the first argument of requestMoraInfo.
                resultDialog.probability = grapeServiceResultBananaCup.getData().get(0).getProbability();
                FingerGuessingStartDialog vgcPresenter = this.dialog;
                long roomId = this.dialog.gameInfo.getRoomId();
                vgcPresenter.requestMoraInfo(resultDialog.probability, roomId);
            }
        }
    }

    @Override
    public final void onError(Exception exception) {
    }
}
