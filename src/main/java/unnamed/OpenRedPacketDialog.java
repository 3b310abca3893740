/*
 * Shows a centred dialog for a received red packet: the sender's avatar, nickname and gender
 * badge, the amount, a received/total count and a list of detail rows. onCreateView reads the
 * packet model and a type from the fragment arguments. It dismisses at once when the model is
 * missing; otherwise it binds the views and hands the detail list to a RedPacketReceiveAdapter.
 * The only click it handles is the close icon, which dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.room.model.ReceiveRedPacketModelSeed;

public class OpenRedPacketDialog extends BaseDialogFragment3 implements View.OnClickListener {

    public ImageView closeIcon;
    public ImageView headImage;
    public TextView nameText;
    public TextView coinText;
    public TextView getNumText;
    public RecyclerView recyclerView;

    public ReceiveRedPacketModelSeed redPacketModel;
    public String type = "1";

    public ImageView sexIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is dereferenced, so this fragment must be shown as a dialog rather than
        // added as a plain view.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();

        // The content view supplies layout params, but attachToRoot is false because the fragment
        // returns the view itself.
        View view = inflater.inflate(R.layout.dialog_open_red_packet_kiwi, window.findViewById(android.R.id.content),
                false);

        // A transparent window background lets the layout's own shape show. WRAP_CONTENT sizes the
        // window to the inflated content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        setCancelable(true);

        closeIcon = (ImageView) view.findViewById(R.id.iv_close);

        headImage = (ImageView) view.findViewById(R.id.iv_head);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        coinText = (TextView) view.findViewById(R.id.tv_coin);
        getNumText = (TextView) view.findViewById(R.id.tv_get_num);
        recyclerView = (RecyclerView) view.findViewById(R.id.rec_get_packet);
        final ShadowLayout packetList = (ShadowLayout) view.findViewById(R.id.ll_packet_list);// 稻谷红包列表
        final RelativeLayout packetBg = (RelativeLayout) view.findViewById(R.id.rl_packet_bg); // 稻谷红包背景图

        sexIcon = (ImageView) view.findViewById(R.id.iv_sex);
        redPacketModel = (ReceiveRedPacketModelSeed) ParcelableCompat.getSerializableCompat(getArguments(), "redPacketModel",
                ReceiveRedPacketModelSeed.class);
        // getArguments() must be non-null. This replaces the "1" default, and type becomes null
        // when the key is absent.
        type = getArguments().getString("type");

        // Returning the unbound view after dismissing keeps every later line from reading a null
        // model.
        if (redPacketModel == null) {
            dismiss();
            return view;
        }
        // Only the first detail entry supplies the count. For example, count 3 and total 10 show
        // the received label followed by 3/10.
        if (!ListUtils.isEmpty(redPacketModel.getDetail())) {
            getNumText.setText(getString(R.string.peach_receive) + redPacketModel.getDetail().get(0).getRedenvelopeCount() + "/" + redPacketModel.getDetail().get(0).getRedenvelopeTotal());
        }

        "1".equals(type);
        ImageLoader.loadImage(getActivity(), redPacketModel.getAvatar(), headImage,
                R.drawable.ic_default_avatar_circle);
        Log.e("getGender====>>", "" + redPacketModel.getGender());

        nameText.setText(redPacketModel.getSendNick());
        LiveViewBinder.bindGenderBadge(sexIcon, null, redPacketModel.getGender());
        coinText.setText(redPacketModel.getMoney() + "");

        closeIcon.setOnClickListener(this);
        final LinearLayoutManager mLinearListLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLinearListLayoutManager);
        // This overrides the earlier setCancelable(true). Once a packet is shown, the back key and
        // outside taps no longer dismiss the dialog, which leaves the close icon as the way out.
        setCancelable(false);
        RedPacketReceiveAdapter mLinearListAdapter = new RedPacketReceiveAdapter(this, getActivity(),
                redPacketModel.getDetail());
        recyclerView.setAdapter(mLinearListAdapter);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is handled; any other view routed here is ignored.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

}
