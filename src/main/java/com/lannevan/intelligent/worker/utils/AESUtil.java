package com.lannevan.intelligent.worker.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具（AES/ECB/PKCS5Padding，输出Base64文本）
 */
public class AESUtil {

    private static AESUtil instance;

    public static AESUtil getInstance() {
        if (instance == null) {
            instance = new AESUtil();
        }
        return instance;
    }

    private AESUtil() {

    }

    /**
     * Encrypts the UTF-8 bytes of plain and returns them Base64-encoded (DEFAULT flags, so long
     * results contain line breaks that callers strip).
     *
     * @param key its UTF-8 bytes, zero-padded (or cut) to 16, 24 or 32 bytes, are the AES key
     */
    public String encrypt(String plain, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, getKey(key));
        byte[] result = cipher.doFinal(plain.getBytes("UTF-8"));
        return Base64.encodeToString(result, Base64.DEFAULT);
    }

    private SecretKeySpec getKey(String key) throws Exception {
        byte[] src = key.getBytes("UTF-8");
        int len = src.length <= 16 ? 16 : (src.length <= 24 ? 24 : 32);
        byte[] keyBytes = new byte[len];
        System.arraycopy(src, 0, keyBytes, 0, Math.min(src.length, len));
        return new SecretKeySpec(keyBytes, "AES");
    }
}
