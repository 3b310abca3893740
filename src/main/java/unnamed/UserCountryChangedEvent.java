/*
 * Event holding a user id and a country code, compared and hashed by both fields and printed with
 * both.
 */
package unnamed;

public final class UserCountryChangedEvent {
    public final long userId;
    public final String countryCode;

    public UserCountryChangedEvent(long userId, String countryCode) {
        this.userId = userId;
        this.countryCode = countryCode;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserCountryChangedEvent)) return false;
        UserCountryChangedEvent event = (UserCountryChangedEvent) obj;
        // The ids are compared as primitives, then the codes through ObjectsUtil.equal.
        if (userId != event.userId) return false;
        if (!ObjectsUtil.equal(countryCode, event.countryCode)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // The hash is 31 * Long.hashCode(userId), plus the code's hash when the code is not null.
        // For example, userId 2 with a null code gives 2 * 31 = 62.
        int result = Long.hashCode(userId) * 31;
        return countryCode == null
                ? result
                : result + countryCode.hashCode();
    }

    @Override
    public String toString() {
        // The id, both labels and the code go to CommonHelper.buildLongString; only the closing
        // parenthesis is appended here.
        return CommonHelper
                .buildLongString(userId, "HomeUserCountryChangedEvent(uid=", ", countryCode=", countryCode)
                .append(")")
                .toString();
    }
}
