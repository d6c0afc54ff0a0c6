package com.evdafen.wowo.mvp.utils.PictureSelector.listener;

/**
 * 拖拽图片时的状态回调
 */
public interface DragListener {
    /** 是否进入删除区域 */
    void deleteState(boolean isDelete);

    /** 拖拽开始或结束 */
    void dragState(boolean isStart);
}
