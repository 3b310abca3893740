package unnamed;

public final class LocalRoomStateQueueItem {
   public final long uid;
   public final int posState;
   public final int micState;

   public LocalRoomStateQueueItem(long uid, int posState, int micState) {
      this.uid = uid;
      this.posState = posState;
      this.micState = micState;
   }

   @Override
   public final String toString() {
      long uidValue = this.uid;
      int posValue = this.posState;
      int micValue = this.micState;
      StringBuilder builder = new StringBuilder();
      builder.append("LocalRoomStateQueueItem(uid=");
      builder.append(uidValue);
      builder.append(", posState=");
      builder.append(posValue);
      builder.append(", micState=");
      builder.append(micValue);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // The hash uses uid, posState and micState in field order with multiplier 31. These are the
      // same three fields equals compares, so equal items hash equally.
      int hash = Long.hashCode(this.uid) * 31;
      int combined = (hash + Integer.hashCode(this.posState)) * 31;
      return Integer.hashCode(this.micState) + combined;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once. A null or foreign type fails instanceof and
      // returns false.
      if (this != other) {
         if (!(other instanceof LocalRoomStateQueueItem)) {
            return false;
         }

         LocalRoomStateQueueItem item = (LocalRoomStateQueueItem)other;
         if (this.uid != item.uid) {
            return false;
         }

         if (this.posState != item.posState) {
            return false;
         }

         if (this.micState != item.micState) {
            return false;
         }
      }

      return true;
   }
}
