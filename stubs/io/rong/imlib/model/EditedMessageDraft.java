// Stand-in for RongCloud IM SDK (io.rong.imlib.model.EditedMessageDraft).
package io.rong.imlib.model;

public class EditedMessageDraft {
}
