package unnamed;

/** The companion object of ParcelableData (its Companion field); it holds no state. */
public final class ParcelableCompanion {
}
