/*
 * Singleton scope whose function, variable and classifier name queries each return Kotlin's shared
 * empty set, so callers always see no names.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class EmptySetProvider extends AbstractScope2 {
	public static final EmptySetProvider INSTANCE = new EmptySetProvider();

	@Override
	public final Set getFunctionNames() {
		return EmptySet.INSTANCE;
	}

	@Override
	public final Set getVariableNames() {
		return EmptySet.INSTANCE;
	}

	@Override
	public final Set getClassifierNames() {
		return EmptySet.INSTANCE;
	}
}
