/*
 * An immutable value record for one happy-bag entry: an id, amount, refunded amount, timestamp,
 * avatar, name and two flags. As a GifSource it offers the avatar as the GIF URL and hasGifRight
 * as the permission. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

public final class HappyBagRecordItem
implements GifSource {
    public final long happyBagId;
    public final long amount;
    public final long refundedAmount;
    public final long timeMillis;
    public final String avatar;
    public final String name;
    public final boolean hasGifRight;
    public final boolean colorName;

    public HappyBagRecordItem(long n, long n2, long n3, long n4, String string, String string2, boolean bl, boolean bl2) {
        // getClass throws NullPointerException on a null avatar or name before any field is
        // assigned.
        string.getClass();
        string2.getClass();
        this.happyBagId = n;
        this.amount = n2;
        this.refundedAmount = n3;
        this.timeMillis = n4;
        this.avatar = string;
        this.name = string2;
        this.hasGifRight = bl;
        this.colorName = bl2;
    }

    @Override
    public final Boolean canUseGif() {
        // The primitive flag is autoboxed, so callers never receive null.
        return this.hasGifRight;
    }

    @Override
    public final int hashCode() {
        int n = Long.hashCode(this.happyBagId);
        // The id hash is multiplied by 31. Each helper call then receives 31 and the next field,
        // in declaration order, through hasGifRight. colorName's hash is added last, with no
        // further multiplier.
        n = MiscUtils.combineHashBoolean(MiscUtils.hashString(MiscUtils.hashString(CommonUtils2.combineHash(CommonUtils2.combineHash(CommonUtils2.combineHash(n * 31, 31, this.amount), 31, this.refundedAmount), 31, this.timeMillis), 31, this.avatar), 31, this.name), 31, this.hasGifRight);
        return Boolean.hashCode(this.colorName) + n;
    }

    @Override
    public final boolean equals(Object object) {
        // All eight fields are compared, matching hashCode, and the strings go through
        // ObjectsUtil.areEqual. Objects of any other class are never equal.
        if (this == object) {
            return true;
        }
        if (!(object instanceof HappyBagRecordItem)) {
            return false;
        }
        object = (HappyBagRecordItem)object;
        if (this.happyBagId != ((HappyBagRecordItem)object).happyBagId) {
            return false;
        }
        if (this.amount != ((HappyBagRecordItem)object).amount) {
            return false;
        }
        if (this.refundedAmount != ((HappyBagRecordItem)object).refundedAmount) {
            return false;
        }
        if (this.timeMillis != ((HappyBagRecordItem)object).timeMillis) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.avatar, ((HappyBagRecordItem)object).avatar)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.name, ((HappyBagRecordItem)object).name)) {
            return false;
        }
        if (this.hasGifRight != ((HappyBagRecordItem)object).hasGifRight) {
            return false;
        }
        return this.colorName == ((HappyBagRecordItem)object).colorName;
    }

    @Override
    public final String getGifUrl() {
        return this.avatar;
    }

    @Override
    public final String toString() {
        // The printed label is "UserHappyBagRecordItem", not the class name, so log output carries
        // that prefix.
        StringBuilder stringBuilder = CommonUtils2.buildLongString(this.happyBagId, "UserHappyBagRecordItem(happyBagId=", ", amount=");
        stringBuilder.append(this.amount);
        stringBuilder.append(", refundedAmount=").append(this.refundedAmount).append(", timeMillis=");
        stringBuilder.append(this.timeMillis).append(", avatar=").append(this.avatar);
        stringBuilder.append(", name=").append(this.name).append(", hasGifRight=").append(this.hasGifRight).append(", colorName=").append(this.colorName).append(")");
        return stringBuilder.toString();
    }
}
