/*
 * Value key that pairs an EventKey with a gGxKHm feature. equals and hashCode both depend on
 * exactly these two fields, and toString renders them as labeled entries through a
 * SvgaCallbackTask helper.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey5 {
    public final EventKey key;
    public final gGxKHm feature;
    public CacheKey5(EventKey eventKey, gGxKHm feature) {
        this.key = eventKey;
        this.feature = feature;
    }
    @Override
    public final boolean equals(Object obj) {
        // The instanceof check already rejects null and other types. Both fields must match
        // through ObjectsUtil.equals.
        if (obj != null && (obj instanceof CacheKey5)) {
            CacheKey5 other = (CacheKey5) obj;
            if (ObjectsUtil.equals(this.key, other.key) && ObjectsUtil.equals(this.feature, other.feature)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, in key-then-feature order;
        // Arrays.hashCode counts a null field as 0 instead of throwing.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }
    @Override
    public final String toString() {
        SvgaCallbackTask helper = new SvgaCallbackTask(this);
        // Each value is labeled with its field name, "key" then "feature", in the rendered text.
        helper.appendQueryParam(this.key, "key");
        helper.appendQueryParam(this.feature, "feature");
        return helper.toString();
    }
}
