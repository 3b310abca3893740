/*
 * Contract pairing an IOException-throwing fetch with a separate cleanup step.
 */
package unnamed;

import java.io.IOException;

public interface CleanableFetcher {

    Object fetch() throws IOException;

    void cleanup();
}
