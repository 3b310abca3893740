/*
 * Value class for a name, body and priority, with equality, hashing and toString over all three;
 * name may be null, body may not.
 */
package unnamed;

public final class LogGroup {
    public final String name;

    public final String body;
    public final int optionalPriority;

    public LogGroup(String name, String body, int optionalPriority) {
        // Throws NullPointerException when body is null, which lets hashCode call body.hashCode()
        // without a check.
        body.getClass();

        this.name = name;
        this.body = body;
        this.optionalPriority = optionalPriority;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogGroup)) {
            return false;
        }

        LogGroup log = (LogGroup) other;

        if (!ObjectsUtil.equal(this.name, log.name)) {
            return false;
        }

        if (!ObjectsUtil.equal(this.body, log.body)) {
            return false;
        }

        if (this.optionalPriority != log.optionalPriority) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        // A null name hashes to 0, since equals accepts a null name.
        result = this.name == null ? 0 : this.name.hashCode();
        // For a null name, body "x" and priority 2: 0, then 31*0+120 = 120, then 31*120+2 = 3722.
        result = 31 * result + this.body.hashCode();
        result = 31 * result + Integer.valueOf(this.optionalPriority).hashCode();

        return result;
    }

    @Override
    public String toString() {
        String result = "LogGroup(";

        // Yields e.g. "LogGroup(name=a, body=b, optionalPriority=1)", and a null name prints as
        // "null".
        result += "name=" + this.name + ", ";
        result += "body=" + this.body + ", ";
        result += "optionalPriority=" + this.optionalPriority;
        result += ")";

        return result;
    }
}
