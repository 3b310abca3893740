package unnamed

/**
 * Settings a caller hands a gift panel after building it (GiftPanel.params): [dispatcher] is the
 * panel's completion callback (the private chat's gift button gives it a no-op one).
 */
class GiftPanelParams {
    @JvmField var dispatcher: CancelableCallback? = null
}
