/*
 * Mutable holder of a public integer code and a message string, with no logic.
 */
package unnamed;

public final class StatusInfo {
    public int code;
    public String message;
}
