package unnamed;

public abstract class JavaVersion {
    public static final int majorVersion;

    static {
        String version = System.getProperty("java.version");
        int parsedVersion = -1;

        // Split the version by '.' or '_'.
        try {
            // For example, "1.8.0_292" splits into [1, 8, 0, 292], and "17.0.2" splits into [17,
            // 0, 2].
            String[] parts = version.split("[._]");
            // If the first part is 1, we want the second part as major version, otherwise we want
            // the first part.
            int firstPart = Integer.parseInt(parts[0]);
            // A leading 1 means the old "1.x" scheme, so "1.8.0_292" gives 8; otherwise the first
            // part is used, so "17.0.2" gives 17.
            parsedVersion = (firstPart == 1 && parts.length > 1) ? Integer.parseInt(parts[1]) : firstPart;
        } catch (NumberFormatException e) {
            // Not a plain dotted number; fall back to the leading digits below.
        }

        // If we still haven't figured out the major version, parse it from the version string.
        if (parsedVersion == -1) {
            try {
                StringBuilder majorVersionStr = new StringBuilder();
                // Reads the leading digits, so "11-ea" gives 11.
                for (int i = 0; i < version.length(); i++) {
                    char c = version.charAt(i);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    majorVersionStr.append(c);
                }
                // No leading digits leaves the builder empty, parseInt throws, and the version
                // stays -1.
                parsedVersion = Integer.parseInt(majorVersionStr.toString());
            } catch (NumberFormatException e) {
                // Java version doesn't contain any number, just leave version ID at -1.
            }
        }

        if (parsedVersion == -1) {
            // 6 is used when nothing numeric could be read.
            parsedVersion = 6;
        }

        majorVersion = parsedVersion;
    }
}
