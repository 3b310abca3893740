package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

/**
 * The room's private-message panel, opened from the room's bottom bar: a bottom card holding the
 * conversation list. Opening a conversation from the list dismisses the panel (the list's
 * messageHelper targets this dialog); the card grows by the bottom inset (ClickDispatcher9).
 */
public final class PrivateMsgDialog extends DialogFragment {
    public View rootCardView;
    public View contentView;
    /** The card's height without insets: two thirds of the screen. */
    public int dialogHeight;
    public int contentPaddingBottom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogHeight = inflater.getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3;
        FrameLayout card = new FrameLayout(inflater.getContext());
        card.setBackgroundColor(Color.WHITE);
        card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight));
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(View.generateViewId());
        card.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootCardView = card;
        contentView = content;
        contentPaddingBottom = content.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(card, new ClickDispatcher9(this, 30));
        MsgBlackberryFragment list = new MsgBlackberryFragment();
        list.isPendingRefresh = true;
        list.messageHelper = new CallbackAdapter2(this, 20);
        getChildFragmentManager().beginTransaction().replace(content.getId(), list).commit();
        return card;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
