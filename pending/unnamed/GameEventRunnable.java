/*
 * Runs one action, chosen by opcode, against the API object held by a GameJsBridge. Opcodes 0 to 6
 * invoke a callback only when that object is the extended API subtype, and otherwise do nothing.
 * Opcodes 7 and 8 call pay and closeGame on any API object, and every other opcode hands two tasks
 * to GameJsBridge.runSafely. The API is read from the bridge when run executes, not at
 * construction, so it is whatever the bridge holds at that moment.
 */
package unnamed;

import net.quantumnexus.sdk.QuantumNexusApi;
import net.quantumnexus.sdk.QuantumNexusApiExtended;

public final class GameEventRunnable implements Runnable {
    public final int opcode;
    public final GameJsBridge bridge;

    public GameEventRunnable(GameJsBridge bridge, int opcode) {
        this.opcode = opcode;
        this.bridge = bridge;
    }

    @Override
    public final  void run() {
        QuantumNexusApi api;
        switch (opcode) {
            case 0:
                api = bridge.api;
                // instanceof is false for null, so a missing API makes opcodes 0 to 6 a no-op
                // rather than an error.
                if (api instanceof QuantumNexusApiExtended) {
                    ((QuantumNexusApiExtended) api).onReady();
                    return;
                }
                return;
            case 1:
                api = bridge.api;
                if (api instanceof QuantumNexusApiExtended) {
                    ((QuantumNexusApiExtended) api).onNotLeave();
                    return;
                }
                return;
            case 2:
                api = bridge.api;
                if (api instanceof QuantumNexusApiExtended) {
                    ((QuantumNexusApiExtended) api).onSitDown();
                    return;
                }
                return;
            case 3:
                api = bridge.api;
                if (api instanceof QuantumNexusApiExtended) {
                    ((QuantumNexusApiExtended) api).onStandUp();
                    return;
                }
                return;
            case 4:
                api = bridge.api;
                if (api instanceof QuantumNexusApiExtended) {
                    ((QuantumNexusApiExtended) api).onHelp();
                    return;
                }
                return;
            case 5:
                api = bridge.api;
                if (api instanceof QuantumNexusApiExtended) {
                    ((QuantumNexusApiExtended) api).onSitDownFailed();
                    return;
                }
                return;
            case 6:
                api = bridge.api;
                if (api instanceof QuantumNexusApiExtended) {
                    ((QuantumNexusApiExtended) api).onCloseRoomComplete();
                    return;
                }
                return;
            case 7:
                // Unlike the cases above, this has no type or null check, so bridge.api must be
                // set before opcode 7 or 8 runs.
                bridge.api.pay();
                return;
            case 8:
                bridge.api.closeGame();
                return;
            default:
                // Reached for any opcode outside 0 to 8, including negatives; the onLoadComplete
                // task is submitted before the markGameProxySupported one.
                GameJsBridge.runSafely("onLoadComplete", new TaskRunnable3(this, 21));
                GameJsBridge.runSafely("markGameProxySupported", new MaintenanceTask(11));
                return;
        }
    }
}
