/*
 * Empty interface that declares no members.
 */
package app.ads2;

public interface Marker3 {
}
