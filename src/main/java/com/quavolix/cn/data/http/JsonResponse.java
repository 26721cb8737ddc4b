package com.quavolix.cn.data.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.quavolix.cn.utils.XToastUtils;

import org.json.JSONException;

/**
 * One API answer, the envelope {"code", "msg", "data"}; code 200 is success. A body that is not
 * such an object (a short link in plain text, say) keeps code -1 and only fullData.
 */
public class JsonResponse {

    public static final int SUCCEED_CODE = 200;
    private static final Gson GSON = new Gson();

    private int code = -1;
    private String msg;
    private JsonElement data;
    private String fullData;

    /**
     * Never throws. showMsg as in BasicsRequest: [0] toasts a non-empty msg on success, [1] on
     * failure.
     */
    public static JsonResponse getResponse(String body, boolean... showMsg) {
        JsonResponse response = new JsonResponse();
        response.fullData = body;
        try {
            JsonElement root = JsonParser.parseString(body);
            if (root != null && root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                if (object.has("code") && !object.get("code").isJsonNull()) {
                    response.code = object.get("code").getAsInt();
                }
                if (object.has("msg") && !object.get("msg").isJsonNull()) {
                    response.msg = object.get("msg").getAsString();
                }
                response.data = object.get("data");
            }
        } catch (RuntimeException e) {
            // not JSON: only fullData is kept
        }
        boolean succeed = response.isSucceed();
        int flag = succeed ? 0 : 1;
        if (showMsg != null && showMsg.length > flag && showMsg[flag] && !TextUtils.isEmpty(response.msg)) {
            showToast(succeed, response.msg);
        }
        return response;
    }

    private static void showToast(boolean succeed, String msg) {
        Runnable toast = () -> {
            if (succeed) {
                XToastUtils.success(msg);
            } else {
                XToastUtils.error(msg);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    public boolean isSucceed() {
        return code == SUCCEED_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The data member as a string: a JSON string's own text ("1"), other values as JSON, null
     * when absent.
     */
    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }

    /**
     * The raw body as received.
     */
    public String getFullData() {
        return fullData;
    }

    /**
     * Parses the whole envelope (whole = true) or only its data member into cls.
     */
    public <T> T getBean(Class<T> cls, boolean whole) throws JSONException {
        try {
            if (whole) {
                if (fullData == null) {
                    throw new JSONException("empty body");
                }
                return GSON.fromJson(fullData, cls);
            }
            return GSON.fromJson(data, cls);
        } catch (JsonParseException e) {
            throw new JSONException(e.getMessage());
        }
    }
}
