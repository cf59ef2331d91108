package com.h5.micro.game.monkey.webview.base;

/**
 * Desc: javascript interface
 */
public interface BaseH5GameJsInterface {
}
