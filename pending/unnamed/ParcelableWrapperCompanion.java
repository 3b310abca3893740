package unnamed;

/** The companion object of ParcelableWrapper (its Companion field); it holds no state. */
public final class ParcelableWrapperCompanion {
}
