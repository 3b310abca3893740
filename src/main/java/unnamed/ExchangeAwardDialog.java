/*
 * Shows the award in a dialog fragment. The layout is inflated without attaching it to the
 * container, the message and image come from awardInfo, and the OK button dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.dorranix.live.R;
import com.dorranix.live.core.pay.bean.ExchangeAwardInfoSeed;

/**
 * The lucky draw an exchange won: its picture and message, closed with OK.
 */
public class ExchangeAwardDialog extends DialogFragment {
    public ExchangeAwardInfoSeed awardInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exchange_award, container, false);
        ImageView awardImage = view.findViewById(R.id.iv_award);
        TextView awardText = view.findViewById(R.id.tv_award_msg);
        // awardInfo is a public field set by whoever shows the dialog. If it is still null, the
        // layout shows as inflated with no text or image, and OK still closes it.
        if (awardInfo != null) {
            awardText.setText(awardInfo.getDrawMsg());
            Glide.with(this).load(awardInfo.getDrawUrl()).into(awardImage);
        }
        view.findViewById(R.id.btn_award_ok).setOnClickListener(v -> dismiss());
        return view;
    }
}
