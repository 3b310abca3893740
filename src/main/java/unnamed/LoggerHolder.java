/*
 * Loading the class creates one shared ReportHelper, built with 14, as sharedPool.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder {
  public static final ReportHelper sharedPool;

  static {
    Logger.getLogger(LoggerHolder.class.getName());
    sharedPool = new ReportHelper(14);
  }
}
