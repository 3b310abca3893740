// Stand-in for the QuantumNexus game SDK (net.quantumnexus.sdk), a game engine that is not served
// here: the sound requests a game page sends to its host.
package net.quantumnexus.sdk;

import java.util.List;

public interface QuantumNexusWebViewBridgeListener {
    void onFinished();

    void onMusicPlay(String path, float volume);

    void onMusicStop();

    void onSoundList(int code, List list);

    void onSoundPlay(String path, int loop, float volume, String id);

    void onSoundStop(String id);
}
