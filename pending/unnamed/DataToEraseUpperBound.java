/*
 * Value object holding a type parameter and its Java type attributes; equals, hashCode and
 * toString each depend only on these two fields, so two instances built from equal parts compare
 * equal.
 */
package unnamed;

public final class DataToEraseUpperBound {
    public final TypeParameterDescriptor typeParameter;
    public final JavaTypeAttributes typeAttr;

    public DataToEraseUpperBound(TypeParameterDescriptor typeParameter, JavaTypeAttributes typeAttr) {
        this.typeParameter = typeParameter;
        this.typeAttr = typeAttr;
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument fails the instanceof test, so equals(null) returns false without reading
        // any field.
        if (!(o instanceof DataToEraseUpperBound)) {
            return false;
        } else {
            DataToEraseUpperBound other = (DataToEraseUpperBound) o;
            // Both fields must match for the objects to be equal.
            return ObjectsUtil.equal(other.typeParameter, this.typeParameter) && ObjectsUtil.equal(other.typeAttr, this.typeAttr);
        }
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. The result is typeAttr's hash plus 32 times
        // typeParameter's hash, so hashes 2 and 5 give 5 + 64 = 69.
        int result = this.typeParameter.hashCode();
        return this.typeAttr.hashCode() + result * 31 + result;
    }

    @Override
    public final String toString() {
        // Lists typeParameter and then typeAttr, each in its own string form.
        return "DataToEraseUpperBound(typeParameter=" + this.typeParameter + ", typeAttr=" + this.typeAttr + ")";
    }
}
