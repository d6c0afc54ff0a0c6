// Stand-in for Yuntongxun's ECMessage: the message type and status enums stored with conversations.
package com.yuntongxun.ecsdk;

public class ECMessage {
    public enum Type { NONE, TXT, VOICE, VIDEO, IMAGE, LOCATION, FILE }
    public enum MessageStatus { SENDING, SUCCESS, FAILED, RECEIVE, READ }
}
