package unnamed;

/** Encodes the characters at the context's position into its codewords (the C40/text encoders). */
public interface SymbolEncoder {
    void encode(EncoderContext encoderContext);
}
