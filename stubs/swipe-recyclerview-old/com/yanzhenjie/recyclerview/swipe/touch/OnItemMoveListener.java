// Stand-in for the old recyclerview-swipe OnItemMoveListener: the served x:1.3.2 one.
package com.yanzhenjie.recyclerview.swipe.touch;

public interface OnItemMoveListener extends com.yanzhenjie.recyclerview.touch.OnItemMoveListener {}
