// Stand-in for the mini-game SDK's play-time callback; no game is played here, so it is never called.
package com.cmcm.cmgame;

public interface IGamePlayTimeCallback {
    void gamePlayTimeCallback(String gameId, int playTimeInSeconds);
}
