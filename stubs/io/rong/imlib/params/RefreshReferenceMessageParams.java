// Stand-in for RongCloud IM SDK (io.rong.imlib.params.RefreshReferenceMessageParams).
package io.rong.imlib.params;

public class RefreshReferenceMessageParams {
}
