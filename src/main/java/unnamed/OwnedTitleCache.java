/*
 * Stores one title entry as a plain value with twenty-one public, writable fields: the owner and
 * ordering, four URL strings, three variants each of name and description, status and type codes,
 * and wear state. withWearing builds a new entry from an existing one, changing only wearSeq and
 * wearing. toUserTitleBean hands every field to UserTitleBean by position. equals and hashCode
 * both cover all fields in the same order, so two entries that differ only in wear state are
 * unequal. The ten String fields are null-checked when an entry is built, but nothing stops later
 * writes.
 */
package unnamed;

import com.dorranix.live.data.bean.title.UserTitleBean;

/**
 * Cached copy of one owned title; converts back to a UserTitleBean.
 */
public final class OwnedTitleCache {
    /**
     * Compared first in equals and used as the hash seed, but taken as the second constructor
     * argument, after cacheOrder.
     */
    public long cacheUid;
    /**
     * Passed first to both this constructor and UserTitleBean, ahead of cacheUid.
     */
    public int cacheOrder;
    public String defaultImageUrl;
    /**
     * A long like cacheUid; equals compares it with !=, and hashCode folds it in through
     * CommonUtils2.combineHash rather than the int combiner.
     */
    public long expireTime;
    public String gifUrl;
    public int identityType;
    public boolean owned;
    public int seq;
    public String svgaUrl;
    public String thumbnailUrl;
    public String titleDesc;
    public String titleDescAr;
    public String titleDescEn;
    public int titleId;
    public String titleName;
    public String titleNameAr;
    public String titleNameEn;
    public int titleStatus;
    public int titleType;
    public int wearSeq;
    /**
     * The last field in equals, hashCode and toString.
     */
    public boolean wearing;

    /**
     * The parameter order differs from the field order, with cacheOrder before cacheUid. All ten
     * String arguments are null-checked through getClass() before any field is assigned, so a null
     * throws NullPointerException before any field is written.
     */
    public OwnedTitleCache(int cacheOrder, long cacheUid, String defaultImageUrl, long expireTime, String gifUrl, int identityType, boolean owned, int seq, String svgaUrl, String thumbnailUrl, String titleDesc, String titleDescAr, String titleDescEn, int titleId, String titleName, String titleNameAr, String titleNameEn, int titleStatus, int titleType, int wearSeq, boolean wearing) {
        defaultImageUrl.getClass();
        gifUrl.getClass();
        svgaUrl.getClass();
        thumbnailUrl.getClass();
        titleDesc.getClass();
        titleDescAr.getClass();
        titleDescEn.getClass();
        titleName.getClass();
        titleNameAr.getClass();
        titleNameEn.getClass();
        this.cacheUid = cacheUid;
        this.cacheOrder = cacheOrder;
        this.defaultImageUrl = defaultImageUrl;
        this.expireTime = expireTime;
        this.gifUrl = gifUrl;
        this.identityType = identityType;
        this.owned = owned;
        this.seq = seq;
        this.svgaUrl = svgaUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.titleDesc = titleDesc;
        this.titleDescAr = titleDescAr;
        this.titleDescEn = titleDescEn;
        this.titleId = titleId;
        this.titleName = titleName;
        this.titleNameAr = titleNameAr;
        this.titleNameEn = titleNameEn;
        this.titleStatus = titleStatus;
        this.titleType = titleType;
        this.wearSeq = wearSeq;
        this.wearing = wearing;
    }

