// Stand-in for the QQ SDK's UiError: code and message of a failed QQ request.
package com.tencent.tauth;

public class UiError {
    public final int errorCode;
    public final String errorMessage, errorDetail;

    public UiError(int code, String message, String detail) { errorCode = code; errorMessage = message; errorDetail = detail; }
}
