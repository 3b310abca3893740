/*
 * Value object pairing an avatar border type with an image url, compared and hashed on both.
 */
package unnamed;

import com.dorranix.live.ui.widget.UserAvatarBorderView;

public final class AvatarBorderTarget {
    public final UserAvatarBorderView.AvatarBorderType borderType;
    public final String url;

    public AvatarBorderTarget(UserAvatarBorderView.AvatarBorderType type, String url) {
        // getClass throws NullPointerException for a null type, so borderType is never null.
        type.getClass();

        this.borderType = type;
        this.url = url;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof AvatarBorderTarget) {
                final AvatarBorderTarget other = (AvatarBorderTarget) o;
                // Types are compared by reference and urls with String.equals called on this
                // object's url.
                if (borderType != other.borderType || !(url.equals(other.url))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final UserAvatarBorderView.AvatarBorderType borderType = this.borderType;
        // Combines the two hashes with multiplier 31: a type hash of 2 and a url hash of 5 give
        // 67.
        return borderType.hashCode() * 31 + url.hashCode();
    }

    @Override
    public final String toString() {
        return "AvatarBorderTarget(type=" + borderType + ", url=" + url + ")";
    }
}
