package com.mk.game.union.sdk.common.utils_base.parse.proguard;

/**
 * description: 混淆保持标记，继承它的类不被混淆
 */
public class ProguardObject {
}
