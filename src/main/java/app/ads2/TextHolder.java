/*
 * Mutable holder for a single string that may be null and can be reassigned.
 */
package app.ads2;

public final class TextHolder {
    public String text;
}
