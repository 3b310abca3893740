/*
 * Round-trips the room chat message type through its two serial forms: encode() bytes read back by
 * the byte-array constructor, and a Parcel read back by CREATOR. The checks cover each field, the
 * attached sender, and a route that was left null staying null.
 */
package com.dorranix.live.ui.page.rc_room.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.rong.imlib.model.UserInfo;

/** The room public chat's "MSG" message (M24) as it goes over the wire and through a Parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RcRoomChatMessageCodecTest {

    @Test
    public void wireBytesCarryFieldsAndSenderAndLeaveUnsetFieldsNull() {
        RCMSGMessage sent = RCMSGMessage.obtain("{\"text\":\"hi\"}", 1700000000000L, "MSG", null);
        sent.setUserInfo(new UserInfo("42", "Nick", Uri.parse("http://localhost/a.png")));

        // Builds a fresh message from the encoded bytes, so each value asserted below must survive
        // encode.
        RCMSGMessage received = new RCMSGMessage(sent.encode());

        assertEquals("{\"text\":\"hi\"}", received.getData());
        assertEquals(Long.valueOf(1700000000000L), received.getTs());
        assertEquals("MSG", received.getType());
        assertNull(received.getRoute());
        assertEquals("42", received.getUserInfo().getUserId());
        assertEquals("Nick", received.getUserInfo().getName());
    }

    @Test
    public void parcelKeepsTheFieldOrder() {
        RCMSGMessage sent = RCMSGMessage.obtain("d", 5L, "MSG", "room/1");
        sent.setExtra("x");
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed before reading; otherwise createFromParcel would start at the
        // end of the written data.
        parcel.setDataPosition(0);

        RCMSGMessage copy = RCMSGMessage.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("x", copy.getExtra());
        assertEquals("d", copy.getData());
        assertEquals(Long.valueOf(5L), copy.getTs());
        assertEquals("MSG", copy.getType());
        assertEquals("room/1", copy.getRoute());
    }
}
