/*
 * Holds the game's Activity for the whole process. ChannelProject.init stores it, and it stays
 * until replaced, so it is null before init.
 */
package com.mk.game.union.sdk.common.utils_base.utils;

import android.app.Activity;

/**
 * description: 持有游戏的 Activity，init 时设置
 */
public class GameActivityUtil {

    private static final GameActivityUtil INSTANCE = new GameActivityUtil();

    private Activity mGameActivity;

    public static GameActivityUtil getInstance() {
        return INSTANCE;
    }

    public Activity getGameActivity() {
        return mGameActivity;
    }

    public void setGameActivity(Activity gameActivity) {
        this.mGameActivity = gameActivity;
    }
}
