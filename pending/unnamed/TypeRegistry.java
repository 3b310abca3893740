/*
 * Holds a list of class pairs and reports which registered target types a given class can be
 * mapped to.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeRegistry {
    public final ArrayList entries;

    public TypeRegistry(int i) {
        switch (i) {
            case 1:
                this.entries = new ArrayList();
                break;
            default:
                this.entries = new ArrayList();
                break;
        }
    }

    public final synchronized ArrayList findAssignableTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // A direct match wins: if cls is already a cls2, only cls2 is returned and the entries are
        // not searched.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            for (ClassHandlerBinding classHandlerBinding : (ArrayList<ClassHandlerBinding>) this.entries) {
                // Otherwise each pair whose first class accepts cls adds its second class, if that
                // is a subtype of cls2, once and in entry order. No match gives an empty list.
                if (classHandlerBinding.firstClass.isAssignableFrom(cls) && cls2.isAssignableFrom(classHandlerBinding.secondClass) && !arrayList.contains(classHandlerBinding.secondClass)) {
                    arrayList.add(classHandlerBinding.secondClass);
                }
            }
        }
        return arrayList;
    }
}
