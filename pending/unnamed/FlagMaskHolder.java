/*
 * Singleton descriptor whose kind is a mask computed once at class load from DescriptorKindMasks
 * and returned unchanged by every getKind call.
 */
package unnamed;

public final class FlagMaskHolder extends AbstractDescriptor {
    public static final FlagMaskHolder INSTANCE = new FlagMaskHolder();
    public static final int FLAGS;

    static {
        int b = DescriptorKindMasks.FLAG_B;
        int c = DescriptorKindMasks.FLAG_C;
        int d = DescriptorKindMasks.FLAG_D;
        // all of FLAG_B except the FLAG_C and FLAG_D bits
        FLAGS = ~(c | d) & b;
    }

    @Override
    public final int getKind() {
        return FLAGS;
    }
}
