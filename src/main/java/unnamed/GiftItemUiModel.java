/*
 * Holds an immutable snapshot of one gift entry for display, with value semantics. equals compares
 * every field, hashCode folds in all of them, and toString prints them in declaration order. An
 * entry changes only through copy, which rebuilds the model and may replace the count and selected
 * flag while carrying every other field over.
 */
package unnamed;

import com.dorranix.live.library.room.gift.model.GiftCategory;

public final class GiftItemUiModel {
   public final GiftCategory category;
   public final int giftId;
   public final int sequence;
   public final String name;
   public final String imageUrl;
   public final int price;
   public final int giftType;
   public final int giftGroup;
   public final int count;
   public final boolean packGift;
   public final boolean favorite;
   public final int favoriteId;
   public final boolean newTag;
   public final int triggerLevel;
   public final boolean locked;
   public final boolean streamer;
   public final int panelContentType;
   public final String panelContent;
   public final int panelActionType;
   public final String panelActionContent;
   public final boolean selected;

   /**
    * Stores each argument as given, with no checks. equals calls equals on name, imageUrl,
    * panelContent and panelActionContent, and hashCode calls category.hashCode, so a null in those
    * fields makes them throw NullPointerException.
    */
   public GiftItemUiModel(
      GiftCategory category,
      int giftId,
      int sequence,
      String name,
      String imageUrl,
      int price,
      int giftType,
      int giftGroup,
      int count,
      boolean packGift,
      boolean favorite,
      int favoriteId,
      boolean newTag,
      int triggerLevel,
      boolean locked,
      boolean streamer,
      int panelContentType,
      String panelContent,
      int panelActionType,
      String panelActionContent,
      boolean selected
   ) {
      super();
      this.category = category;
      this.giftId = giftId;
      this.sequence = sequence;
      this.name = name;
      this.imageUrl = imageUrl;
      this.price = price;
      this.giftType = giftType;
      this.giftGroup = giftGroup;
      this.count = count;
      this.packGift = packGift;
      this.favorite = favorite;
      this.favoriteId = favoriteId;
      this.newTag = newTag;
      this.triggerLevel = triggerLevel;
      this.locked = locked;
      this.streamer = streamer;
      this.panelContentType = panelContentType;
      this.panelContent = panelContent;
      this.panelActionType = panelActionType;
      this.panelActionContent = panelActionContent;
      this.selected = selected;
   }

