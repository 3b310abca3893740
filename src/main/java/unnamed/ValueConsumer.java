package unnamed;

import android.graphics.Color;

import com.github.razir.progressbutton.ProgressParams;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.scottyab.rootbeer.RootBeer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-method callback taking one value of any type, usable as a lambda. One class serves
 * several callers, told apart by kind; target is the screen or object the callback acts on.
 * Kinds 0, 11 and 16 toast a page's event message (BaseViewModelEncourage.eventState), 7 the mic
 * apply dialog's operation message, 9 closes the rule dialog, 12 and 14 set up a button's progress
 * spinner, 20 gives a mic seat's member, 1 and 2
 * give a diagnostics group's text and an omitted group's name, 3 and 4 run one root check, 13
 * picks a CoroutineDispatcher out of a context element, and 23 toasts a request error unless its
 * code is -1. Kinds 6 and 15 observe view-model states that no
 * file defines yet (operateResultData, unionState), so they have no body and throw.
 */
public class ValueConsumer implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ValueConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ValueConsumer(int kind) {
        this(null, kind);
    }

    public void onValue(Object value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 7:
            case 11:
            case 16:
                if (value instanceof String) {
                    BaseBindingActivity.toastIfNotEmpty((String) value);
                }
                return Unit.INSTANCE;
            case 1:
                return ((LogGroup) value).body;
            case 2:
                return String.valueOf(value);
            case 3:
                return ((RootBeer) value).isRooted();
            case 4:
                return ((RootBeer) value).detectRootCloakingApps();
            case 9:
                // The rule dialog's close callback: the rules are only read, so nothing follows.
                return Unit.INSTANCE;
            case 12:
            case 14:
                // A white spinner in place of the button's text while its request runs.
                ((ProgressParams) value).setProgressColor(Color.WHITE);
                return Unit.INSTANCE;
            case 13:
                return value instanceof kotlinx.coroutines.CoroutineDispatcher ? value : null;
            case 20: {
                // A mic seat as a gift receiver; an empty seat or one whose account is no number gives none.
                com.dorranix.live.core.bean.IMChatRoomMemberSeed member = ((com.dorranix.live.core.bean.RoomQueueInfoSeed) value).mChatRoomMember;
                Long uid = member == null || member.getAccount() == null ? null : kotlin.text.StringsKt.toLongOrNull(member.getAccount());
                if (uid == null) {
                    return null;
                }
                return new GiftItem(uid, member.getNick() == null ? "" : member.getNick(), member.getAvatar() == null ? "" : member.getAvatar(),
                        -1, member.getGender(), RoomChatState.getInstance().findSeatByUid(uid), member.isHasGifRight(), false);
            }
            case 23:
                com.dorranix.live.http.HttpApiException error = (com.dorranix.live.http.HttpApiException) value;
                if (error != null && error.getErrorCode() != -1) {
                    ToastHelper.showToast(error.getErrorMessage());
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ValueConsumer kind " + kind + " has no body yet");
        }
    }
}
