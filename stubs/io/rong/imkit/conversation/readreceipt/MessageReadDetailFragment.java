// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.readreceipt.MessageReadDetailFragment).
package io.rong.imkit.conversation.readreceipt;

public class MessageReadDetailFragment extends androidx.fragment.app.Fragment {
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
