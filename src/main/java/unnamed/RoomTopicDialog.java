/*
 * Dialog that shows the current room's notice and topic, read from RoomChatState when its view is
 * created. A missing room or empty fields fall back to placeholder strings. The window is
 * transparent and wraps its content. Showing adds it through a transaction placed on the back
 * stack, and a close view gets a ClickDispatcher6 handler.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dorranix.live.R;

public class RoomTopicDialog extends androidx.fragment.app.DialogFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window = getDialog().getWindow();
        // The window's content view serves only as the parent for layout params; attachToRoot
        // false leaves adding the view to the dialog.
        View inflate = layoutInflater.inflate(R.layout.dialog_room_topic_lemon, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // -2 is WRAP_CONTENT for both width and height.
        window.setLayout(-2, -2);
        setCancelable(true);
        return inflate;
    }

    @Override
    public final int show(androidx.fragment.app.FragmentTransaction fragmentTransactionBase, String str) {
        // 4097 is TRANSIT_FRAGMENT_OPEN. The back-stack entry lets back pop the dialog, and
        // commitAllowingStateLoss lets it show after state was saved.
        fragmentTransactionBase.setTransition(4097);
        fragmentTransactionBase.add(this, str);
        fragmentTransactionBase.addToBackStack((String) null);
        return fragmentTransactionBase.commitAllowingStateLoss();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) view.findViewById(R.id.tv_topic_title);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_topic_content);
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo != null) {
            // A null or empty notice shows the no-notice string; an empty description shows the
            // empty-topic string.
            textView2.setText(TextUtils.isEmpty(roomInfo.getRoomNotice()) ? getContext().getString(R.string.durian_room_info_no_notice) : roomInfo.getRoomNotice());
            textView.setText(TextUtils.isEmpty(roomInfo.getRoomDesc()) ? getContext().getString(R.string.strawberry_empty_topic) : "" + roomInfo.getRoomDesc());
        } else {
            textView2.setText(getContext().getString(R.string.durian_room_info_no_notice));
            textView.setText(getContext().getString(R.string.strawberry_empty_topic));
        }
        view.findViewById(R.id.iv_topic_close_dialog).setOnClickListener(new ClickDispatcher6(this, 27));
    }
}
