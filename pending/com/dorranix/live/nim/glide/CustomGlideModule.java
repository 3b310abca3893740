package com.dorranix.live.nim.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.BaseGlideModule;
import unnamed.BaseUrlInterceptor;
import unnamed.CdnRequestMetricsListener;
import unnamed.GlideUrlModel;
import unnamed.OkHttpFetcherFactory;
import unnamed.gQxQmgHHg;

public class CustomGlideModule extends BaseGlideModule {

    @Override
    public final void registerComponents(Context context, Glide glide, gQxQmgHHg registry) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Map metrics = CdnRequestMetricsListener.metrics;
        // Every image request passes through a BaseUrlInterceptor built with "image".
        builder.addInterceptor(new BaseUrlInterceptor("image"));
        final TimeUnit unit = TimeUnit.SECONDS;
        // The three 30-second settings limit how long an image request may wait.
        builder.connectTimeout(30L, unit);
        builder.readTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        builder.retryOnConnectionFailure(true);
        Class<GlideUrlModel> modelClass = GlideUrlModel.class;
        OkHttpClient client = new OkHttpClient(builder);
        // Loads of GlideUrlModel are fetched through this OkHttp client.
        registry.HKQ(modelClass, new OkHttpFetcherFactory(client));
    }
}
