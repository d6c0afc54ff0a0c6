// Stand-in for the MSA OAID SDK's MdidSdkHelper (named only as a class literal).
package com.bun.miitmdid.core;

public class MdidSdkHelper { }
