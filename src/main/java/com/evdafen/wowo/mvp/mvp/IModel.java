package com.evdafen.wowo.mvp.mvp;

/** Marks a class that fetches data for a presenter. */
public interface IModel {
}
