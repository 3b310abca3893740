/*
 * Immutable holder for a dataset id, endpoint URL and access key, with value equality over all
 * three strings, a hash that mixes all three, and a text form that lists every field inside
 * parentheses.
 */
package unnamed;

public final class CloudBridgeCredentials {
    public final String datasetId;
    public final String cloudBridgeUrl;
    public final String accessKey;

    public CloudBridgeCredentials(String datasetId, String cloudBridgeUrl, String accessKey) {
        this.datasetId = datasetId;
        this.cloudBridgeUrl = cloudBridgeUrl;
        this.accessKey = accessKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudBridgeCredentials)) {
            return false;
        }
        CloudBridgeCredentials other2 = (CloudBridgeCredentials) other;
        // Each field is compared by calling equals on this object's value, so all three fields
        // here must be non-null; any one differing string makes the objects unequal.
        if (!this.datasetId.equals(other2.datasetId) || !this.cloudBridgeUrl.equals(other2.cloudBridgeUrl) || !this.accessKey.equals(other2.accessKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.accessKey.hashCode() + StringHelpers.combineHash(this.datasetId.hashCode() * 31, 31, this.cloudBridgeUrl);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CloudBridgeCredentials(datasetID=").append(this.datasetId).append(", cloudBridgeURL=");
        builder.append(this.cloudBridgeUrl).append(", accessKey=");
        return BuilderHelpers.appendAndClose(builder, this.accessKey, ')');
    }
}
