/*
 * Fixed server settings: an HTTP address that ends in a colon so httpserverport can be appended, a
 * TCP host and port, and person_1.
 */
package com.evdafen.wowo.mvp.equip.Parameters;

public final class Parameters {

    public final static String person_1 = "00000000005";

    public final static String httpserverurl = "http://203.0.113.10:";
    public final static int httpserverport = 9010;

    public final static String Tcpserverurl = "203.0.113.20";
    public final static int Tcpserverport = 8882;

}
