package unnamed;

import com.bumptech.glide.load.DataSource;

/** Picks how a loaded image appears from where it came from (memory cache or elsewhere). */
public interface TransitionProvider {
    Matcher2 resolveDataFetcher(DataSource dataSource);
}
