/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.evdafen.wowo.mvp.welcome;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
