/*
 * Carries three final strings, stored in constructor argument order as the first, second and third
 * values.
 */
package unnamed;

public final class MoreManagerRolesEvent {
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public MoreManagerRolesEvent(String first, String second, String third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
    }
}
