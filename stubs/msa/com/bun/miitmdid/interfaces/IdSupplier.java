// Stand-in for the MSA OAID SDK's IdSupplier (named only as a class literal).
package com.bun.miitmdid.interfaces;

public interface IdSupplier { }
