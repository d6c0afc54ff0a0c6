/*
 * Mutable wrapper around one raw HashMap field, which stays null until a caller assigns it.
 */
package app.ads2;

import java.util.HashMap;

public final class MapHolder {
   public HashMap entries;
}
