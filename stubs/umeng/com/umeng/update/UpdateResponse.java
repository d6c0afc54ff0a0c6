// Stand-in for Umeng's UpdateResponse: a found update (none is ever found here).
package com.umeng.update;

public class UpdateResponse { }
