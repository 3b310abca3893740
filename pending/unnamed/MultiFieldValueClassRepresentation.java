/*
 * Keeps the underlying properties both as the given list and as a map built from it, and answers
 * containsProperty by map key lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MultiFieldValueClassRepresentation extends ValueClassRepresentation {

	public final Map underlyingPropertyNamesToTypes;
	public final ArrayList underlyingPropertyList;

	public MultiFieldValueClassRepresentation(ArrayList list) {
		underlyingPropertyList = list;
		// toMap reads the list as key-value pairs; when a name repeats, the later pair wins.
		underlyingPropertyNamesToTypes = kotlin.collections.MapsKt.toMap(list);
	}

	@Override
	public final boolean containsProperty(PropertyName name) {
		return underlyingPropertyNamesToTypes.containsKey(name);
	}

	@Override
	public final String toString() {
		return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes="+ underlyingPropertyList + ")";
	}

}
