package unnamed;

import com.dorranix.live.ui.page.room.pk.PkMainFragmentOlive;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The PK page's observers, told apart by kind. Kind 0 is the 10-minute poll tick (ClickDispatcher9
 * kind 11): it reloads the page's data. Kind 8 observes giftSubject, the invitation list that
 * removePkRecord and onPkInfoAttachmentEvent write: it goes to the invitation (header) adapter.
 * The other kinds (1-4, 6, 7, 9-11) observe subjects whose values are filled by the view model's
 * response handlers, which are not in the tree, so they have nothing to act on yet.
 */
public final class PkMainCallback implements Function1<Object, Unit> {
    public final PkMainFragmentOlive fragment;
    public final int kind;

    public PkMainCallback(PkMainFragmentOlive fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                fragment.getPkVm().refresh();
                break;
            case 8:
                RoomItemAdapter adapter = fragment.getHeaderAdapter();
                if (adapter != null) {
                    adapter.submitList((List) value);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
