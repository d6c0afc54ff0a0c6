/*
 * Maps phase codes 1, 2 and 3 to their names; any other code throws NullPointerException.
 */
package app.ads2;

public final class AdPhaseNames {
   public static String phaseName(int phase) {
      switch (phase) {
         case 1:
            return "DEFAULT";
         case 2:
            return "SKIPPABLE";
         case 3:
            return "END";
         default:
            throw null;
      }
   }
}
