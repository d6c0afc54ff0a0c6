// Stand-in for the MSA OAID SDK's IIdentifierListener (named only as a class literal).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener { }
