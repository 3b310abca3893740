/*
 * Mutable data holder with public fields and no behavior; callers set and read them directly.
 */
package unnamed;

import java.util.ArrayList;

public final class Payload {
    public String  url;
    public String  path;
    public int     count;
    public String  name;
    public boolean enabled;
    public ArrayList items;
    public boolean flag;
}
