/*
 * Function kind naming KFunction under the REFLECT path, shared through one static constant.
 */
package unnamed;

public final class ReflectKFunction extends FunctionKind {
    public static final ReflectKFunction KFUNCTION_TYPE = new ReflectKFunction(FieldPaths.REFLECT, "KFunction");

    public ReflectKFunction(FieldPath path, String name) {
        super(path, name);
    }
}