   // Copies the model; bits set in the mask keep the source's count (0x100) and selected (0x100000).
   public static GiftItemUiModel copy(GiftItemUiModel model, int count, boolean selected, int mask) {
      // Without the count bit the count argument wins: copy(m, 5, true, 0) gives count 5 and
      // selected true.
      int newCount = count;
      // 256 is 0x100. With mask 256, copy(m, 5, true, 256) ignores the 5 and keeps m.count, but
      // still takes selected true.
      if ((mask & 256) != 0) {
         newCount = model.count;
      }

      // 1048576 is 0x100000. A mask of 0x100100 keeps both source values, so the copy equals the
      // source whatever count and selected are passed.
      if ((mask & 1048576) != 0) {
         selected = model.selected;
      }

      // Every other field is passed straight from the source, so the copy shares its category and
      // string references.
      return new GiftItemUiModel(
         model.category,
         model.giftId,
         model.sequence,
         model.name,
         model.imageUrl,
         model.price,
         model.giftType,
         model.giftGroup,
         newCount,
         model.packGift,
         model.favorite,
         model.favoriteId,
         model.newTag,
         model.triggerLevel,
         model.locked,
         model.streamer,
         model.panelContentType,
         model.panelContent,
         model.panelActionType,
         model.panelActionContent,
         selected
      );
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once; otherwise fields are compared in declaration
      // order, and the first difference returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof GiftItemUiModel)) {
         return false;
      } else {
         GiftItemUiModel that = (GiftItemUiModel) other;
         // category is compared by reference, not with equals, so two distinct category objects
         // make the models unequal.
         if (this.category != that.category) {
            return false;
         } else if (this.giftId != that.giftId) {
            return false;
         } else if (this.sequence != that.sequence) {
            return false;
         } else if (!this.name.equals(that.name)) {
            return false;
         } else if (!this.imageUrl.equals(that.imageUrl)) {
            return false;
         } else if (this.price != that.price) {
            return false;
         } else if (this.giftType != that.giftType) {
            return false;
         } else if (this.giftGroup != that.giftGroup) {
            return false;
         } else if (this.count != that.count) {
            return false;
         } else if (this.packGift != that.packGift) {
            return false;
         } else if (this.favorite != that.favorite) {
            return false;
         } else if (this.favoriteId != that.favoriteId) {
            return false;
         } else if (this.newTag != that.newTag) {
            return false;
         } else if (this.triggerLevel != that.triggerLevel) {
            return false;
         } else if (this.locked != that.locked) {
            return false;
         } else if (this.streamer != that.streamer) {
            return false;
         } else if (this.panelContentType != that.panelContentType) {
            return false;
         } else if (!this.panelContent.equals(that.panelContent)) {
            return false;
         } else if (this.panelActionType != that.panelActionType) {
            return false;
         } else if (!this.panelActionContent.equals(that.panelActionContent)) {
            return false;
         } else {
            // Reaching here means all twenty earlier fields matched, so selected alone decides.
            return this.selected != that.selected ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from category's hash times 31, then threads the running hash through the MiscUtils
      // helpers with multiplier 31, field by field, in the same order that equals checks them.
      int hash = this.category.hashCode() * 31;
      hash = MiscUtils.combineHashInt(this.giftId, hash, 31);
      // The nesting reads inside out: sequence is combined first, then name, then imageUrl.
      hash = MiscUtils.hashString(MiscUtils.hashString(MiscUtils.combineHashInt(this.sequence, hash, 31), 31, this.name), 31, this.imageUrl);
      hash = MiscUtils.combineHashInt(this.price, hash, 31);
      hash = MiscUtils.combineHashInt(this.giftType, hash, 31);
      hash = MiscUtils.combineHashInt(this.giftGroup, hash, 31);
      hash = MiscUtils.combineHashBoolean(MiscUtils.combineHashBoolean(MiscUtils.combineHashInt(this.count, hash, 31), 31, this.packGift), 31, this.favorite);
      hash = MiscUtils.combineHashBoolean(MiscUtils.combineHashInt(this.favoriteId, hash, 31), 31, this.newTag);
      hash = MiscUtils.combineHashBoolean(MiscUtils.combineHashBoolean(MiscUtils.combineHashInt(this.triggerLevel, hash, 31), 31, this.locked), 31, this.streamer);
      hash = MiscUtils.hashString(MiscUtils.combineHashInt(this.panelContentType, hash, 31), 31, this.panelContent);
      hash = MiscUtils.hashString(MiscUtils.combineHashInt(this.panelActionType, hash, 31), 31, this.panelActionContent);
      // selected is added last, with no further multiply; Boolean.hashCode gives 1231 for true and
      // 1237 for false.
      return Boolean.hashCode(this.selected) + hash;
   }

   @Override
   public final String toString() {
      // Output has the form GiftItemUiModel(category=..., giftId=..., ..., selected=...), with
      // each label written just before its value.
      StringBuilder builder = new StringBuilder("GiftItemUiModel(category=");
      builder.append(this.category);
      builder.append(", giftId=");
      builder.append(this.giftId);
      builder.append(", sequence=");
      builder.append(this.sequence).append(", name=").append(this.name).append(", imageUrl=");
      builder.append(this.imageUrl).append(", price=").append(this.price).append(", giftType=");
      // This helper is given giftType, giftGroup and the ", giftGroup=" and ", count=" labels, and
      // the count value appended next follows them.
      MiscUtils.appendIntsStrings(this.giftType, this.giftGroup, ", giftGroup=", ", count=", builder);
      builder.append(this.count);
      builder.append(", packGift=");
      builder.append(this.packGift);
      builder.append(", favorite=");
      builder.append(this.favorite);
      builder.append(", favoriteId=");
      builder.append(this.favoriteId);
      builder.append(", newTag=");
      builder.append(this.newTag);
      builder.append(", triggerLevel=");
      builder.append(this.triggerLevel);
      builder.append(", locked=");
      builder.append(this.locked);
      builder.append(", streamer=");
      builder.append(this.streamer);
      builder.append(", panelContentType=");
      builder.append(this.panelContentType).append(", panelContent=").append(this.panelContent).append(", panelActionType=");
      builder.append(this.panelActionType).append(", panelActionContent=").append(this.panelActionContent).append(", selected=");
      // The helper is given selected and the closing ')', and its result is the returned string.
      return MiscUtils.appendBoolChar(builder, this.selected, ')');
   }
}
