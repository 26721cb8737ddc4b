package com.quavolix.cn.utils;

import com.google.gson.Gson;
import com.qiniu.android.utils.StringMap;
import com.qiniu.android.utils.UrlSafeBase64;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes Qiniu upload tokens on the device: accessKey:urlsafe_base64(hmac_sha1(policy)):policy,
 * where policy is the url-safe base64 of the put policy JSON (scope, deadline, extra fields).
 */
public final class QiniuAuth {

    /** Seconds a token stays valid. */
    private static final long EXPIRES = 3600;

    private final String accessKey;
    private final SecretKeySpec secretKey;

    private QiniuAuth(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        // SecretKeySpec refuses an empty key; HMAC pads every key with zero bytes, so one zero
        // byte gives the same signature as an empty key.
        this.secretKey = new SecretKeySpec(secretKey.isEmpty() ? new byte[1] : secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1");
    }

    public static QiniuAuth create(String accessKey, String secretKey) {
        return new QiniuAuth(accessKey, secretKey);
    }

    /**
     * Token for bucket, or for overwriting key in it when key is not null.
     */
    public String uploadToken(String bucket, String key) {
        return uploadToken(key == null ? bucket : bucket + ":" + key, new StringMap());
    }

    public String uploadToken(String scope, StringMap policy) {
        Map<String, Object> putPolicy = new LinkedHashMap<>();
        putPolicy.put("scope", scope);
        putPolicy.put("deadline", System.currentTimeMillis() / 1000 + EXPIRES);
        if (policy != null) {
            putPolicy.putAll(policy.map());
        }
        String encodedPolicy = UrlSafeBase64.encodeToString(new Gson().toJson(putPolicy));
        return accessKey + ":" + sign(encodedPolicy) + ":" + encodedPolicy;
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKey);
            return UrlSafeBase64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
