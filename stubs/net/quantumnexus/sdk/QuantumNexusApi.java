// Stand-in for the QuantumNexus game SDK (net.quantumnexus.sdk), a game engine that is not served
// here: the callbacks the engine makes to its host, with only the members the app calls or implements.
package net.quantumnexus.sdk;

public interface QuantumNexusApi {
    void closeGame();

    void gameEvent(String gameCode, String data);

    void loadGameProgress(float progress);

    void onLoadComplete();

    void pay();
}
