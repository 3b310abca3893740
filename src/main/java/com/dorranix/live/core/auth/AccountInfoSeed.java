/*
 * A Serializable holder for an account's token data, with bean getters and setters plus a
 * RongCloud token cached together with the app key it belongs to. cacheRongCloudToken stores the
 * pair. readRongCloudToken returns the token only for a positive uid and a matching key, and
 * setUid drops the pair whenever the uid changes. toString masks the secret values.
 */
package com.dorranix.live.core.auth;

import java.io.Serializable;

import unnamed.StringUtils2;

public class AccountInfoSeed implements Serializable {
    /**
     * A fixed serial version keeps serialized copies readable for as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -2581824210996831872L;
    private String access_token;
    private String expires_in;
    private String is_new;
    private String jti;
    private String netEaseToken;
    private String refresh_token;
    private String rongCloudToken;
    /**
     * This field and rongCloudToken are set together and cleared together, and neither has a
     * getter, so they are reached only through readRongCloudToken.
     */
    private String rongCloudTokenAppKey;
    private String scope;
    private String token_type;
    /**
     * The uid is 0 until it is set, and readRongCloudToken treats any uid of 0 or below as no
     * account.
     */
    private long uid;

    public AccountInfoSeed() {
    }

    /**
     * The uid is not checked here. A pair cached while uid is still 0 is cleared by the first
     * setUid to any positive value, so call setUid first.
     */
    public void cacheRongCloudToken(String rongCloudTokenAppKey, String rongCloudToken) {
        this.rongCloudTokenAppKey = rongCloudTokenAppKey;
        this.rongCloudToken = rongCloudToken;
    }

    public String getAccess_token() {
        return this.access_token;
    }

    public String getExpires_in() {
        return this.expires_in;
    }

    public String getIs_new() {
        return this.is_new;
    }

    public String getJti() {
        return this.jti;
    }

    public String getNetEaseToken() {
        return this.netEaseToken;
    }

    public String getRefresh_token() {
        return this.refresh_token;
    }

    public String getScope() {
        return this.scope;
    }

    public String getToken_type() {
        return this.token_type;
    }

    public long getUid() {
        return this.uid;
    }

    public String readRongCloudToken(String appKey) {
        String token;
        // For example, with uid 42 and stored key "k", appKey "k" returns the token. An appKey of
        // null, "" or "j", or a uid of 0, returns null. A null stored key never matches, because
        // equals is called on a non-null appKey.
        if(this.uid > 0L && appKey != null && !appKey.isEmpty() && appKey.equals(this.rongCloudTokenAppKey)) {
            token = this.rongCloudToken;
        } else {
            token = null;
        }

        return token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public void setNetEaseToken(String netEaseToken) {
        this.netEaseToken = netEaseToken;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUid(long uid) {
        // Setting the same uid keeps the cached pair, so 42 to 42 keeps it. A change such as 42 to
        // 43 clears both, so the token cached for one uid is never returned for another.
        if(this.uid != uid) {
            this.rongCloudToken = null;
            this.rongCloudTokenAppKey = null;
        }

        this.uid = uid;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountInfo{uid=");
        builder.append(this.uid);
        builder.append(", access_token=\'");
        // The access, NetEase and refresh tokens and jti are shown as ***. The RongCloud fields
        // and is_new are left out.
        builder.append("***");
        builder.append('\'');
        builder.append(", netEaseToken=\'");
        builder.append("***");
        builder.append('\'');
        builder.append(", token_type=\'");
        builder.append(this.token_type);
        builder.append('\'');
        builder.append(", refresh_token=\'");
        builder.append("***");
        builder.append('\'');
        builder.append(", expires_in=\'");
        builder.append(this.expires_in);
        builder.append('\'');
        builder.append(", scope=\'");
        return StringUtils2.concat(builder, this.scope, "\', jti=\'***\'}");
    }
}
