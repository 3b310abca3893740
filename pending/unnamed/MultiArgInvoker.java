package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.home.viewmodel.HomeRelatedRoomListViewModel;

import java.util.HashMap;

/**
 * Dispatches on kind: 0 passes the failure to a RoomUpdateTask, 1 loads a page of footprint rooms,
 * 2 releases a mutex, and any other value uses the default branch.
 */
public final class MultiArgInvoker implements TriFunction {
    public final int kind;
    public final Object payload;

    /**
     * Always builds kind 2 and stores only the mutex; config is not kept.
     */
    public MultiArgInvoker(kotlinx.coroutines.sync.GvNgvgH mutex, LockConfig config) {
        this.kind = 2;
        this.payload = mutex;
    }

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
                // These getClass calls act only as null checks, so a null session or callback
                // throws before any request is sent.
                homeRelatedSession.getClass();
                updateView.getClass();
                HashMap params = ParamMapFactory.create();
                params.put("uid", String.valueOf(homeRelatedSession.uid));
                // footprintType is filled from the view model's roomId.
                params.put("footprintType", String.valueOf(viewModel.roomId));
                params.put("pageNum", String.valueOf(intValue));
                // Page size is fixed at 10, while pageNum is passed through as given.
                params.put("pageSize", "10");
                OkHttpManagerCherry okHttpManager = OkHttpManagerCherry
                        .getInstanceCherry();
                okHttpManager.getRequestCherry(ApiConfig.tokenPrefix.concat("/footprintRoom/getList"), params,
                        new FootPrintCallback2(updateView));
                return unit;
            }
            case 2: {
                kotlinx.coroutines.sync.GvNgvgH mutex = (kotlinx.coroutines.sync.GvNgvgH) target;
                Throwable cause = (Throwable) p1;
                Unit unit2 = (Unit) p2;
                CoroutineContext coroutineContext2 = (CoroutineContext) p3;
                // The field is reset to null through TmHQgTN before GxQxmxv runs, and both happen
                // whatever the cause is.
                kotlinx.coroutines.sync.GvNgvgH.TmHQgTN.set(mutex, null);
                mutex.GxQxmxv(null);
                return unit;
            }
            // Catches every kind other than 0, 1 and 2, not only 3.
            default: {
                kotlinx.coroutines.sync.QmvHKK syncPrimitive = (kotlinx.coroutines.sync.QmvHKK) target;
                Throwable cause = (Throwable) p1;
                Unit unit3 = (Unit) p2;
                CoroutineContext coroutineContext2 = (CoroutineContext) p3;
                syncPrimitive.QmvHKK();
                return unit;
            }
        }
    }
}
