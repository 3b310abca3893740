// Stand-in for RongCloud IM SDK (io.rong.imlib.model.TranslateTextsParams).
package io.rong.imlib.model;

public class TranslateTextsParams {
}
