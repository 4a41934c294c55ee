package com.lorsario.android.login.rsa;

import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * RSA for the fields that the app sends encrypted (account, password, phone number, SMS code):
 * the server's public key comes as XML (assets/publickey.txt,
 * &lt;RSAKeyValue&gt;&lt;Modulus&gt;..&lt;/Modulus&gt;&lt;Exponent&gt;..&lt;/Exponent&gt;&lt;/RSAKeyValue&gt;,
 * both Base64), and a text is encrypted with it (PKCS#1 padding) and sent as Base64.
 */
public class RsaHelper {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * The public key that the XML holds, or null when it holds none.
     */
    public static PublicKey decodePublicKeyFromXml(String xml) {
        String modulus = element(xml, "Modulus");
        String exponent = element(xml, "Exponent");
        if (modulus == null || exponent == null) {
            return null;
        }
        try {
            BigInteger n = new BigInteger(1, Base64.decode(modulus, Base64.DEFAULT));
            BigInteger e = new BigInteger(1, Base64.decode(exponent, Base64.DEFAULT));
            return KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(n, e));
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * The text (UTF-8) encrypted with the key, in Base64; "" when it can't be encrypted.
     */
    public static String encryptDataFromStr(String data, PublicKey publicKey) {
        if (data == null || publicKey == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    private static String element(String xml, String name) {
        if (xml == null) {
            return null;
        }
        Matcher matcher = Pattern.compile("<" + name + ">\\s*([^<]*?)\\s*</" + name + ">").matcher(xml);
        return matcher.find() ? matcher.group(1) : null;
    }
}
