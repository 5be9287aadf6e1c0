/*
 * Encrypts a string with DES in CBC mode with PKCS5 padding and returns Base64 text, and
 * decryptDES reverses that. Both methods use the key's bytes as the IV as well as the key.
 */
package com.dravino.johomeweitao.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {
    public static String encryptDES(String encryptString, String encryptKey) throws Exception {

        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

        // DESKeySpec reads the first 8 bytes of the key and throws if there are fewer.
        DESKeySpec desKeySpec = new DESKeySpec(encryptKey.getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(desKeySpec);
        // A DES IV must be exactly 8 bytes, so cipher.init throws unless the key string encodes to
        // 8 bytes.
        IvParameterSpec iv = new IvParameterSpec(encryptKey.getBytes());

        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] result = cipher.doFinal(encryptString.getBytes("UTF-8"));
        return new String(BASE64.encode(result));
    }

    public static String decryptDES(String decryptString, String decryptKey) throws Exception {
        // The input must be Base64 text as produced by encryptDES; doFinal throws if the decrypted
        // padding is invalid.
        byte[] input = BASE64.decode(decryptString.toCharArray());
        IvParameterSpec iv = new IvParameterSpec(decryptKey.getBytes());
        SecretKeySpec sks = new SecretKeySpec(decryptKey.getBytes(), "DES");

        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, sks, iv);
        byte[] decryptedData = cipher.doFinal(input);
        return new String(decryptedData);
    }
}
