package unnamed;

/** A source that hands out its value and is told when the value is no longer used. */
public interface DataSource2 {
    Object fetch();

    void cleanup();
}
