/*
 * Declares one test of whether two call signatures count as equal.
 */
package unnamed;

public interface NameEqualityChecker {
    boolean areEqual(CallSignature callSignature, CallSignature callSignature2);
}
