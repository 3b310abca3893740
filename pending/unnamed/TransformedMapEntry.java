/*
 * A map entry whose behaviour is fixed by the constructor that built it, recorded in mode. In mode
 * 0 the value is the wrapped entry's value run through the MapFunction held by the
 * DrawableProvider, recomputed on each getValue, and setValue falls back to the superclass. In
 * mode 1 the wrapped entry's value is an inner map, and reads and writes go to one key of it taken
 * from the vgGNHxQ source. Both modes return the wrapped entry's key unchanged.
 */
package unnamed;

import com.google.common.collect.KHTK;
import com.google.common.collect.vgGNHxQ;

import java.util.Map;

public final class TransformedMapEntry extends AbstractMapEntry {

    /**
     * The value is 0 or 1. It chooses how getValue and setValue treat source and entry.
     */
    public final int mode;
    public final Object source;
    public final Map.Entry entry;

    public TransformedMapEntry(vgGNHxQ source, Map.Entry entry) {
        super(0);
        this.mode = 1;
        this.source = source;
        this.entry = entry;
    }

    public TransformedMapEntry(Map.Entry entry, DrawableProvider source) {
        super(0);
        this.mode = 0;
        this.entry = entry;
        this.source = source;
    }

    @Override
    public Object getKey() {
        switch (this.mode) {
            case 0:
                return this.entry.getKey();
            default:
                return this.entry.getKey();
        }
    }

    @Override
    public Object getValue() {
        switch (this.mode) {
            case 0:
                DrawableProvider provider = (DrawableProvider) this.source;
                this.entry.getKey();
                Object result = this.entry.getValue();
                return ((MapFunction) provider.target).transform(result);

            default:
                vgGNHxQ table = (vgGNHxQ) this.source;
                return ((Map) this.entry.getValue())
                        .get(((KHTK) table.QGgGxNmNG).QTNvgvQ);
        }

    }

    @Override
    public Object setValue(Object value) {
        switch (this.mode) {
            case 1:
                vgGNHxQ table = (vgGNHxQ) this.source;
                // A null value throws NullPointerException here, before the inner map is touched.
                value.getClass();
                return ((Map) this.entry.getValue())
                        .put(((KHTK) table.QGgGxNmNG).QTNvgvQ, value);

            default:
                return super.setValue(value);
        }

    }
}
