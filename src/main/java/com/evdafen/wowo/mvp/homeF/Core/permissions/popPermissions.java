/*
 * Declares an empty popup class with no members or behaviour.
 */
package com.evdafen.wowo.mvp.homeF.Core.permissions;

public class popPermissions  {
}
