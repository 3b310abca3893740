package unnamed;

public final class PairKey {
   public final ClassId key;
   public final ClassData tag;

   public PairKey(ClassId preheader, ClassData t) {
      // A null key throws here, which is why equals and hashCode can use key without checking it.
      preheader.getClass();
      this.key = preheader;
      this.tag = t;
   }

   // Only the key takes part in equality; the tag is ignored.
   @Override
   public final boolean equals(Object obj) {
      return (obj instanceof PairKey) && ObjectsUtil.areEqual(this.key, ((PairKey) obj).key);
   }

   @Override
   public final int hashCode() {
      // Only the key is hashed, which keeps hashCode consistent with equals.
      return this.key.hashCode();
   }
}
