/*
 * The cases follow two shapes. Cases 0 to 3 put one addValues call on secondName between firstName
 * calls and end with addValue on firstName. Case 4 and default make one addValues call on
 * firstName, then one addValue call on secondName with ALPHA and GAMMA.
 */
package unnamed;
import kotlin.Unit;

/**
 * Makes a fixed sequence of value additions to an ElementVisitor, chosen by caseIndex. The
 * argument must be an ElementVisitor, and every case returns Unit.INSTANCE.
 */
public final class OpcodeSequenceInvoker implements Invoker {
    public final int caseIndex;
    public final String firstName;
    public final String secondName;

    /**
     * The int comes last in the arguments yet selects the case.
     */
    public OpcodeSequenceInvoker(String str, String str2, int i) {
        this.caseIndex = i;
        this.firstName = str;
        this.secondName = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        String str = this.firstName;
        // Any caseIndex outside 0 to 4, negatives included, takes the default branch.
        switch (this.caseIndex) {
            case 0:
                // A non-ElementVisitor argument fails here with ClassCastException.
                ElementVisitor elementVisitor = (ElementVisitor) obj;
                // Case 0 sends ALPHA under firstName, ALPHA ALPHA BETA BETA under secondName, then
                // BETA under firstName.
                elementVisitor.addValues(str, ElementValues.ALPHA);
                elementVisitor.addValues(this.secondName, ElementValues.ALPHA, ElementValues.ALPHA, ElementValues.BETA, ElementValues.BETA);
                elementVisitor.addValue(str, ElementValues.BETA);
                return unitValue;
            case 1:
                ElementVisitor elementVisitor2 = (ElementVisitor) obj;
                elementVisitor2.addValues(str, ElementValues.ALPHA);
                // Case 1 uses only ALPHA, with three values under secondName.
                elementVisitor2.addValues(this.secondName, ElementValues.ALPHA, ElementValues.ALPHA, ElementValues.ALPHA);
                elementVisitor2.addValue(str, ElementValues.ALPHA);
                return unitValue;
            case 2:
                ElementVisitor elementVisitor3 = (ElementVisitor) obj;
                elementVisitor3.addValues(str, ElementValues.ALPHA);
                // Case 2 is case 0 with the third secondName value changed to GAMMA.
                elementVisitor3.addValues(this.secondName, ElementValues.ALPHA, ElementValues.ALPHA, ElementValues.GAMMA, ElementValues.BETA);
                elementVisitor3.addValue(str, ElementValues.BETA);
                return unitValue;
            case 3:
                ElementVisitor elementVisitor4 = (ElementVisitor) obj;
                elementVisitor4.addValues(str, ElementValues.ALPHA);
                // Case 3 is the only one with two addValues calls on firstName, ALPHA then GAMMA.
                elementVisitor4.addValues(str, ElementValues.GAMMA);
                elementVisitor4.addValues(this.secondName, ElementValues.ALPHA, ElementValues.GAMMA, ElementValues.GAMMA, ElementValues.BETA);
                elementVisitor4.addValue(str, ElementValues.BETA);
                return unitValue;
            case 4:
                ElementVisitor elementVisitor5 = (ElementVisitor) obj;
                elementVisitor5.addValues(str, ElementValues.GAMMA);
                // Case 4 and default differ only in the first value under firstName, GAMMA here
                // and BETA below.
                elementVisitor5.addValue(this.secondName, ElementValues.ALPHA, ElementValues.GAMMA);
                return unitValue;
            default:
                ElementVisitor elementVisitor6 = (ElementVisitor) obj;
                elementVisitor6.addValues(str, ElementValues.BETA);
                elementVisitor6.addValue(this.secondName, ElementValues.ALPHA, ElementValues.GAMMA);
                return unitValue;
        }
    }
}
