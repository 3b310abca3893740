/*
 * Value object that pairs a header string with a trace id. Two instances are equal when both
 * strings match, and it prints as TraceInfo(header=..., id=...). The no-argument constructor uses
 * two empty strings.
 */
package unnamed;

public final class TraceInfo {
   public final String header;
   public final String traceId;

   public TraceInfo(String header, String traceId) {
      this.header = header;
      this.traceId = traceId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraceInfo)) {
         return false;
      } else {
         TraceInfo info = (TraceInfo)other;
         if (!ObjectsUtil.equal(this.header, info.header)) {
            return false;
         } else {
            return ObjectsUtil.equal(this.traceId, info.traceId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as header * 31 + traceId, so equal objects get equal hashes.
      return this.header.hashCode() * 31 + this.traceId.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtils2.concat("TraceInfo(header=", this.header, ", id=", this.traceId, ")");
   }

   public TraceInfo() {
      this("", "");
   }
}
