package unnamed;

/**
 * A core with a release step, looked up through ServiceLocator (JewelBoxDialog.dismiss). The
 * registered FileWriter2 core, BackgroundTaskHost, is the one core that has release().
 */
public interface ReleasableService {

    void release();
}
