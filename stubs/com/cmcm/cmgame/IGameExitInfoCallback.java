// Stand-in for the mini-game SDK's game-exit callback.
package com.cmcm.cmgame;

public interface IGameExitInfoCallback {
    void gameExitInfoCallback(String gameId);
}
