/*
 * Tests sending picked media in a private chat, built on the inherited chat screen helpers.
 * openPicker makes a mutual friend, opens the chat, clicks the plugin board button backed by the
 * media module, and checks that a picture selector screen was started. pick then skips the
 * selector UI by calling the selector config's result listener directly with one LocalMedia.
 * latest reads what the client stored as the last message of the conversation with the friend.
 */
package com.dorranix.live.ui.page.rc_room.fragment;

import static com.dorranix.live.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import backend.BackendServer;
import backend.Store;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.message.provider.ConversationCardScreens;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imkit.conversation.extension.component.plugin.PluginBoard;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.ExtensionConfig;
import unnamed.ImTestSupport;

/** M5: the chat's photo button opens the picker; the picked photo or video is sent to the friend. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatFragmentTest extends ConversationCardScreens {

    /**
     * Set by openPicker and read by latest, so latest needs openPicker to have run first.
     */
    private Store.User friend;

    /** Opens the chat with a friend and taps the photo button, as far as the picker screen. */
    private void openPicker(String myPhone) throws Exception {
        Store store = BackendServer.shared().store;
        friend = store.newUser();
        Store.User me = ImTestSupport.signInConnected(myPhone);
        store.following(me.uid).add(friend.uid);
        store.following(friend.uid).add(me.uid);
        openChat(String.valueOf(friend.uid));
        waitFor(() -> chat.get().conversationFragment.actionCode == 200);
        PluginBoard board = chat.get().conversationFragment.getRongExtension().getPluginBoard();
        int index = 0;
        while (!(board.getPluginModules().get(index) instanceof ExtensionConfig.MediaPluginModule)) index++;
        board.getChildAt(index).performClick();
        // Only the package prefix is checked, so any selector activity counts as the picker
        // opening.
        assertTrue(shadowOf(chat.get()).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }

    /** The picker hands the picked file back to the chat. */
    private static void pick(File file, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        // Both paths point at the same temp file, so whichever one the send reads resolves to it.
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType(mimeType);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    private MessageContent latest() {
        Conversation conversation = RongIMClient.getInstance().findConversation(Conversation.ConversationType.PRIVATE, String.valueOf(friend.uid));
        // Null when no conversation exists yet, so waitFor can poll it before anything is sent.
        return conversation == null ? null : conversation.getLatestMessage();
    }

    @Test
    public void pickedPhotoIsSentToTheFriend() throws Exception {
        openPicker("5575000811");
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 8 by 8 PNG gives the file decodable image content.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(photo, "image/png");

        ImageMessage sent = (ImageMessage) latest();
        // Read right after pick with no wait, expecting the temp file's path as a file URI.
        assertEquals(Uri.parse("file://" + photo.getAbsolutePath()), sent.getLocalPath());
    }

    @Test
    public void videoOverTwoMinutesIsSentWithAWarning() throws Exception {
        openPicker("5575000812");
        File video = File.createTempFile("clip", ".mp4");
        // The file stays empty; the shadow retriever supplies a duration of 180000 ms for its URI,
        // so the sender sees a three-minute clip.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse("file://" + video.getAbsolutePath())),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
        pick(video, "video/mp4");

        waitFor(() -> latest() instanceof SightMessage);
        // 180000 ms is stored as 180 seconds, and the toast carries the two-minute warning while
        // the clip is still sent.
        assertEquals(180, ((SightMessage) latest()).getDuration());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.longan_video_length_must_not_exceed_2_minutes), ShadowToast.getTextOfLatestToast());
    }
}
