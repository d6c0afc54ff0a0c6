package com.tapsdk.tapad;

import com.tapsdk.tapad.oaid.IGetter;

import java.util.concurrent.CountDownLatch;

/**
 * OAID 获取回调
 * 作用：接收 IOAID 回调后，将结果写入 results 数组并释放 latch，供同步等待逻辑读取。
 */
public final class OaidGetterCallback implements IGetter {
   // 结果承载数组（单元素保存 OAID 字符串）
   private final String[] results;
   // 计数门闩：完成后 countDown，供等待线程 await 返回
   private final CountDownLatch latch;

   /**
    * The caller owns both arrays; results[0] is read only after the latch is released or the wait
    * times out.
    */
   public OaidGetterCallback(String[] ss, CountDownLatch countDownLatch) {
      this.results = ss;
      this.latch = countDownLatch;
   }

   @Override
   public final void onOAIDGetComplete(String result) {
      this.results[0] = result;
      this.latch.countDown();
   }

   @Override
   public final void onOAIDGetError(Exception error) {
      // Leaves results[0] unset so the waiter sees null, but still releases the latch so the
      // waiter does not wait out the full timeout.
      this.latch.countDown();
   }
}
