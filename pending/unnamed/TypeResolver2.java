/*
 * Declares one lookup that maps a type parameter to a ComponentA.
 */
package unnamed;

public interface TypeResolver2 {
    ComponentA resolve(TypeParameterAnnotated typeParameter);
}
