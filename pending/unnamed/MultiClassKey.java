/*
 * Serves as a key made from up to three Class objects, with value equality and a matching hash.
 * equals and hashCode require firstClass and secondClass to be non-null; hashCode lets thirdClass
 * be null and counts it as 0. The no-argument constructor leaves all three null, so the fields
 * must be set before the key is compared or hashed.
 */
package unnamed;

public final class MultiClassKey {
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    public MultiClassKey() {
    }

    public MultiClassKey(Class firstClass, Class secondClass, Class thirdClass) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
        this.thirdClass = thirdClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means an instance of any other class, subclasses included, is
        // never equal.
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }

        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (!this.firstClass.equals(multiClassKey.firstClass)) {
            return false;
        }
        if (this.secondClass.equals(multiClassKey.secondClass)) {
            return CharTables.equal(this.thirdClass, multiClassKey.thirdClass);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.firstClass.hashCode();
        int hashCode2 = this.secondClass.hashCode();
        Class<?> cls = this.thirdClass;
        // Combines the hashes as (h1 * 31 + h2) * 31 + h3; for example, h1 = 1, h2 = 2 and a null
        // third give (31 + 2) * 31 + 0 = 1023.
        return (((hashCode * 31) + hashCode2) * 31) + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.firstClass + ", second=" + this.secondClass + '}';
    }
}
