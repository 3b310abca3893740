package unnamed;

/**
 * The follow and fans list core (FanListApi): loads a page and reports it to FansListObserver clients.
 */
public interface JsonParser2 {
    void loadAttentionList(long uid, int pageNo, int pageSize);

    void loadFansList(long uid, int pageNo, int pageSize, int listType);
}
