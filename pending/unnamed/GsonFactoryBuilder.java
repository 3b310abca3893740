/*
 * Holds settings for a JSON parser and builds one with create(). create() builds a combined
 * factory list: the plain factories in reverse order, then the hierarchy factories in reverse,
 * then three date adapters for java.util.Date, Timestamp and java.sql.Date. The date adapters use
 * either a pattern string or the date and time style pair. Only dateFormat and the four boolean
 * flags can change after construction; the other settings are final.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public final class GsonFactoryBuilder {
    /**
     * A non-blank pattern here takes precedence over the style pair in create().
     */
    public String dateFormat;
    /**
     * Both styles start at 2; create() adds style-based adapters only when both differ from 2.
     */
    public final int dateStyle;
    public final ArrayList factories;
    public final ArrayList hierarchyFactories;
    public final int timeStyle;
    public final Excluder excluder = Excluder.DEFAULT;
    public final LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
    public final FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    public final HashMap instanceCreators = new HashMap();
    public boolean serializeNulls = false;
    public boolean htmlSafe = true;
    public boolean prettyPrinting = false;
    public boolean serializeSpecialFloatingPointValues = false;

    public GsonFactoryBuilder() {
        this.factories = new ArrayList();
        this.hierarchyFactories = new ArrayList();
        this.dateStyle = 2;
        this.timeStyle = 2;
    }

    public final JsonParser create() {
        // The extra 3 slots leave room for the three date adapters.
        ArrayList arrayList = new ArrayList(this.factories.size() + this.hierarchyFactories.size() + 3);
        arrayList.addAll(this.factories);
        // Reversing puts the most recently added factory first in the combined list.
        Collections.reverse(arrayList);
        // Hierarchy factories are copied and reversed separately, so they stay after all plain
        // factories.
        ArrayList arrayList2 = new ArrayList(this.hierarchyFactories);
        Collections.reverse(arrayList2);
        arrayList.addAll(arrayList2);
        String str = this.dateFormat;
        // A null or whitespace-only pattern falls to the style pair; a pattern such as yyyy-MM-dd
        // takes the else branch and adds three pattern adapters.
        if (str == null || "".equals(str.trim())) {
            int i = this.dateStyle;
            if (i != 2) {
                int i2 = this.timeStyle;
                if (i2 != 2) {
                    DateTypeAdapterFactory adapterFactory = new DateTypeAdapterFactory(i, i2, Date.class);
                    DateTypeAdapterFactory adapterFactory2 = new DateTypeAdapterFactory(i, i2, Timestamp.class);
                    DateTypeAdapterFactory adapterFactory3 = new DateTypeAdapterFactory(i, i2, java.sql.Date.class);
                    arrayList.add(com.google.gson.internal.bind.HgvQg.GvNgvgH(Date.class, adapterFactory));
                    arrayList.add(com.google.gson.internal.bind.HgvQg.GvNgvgH(Timestamp.class, adapterFactory2));
                    arrayList.add(com.google.gson.internal.bind.HgvQg.GvNgvgH(java.sql.Date.class, adapterFactory3));
                }
            }
        } else {
            DateTypeAdapterFactory adapterFactory4 = new DateTypeAdapterFactory(Date.class, str);
            DateTypeAdapterFactory adapterFactory5 = new DateTypeAdapterFactory(Timestamp.class, str);
            DateTypeAdapterFactory adapterFactory6 = new DateTypeAdapterFactory(java.sql.Date.class, str);
            arrayList.add(com.google.gson.internal.bind.HgvQg.GvNgvgH(Date.class, adapterFactory4));
            arrayList.add(com.google.gson.internal.bind.HgvQg.GvNgvgH(Timestamp.class, adapterFactory5));
            arrayList.add(com.google.gson.internal.bind.HgvQg.GvNgvgH(java.sql.Date.class, adapterFactory6));
        }
        // The builder's own two lists are passed as well as arrayList, which is a new list, so
        // later additions to those fields do not appear in arrayList.
        return new JsonParser(this.excluder, this.fieldNamingPolicy, this.instanceCreators, this.serializeNulls, this.htmlSafe, this.prettyPrinting, this.serializeSpecialFloatingPointValues, this.longPolicy, this.factories, this.hierarchyFactories, arrayList);
    }
}
