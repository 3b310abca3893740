/*
 * Runnable that does one of two jobs, chosen by which constructor built it. A kind-0 task only
 * touches its owner. A kind-1 task walks a fixed list of FeatureManager features and hands each
 * one, together with a fresh callback object, to FeatureGate.checkFeature. The checks run in the
 * order of the calls in run.
 */
package unnamed;

import com.facebook.internal.FeatureManager$Feature;

public final class FeatureInitTask implements Runnable {
    /**
     * Set to 0 by the owner-only constructor and to 1 by the constructor that also takes a
     * ServerConfig; run sends any value other than 0 down the second path.
     */
    public final int kind;
    public final FeatureTaskOwner owner;

    public FeatureInitTask(FeatureTaskOwner owner) {
        this.kind = 0;
        this.owner = owner;
    }

    /**
     * The config argument only selects kind 1; it is not stored.
     */
    public FeatureInitTask(FeatureTaskOwner owner, ServerConfig config) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int taskKind = kind;
        FeatureTaskOwner taskOwner = owner;
        switch (taskKind) {
            case 0:
                // getClass on the owner throws NullPointerException when the owner is null, so a
                // null owner fails here instead of passing silently.
                taskOwner.getClass();
                return;
            default:
                taskOwner.getClass();
                // Each pair of lines below is one check: a feature constant and a new callback
                // instance whose constructor argument differs per feature, taken from either
                // FeatureFlagApplier or RongLogWriter.
                FeatureManager$Feature feature = FeatureManager$Feature.AAM;
                FeatureGate.checkFeature(new FeatureFlagApplier(23), feature);
                feature = FeatureManager$Feature.RestrictiveDataFiltering;
                FeatureGate.checkFeature(new RongLogWriter(6), feature);
                feature = FeatureManager$Feature.PrivacyProtection;
                FeatureGate.checkFeature(new RongLogWriter(7), feature);
                feature = FeatureManager$Feature.EventDeactivation;
                FeatureGate.checkFeature(new RongLogWriter(8), feature);
                feature = FeatureManager$Feature.BannedParamFiltering;
                FeatureGate.checkFeature(new FeatureFlagApplier(24), feature);
                feature = FeatureManager$Feature.IapLogging;
                FeatureGate.checkFeature(new FeatureFlagApplier(25), feature);
                feature = FeatureManager$Feature.StdParamEnforcement;
                FeatureGate.checkFeature(new FeatureFlagApplier(26), feature);
                feature = FeatureManager$Feature.ProtectedMode;
                FeatureGate.checkFeature(new FeatureFlagApplier(27), feature);
                feature = FeatureManager$Feature.MACARuleMatching;
                FeatureGate.checkFeature(new FeatureFlagApplier(28), feature);
                feature = FeatureManager$Feature.BlocklistEvents;
                FeatureGate.checkFeature(new FeatureFlagApplier(29), feature);
                feature = FeatureManager$Feature.FilterRedactedEvents;
                FeatureGate.checkFeature(new RongLogWriter(0), feature);
                feature = FeatureManager$Feature.FilterSensitiveParams;
                FeatureGate.checkFeature(new RongLogWriter(1), feature);
                feature = FeatureManager$Feature.CloudBridge;
                FeatureGate.checkFeature(new RongLogWriter(2), feature);
                feature = FeatureManager$Feature.GPSARATriggers;
                FeatureGate.checkFeature(new RongLogWriter(3), feature);
                feature = FeatureManager$Feature.GPSPACAProcessing;
                FeatureGate.checkFeature(new RongLogWriter(4), feature);
                feature = FeatureManager$Feature.GPSTopicsObservation;
                FeatureGate.checkFeature(new RongLogWriter(5), feature);
        }
    }
}
