/*
 * Holds a message's type and text, fixed at construction, plus visibility and clickability flags
 * that both start true.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean;

import org.jetbrains.annotations.NotNull;

public class MessageItem {
  private final int type;
  @NotNull
  private final String text;
  private boolean visible;
  private boolean clickable;

  public MessageItem(int type, @NotNull String text) {
    this.type = type;
    this.text = text;
    visible = true;
    clickable = true;
  }

  public final boolean getClickable() {
    return clickable;
  }

  public final boolean getVisible() {
    return visible;
  }

  /**
   * MsgViewFactory uses this value as the view item's priority.
   */
  public final int getType() {
    return type;
  }

  @NotNull public final String getText() {
    return text;
  }
}
