package com.mk.game.union.sdk.common.utils_base.parse.proguard;

/**
 * description: 混淆保持标记，实现它的类不被混淆（插件与项目按类名反射创建）
 */
public interface ProguardInterface {
}
