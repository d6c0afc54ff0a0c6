/*
 * Defines the contract for uploading a file: the presenter takes one create call, and the view
 * gets progress, success and failure callbacks.
 */
package com.evdafen.wowo.mvp.homeF.Rich_Text.contract;

import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

public class RichTextContract {
 public interface RichTextView extends IView {
     void Fileoperation(long current, long max, String key, String filename);
     void FileSuccess(String Url);
     void FileFail(String Url);
 }

 public interface RichTextPresenter {
     void create(File file, String Key);
 }
}
