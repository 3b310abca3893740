package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.core.user.bean.CheckUpdateBeanSeed;

/**
 * The answer of /client/init: when it offers a version newer than the installed one, the update
 * is posted to ItemCallback (onForceUpdateVersionOrange when forceUpdate is set, else
 * onVersionUpdateDialogOrange), whose screens show LoadingDialog's update dialogs. The room face
 * set it carries goes to the face service (FaceManager asks for init when it has no set).
 */
public final class InitResponseCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<CheckUpdateBeanSeed>> {
    public final AppInitManager manager;

    public InitResponseCallback(AppInitManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(ServiceResultOrange<CheckUpdateBeanSeed> result) {
        manager.initRequested = false;
        if (result != null && result.isSuccessOrange()) {
            manager.needsInit = false;
            CheckUpdateBeanSeed seed = result.getData();
            if (seed != null && seed.faceJson != null && !seed.faceJson.isEmpty()) {
                ((EmojiFaceView) ServiceLocator.get(EmojiFaceView.class)).showMessage(seed.faceJson);
            }
            String installed = ReflectionInvoker.getVersionName(BasicConfig.INSTANCE_Apple.getAppContextApple());
            if (seed != null && compareVersions(seed.version, installed) > 0) {
                ServiceLocator.callMethod(ItemCallback.class,
                        seed.forceUpdate ? "onForceUpdateVersionOrange" : "onVersionUpdateDialogOrange", seed);
            }
        }
        sendPendingRefresh();
    }

    /** A failed request leaves needsInit set, so the next connectivity change asks again. */
    @Override
    public void onError(Exception exception) {
        manager.initRequested = false;
        sendPendingRefresh();
    }

    private void sendPendingRefresh() {
        if (manager.pendingRefresh) {
            manager.pendingRefresh = false;
            manager.retryInitIfNeeded();
        }
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); a missing part counts as 0. */
    static int compareVersions(String first, String second) {
        String[] a = first == null || first.isEmpty() ? new String[0] : first.split("\\.");
        String[] b = second == null || second.isEmpty() ? new String[0] : second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Long.compare(i < a.length ? versionPart(a[i]) : 0, i < b.length ? versionPart(b[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
