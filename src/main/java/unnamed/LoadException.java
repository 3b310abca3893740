package unnamed;

import java.io.IOException;

/** Thrown when loading fails. */
public final class LoadException extends IOException {

  /**
   * Extends IOException, so handlers catching IOException also catch this.
   */
  public LoadException(String message) {
    super(message);
  }
}
