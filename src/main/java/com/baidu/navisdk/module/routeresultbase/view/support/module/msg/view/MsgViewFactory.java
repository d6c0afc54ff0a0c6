/*
 * Base for turning a MessageItem into a MsgViewItem: subclasses supply the view, and build copies
 * the item's fields into the builder.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.MsgViewItem;
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.MessageItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MsgViewFactory<T extends MessageItem> {
  @NotNull
  public abstract View createView(@NotNull final Context context, @NotNull T item);

  @NotNull
  public final MsgViewItem build(@NotNull Context context,
      @Nullable ViewGroup container,
      @NotNull T item) {
    // The text starts the builder, type becomes priority, visible becomes keep-visible and
    // clickable becomes enabled. createView runs on every call, so each build gets a new view, and
    // the container may be null.
    return new MsgViewItem.Builder(item.getText())
        .withContainer(container)
        .withView(createView(context, item))
        .withPriority(item.getType())
        .withKeepVisible(item.getVisible())
        .withEnabled(item.getClickable())
        .build();
  }
}
