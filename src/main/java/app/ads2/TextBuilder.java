/*
 * Starts a StringBuilder with protocol, code and text joined without separators. For example,
 * ("HTTP/", 1, "x") gives "HTTP/1x".
 */
package app.ads2;

/**
 * Small string builder utilities.
 */
public final class TextBuilder {

    public static StringBuilder concat(String protocol, int code, String text) {
        return new StringBuilder(protocol)
                .append(code)
                .append(text);
    }
}
