package unnamed;

/**
 * What LiveUtils does with the keep-alive service once its state is decided: send the stop command
 * (SendStopCommand), stop the service or nothing (the two KeepAliveActions constants).
 */
public abstract class KeepAliveAction {
}
