/*
 * Builder that turns its first size stored elements into an ImmutableList.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ImmutableListHolder extends ObjectArrayBuilder {
    public final ImmutableList build() {
        // copyOnWrite is set before the list is made, since the list is built directly over the
        // contents array.
        this.copyOnWrite = true;
        return ImmutableList.asImmutableList(this.contents, this.size);
    }

    public ImmutableListHolder(int i) {
        super(i);
    }
}
