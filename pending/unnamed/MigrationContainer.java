/*
 * Indexes migration steps in two levels: each start version maps to a TreeMap of end version to
 * step, so the end versions for one start are kept sorted. A second step with the same start and
 * end replaces the first after a warning log.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class MigrationContainer {
    public final LinkedHashMap migrations;

    /**
     * Both branches create the same empty map, so the argument has no effect on the result.
     */
    public MigrationContainer(int i) {
        switch (i) {
            case 1:
                migrations = new LinkedHashMap();
                return;
            default:
                migrations = new LinkedHashMap();
                return;
        }
    }
    
    public void addMigrations(MigrationStep... migrations) {
        for (MigrationStep migration : migrations) {
            int start = migration.startVersion;
            int end = migration.endVersion;
            // The ints are boxed, so lookups match on Integer keys.
            TreeMap targetMap = (TreeMap) this.migrations.get(start);
            if (targetMap == null) {
                targetMap = new TreeMap();
                this.migrations.put(start, targetMap);
            }
            TreeMap existing = targetMap;
            if (existing.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + existing.get(end) + " with " + migration);
            }
            existing.put(end, migration);
        }
    }
}
