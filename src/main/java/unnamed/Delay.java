package unnamed;

/**
 * What the room state recovery scheduler asks for next: nothing (NoAction), a check after a wait
 * (RequestAfter) or a recovery now (RecoverNow).
 */
public abstract class Delay {
}
