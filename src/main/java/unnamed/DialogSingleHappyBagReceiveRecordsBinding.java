/*
 * Inflates the happy-bag receive records dialog and finds its close button, record list, SVGA
 * loading animation, title and network-error stub by id. Both inflate and bind end in the private
 * constructor, which looks each field up once from the root it is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/** View binding of layout/dialog_single_happy_bag_receive_records.xml, the receive records of one happy bag. */
public final class DialogSingleHappyBagReceiveRecordsBinding {
    public final View root;
    public final ImageView ivClose;
    public final RecyclerView rvRecords;
    public final SVGAImageView svgaHappyBagRecordLoading;
    public final TextView tvTitle;
    public final ViewStub vsHappyBagRecordNetworkError;

    private DialogSingleHappyBagReceiveRecordsBinding(View root) {
        this.root = root;
        ivClose = root.findViewById(R.id.ivClose);
        rvRecords = root.findViewById(R.id.rvRecords);
        svgaHappyBagRecordLoading = root.findViewById(R.id.svgaHappyBagRecordLoading);
        tvTitle = root.findViewById(R.id.tvTitle);
        vsHappyBagRecordNetworkError = root.findViewById(R.id.vsHappyBagRecordNetworkError);
    }

    public View getRoot() {
        return root;
    }

    public static DialogSingleHappyBagReceiveRecordsBinding bind(View view) {
        return new DialogSingleHappyBagReceiveRecordsBinding(view);
    }

    public static DialogSingleHappyBagReceiveRecordsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_single_happy_bag_receive_records, parent, attachToParent);
        // With attachToParent true, inflate returns the parent rather than the layout, so the
        // newly added root is taken as the parent's last child. With false, view is the layout
        // itself. A null parent with true throws at getChildCount.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
