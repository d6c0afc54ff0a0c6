/*
 * Declares an abstract subclass of AbstractTask that adds no members of its own.
 */
package com.tapsdk.tapad;

public abstract class BaseTask  extends AbstractTask {


}
