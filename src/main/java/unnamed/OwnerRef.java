package unnamed;

/** Who owns a tooltip view (Dimensions.owner) and hears its animation states; AnimationOwner is one. */
public interface OwnerRef {
}
