package unnamed;

/** Marks JsonOutput2's role of writing ints into a comma-separated text. */
public interface IntAppender {
}
