package unnamed;

/** The function descriptor that DescriptorCopyBuilder.build makes. */
public interface DescriptorResult {
}
