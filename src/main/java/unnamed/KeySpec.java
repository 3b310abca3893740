package unnamed;

/** One part that DescriptorCopyBuilder.withKey replaces in the copied descriptor. */
public interface KeySpec {
}
