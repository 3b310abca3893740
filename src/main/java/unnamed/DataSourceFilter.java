package unnamed;

import com.bumptech.glide.load.DataSource;

/** Picks the matcher that applies to data from the given source. */
public interface DataSourceFilter {
    Matcher2 filterFor(DataSource dataSource);
}