    /**
     * Copies the given entry, replacing only its wear state.
     */
    public static OwnedTitleCache withWearing(OwnedTitleCache cache, int wearSeq, boolean wearing) {
        // Every field except wearSeq and wearing is read from the source entry. The source is
        // never modified; a new object is returned.
        long cacheUid = cache.cacheUid;
        int cacheOrder = cache.cacheOrder;
        String defaultImageUrl = cache.defaultImageUrl;
        long expireTime = cache.expireTime;
        String gifUrl = cache.gifUrl;
        int identityType = cache.identityType;
        boolean owned = cache.owned;
        int seq = cache.seq;
        String svgaUrl = cache.svgaUrl;
        String thumbnailUrl = cache.thumbnailUrl;
        String titleDesc = cache.titleDesc;
        String titleDescAr = cache.titleDescAr;
        String titleDescEn = cache.titleDescEn;
        int titleId = cache.titleId;
        String titleName = cache.titleName;
        String titleNameAr = cache.titleNameAr;
        String titleNameEn = cache.titleNameEn;
        int titleStatus = cache.titleStatus;
        int titleType = cache.titleType;
        // The strings are checked again because the fields are public: one set to null after
        // construction fails here instead of being copied.
        defaultImageUrl.getClass();
        gifUrl.getClass();
        svgaUrl.getClass();
        thumbnailUrl.getClass();
        titleDesc.getClass();
        titleDescAr.getClass();
        titleDescEn.getClass();
        titleName.getClass();
        titleNameAr.getClass();
        titleNameEn.getClass();
        // The arguments keep the constructor's order, cacheOrder before cacheUid, with the new
        // wear values in the last two slots.
        return new OwnedTitleCache(cacheOrder, cacheUid, defaultImageUrl, expireTime, gifUrl, identityType, owned, seq, svgaUrl, thumbnailUrl, titleDesc, titleDescAr, titleDescEn, titleId, titleName, titleNameAr, titleNameEn, titleStatus, titleType, wearSeq, wearing);
    }

    /**
     * Checks fields one by one and returns false at the first difference. Strings are compared
     * through ObjectsUtil.areEqual, and primitives with != or ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedTitleCache)) {
            return false;
        }
        OwnedTitleCache ownedTitleCache = (OwnedTitleCache) obj;
        if (this.cacheUid != ownedTitleCache.cacheUid) {
            return false;
        }
        if (this.cacheOrder != ownedTitleCache.cacheOrder) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.defaultImageUrl, ownedTitleCache.defaultImageUrl)) {
            return false;
        }
        if (this.expireTime != ownedTitleCache.expireTime) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.gifUrl, ownedTitleCache.gifUrl)) {
            return false;
        }
        if (this.identityType != ownedTitleCache.identityType) {
            return false;
        }
        if (this.owned != ownedTitleCache.owned) {
            return false;
        }
        if (this.seq != ownedTitleCache.seq) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.svgaUrl, ownedTitleCache.svgaUrl)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.thumbnailUrl, ownedTitleCache.thumbnailUrl)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.titleDesc, ownedTitleCache.titleDesc)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.titleDescAr, ownedTitleCache.titleDescAr)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.titleDescEn, ownedTitleCache.titleDescEn)) {
            return false;
        }
        if (this.titleId != ownedTitleCache.titleId) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.titleName, ownedTitleCache.titleName)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.titleNameAr, ownedTitleCache.titleNameAr)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.titleNameEn, ownedTitleCache.titleNameEn)) {
            return false;
        }
        if (this.titleStatus != ownedTitleCache.titleStatus) {
            return false;
        }
        if (this.titleType != ownedTitleCache.titleType) {
            return false;
        }
        if (this.wearSeq != ownedTitleCache.wearSeq) {
            return false;
        }
        // Wear state counts too, so a withWearing copy with different wear values never equals its
        // source.
        return this.wearing == ownedTitleCache.wearing;
    }

    /**
     * Folds the same fields that equals compares, in the same order, into one running hash with 31
     * as the multiplier, so equal entries produce equal hashes. It starts from
     * Long.hashCode(cacheUid) * 31. For example, cacheUid 5 gives 5 * 31 = 155 as the seed. Each
     * later field goes through a helper that takes the running hash and 31.
     */
    @Override
    public final int hashCode() {
        // The seed is scaled by 31 so that cacheOrder, folded in next, does not simply add to
        // cacheUid's hash.
        int hash = Long.hashCode(this.cacheUid) * 31;
        int hash1 = MiscUtils.mixString(CommonUtils2.combineHash(MiscUtils.mixString(MiscUtils.combineHashInt(this.cacheOrder, hash, 31), 31, this.defaultImageUrl), 31, this.expireTime), 31, this.gifUrl);
        int hash2 = MiscUtils.combineHashBoolean(MiscUtils.combineHashInt(this.identityType, hash1, 31), 31, this.owned);
        int hash3 = MiscUtils.mixString(MiscUtils.mixString(MiscUtils.mixString(MiscUtils.mixString(MiscUtils.mixString(MiscUtils.combineHashInt(this.seq, hash2, 31), 31,
                this.svgaUrl), 31, this.thumbnailUrl), 31, this.titleDesc), 31, this.titleDescAr), 31, this.titleDescEn);
        int hash4 = MiscUtils.mixString(MiscUtils.mixString(MiscUtils.mixString(MiscUtils.combineHashInt(this.titleId, hash3, 31), 31, this.titleName), 31, this.titleNameAr), 31,
                this.titleNameEn);
        int hash5 = MiscUtils.combineHashInt(this.titleStatus, hash4, 31);
        int hash6 = MiscUtils.combineHashInt(this.titleType, hash5, 31);
        int hash7 = MiscUtils.combineHashInt(this.wearSeq, hash6, 31);
        // Boolean.hashCode yields 1231 for true and 1237 for false. This is added to the running
        // hash without a further multiply.
        return Boolean.hashCode(this.wearing) + hash7;
    }

