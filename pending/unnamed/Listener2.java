package unnamed;

import com.bumptech.glide.load.DataSource;

/** A picture load's outcome: the fetcher for its data source, or a failure. */
public interface Listener2 {
    Matcher2 resolveDataFetcher(DataSource dataSource);

    void showLoadFailure();
}
