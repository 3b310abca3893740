package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorranix.live.nim.glide.CustomGlideModule;

import java.util.Collections;
import java.util.Set;

import unnamed.ImageRequestManager;

/**
 * The app's Glide module as Glide's annotation processor would generate it (Glide loads this class
 * by name): it applies CustomGlideModule and hands out the app's ImageRequestManager, which the
 * callers of Glide.with(...) cast to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CustomGlideModule appGlideModule = new CustomGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return ImageRequestManager::new;
    }
}
