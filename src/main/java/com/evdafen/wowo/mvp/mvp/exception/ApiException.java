/*
 * Unchecked exception carrying a code, plus a message field that ExceptionEngine sets after
 * construction.
 */
package com.evdafen.wowo.mvp.mvp.exception;

public class ApiException extends RuntimeException {
     public int code;
     public String message;

     public ApiException(Throwable cause, int code) {
          super(cause);
          this.code = code;
     }
}
