/*
 * Holds a token and a game id as a serializable pair with plain accessors; toString prints both
 * values in full inside single quotes.
 */
package com.dorranix.live.core.room.bean;

import java.io.Serializable;

public class GameTokenInfoSeed implements Serializable {

    private String token;
    private String gameID;

    public String getGameID() {
        return gameID;
    }

    public String getToken() {
        return token;
    }

    public void setGameID(String gameID) {
        this.gameID = gameID;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "GameTokenInfo{" +
                "token='" + token + '\'' +
                ", gameID='" + gameID + '\'' +
                '}';
    }
}
