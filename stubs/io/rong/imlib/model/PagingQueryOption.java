// Stand-in for RongCloud IM SDK (io.rong.imlib.model.PagingQueryOption): which page of a query to fetch.
package io.rong.imlib.model;

public class PagingQueryOption {
    private String pageToken;
    private int count = 50;
    private boolean order;

    public PagingQueryOption() {
    }

    public PagingQueryOption(String pageToken, int count, boolean order) {
        this.pageToken = pageToken;
        this.count = count;
        this.order = order;
    }

    public String getPageToken() { return pageToken; }

    public void setPageToken(String pageToken) { this.pageToken = pageToken; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public boolean isOrder() { return order; }

    public void setOrder(boolean order) { this.order = order; }
}
