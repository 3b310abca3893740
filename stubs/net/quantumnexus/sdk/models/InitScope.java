// Stand-in for the QuantumNexus game SDK (net.quantumnexus.sdk), a game engine that is not served
// here: what the engine sets up when it starts.
package net.quantumnexus.sdk.models;

public enum InitScope {
    ALL
}
