// Stand-in for RongCloud IM SDK (io.rong.imlib.model.PagingQueryOption).
package io.rong.imlib.model;

public class PagingQueryOption {
}
