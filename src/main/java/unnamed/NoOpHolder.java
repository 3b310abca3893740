package unnamed;

/**
 * A final class with no fields or methods, so its instances carry no state or behaviour.
 */
public final class NoOpHolder {

}
