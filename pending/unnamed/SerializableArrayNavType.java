/*
 * Navigation argument type for arrays of one Serializable element class. The constructor checks
 * the element class and resolves the matching array class by name. That array class is then used
 * to check values in put, as the type name, and for equality and hashing.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class SerializableArrayNavType extends NavTypeBase {

  public final Class<Serializable[]> arrayType;

  @SuppressWarnings("unchecked") // Cast checked in constructor
  public SerializableArrayNavType(Class<?> elementType) {
    super(true);
    // An element class that is not Serializable is rejected through ArgumentChecks.failWith.
    if (!Serializable.class.isAssignableFrom(elementType)) {
      ArgumentChecks.failWith(elementType, " does not implement Serializable.");
      throw null; // Not reached
    }
    try {
      // "[L" + name + ";" is the JVM name of an object array class, so java.lang.String gives
      // "[Ljava.lang.String;".
      arrayType = (Class<Serializable[]>) Class.forName("[L" + elementType.getName() + ";");
    } catch (ClassNotFoundException e) {
      // The throw after the rethrow ends the branch for the compiler, so the final arrayType stays
      // definitely assigned.
      ThrowableUtil.rethrow(e);
      throw null; // Not reached
    }
  }

  @Override
  public Serializable[] parseValue(String value) {
    throw new UnsupportedOperationException("Arrays don't support default values.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public Serializable[] get(Bundle bundle, String key) {
    // Returns null when the key is absent. A stored value that is not a Serializable array throws
    // ClassCastException.
    return (Serializable[]) bundle.get(key);
  }

  @Override
  public void put(Bundle bundle, String key, Object value) {
    Serializable[] array = (Serializable[]) value;
    // A plain Serializable[] fails this check when the element class is, for example, String, even
    // though the previous cast succeeded.
    arrayType.cast(array); // Throws ClassCastException
    bundle.putSerializable(key, array);
  }

  @Override
  public String getName() {
    return arrayType.getName();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact same class, not a subclass.
    if (obj == null || !SerializableArrayNavType.class.equals(obj.getClass())) {
      return false;
    }

    SerializableArrayNavType that = (SerializableArrayNavType) obj;
    return ObjectsUtil.equal(arrayType, that.arrayType);
  }

  @Override
  public int hashCode() {
    return arrayType.hashCode();
  }
}
