// Stand-in for the QuantumNexus game SDK (net.quantumnexus.sdk), a game engine that is not served
// here: how the engine reaches its servers.
package net.quantumnexus.sdk.models;

public enum TransportType {
    AUTO, TCP, UDP, HTTP
}
