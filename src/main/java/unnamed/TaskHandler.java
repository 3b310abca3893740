package unnamed;

/**
 * Told to clean up once its task is over.
 */
public interface TaskHandler {
    void onCleanup();
}
