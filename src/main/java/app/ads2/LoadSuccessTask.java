/*
 * Runnable that passes a loaded item list to the loader's listener through onLoadSuccess, on
 * whatever thread runs it.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

import com.tapsdk.tapad.group.DirichletAdLoader;

public final class LoadSuccessTask implements Runnable {
   public final DirichletAdLoader listener;
   public final List items;

   public LoadSuccessTask(DirichletAdLoader loader, ArrayList item) {
      this.listener = loader;
      this.items = item;
   }

   @Override
   public final void run() {
      this.listener.listener.onLoadSuccess(this.items);
   }
}
