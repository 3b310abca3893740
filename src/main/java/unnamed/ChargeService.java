package unnamed;

/**
 * The recharge service that the charge presenters look up from BridgeHost; they call none of its
 * members yet.
 */
public interface ChargeService {
}
