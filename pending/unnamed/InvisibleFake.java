/*
 * Declares one shared process-state constant, passing a name string and a false flag to
 * ProcessStateBase.
 */
package unnamed;

public final class InvisibleFake extends ProcessStateBase {

    public static final InvisibleFake INVISIBLE_FAKE = new InvisibleFake("invisible_fake", false);

    public InvisibleFake(String invisible_fake, boolean barcode) {
        super(invisible_fake, barcode);
    }
}
