/*
 * A concrete bill fragment that adds nothing to AbstractTask.
 */
package unnamed;

public final class BillDefaultFragment
    extends AbstractTask {
}
