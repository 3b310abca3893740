/*
 * Gives a clear and an encrypted byte array value semantics. equals, hashCode and toString all
 * work from array contents rather than array identity, so two instances built from different
 * arrays holding the same bytes compare equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends AbstractExperimentIds {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    /**
     * Stores the arrays as passed, so later changes the caller makes to them show through in
     * equals and hashCode.
     */
    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractExperimentIds) {
            AbstractExperimentIds other = (AbstractExperimentIds) obj;
            boolean isSameType = other instanceof ExperimentIds;
            byte[] otherClearBlob = ((ExperimentIds) other).clearBlob;
            if (!isSameType) {
                otherClearBlob = ((ExperimentIds) other).clearBlob;
            }
            // Arrays.equals compares element by element and treats two null arrays as equal. The
            // encrypted blob is compared only when the clear blobs match.
            if (Arrays.equals(this.clearBlob, otherClearBlob)) {
                byte[] otherEncryptedBlob = ((ExperimentIds) other).encryptedBlob;
                if (!isSameType) {
                    otherEncryptedBlob = ((ExperimentIds) other).encryptedBlob;
                }
                return Arrays.equals(this.encryptedBlob, otherEncryptedBlob);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the clear blob's content hash, mixed with the constant, by that constant and
        // XORs in the encrypted blob's hash, so equal contents always give equal hashes as equals
        // requires.
        return Arrays.hashCode(this.encryptedBlob) ^ ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
