package unnamed;

public final class GiftFloatFlagInfo {
    public String key;
    public String giverPortraitUrl;
    public String giverName;
    public String recipientName;
    public int giftId;
    public String giftUrl;
    public int giftNumber;

    @Override
    public final String toString() {
        String str = this.key;
        String str2 = this.giverPortraitUrl;
        String str3 = this.giverName;
        String str4 = this.recipientName;
        int i = this.giftId;
        String str5 = this.giftUrl;
        int i2 = this.giftNumber;
        // Output lists all seven fields in declaration order, for example
        // "GiftFloatFlagInfo(key=k, ..., giftNumber=3)". The helpers append alternating labels and
        // values.
        StringBuilder m = StringUtils2.builder("GiftFloatFlagInfo(key=", str, ", giverPortraitUrl=", str2, ", giverName=");
        m.append(str3).append(", recipientName=").append(str4).append(", giftId=");
        m.append(i).append(", giftUrl=").append(str5).append(", giftNumber=");
        m.append(i2);
        m.append(")");
        return m.toString();
    }
}
