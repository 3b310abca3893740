/*
 * Resolver variant whose text form is "{Transient} : " followed by its type.
 */
package unnamed;

public final class TransientTypeVariable extends BaseResolver2 {
    public TransientTypeVariable(SimpleType simpleType) {
        super(simpleType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{Transient} : ");
        sb.append(getType());
        return sb.toString();
    }
}
