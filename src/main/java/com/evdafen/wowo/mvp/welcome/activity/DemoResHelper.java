/*
 * Subclass of the Mob tools ResHelper that adds no members of its own.
 */
package com.evdafen.wowo.mvp.welcome.activity;

import com.mob.tools.utils.ResHelper;

public class DemoResHelper extends ResHelper {
}
