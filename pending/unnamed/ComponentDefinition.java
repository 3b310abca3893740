/*
 * Holds an immutable description of a component: the type keys it provides, its dependency keys,
 * scope and type codes, the mapper that yields its value, and a third key set. create builds one
 * around an existing object, and builderFor and builderForKey start a ComponentBuilder from a
 * class or a key.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDefinition {
    public final Set dependencies;

    public final String identifier;
    public final Set implementations;
    public final ValueMapper instantiationMapper;
    public final int scope;
    public final Set sourceInjectionSites;
    public final int type;

    /**
     * The result has a null identifier, empty dependency and third sets, and scope and type both
     * 0; the extra interfaces are null-checked one by one, but cls is not.
     */
    public static ComponentDefinition create(Object obj, Class cls, Class... clsArr) {
        Set interfaceKeys = new HashSet<>();
        Set dependencyKeys = new HashSet<>();
        Set publishedKeys = new HashSet<>();
        interfaceKeys.add(TypeKey.of(cls));
        for (Class interfaceClass : clsArr) {
            BitmapDecoder.requireNonNull(interfaceClass, "Null interface");
            interfaceKeys.add(TypeKey.of(interfaceClass));
        }
        InstanceFactory factory = new InstanceFactory(obj, 1);
        return new ComponentDefinition(null, new HashSet<>(interfaceKeys), new HashSet<>(dependencyKeys), 0, 0, factory, publishedKeys);
    }

    public static ComponentBuilder builderForKey(TypeKey typeKey) {
        return new ComponentBuilder(typeKey, new TypeKey[0]);
    }

    public static ComponentBuilder builderFor(Class cls) {
        return new ComponentBuilder(cls, new Class[0]);
    }

    /**
     * unmodifiableSet wraps the given sets as read-only views without copying them, so later
     * changes made through the caller's own references still show here.
     */
    public ComponentDefinition(String str, Set set, Set set2, int scope, int type, ValueMapper valueMapper, Set set3) {
        this.identifier = str;
        this.implementations = Collections.unmodifiableSet(set);
        this.dependencies = Collections.unmodifiableSet(set2);
        this.scope = scope;
        this.type = type;
        this.instantiationMapper = valueMapper;
        this.sourceInjectionSites = Collections.unmodifiableSet(set3);
    }

    @Override
    public final String toString() {
        // For a component keyed by one type with scope 0, type 0 and no dependencies, this prints
        // Component<[key]>{0, type=0, deps=[]}.
        return "Component<" + Arrays.toString(this.implementations.toArray()) + ">{" + this.scope + ", type=" + this.type + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
