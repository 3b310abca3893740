/*
 * Three-argument callback whose branch is fixed by the kind given at construction, with payload
 * holding the object that branch works on. Each argument is cast to the type its branch expects,
 * so a caller passing other types gets a ClassCastException. Kind 1 turns a session, a page number
 * and a view callback into a footprint-room list request.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.home.viewmodel.HomeRelatedRoomListViewModel;

import java.util.HashMap;

/**
 * Dispatches on kind: 0 passes the failure to a RoomUpdateTask, 1 loads a page of footprint rooms;
 * any other kind does nothing.
 */
public final class MultiArgInvoker implements TriFunction {
    public final int kind;
    public final Object payload;

    /**
     * Argument order is payload then kind, the reverse of the field order.
     */
    public MultiArgInvoker(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.payload;
        switch (i) {
            case 0: {
                RoomUpdateTask task = (RoomUpdateTask) target;
                // Only the first argument is used here; the third is cast but not passed on.
                Throwable cause = (Throwable) p1;
                CoroutineContext coroutineContext2 = (CoroutineContext) p3;
                task.invoke(cause);
                return unit;
            }
            case 1: {
                HomeRelatedRoomListViewModel viewModel = (HomeRelatedRoomListViewModel) target;
                HomeRelatedSession homeRelatedSession = (HomeRelatedSession) p1;
                int intValue = ((Integer) p2).intValue();
                PublishGuard updateView = (PublishGuard) p3;
                // These getClass calls throw NullPointerException early when the session or the
                // view callback is null.
                homeRelatedSession.getClass();
                updateView.getClass();
                HashMap params = ParamMapFactory.create();
                params.put("uid", String.valueOf(homeRelatedSession.uid));
                // footprintType is filled from the view model's roomId, not from the session.
                params.put("footprintType", String.valueOf(viewModel.roomId));
                // The page number comes straight from the second argument: for example, 2 gives
                // pageNum=2, with the page size fixed at 10.
                params.put("pageNum", String.valueOf(intValue));
                params.put("pageSize", "10");
                OkHttpManagerCherry okHttpManager = OkHttpManagerCherry
                        .getInstance();
                // The path is appended to ApiConfig.tokenPrefix, and the response goes to a
                // FootprintRoomListCallback wrapping the third argument.
                okHttpManager.getRequest(ApiConfig.tokenPrefix.concat("/footprintRoom/getList"), params,
                        new FootprintRoomListCallback(updateView));
                return unit;
            }
        }
        // Unknown kinds fall through to here and return Unit without doing anything.
        return unit;
    }
}
