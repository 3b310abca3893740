/*
 * Describes the JSON object type as a map from string keys to values. It reports its own fully
 * qualified name, map kind, no annotations and a non-nullable, non-inline type. Parameter lookup,
 * type arguments and name-to-index lookup are forwarded to a map descriptor built once in the
 * constructor. The static instance is created when the class loads and can be shared.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class JsonObjectDescriptor implements TypeDescriptor2 {

    public static final JsonObjectDescriptor instance;
    public final MapTypeDescriptor delegate;
    public static final String jsonObjectName = "kotlinx.serialization.json.JsonObject";

    static {
        instance = new JsonObjectDescriptor();
    }

    public JsonObjectDescriptor() {
        StringTypeAdapter keys = StringTypeAdapter.instance;
        ResultStore builtin = ResultStoreProvider.DEFAULT;
        StringTypeAdapter elements = StringTypeAdapter.instance;
        // The delegate is built from the string descriptor as the key type and a request from the
        // default store as the value type.
        this.delegate = new MapTypeDescriptor(StringTypeAdapter.descriptor, builtin.createRequest());
    }

    @Override
    public String getFqName() {
        return jsonObjectName;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public TypeDescriptor2 getParameter(int index) {
        return delegate.getParameter(index);
    }

    @Override
    public List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public ParamMapFactory getMetadata() {
        return MapKind.INSTANCE;
    }

    @Override
    public int getSize() {
        // A map has two element positions, key and value, so the size is fixed at two.
        return 2;
    }

    @Override
    public String getNameAt(int index) {
        // Positions are named by their number, so index 0 gives "0" and index 1 gives "1".
        return String.valueOf(index);
    }

    @Override
    public List getTypeArguments(int index) {
        return delegate.getTypeArguments(index);
    }

    @Override
    public int findIndexByName(String name) {
        return delegate.findIndexByName(name);
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isNullableAt(int index) {
        // The delegate is consulted first, but its answer is discarded and neither position is
        // reported as nullable.
        delegate.isNullableAt(index);
        return false;
    }
}
