package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorranix.live.R;

/**
 * Asks to confirm buying a unique (pretty) ID from the store: shows its number and price; confirm
 * hands id, price and period to purchaseListener (UniqueIdBuyClickListener kind 1), cancel closes.
 */
public final class UniqueIdBuyDialog extends DialogFragment {
    public int uniqueId;
    public long erbanNo;
    public int ruleLevel;
    public long price;
    /** The purchase period sent as the request's type. */
    public int period = 1;
    public UniqueIdPurchaseListener purchaseListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_unique_id_buy, container, false);
        ((TextView) view.findViewById(R.id.tv_unique_id_number)).setText("ID " + erbanNo);
        ((TextView) view.findViewById(R.id.tv_unique_id_price)).setText(String.valueOf(price));
        view.findViewById(R.id.tv_unique_id_cancel).setOnClickListener(new UniqueIdBuyClickListener(this, 0));
        view.findViewById(R.id.tv_unique_id_buy).setOnClickListener(new UniqueIdBuyClickListener(this, 1));
        return view;
    }
}
