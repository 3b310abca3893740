package unnamed;

import com.dorranix.live.data.bean.room.RoomMicCpInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kind 9: keeps the RoomMicCpInfo whose uids hold both seat users (MicroViewV3Banana's CP
 * effect between two seats).
 */
public final class CpInfoFilter implements Function1<Object, Boolean> {
    public final int kind;
    public final Long firstUid;
    public final Long secondUid;

    public CpInfoFilter(int kind, Long firstUid, Long secondUid) {
        this.kind = kind;
        this.firstUid = firstUid;
        this.secondUid = secondUid;
    }

    @Override
    public Boolean invoke(Object item) {
        List<Long> uids = ((RoomMicCpInfo) item).getUids();
        return uids != null && uids.contains(firstUid) && uids.contains(secondUid);
    }
}
