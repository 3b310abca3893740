package unnamed;

/**
 * A core with a release step, looked up through ServiceLocator (JewelBoxDialog.dismiss). The
 * registered FileWriteCore core, BackgroundTaskHost, is the one core that has release().
 */
public interface ReleasableService {

    void release();
}
