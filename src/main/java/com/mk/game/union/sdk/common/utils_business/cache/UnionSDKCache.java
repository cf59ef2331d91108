/*
 * Holds, for the whole process, the logged-in openId and whether the game runs in landscape.
 * ChannelProject sets openId on login and landscape in init.
 */
package com.mk.game.union.sdk.common.utils_business.cache;

/**
 * description: 运行时缓存：登录的 openId 与游戏横竖屏
 */
public class UnionSDKCache {

    private static final UnionSDKCache INSTANCE = new UnionSDKCache();

    /**
     * Null until the first login; ChannelProject.logout leaves it set.
     */
    private String openId;
    private boolean landscape;

    public static UnionSDKCache getInstance() {
        return INSTANCE;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }
}
