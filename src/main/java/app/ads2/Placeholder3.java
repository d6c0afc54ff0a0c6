/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package app.ads2;

public class Placeholder3 {
}
