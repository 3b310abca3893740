package unnamed;

/** One row of user_title_id: a cached user's title id at its place in the saved list. */
public final class TypedIdRecord {
    private int cacheOrder;
    private long ownerUid;
    private String titleId;

    public TypedIdRecord(int cacheOrder, long ownerUid, String titleId) {
        this.cacheOrder = cacheOrder;
        this.ownerUid = ownerUid;
        this.titleId = titleId;
    }

    public int getCacheOrder() {
        return cacheOrder;
    }

    public void setCacheOrder(int cacheOrder) {
        this.cacheOrder = cacheOrder;
    }

    public long getOwnerUid() {
        return ownerUid;
    }

    public void setOwnerUid(long ownerUid) {
        this.ownerUid = ownerUid;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }
}
