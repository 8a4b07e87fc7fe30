/*
 * Stand-in for cn.trinea.android.common.util.JsonUtils (not served by any registry):
 * parseObject hands on to Gson.
 */
package cn.trinea.android.common.util;

import com.google.gson.Gson;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T parseObject(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
