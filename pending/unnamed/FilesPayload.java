/*
 * Value object pairing a list of files with an optional orgId, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends PayloadBase {
   public final List files;
   public final String orgId;

   public FilesPayload(List files, String orgId) {
      this.files = files;
      this.orgId = orgId;
   }

   /**
    * Files are compared with equals, so files must be non-null here; orgIds are then compared with
    * null handled separately.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Only a FilesPayload passes this check and is then read as a FilesPayload.
         if (other instanceof FilesPayload) {
            PayloadBase payload = (PayloadBase)other;
            List otherFiles = ((FilesPayload)payload).files;
            if (this.files.equals(otherFiles)) {
               String otherOrgId = ((FilesPayload)payload).orgId;
               String orgId = this.orgId;
               // A null orgId equals only another null orgId.
               if (orgId == null) {
                  if (otherOrgId == null) {
                     return true;
                  }
               } else if (orgId.equals(otherOrgId)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // XORs the files hash with 1000003 and multiplies by 1000003 in wrapping int arithmetic: a
      // files hash of 0 gives 1000006000009, stored as -721379959, before the orgId hash is XORed
      // in.
      int filesHash = (this.files.hashCode() ^ 1000003) * 1000003;
      String orgId = this.orgId;
      int orgIdHash;
      // A null orgId contributes 0, matching equals, which treats two null orgIds as equal.
      if (orgId == null) {
         orgIdHash = 0;
      } else {
         orgIdHash = orgId.hashCode();
      }

      return filesHash ^ orgIdHash;
   }

   @Override
   public final String toString() {
      // The text begins FilesPayload{files= followed by the list's own toString, then the orgId
      // label.
      StringBuilder builder = new StringBuilder("FilesPayload{files=");
      builder.append(this.files);
      builder.append(", orgId=");
      return PathUtils.appendAll(builder, this.orgId, "}");
   }
}
