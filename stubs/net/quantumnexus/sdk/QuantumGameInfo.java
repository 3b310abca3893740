// Stand-in for the QuantumNexus game SDK (net.quantumnexus.sdk), a game engine that is not served
// here: one game of the engine's list.
package net.quantumnexus.sdk;

public class QuantumGameInfo {
    public int gameId;
    public String name;

    public QuantumGameInfo(int gameId, String name) {
        this.gameId = gameId;
        this.name = name;
    }
}
