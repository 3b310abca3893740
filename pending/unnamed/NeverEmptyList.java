/*
 * AnnotationList variant whose isEmpty reports false whatever it holds.
 */
package unnamed;

public final class NeverEmptyList extends AnnotationList {
    public NeverEmptyList(NodeParams nodeParams, ValueProvider3 function0) {
        super(nodeParams, function0);
        // Throws NullPointerException for null params, though only after the superclass
        // constructor has run.
        nodeParams.getClass();
    }

    @Override 
    public final boolean isEmpty() {
        return false;
    }
}
