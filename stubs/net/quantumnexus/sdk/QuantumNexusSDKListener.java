// Stand-in for the QuantumNexus game SDK (net.quantumnexus.sdk), a game engine that is not served
// here: the result of the engine's start-up.
package net.quantumnexus.sdk;

public interface QuantumNexusSDKListener {
    void onInitComplete();

    void onInitFailed(int code, String message);
}
