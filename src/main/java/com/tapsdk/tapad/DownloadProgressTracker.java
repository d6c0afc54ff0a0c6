/*
 * Keeps per-download progress states in a SlotCache that is given this tracker as its
 * CacheItemFactory. create builds a fresh ProgressState for a key, and onEvent is passed straight
 * through to the cache. attach fills a state from a DownloadInfo, copying its total length and
 * offset, and gives default values to any flags that are still unset.
 */
package com.tapsdk.tapad;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicLong;

import common.DownloadInfo;
import app.ads2.Notifier;

public final class DownloadProgressTracker implements Notifier, SlotCache.CacheItemFactory {
   /**
    * The cache holds ProgressState items and receives this object as its factory, so it shares the
    * tracker's lifetime.
    */
   public final SlotCache<DownloadProgressTracker.ProgressState> progressTracker = new SlotCache<>(this);
   public ProgressListener listener;

   public final void setListener(@NonNull ProgressListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onEvent() {
      this.progressTracker.onEvent();
   }

   @Override
   public final SlotCache.Cacheable create(int key) {
      return new DownloadProgressTracker.ProgressState(key);
   }

   public static final class ProgressState implements SlotCache.Cacheable {
      public final int id;
      public Boolean finished;
      public volatile Boolean cancelled;
      public Boolean paused;
      public long lastBytes;
      /**
       * AtomicLong lets this count be read and updated from several threads without a lock.
       */
      public final AtomicLong downloadedBytes = new AtomicLong();

      public ProgressState(int id) {
         this.id = id;
      }

      @Override
      public final int getId() {
         return this.id;
      }

      @Override
      public final void attach(@NonNull DownloadInfo download) {
         download.blocks.size();
         // lastBytes receives the download's total length, not the size of a last chunk.
         this.lastBytes = download.getTotalLength();
         this.downloadedBytes.set(download.getTotalOffset());
         // Only null flags get defaults, so flags set earlier keep their values when attach runs
         // again.
         if (this.paused == null) {
            this.paused = false;
         }

         // finished defaults from the offset just copied: for example, an offset of 0 gives false
         // and an offset of 512 gives true.
         if (this.finished == null) {
            this.finished = this.downloadedBytes.get() > 0L;
         }

         if (this.cancelled == null) {
            this.cancelled = true;
         }

      }
   }

   public interface ProgressListener {
   }
}
