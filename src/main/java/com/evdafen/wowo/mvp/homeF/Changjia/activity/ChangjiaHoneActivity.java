package com.evdafen.wowo.mvp.homeF.Changjia.activity;

/**
 * Manufacturers' home, opened by "更多" on a manufacturer's models: every manufacturer, as the list screen shows them.
 */
public class ChangjiaHoneActivity extends ChangjiaListActivity {
}
