// Stand-in for the app's backend key store: the private half of the RSA key pair whose public half is in crypto.RsaUtils.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

final class ServerKey {
    private static final String PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQD1i4lT17fuRChmjLMTIa55crymR+yShFtdOsYp8c+tNuWien7Fsh/JZ73ZFxe6Db9XGY3YSYJP31rv2M/Qvo/vKXGqiwP3HGpOGuwlWNtJvEiAPLHJe1ZGqwzRyVp1V7wX1iHd3FvjCXdWdq1k7yc+Dl006+jSKBuIDj+oB7JjWGaVyAs/QmzlVbHGiHKz+bdGAQoqNE7svmws91D4Co4sSVyuS/Uj/52EBKWdSBohMKaA5tPuNusAiilkA2qzdlpnPSdy5fHKZ4H2oXyY0GbKfi30vv5wllXn0JUyoOQXJ5Q7Vh0y7y/QFB0fHc6eEVJ6K+jnY82xuNznhlf2U8yfAgMBAAECggEAAbtUtGcs3iFmN0JeWT2xpK5ZQ9WH4j/MlOAamYr9RHnVJFmS9gfXOEPsHTXGstlMHYeArj6d6AWXUqtMSjQabsYF1yICAYI7ApAnVO2HJdSgVWszmF5mP3IPPyhimt5CnEZtRkqoW4g0xgv7Ol85tfweYOH1V+fQXeUSHgFWLWPkwRy2akocG5a+7Ev+OCTCKtWJeyLZRKktKVmftK0gc4PJRPwbzYWb2zmaWMxTZp7H85Zz9/iln1lIZrRqG9+Q97bWpFsYhpWDc5f6HVscQzCzqC5dDBdTG6lOPbrJxPuIjCUEhItERpVGShU7TyvIc3bbSr/h88Qe2t6HlxtwKQKBgQD7OdZIfO8hhPk27UKkAxwd550vqrb9QcTGAgR4IDNUvsrY9PS25c16nRtAqbV1kfnS2juWaMSMfVktShMnDMQG7gZzlsbCecvM230+A+b6/U3Ivu2jnqbuoafJiCCSC3K65rbCEkmybvyov07uCZrMFXeXewR6UK+kJXsUhSQkeQKBgQD6NhArCoK0vIBGrv0f6c5u6GyeqjDwnoEqSYeQ35u7n8N4autHoDK30q3Qpu0qx9gT5FGGKGoCaqMFDIzfC8wCnQt2eNmVUpCIENDumj8fwbxyfQ5ZqIvMASIp666HQ4SHOMZkWcX9e3N3GpCCcFUHOcS2cXVJ//PKqkCnYHnD1wKBgQDC5xATlLmA68TclB2LWM5LdRFBldP5jzi11YLaH0EzkgGVaBUigA51/cTS2dbpq6KBrsVj30v9IpI4zKsnNIQwTCG9M1BoOE2gVPhJUIW2WyYpg9ahhchEgi3F8FI0e6U60xseXUnHoMtrr1/w1Iq/ojfx0YKb0lUxp9JhDRoJIQKBgFmXBg8DQm3ImP22JnhI1Vus6UeelMtzVbh4f4wGJNL3j5wMXJZW7BIZ45a0TnNk/x+QPwiUa/DVke164u3yYWgGJ1aSSwZGe+3cZ5Mns7aBPiKYWI0N5pBzT3JHK0TPjiKE17SS2Gu8ykk5P8kUw71EmATjdyW5+eb1MxU7XB4dAoGBANOjr4QvRwnHnbYbDh+WSKNMYRxrIeBwq0ca2Z6mKNjd4D0rREF683pqDfZAFk99Xh1Bvz+3VK3xp+0BFqlQcB0PBhu1B96xq8PTRJkWj/cLUVqkElmmVBAzexdG1xtAQ9LSnPTO8/xY9jqe/fsrESUHBW4xJ1zYuuoJm6wo28dD";
    private static PrivateKey key;

    /** The plain text of a base64 RSA cipher text made with the app's public key; any other value comes back unchanged. */
    static synchronized String open(String v) {
        if (v == null || v.length() < 300 || !v.matches("[A-Za-z0-9+/=]+")) return v;
        try {
            if (key == null) key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getDecoder().decode(v)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return v;
        }
    }
}
