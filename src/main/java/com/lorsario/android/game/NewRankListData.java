package com.lorsario.android.game;

import com.lorsario.android.game.data.RankListData;

/**
 * The older screens' name for the mini-game ranking reply (game.data.RankListData).
 */
public class NewRankListData extends RankListData {
}
