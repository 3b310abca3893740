/*
 * AbstractTask subclass carrying a single string fixed at construction.
 */
package unnamed;

public final class SalaryChannelsError extends AbstractTask {
    public final String value;

    public SalaryChannelsError(String str) {
        this.value = str;
    }
}
