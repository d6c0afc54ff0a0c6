/*
 * Declares a final generic class that has no fields, constructors or methods.
 */
package app.ads2;

public final class GenericMarker<T> {
}
