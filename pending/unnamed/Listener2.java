package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Outcome of a picture or form step: the fetcher for a load's data source, the uploaded avatar's
 * address, a failed load, or the form's result ready to be sent.
 */
public interface Listener2 {
    Matcher2 resolveDataFetcher(DataSource dataSource);

    void applyAvatar(String url);

    void showLoadFailure();

    void dispatchResult();
}
