// Stand-in for RongCloud IM kit (io.rong.imkit.feature.reference.ReferenceManager).
package io.rong.imkit.feature.reference;

public class ReferenceManager {
}
