/*
 * Declares a model subclass of BaseModel that adds no members of its own.
 */
package com.evdafen.wowo.mvp.welcome.model;

import com.evdafen.wowo.mvp.mvp.base.BaseModel;

public class WelcomeModel extends BaseModel {
}
