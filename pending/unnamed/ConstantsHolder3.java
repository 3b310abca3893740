/*
 * Re-exposes DatabaseReferenceWrapper7.defaultValue, and reads AbstractFlagHolder.defaultFlag once
 * when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder3 {
    public static final DatabaseReferenceWrapper7 defaultValue = DatabaseReferenceWrapper7.defaultValue;

    static {
        int flag = AbstractFlagHolder.defaultFlag;
    }
}
