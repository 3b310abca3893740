/*
 * Holds one immutable record of Android client details as a value object: an SDK level, device and
 * build strings, locale, country, a network code and an app build. The constructor fills twelve
 * final fields. equals, hashCode and toString each walk those fields in declaration order. equals
 * and hashCode call methods on every field, so each field must be non-null for them to work.
 * toString tolerates nulls.
 */
package unnamed;

public final class AndroidClientInfo extends BaseModel5 {
    /**
     * Each field is assigned once in the constructor, and Integer and String values are immutable,
     * so an instance never changes after construction.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument as given, without checks. This parameter order is the only mapping from
     * positions to fields, so callers must pass values in exactly this order.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true before any field is compared. A null argument fails the instanceof
        // test and yields false.
        if (o != this) {
            if (o instanceof BaseModel5) {
                BaseModel5 androidClientInfo = (AndroidClientInfo) o;
                // Fields are compared one at a time, and the first mismatch returns false.
                if (!this.sdkVersion.equals(((AndroidClientInfo) androidClientInfo).sdkVersion)) {
                    return false;
                }
                if (!this.model.equals(((AndroidClientInfo) androidClientInfo).model)) {
                    return false;
                }
                if (!this.hardware.equals(((AndroidClientInfo) androidClientInfo).hardware)) {
                    return false;
                }
                if (!this.device.equals(((AndroidClientInfo) androidClientInfo).device)) {
                    return false;
                }
                if (!this.product.equals(((AndroidClientInfo) androidClientInfo).product)) {
                    return false;
                }
                if (!this.osBuild.equals(((AndroidClientInfo) androidClientInfo).osBuild)) {
                    return false;
                }
                if (!this.manufacturer.equals(((AndroidClientInfo) androidClientInfo).manufacturer)) {
                    return false;
                }
                if (!this.fingerprint.equals(((AndroidClientInfo) androidClientInfo).fingerprint)) {
                    return false;
                }
                if (!this.locale.equals(((AndroidClientInfo) androidClientInfo).locale)) {
                    return false;
                }
                if (!this.country.equals(((AndroidClientInfo) androidClientInfo).country)) {
                    return false;
                }
                if (!this.mccMnc.equals(((AndroidClientInfo) androidClientInfo).mccMnc)) {
                    return false;
                }
                if (!this.applicationBuild.equals(((AndroidClientInfo) androidClientInfo).applicationBuild)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the sdkVersion hash XOR 1000003. For each later field it multiplies by
        // 1000003 and XORs in that field's hash, and int overflow wraps silently. For example, an
        // sdkVersion of 0 gives 1000003, and multiplying by 1000003 gives 1000006000009, which
        // wraps to -721379959 before the model hash is XORed in. Equal field values always give
        // equal hashes.
        return ((((((((((((((((((((((this.sdkVersion.hashCode() ^ 1000003)
                * 1000003) ^ this.model.hashCode())
                * 1000003) ^ this.hardware.hashCode())
                * 1000003) ^ this.device.hashCode())
                * 1000003) ^ this.product.hashCode())
                * 1000003) ^ this.osBuild.hashCode())
                * 1000003) ^ this.manufacturer.hashCode())
                * 1000003) ^ this.fingerprint.hashCode())
                * 1000003) ^ this.locale.hashCode())
                * 1000003) ^ this.country.hashCode())
                * 1000003) ^ this.mccMnc.hashCode())
                * 1000003) ^ this.applicationBuild.hashCode();
    }

    @Override
    public final String toString() {
        // Produces AndroidClientInfo{sdkVersion=..., model=..., ...}, with fields in declaration
        // order separated by ", ". StringBuilder writes a null field as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidClientInfo{");
        sb.append("sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", ");
        sb.append("model=");
        sb.append(this.model);
        sb.append(", ");
        sb.append("hardware=");
        sb.append(this.hardware);
        sb.append(", ");
        sb.append("device=");
        sb.append(this.device);
        sb.append(", ");
        sb.append("product=");
        sb.append(this.product);
        sb.append(", ");
        sb.append("osBuild=");
        sb.append(this.osBuild);
        sb.append(", ");
        sb.append("manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", ");
        sb.append("fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", ");
        sb.append("locale=");
        sb.append(this.locale);
        sb.append(", ");
        sb.append("country=");
        sb.append(this.country);
        sb.append(", ");
        sb.append("mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", ");
        sb.append("applicationBuild=");
        sb.append(this.applicationBuild);
        sb.append("}");
        return sb.toString();
    }
}
