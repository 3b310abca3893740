/*
 * Immutable pair of a Class and the FileCallback used as its converter.
 */
package unnamed;

public final class TypeConverterPair {
    public final FileCallback converter;
    public final Class type;

    public TypeConverterPair(Class cls, FileCallback fileCallback) {
        this.type = cls;
        this.converter = fileCallback;
    }
}
