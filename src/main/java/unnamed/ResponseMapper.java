package unnamed;

import io.reactivex.functions.Function;

/**
 * The map step of a Rx API call (TreasureRewardDialog, RoomActivityListFragment): it hands the
 * ServiceResultOrange on as it came, for the subscriber checks success and data itself.
 */
public final class ResponseMapper implements Function<Object, Object> {
    public static final ResponseMapper INSTANCE = new ResponseMapper();
    public static final ResponseMapper mapper = INSTANCE;

    @Override
    public Object apply(Object response) {
        return response;
    }
}
