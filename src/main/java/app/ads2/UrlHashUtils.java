/*
 * String helpers for URL checking, SHA-1 hex digests and form URL encoding; each swallows its
 * checked exception and returns a default.
 */
package app.ads2;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class UrlHashUtils {
   public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

   /**
    * True only for non-empty text that java.net.URL parses, which needs a protocol it knows; null
    * and empty text give false.
    */
   public static boolean isValidUrl(String url) {
      boolean isValid = false;
      if(url != null && url.length() > 0) {
         try {
            new URL(url);
            isValid = true;
         } catch (MalformedURLException e) {
            ;
         }
      }

      return isValid;
   }

   public static String sha1Hex(String text) {
      String result = null;

      try {
         MessageDigest md = MessageDigest.getInstance("SHA-1");
         md.update(text.getBytes(StandardCharsets.UTF_8), 0, text.getBytes(StandardCharsets.UTF_8).length);
         byte[] hash = md.digest();
         char[] hexChars = new char[hash.length * 2];

         // Each byte becomes two hex digits, high nibble first: 0xAB gives v 171, 171>>>4 is 10
         // and 171&15 is 11, so "AB", which is lowercased later to "ab". The 20 digest bytes give
         // 40 characters.
         for(int i = 0; i < hash.length; ++i) {
            int v = hash[i] & 255;
            hexChars[i * 2] = HEX_CHARS[v >>> 4];
            hexChars[i * 2 + 1] = HEX_CHARS[v & 15];
         }

         result = (new String(hexChars)).toLowerCase();
      } catch (Throwable e) {
         ;
      }

      return result;
   }

   public static String urlEncode(String text) {
      String result = "";

      try {
         // Form encoding: "a b&c" becomes "a+b%26c".
         result = URLEncoder.encode(text, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         ;
      }

      return result;
   }
}
