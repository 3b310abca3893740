/*
 * Gives one visit method per declaration node kind, from modules and package fragments down to
 * value and type parameters, so an implementation chooses its behaviour by node type; the untyped
 * second argument carries caller data into each visit and the Object return passes back its
 * result.
 */
package unnamed;

/**
 * Visits each kind of declaration node with one extra argument, returning what the visit made.
 */
public interface DeclarationVisitor {
    /**
     * Each method receives the node already typed as its concrete kind, so implementations need no
     * cast to reach that kind's members.
     */
    Object visitConstructor(ConstructorNode constructorNode, Object obj);

    Object visitPackageFragment(PackageFragmentNode packageFragment, Object obj);

    Object visitPackageView(PackageViewNode packageView, Object obj);

    Object visitGetter(GetterNode getterNode, Object obj);

    Object visitSetter(SetterNode setterNode, Object obj);

    Object visitVariable(VariableNode variable, Object obj);

    Object visitClass(ClassNode classNode, Object obj);

    Object visitTypeParameter(TypeParameterNode typeParameter, Object obj);

    Object visitTypeAlias(TypeAliasNode typeAlias, Object obj);

    Object visitProperty(PropertyNode property, Object obj);

    Object visitFunction(FunctionNode function, Object obj);

    Object visitModule(ModuleNode module, Object obj);

    Object visitValueParameter(ValueParameterNode valueParameter, Object obj);
}
