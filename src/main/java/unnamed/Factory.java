package unnamed;

/** Hands out an instance each time get() is called. */
public interface Factory {
    Object get();
}
