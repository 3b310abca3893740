// Stand-in for the QuantumNexus game SDK (net.quantumnexus.sdk), a game engine that is not served
// here: the engine's own CDN hosts. There are none on this machine, so the list is empty.
package net.quantumnexus.sdk.utils;

public final class QNCdnEndpoints {
    private static final String[] ENDPOINTS = new String[0];

    private QNCdnEndpoints() {
    }

    public static String[] getEndpoints() {
        return ENDPOINTS;
    }
}
