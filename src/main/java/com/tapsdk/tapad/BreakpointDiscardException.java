/*
 * Signals, as an IOException with a fixed message, that a saved download breakpoint is discarded
 * and the download must restart from the beginning.
 */
package com.tapsdk.tapad;

import java.io.IOException;

public final class BreakpointDiscardException extends IOException {
   public BreakpointDiscardException() {
      super("Discard breakpoint because of on this special case, we have to download from beginning");
   }
}
