// Stand-in for the QuantumNexus game SDK (net.quantumnexus.sdk), a game engine that is not served
// here: the seat, room and sound callbacks beyond QuantumNexusApi.
package net.quantumnexus.sdk;

public interface QuantumNexusApiExtended extends QuantumNexusApi {
    void onReady();

    void onNotLeave();

    void onSitDown();

    void onStandUp();

    void onHelp();

    void onSitDownFailed();

    void onCloseRoomComplete();

    void sound(double musicVolume, double soundVolume);
}
