// Stand-in for RongCloud IM kit (io.rong.imkit.GlideKitImageEngine): loads the kit's pictures with Glide.
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideKitImageEngine {
    public void loadConversationPortrait(Context context, String url, ImageView imageView, io.rong.imlib.model.Conversation conversation) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadConversationListPortrait(Context context, String url, ImageView imageView, io.rong.imlib.model.Conversation conversation) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadConversationPortrait(Context context, String url, ImageView imageView, io.rong.imlib.model.Message message) {
        Glide.with(context).load(url).into(imageView);
    }
}
