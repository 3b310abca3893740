/*
 * Takes the single Uri returned by a media picker and routes it by MIME type. For an image, it
 * builds a LocalMedia holding the path, MIME type, pixel bounds and byte size, read through the
 * fragment's ContentResolver. It then sends that LocalMedia to the fragment's current conversation
 * through SendImageManager, and in private chats follows it with an image typing status. For a
 * video, it hands the Uri to processVideoSelection in a main-dispatcher coroutine tied to the
 * fragment's view lifecycle. A null result is only logged.
 */
package com.dorranix.live.ui.page.rc_room.fragment;

import kotlin.text.StringsKt;
import androidx.activity.result.ActivityResultCallback;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import unnamed.CoroutineLauncher;
import unnamed.UriPathResolver;
import unnamed.ViewFinder;

/**
 * Handles the media chosen in the photo picker: images are sent right away, videos are handled in a coroutine.
 */
public final class PhotoPickerResultCallback implements ActivityResultCallback {

    /**
     * Captured once at construction; its context, conversationIdentifier and view lifecycle are
     * read fresh each time a result arrives.
     */
    public final PrivateChatFragment fragment;

    public PhotoPickerResultCallback(PrivateChatFragment privateChatFragment) {
        this.fragment = privateChatFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The picker delivers one Uri, or null when the user backs out without choosing.
        Uri uri = (Uri) obj;
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            final PrivateChatFragment fragment = this.fragment;
            Context context = fragment.getContext();
            ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
            String str;
            // With no context (fragment detached) or no type reported by the provider, the Uri is
            // treated as a JPEG, so unknown content lands in the image branch instead of being
            // dropped.
            if (contentResolver == null || (str = contentResolver.getType(uri)) == null) {
                str = "image/jpeg";
            }
            // Case-sensitive prefix test: "image/png" is handled here and "video/mp4" in the next
            // branch. Any other type, such as "audio/mpeg", falls through both and is ignored.
            if (StringsKt.startsWith(str, "image", false)) {
                Context context2 = fragment.getContext();
                ContentResolver contentResolver2 = context2 != null ? context2.getContentResolver() : null;
                LocalMedia localMedia = new LocalMedia();
                // Unlike the null-tolerant getContext calls, requireContext throws
                // IllegalStateException if the fragment has been detached.
                localMedia.setPath(UriPathResolver.getPath(fragment.requireContext(), uri));
                String str2;
                // The type is looked up again with the same JPEG fallback, so the LocalMedia
                // carries the type the branch was chosen on.
                if (contentResolver2 != null) {
                    String type = contentResolver2.getType(uri);
                    if (type == null) {
                        type = "image/jpeg";
                    }
                    str2 = type;
                } else {
                    str2 = "image/jpeg";
                }
                localMedia.setMimeType(str2);
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode fills outWidth and outHeight from the image header
                    // without allocating pixels. If decoding fails, they are set to -1.
                    options.inJustDecodeBounds = true;
                    InputStream inputStream = contentResolver2 != null ? contentResolver2.openInputStream(uri) : null;
                    try {
                        BitmapFactory.decodeStream(inputStream, null, options);
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                    localMedia.setWidth(options.outWidth);
                    localMedia.setHeight(options.outHeight);
                    ParcelFileDescriptor openFileDescriptor;
                    // Byte size comes from stat on the descriptor; getStatSize returns -1 when the
                    // descriptor is not a regular file.
                    if (contentResolver2 != null && (openFileDescriptor = contentResolver2.openFileDescriptor(uri, "r")) != null) {
                        try {
                            localMedia.setSize(openFileDescriptor.getStatSize());
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                ViewFinder.closeFinally(openFileDescriptor, th);
                                throw th2;
                            }
                        }
                        openFileDescriptor.close();
                    }
                } catch (Exception e) {
                    Log.e("LocalMedia", "Error getting image info", e);
                }
                // With no conversation set, the LocalMedia is built but nothing is sent.
                if (fragment.conversationIdentifier != null) {
                    SendImageManager.getInstance().sendImage(fragment.conversationIdentifier, localMedia, false);
                    // The typing status is sent only for one-to-one chats, after the image send
                    // has been requested.
                    if ((fragment.conversationIdentifier != null ? fragment.conversationIdentifier.getType() : null) == Conversation.ConversationType.PRIVATE) {
                        RongIMClient rongIMClient = RongIMClient.getInstance();
                        ConversationIdentifier conversationIdentifier = fragment.conversationIdentifier;
                        Conversation.ConversationType type2 = conversationIdentifier != null ? conversationIdentifier.getType() : null;
                        ConversationIdentifier conversationIdentifier2 = fragment.conversationIdentifier;
                        rongIMClient.sendTypingStatus(type2, conversationIdentifier2 != null ? conversationIdentifier2.getTargetId() : null, "RC:ImgMsg");
                    }
                }
            } else if (StringsKt.startsWith(str, "video", false)) {
                // Scoped to the view lifecycle, so the video work is cancelled when the fragment's
                // view is destroyed. getViewLifecycleOwner throws if the fragment has no view.
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
                CoroutineLauncher.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), null, (scope, continuation) -> ProcessVideoSelectionKt.processVideoSelection(fragment, uri, continuation), 2);
            }
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }
}
