/*
 * Reads the current user profile as JSON through reflection, so this code compiles and runs
 * without the profile library present.
 */
package app.ads2;

import com.tapsdk.tapad.log.TapADLogger;

import java.lang.reflect.Method;

public final class ProfileReader {
   public static String loadProfileJson() {
      String profileJson = "";

      Class<?> profileCls;
      try {
         profileCls = Class.forName("com.taptap.sdk.Profile");
         Method profileMethod = profileCls.getDeclaredMethod("getCurrentProfile");
         profileMethod.setAccessible(true);
         Object profile = profileMethod.invoke((Object)null);
         Method jsonMethod = profileCls.getDeclaredMethod("toJsonString");
         jsonMethod.setAccessible(true);
         // Any failure along the way, such as the class being absent, is logged and leaves the
         // empty default as the result.
         profileJson = (String)jsonMethod.invoke(profile);
      } catch (Throwable throwable) {
         TapADLogger.e(throwable.getMessage());
      }

      return profileJson;
   }
}