    /**
     * Passes every field by position, so UserTitleBean's parameter order must match. Neighbouring
     * parameters share types (several Strings and ints), so a mismatch would still compile but
     * would scramble values.
     */
    public final UserTitleBean toUserTitleBean() {
        return new UserTitleBean(this.cacheOrder, this.cacheUid, this.defaultImageUrl, this.expireTime, this.gifUrl, this.identityType, this.owned, this.seq, this.svgaUrl, this.thumbnailUrl, this.titleDesc, this.titleDescAr, this.titleDescEn, this.titleId, this.titleName, this.titleNameAr, this.titleNameEn, this.titleStatus, this.titleType, this.wearSeq, this.wearing);
    }

    /**
     * Copies each field into a local, then appends label and value pairs in field order and closes
     * with a parenthesis.
     */
    @Override
    public final String toString() {
        long cacheUid = this.cacheUid;
        int cacheOrder = this.cacheOrder;
        String defaultImageUrl = this.defaultImageUrl;
        long expireTime = this.expireTime;
        String gifUrl = this.gifUrl;
        int identityType = this.identityType;
        boolean owned = this.owned;
        int seq = this.seq;
        String svgaUrl = this.svgaUrl;
        String thumbnailUrl = this.thumbnailUrl;
        String titleDesc = this.titleDesc;
        String titleDescAr = this.titleDescAr;
        String titleDescEn = this.titleDescEn;
        int titleId = this.titleId;
        String titleName = this.titleName;
        String titleNameAr = this.titleNameAr;
        String titleNameEn = this.titleNameEn;
        int titleStatus = this.titleStatus;
        int titleType = this.titleType;
        int wearSeq = this.wearSeq;
        boolean wearing = this.wearing;
        // The label printed here differs from the class name, so anything that searches logs must
        // look for this prefix.
        StringBuilder sb = new StringBuilder("UserTitleOwnedCacheBean(cacheUid=");
        sb.append(cacheUid);
        sb.append(", cacheOrder=");
        sb.append(cacheOrder);
        // Appends the defaultImageUrl label, its value and the expireTime label; the expireTime
        // value follows on the next line.
        CommonUtils2.appendThree(sb, ", defaultImageUrl=", defaultImageUrl, ", expireTime=");
        sb.append(expireTime).append(", gifUrl=").append(gifUrl);
        sb.append(", identityType=");
        sb.append(identityType);
        sb.append(", owned=");
        sb.append(owned);
        sb.append(", seq=");
        sb.append(seq);
        sb.append(", svgaUrl=");
        sb.append(svgaUrl);
        StringUtils2.concat(sb, ", thumbnailUrl=", thumbnailUrl, ", titleDesc=", titleDesc);
        StringUtils2.concat(sb, ", titleDescAr=", titleDescAr, ", titleDescEn=", titleDescEn);
        sb.append(", titleId=");
        sb.append(titleId);
        sb.append(", titleName=");
        sb.append(titleName);
        // The Ar and En name variants follow titleName, mirroring the order of the description
        // fields above.
        StringUtils2.concat(sb, ", titleNameAr=", titleNameAr, ", titleNameEn=", titleNameEn);
        sb.append(", titleStatus=").append(titleStatus).append(", titleType=").append(titleType);
        sb.append(", wearSeq=");
        sb.append(wearSeq);
        sb.append(", wearing=");
        sb.append(wearing);
        sb.append(")");
        return sb.toString();
    }
}
