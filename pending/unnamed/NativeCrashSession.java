/*
 * Keyed store for crash session files backed by a SessionFileStore, remembering only the most
 * recent session id passed to put.
 */
package unnamed;

import java.io.File;

public final class NativeCrashSession implements KeyValueStore {

  public final boolean finalizeImmediately;

  public final SessionFileStore fileStore;

  public String sessionId;

  public NativeCrashSession(final SessionFileStore fileStore, final boolean finalizeImmediately) {
    this.fileStore = fileStore;
    this.finalizeImmediately = finalizeImmediately;
  }

  @Override
  public synchronized void put(
      final String sessionId,
      final long startTimeEpochMs,
      final SessionMetadata sessionData) {
    // Only the latest id is kept, and isEmpty checks the files of this session.
    this.sessionId = sessionId;
    final com.google.firebase.crashlytics.ndk.QmvHKK fileManager =
        new com.google.firebase.crashlytics.ndk.QmvHKK(this, sessionId, startTimeEpochMs, sessionData);

    // When finalizeImmediately is false the helper is built but GvNgvgH is not called here.
    if (finalizeImmediately) {
      fileManager.GvNgvgH();
    }
  }

  @Override
  public FileLocations get(final String sessionId) {
    return new CallbackRouter(fileStore.lookup(sessionId), 3);
  }

  @Override
  public boolean contains(final String sessionId) {
    final MultiModeHandler sessionFiles = fileStore.lookup(sessionId).info;
    if (sessionFiles != null) {
      final File primary = (File) sessionFiles.primary;
      // A session counts as present when its primary file exists on disk or a secondary entry is
      // set; missing info gives false.
      if (primary != null && primary.exists()
          || ((AbstractBase3) sessionFiles.secondary) != null) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return sessionId != null && contains(sessionId);
  }
}
