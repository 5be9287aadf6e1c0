/*
 * Encrypts text with DES in ECB mode with PKCS5 padding and returns lowercase hex, and decrypts
 * such hex back into text. Both directions derive an 8-byte key from the first bytes of a key
 * string and use UTF-8 for the plaintext. The overloads without a key argument use the class's
 * fixed key, so text must be decoded with the same key it was encoded with.
 */
package com.zy.baselib.tools;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES（DES/ECB/PKCS5Padding）加解密工具，结果以十六进制字符串表示。
 */
public class DES3 {
    private static final String encoding = "UTF-8";

    private static final String secretKey = "YOUR_DES_KEY";
    private static final String iv = "12345678";

    /**
     * 加密字符串
     * @param value 需要加密的字符串
     * @return 加密后的字符串
     * @throws Exception
     */
    public static String encode(String value) throws Exception {
        return encode(value, secretKey);
    }
    public static String encode(String value, String secretKey) throws Exception {
        // 生成密钥
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        SecretKeySpec key = new SecretKeySpec(getKey(secretKey), "DES");
        // 对数据加密
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] result = cipher.doFinal(value.getBytes(encoding));
        // For example, a 9-byte UTF-8 input is padded to two 8-byte blocks, giving 16 cipher bytes
        // and 32 hex characters.
        String str = bytesToHexString(result).toLowerCase();

        return str;
    }

    // 取字符串前8个字节作为 key
    private static byte[] getKey(String strKey) {
        // The key string is encoded in the platform default charset here, unlike the data, which
        // uses UTF-8. Key strings shorter than 8 bytes leave the remaining key bytes zero, and
        // longer ones are cut to 8 bytes.
        byte[] keyByte = strKey.getBytes();
        byte[] key8Byte = new byte[8];
        for (int i = 0; i < 8; i++) {
            if (i < keyByte.length)
                key8Byte[i] = keyByte[i];
            else
                break;
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key8Byte, "DES");

        return secretKeySpec.getEncoded();
    }

    // 待编解码的字节数组转十六进制字符串
    private static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder(src.length);
        for (byte element : src) {
            // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes 255 and then "ff".
            // Values below 16 get a leading 0, so each byte always takes two characters.
            int v = element & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv.toUpperCase());
        }
        return stringBuilder.toString();
    }

    public static byte[] hex2Bytes(String source) {
        if (source == null || source.length() == 0)
            return null;
        char[] hexChars = source.toCharArray();
        // Each byte is built from two characters, so an odd trailing character is dropped. A
        // non-hex character makes parseInt throw NumberFormatException.
        int bytesLen = hexChars.length / 2;
        byte[] bytes = new byte[bytesLen];
        for (int i = 0; i < bytesLen; i++)
            bytes[i] = (byte) Integer.parseInt(hexChars[i * 2] + "" + hexChars[i * 2 + 1], 16);
        return bytes;
    }

    /**
     * 解密字符串
     *
     * @param bytesrc 十六进制密文的字节
     * @return 解密后的字符串
     * @throws Exception
     */
    public static String decode(byte[] bytesrc) throws Exception {
        // The byte array is read as hex text in the platform charset, not as raw cipher bytes.
        return decode(new String(bytesrc));
    }

    public static String decode(String message) throws Exception {
        return decode(message, secretKey);
    }

    public static String decode(String message, String secretKey) throws Exception {

        byte[] bytesrc = hex2Bytes(message);

        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        SecretKeySpec key = new SecretKeySpec(getKey(secretKey), "DES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] retByte = cipher.doFinal(bytesrc);
        return new String(retByte, encoding);
    }
}
