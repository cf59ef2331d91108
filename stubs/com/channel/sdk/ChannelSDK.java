/*
 * Stand-in for the channel's own SDK (its sign-in and billing services, its records of orders and
 * roles), which can't be had here: one plain class with only the members that ChannelProject calls.
 * Sign-in is this device's guest account; pay answers unpaid.
 */
package com.channel.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ChannelSDK {

    private static final String PREFS_NAME = "channel_sdk";
    private static final String KEY_OPEN_ID = "open_id";
    private static final String GAME_URL = "http://localhost/h5/game.html?gameId=";

    private static boolean sPaid;

    private Account mAccount;
    private final Map<String, Map<String, Object>> mOrders = new HashMap<>();
    private final List<Map<String, Object>> mRoles = new ArrayList<>();

    public static class Account {
        public final String openId;
        public final String ts;
        public final String nonce;
        public final String sign;
        public final String gameUrl;

        Account(String openId, String ts, String nonce, String sign, String gameUrl) {
            this.openId = openId;
            this.ts = ts;
            this.nonce = nonce;
            this.sign = sign;
            this.gameUrl = gameUrl;
        }
    }

    /**
     * Signs in this device's guest account, whose openId is made once and kept.
     */
    public Account login(Context context, String gameId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String openId = prefs.getString(KEY_OPEN_ID, null);
        if (openId == null) {
            openId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_OPEN_ID, openId).apply();
        }
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = UUID.randomUUID().toString();
        mAccount = new Account(openId, ts, nonce, sign(openId + ts + nonce + gameId), GAME_URL + gameId);
        return mAccount;
    }

    public void logout() {
        mAccount = null;
    }

    /**
     * Deletes this device's account, so the next login makes a new one.
     *
     * @return the account that was signed in, or null
     */
    public Account cancelAccount(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(KEY_OPEN_ID).apply();
        Account account = mAccount;
        mAccount = null;
        return account;
    }

    public void submitRoleInfo(Map<String, Object> roleInfo) {
        mRoles.add(new HashMap<>(roleInfo));
    }

    /**
     * @return a new order id for the game's order
     */
    public String createOrder(Map<String, Object> params) {
        String orderId = params.get("gameOrderId") + "-" + (mOrders.size() + 1);
        mOrders.put(orderId, new HashMap<>(params));
        return orderId;
    }

    public boolean pay(String orderId) {
        return mOrders.containsKey(orderId) && sPaid;
    }

    private static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
