package unnamed;

import android.view.View;

import com.dorranix.live.library.ui.cp.view.UserCpCardView;

/**
 * Taps on a CP card: target 0 is the card itself (its CP room listener gets the pair), 1 and 2 the
 * left and right avatars (the user listener gets that user's uid). Without a bound pair or a
 * listener a tap does nothing.
 */
public final class CardClickListener implements View.OnClickListener {
    public final UserCpCardView card;
    public final int target;

    public CardClickListener(UserCpCardView card, int target) {
        this.card = card;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        UserCpInfo info = card.cpInfo;
        if (info == null) {
            return;
        }
        if (target == 0) {
            if (card.onCpRoomClickListener != null) {
                card.onCpRoomClickListener.onCpRoomClick(info);
            }
        } else if (card.onUserClickListener != null) {
            card.onUserClickListener.invoke(target == 1 ? info.leftUid : info.rightUid);
        }
    }
}
