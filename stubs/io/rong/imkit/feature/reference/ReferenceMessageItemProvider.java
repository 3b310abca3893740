// Stand-in for RongCloud IM kit (io.rong.imkit.feature.reference.ReferenceMessageItemProvider).
package io.rong.imkit.feature.reference;

public class ReferenceMessageItemProvider {
}
