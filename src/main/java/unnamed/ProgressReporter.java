package unnamed;

/**
 * The red packet core (RedPacketManager) as the registry binds it; its requests report to their
 * clients through ServiceLocator's events.
 */
public interface ProgressReporter {
}
