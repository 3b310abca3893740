package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument step made for one caller, chosen by kind. Kind 0 (a home room page's content
 * provider, run on a first load): the first page saved for the signed-in user is handed at once
 * to the callback as a HomeRoomBatch, before the network page arrives.
 */
public final class IndexedCallback implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind != 0) {
            throw new IllegalStateException("IndexedCallback kind " + kind + " has no step");
        }
        HomeRoomViewModel viewModel = (HomeRoomViewModel) target;
        HomeRoomQuery query = (HomeRoomQuery) first;
        ItemFunction callback = (ItemFunction) second;
        UserIdStore store = UserIdStore.instance;
        Long userId = store.getCurrentUserId();
        // Only the saved page of the user the query was made for is shown.
        if (userId == null || userId != query.sessionId) {
            return Unit.INSTANCE;
        }
        HomeInfo saved = store.getCurrentUserInfo();
        if (saved != null) {
            callback.invoke(ItemCopier.copyFor(saved, 1, viewModel.pageSize));
        }
        return Unit.INSTANCE;
    }
}
