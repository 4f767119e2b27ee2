/*
 * Reads and writes the stored login in the private "user" preferences file under the keys uid,
 * nick and tou. save writes all three at once, and saveTou replaces only the avatar. readId copies
 * the current values into a new map each call, and clear empties the whole file.
 */
package com.callero.nuoyi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The login kept on the device: uid, nickname and avatar ("" for each when not stored).
 */
public class SharedHelper {
    private SharedPreferences sp;

    public SharedHelper(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public void save(String uid, String nick, String tou) {
        // apply writes to disk in the background, but an immediate readId already sees the new
        // values.
        sp.edit().putString("uid", uid).putString("nick", nick).putString("tou", tou).apply();
    }

    public void saveTou(String tou) {
        sp.edit().putString("tou", tou).apply();
    }

    public Map<String, String> readId() {
        Map<String, String> data = new HashMap<>();
        // A missing key reads as "". After clear, FragmentLazy therefore gets an empty uid.
        data.put("uid", sp.getString("uid", ""));
        data.put("nick", sp.getString("nick", ""));
        data.put("tou", sp.getString("tou", ""));
        return data;
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
