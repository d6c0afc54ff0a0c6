/*
 * Exposes an adapter's backing list and a callback that reports a removed position.
 */
package com.evdafen.wowo.mvp.chooser.YueBan;

import java.util.List;

public interface DragItemData {
    List getDatas();

    void notifyItemRemoved(int position);
}
