/*
 * Makes Glide fetch GlideUrl images through a custom OkHttp client in place of its default loader.
 * The client has 30-second connect, read and write timeouts, retries on connection failure and
 * uses an event listener factory.
 */
package com.dorranix.live.nim.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.BaseUrlInterceptor;

public class CustomGlideModule extends AppGlideModule {

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Every image request passes through a BaseUrlInterceptor built with "image" (its call metrics).
        builder.eventListenerFactory(new BaseUrlInterceptor("image"));
        final TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        builder.readTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        // OkHttp then retries a request when connecting fails, such as on a stale pooled
        // connection.
        builder.retryOnConnectionFailure(true);
        Class<GlideUrl> modelClass = GlideUrl.class;
        OkHttpClient client = builder.build();
        // Loads of GlideUrl are fetched through this OkHttp client.
        registry.replace(modelClass, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
