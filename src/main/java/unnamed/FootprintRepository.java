package unnamed;

/**
 * Where a paged list request reports: errorData gets an HttpApiException for a failed page,
 * requestFlag the list state (ObjectsUtil.LIST_EMPTY, LIST_HAS_MORE, LIST_NO_MORE).
 */
public final class FootprintRepository {
    public final ObservableData<Object> errorData;
    public final ObservableData<Object> requestFlag;
    public final int type;

    @SuppressWarnings("unchecked")
    public FootprintRepository(ObservableData errorData, ObservableData requestFlag, int type) {
        this.errorData = errorData;
        this.requestFlag = requestFlag;
        this.type = type;
    }
}
