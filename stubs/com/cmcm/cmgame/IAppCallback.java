// Stand-in for the mini-game SDK's game-click callback.
package com.cmcm.cmgame;

public interface IAppCallback {
    void gameClickCallback(String gameId, String extra);
}
