/*
 * Plain mutable state holder: every field is public and nothing here reads or changes it, apart
 * from the defaults of an empty items list and lastIndex -1.
 */
package unnamed;

import java.util.ArrayList;

public final class ProtoState {

    public int count;

    public int type;

    public boolean finished;

    public int position;

    public int limit;

    public int depth;

    public StateReader reader;

    public int[] codes = null;

    public int size = 0;

    public int used = 0;

    public final ArrayList items = new ArrayList();

    public int lastIndex = -1;

    public ProtoState() {
    }

}
