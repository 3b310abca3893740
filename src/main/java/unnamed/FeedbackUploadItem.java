/*
 * Value that pairs a file with a feedback type; equality, hash and text are all built from both
 * fields.
 */
package unnamed;

import java.io.File;

public final class FeedbackUploadItem {

   public final File file;
   public final String feedbackType;

   public FeedbackUploadItem(File file, String feedbackType) {
      this.file = file;
      this.feedbackType = feedbackType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FeedbackUploadItem) {
            FeedbackUploadItem item = (FeedbackUploadItem) other;
            // Both fields are compared with equals, so neither may be null.
            if (this.file.equals(item.file) && this.feedbackType.equals(item.feedbackType)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two field hashes with the usual multiplier of 31, using the same fields that
      // equals compares.
      int result = this.file.hashCode() * 31;
      String str = this.feedbackType;
      return result + str.hashCode();
   }

   @Override
   public final String toString() {
      return "FeedbackUploadItem(file=" + this.file + ", feedbackType=" + this.feedbackType + ")";
   }
}
