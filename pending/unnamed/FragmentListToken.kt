package unnamed

/**
 * Subclassing keeps List<HomeRoomInfo> in the superclass signature at runtime.
 */
class FragmentListToken : QQvGGKKKT<List<HomeRoomInfo>>()
