/*
 * Builds fixed lookup tables once, at class load, that map eleven property paths on enum,
 * collection, map, string and array types to their target names. unitByProperty holds those pairs;
 * propertiesByUnit inverts it, grouping the key paths' short names by target name; propertyKeys
 * and propertyNames expose the keys and their short names. All of them are static and filled in a
 * single pass of the static initializer, and every later table is derived from unitByProperty, so
 * it has to be assigned first.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public abstract class PropertyUnitMapping {
    public static final Map unitByProperty;
    public static final LinkedHashMap propertiesByUnit;
    public static final Set propertyKeys;
    public static final Set propertyNames;

    static {
        final Pair[] pairs = new Pair[11];
        final PathNode enumClass = KnownPaths.enumClass;
        // Unlike the other entries, the enum name path maps to BuiltInNames.STRING rather than to
        // a freshly built identifier.
        pairs[0] = new Pair<>(enumClass.child(Name.identifier("name")).cacheKey(), BuiltInNames.STRING);
        pairs[1] = new Pair<>(enumClass.child(Name.identifier("ordinal")).cacheKey(), Name.identifier("ordinal"));
        pairs[2] = new Pair<>(FieldPaths.applyString(KnownPaths.collection, "size"), Name.identifier("size"));
        final FieldPath map = KnownPaths.map;
        pairs[3] = new Pair<>(FieldPaths.applyString(map, "size"), Name.identifier("size"));
        pairs[4] = new Pair<>(KnownPaths.stringRoot.child(Name.identifier("length")).cacheKey(), Name.identifier("length"));
        pairs[5] = new Pair<>(FieldPaths.applyString(map, "keys"), Name.identifier("keySet"));
        pairs[6] = new Pair<>(FieldPaths.applyString(map, "values"), Name.identifier("values"));
        pairs[7] = new Pair<>(FieldPaths.applyString(map, "entries"), Name.identifier("entrySet"));
        pairs[8] = new Pair<>(FieldPaths.applyString(KnownPaths.arrayValue, "size"), Name.identifier("length"));
        pairs[9] = new Pair<>(FieldPaths.applyString(KnownPaths.stringValue, "size"), Name.identifier("length"));
        pairs[10] = new Pair<>(FieldPaths.applyString(KnownPaths.charArrayValue, "size"), Name.identifier("length"));
        // mapOf keeps the order of the array, and if two pairs shared a key, the later one would
        // win.
        unitByProperty = kotlin.collections.MapsKt.mapOf(pairs);
        final Iterable entries = unitByProperty.entrySet();
        final ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
        final Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            // Each entry is reduced to the pair (short name of the key path, target name), which
            // discards the parent part of the path.
            list.add(new Pair(((FieldPath)entry.getKey()).pathNode.shortName(), entry.getValue()));
        }
        final LinkedHashMap<Object, ArrayList> linkedHashMap = new LinkedHashMap<Object, ArrayList>();
        final Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            final Pair pair = (Pair)iterator2.next();
            final Name classLoaderHolder = (Name)pair.getSecond();
            Object o2;
            // Groups by target name in first-seen order, so the four pairs that map to length
            // (string length plus the three array-like sizes) all land in one list.
            if ((o2 = linkedHashMap.get(classLoaderHolder)) == null) {
                o2 = new ArrayList();
                linkedHashMap.put(classLoaderHolder, (ArrayList)o2);
            }
            ((List<Name>)o2).add((Name)pair.getFirst());
        }
        final LinkedHashMap byUnit = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(linkedHashMap.size()));
        for (final Map.Entry<Object, ArrayList> entry2 : linkedHashMap.entrySet()) {
            // Passing each list through a mutable set drops repeated short names but keeps
            // first-seen order, so keys that share a short name contribute it only once.
            byUnit.put(entry2.getKey(), kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet((Iterable)entry2.getValue())));
        }
        propertiesByUnit = byUnit;
        final Collection collection = new LinkedHashSet();
        final Iterator iterator3 = ((Iterable)PropertyUnitMapping.unitByProperty.entrySet()).iterator();
        while (iterator3.hasNext()) {
            final Map.Entry entry3 = (Map.Entry)iterator3.next();
            final String text = ClassIds.text;
            collection.add(ClassIds.fromPath(((FieldPath)entry3.getKey()).getParent().pathNode).toFqClassId().child((Name)entry3.getValue()));
        }
        // This is the key set of unitByProperty itself, so it iterates in the same order as the
        // pairs array.
        propertyKeys = unitByProperty.keySet();
        final ArrayList list2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(propertyKeys, 10));
        final Iterator iterator4 = propertyKeys.iterator();
        while (iterator4.hasNext()) {
            list2.add(((FieldPath)iterator4.next()).pathNode.shortName());
        }
        // The short names are collected into a set, so keys that share a short name appear only
        // once.
        propertyNames = kotlin.collections.CollectionsKt.toSet(list2);
    }
}
