// Stand-in for RongCloud IM SDK (io.rong.imlib.params.GetMessagesByUIdsParams).
package io.rong.imlib.params;

public class GetMessagesByUIdsParams {
}
