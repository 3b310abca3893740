/*
 * Acts as a flow collector, and kind decides what emit does. Kind 0 asks a held data store to
 * update. Kind 1 forwards each value to another collector. Any other kind stores incoming session
 * details and sends a general notification for their session id. Each branch hands back the
 * coroutine suspension marker when its call suspended, and Unit otherwise, so a suspended emit can
 * be resumed by the coroutine machinery.
 */
package unnamed;

import kotlin.Unit;
import androidx.datastore.core.GxQxmxv;

import com.google.firebase.sessions.HgvQg;
import com.google.firebase.sessions.SharedSessionRepositoryImpl$NotificationType;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitDelegate implements FlowCollector {
    public final Object target;
    public final int kind;


    public EmitDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, ContinuationCallback continuationCallback) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                GxQxmxv dataStore = (GxQxmxv) this.target;
                // Only trigger an update while the store is not in its final state.
                if (!(dataStore.TxgmvN.Txgx() instanceof FinalDataState)) {
                    Object result = GxQxmxv.HgvQg(dataStore, true, continuationCallback);
                    // Returning the marker is what suspends the caller until the update call
                    // completes.
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                return unit;
            }
            case 1: {
                Object emit = ((StateHolder3) this.target).flowCollector.emit(obj, continuationCallback);
                return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : unit;
            }
            default: {
                SessionDetails sessionDetails = (SessionDetails) obj;
                HgvQg sessionsState = (HgvQg) this.target;
                // The details are saved on the state object first, so it already holds them when
                // the notification call runs with that same object.
                sessionsState.TxgmvN = sessionDetails;
                Object result = HgvQg.GvNgvgH(sessionsState, sessionDetails.sessionInfo.sessionId, SharedSessionRepositoryImpl$NotificationType.GENERAL, continuationCallback);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
