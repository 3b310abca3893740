/*
 * Loads a conversation portrait from the given string with Glide, tied to the given context, and
 * crops it to a circle with CircleCrop before it is placed into the ImageView.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imlib.model.Message;

public final class GlideConversationImageEngine extends GlideKitImageEngine {
    @Override
    public final void loadConversationPortrait(Context context, String str, ImageView imageView, Message message) {
        com.bumptech.glide.Glide.with(context).asDrawable().load(str)
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(imageView);
    }
}
