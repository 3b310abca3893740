// Stand-in for RongCloud IM kit (io.rong.imkit.config.FeatureConfig): the kit's feature settings.
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;

public class FeatureConfig {
    private GlideKitImageEngine kitImageEngine = new GlideKitImageEngine();

    public GlideKitImageEngine getKitImageEngine() { return kitImageEngine; }

    public void setKitImageEngine(GlideKitImageEngine engine) { this.kitImageEngine = engine; }
}
