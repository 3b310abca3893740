package unnamed;

import java.util.List;

/** All titles, from the cache or /privilegeserv/title/list, for the titles grid and the wearing sheet. */
public final class TitlesRefreshEvent extends BaseHolder11 {
    public final List titles;

    public TitlesRefreshEvent(List titles) {
        this.titles = titles;
    }
}
