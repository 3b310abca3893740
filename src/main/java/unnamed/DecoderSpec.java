package unnamed;

/** One part that DescriptorCopyBuilder.withDecoder replaces in the copied descriptor. */
public interface DecoderSpec {
}
