// Stands in for the app's backend (its /IFS/... server): the private half of the RSA key whose
// public half the app ships as assets/publickey.txt, to read the fields the app sends encrypted.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * The app encrypts account, password, phone number and SMS code with login.rsa.RsaHelper (RSA,
 * PKCS#1 padding, Base64) before it posts some forms; {@link #plain(String)} gives such a field
 * back as the user typed it.
 */
public final class Rsa {
    /**
     * The server's private key (PKCS#8, Base64).
     */
    private static final String PRIVATE_KEY =
            "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDZKrBfc18GyDxfkyJFc5btPzMmbvYL4V9XunTEkqDrsnjCrDY0089kzwdECNIOyCrX8imS+tcHOdCgETvUMYkJNVBrlBqAsArQgr0CbKMEbKrXYWFTmJTT9TuLyOPLQUPuLy2IzVKW4SJ9XDq05BchNfgB/SYDqQSaoc7fazP5+SEnUal999xyvaeV96vMOFXKYzEaFp1Trikds4lJDCjpuH7WpanxuJ4pM7mRRa4fvTJpoVbp2Ok28GPNHwNUtoo87hACePWEOE9nirHGNhq/jeE9q8wY61JzkRWz26hBY4NMQrblB3EPNZAvmDKz7a+ujlr3xyaIISKXuAYyz0VBAgMBAAECggEAV+UEP421b0xJyzEE1PFEq79Bl5OfeA1+hkZMDmd+RAcXA0uqINV9gkKcoTektSDk3kP/+aIWt7D5tF9lRKvL1/NBGll2JJGbvuq7TyjjDd5hgwzB1JDT47nEoP3s3I4MzXFAz7ayb6itSemzRRVwGxv5xexMn3ygBWnqDdkYz1n759CkbKGzdMeepaXMwXWBF8T83b7zGXYdyUz3JYPHOgicnJ6dzPxYKkT68z4EF0A/NfgEwW2+XQCJpKpn3OT/b3yTwN2N1AqOQ5GtOaHeWhcedy5tjJIzYJ5OFOEDeQS9Ml1ghAm7PaHWTazL4DNKcQUd+hemhfxUkBV5pXXqNQKBgQDtkRiAdI3UKOOOcMghgPrRUiblOzw1iwYj2BC08G+JLhKlv16rY1wTId9ARpKThZxi53Zen6bEQfAQpNe54tlAkJpnM1FJlhW/yFyy96sqkdTIIB1rBYDKCMqpCCFAfbJNrzimDbJVfhL3w6+wnYV6YmAAoiGCGK8ca5xZTMFrhwKBgQDqBGCrmLcO7v5/qwtm5nMWGs943gjZTFEgt1mIjND3HhA8xtTuex2OsyjqXSwoF4sOlkxWRQSaHcTqPvzIm2eitgumIaud+nczIegfQtR7Jc3wgniM9c726o+eKSe4zkwDhbdf9VEKs+ED/9Kapml+yf1ad7g5iB2PfwqHFejK9wKBgG5v3xYIGM6h23ciEscQcIjSSeaSbODvKgGLteiHRTJeSqjml5nQ7MKwIlp89DLED/kiZLKEQUBG7tSt7OMrA5eyITUMdCNjM+UdvYos/FMjy+jklQhlXIOPJrcBYoPaawMWC52WDGsV2rd3LrtJ3v0PslVZCX6y/uSVWe9hcSENAoGBAJd6mfC5e9VI0qhlWY4UIe7vD9lXMDcodWNOC8CeFi2/4hbVRcPRIcLbKeL6yLhy9OpOU7+MEXyJRIu0lgBsx9rFKCkzplkuZbZNfmmt4siMIhBLBCmKe5vNHYXtce7oar/k8FxG+VyKL19dW0AL9EHEEiFbWX60Ix5dx7zFa9jlAoGBANP4zpWNgq0iWPFxwL0eByQA2oi6edVcC0y0ZBg+6+A81Zhm+k3xQUqk+YrjtXw4bI+p4PwxAOrCBe6yux3xwyEiiKzXSY56irmdyAzGlsn4fXRtkXB+XLQx6L8Scb0krYPGZ+kBSwUKah/rZzc+cIvB6W7P6ui+clTUeddFQCDK";

    private static PrivateKey key;

    private Rsa() {
    }

    /**
     * The field decrypted, or the field itself when it is not a text encrypted with this key (the
     * forms send some fields in the clear).
     */
    public static String plain(String field) {
        if (field == null || field.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey());
            byte[] bytes = cipher.doFinal(Base64.getMimeDecoder().decode(field));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return field;
        }
    }

    private static synchronized PrivateKey privateKey() throws Exception {
        if (key == null) {
            key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        }
        return key;
    }
}
