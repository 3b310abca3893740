/*
 * Process state with a name and a diagnostic flag; UNKNOWN is a shared instance.
 */
package unnamed;

public final class ProcessState extends ProcessStateBase {
    public static final ProcessState UNKNOWN = new ProcessState("unknown", false);

    public ProcessState(String name, boolean diagnostic) {
        super(name, diagnostic);
    }
}
