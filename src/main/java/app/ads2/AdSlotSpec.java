/*
 * Holds an ad slot's spec data together with its pixel width and height; only the dimensions can
 * be changed after construction.
 */
package app.ads2;

public final class AdSlotSpec {
    public final ByteStringData spec;
    public int widthPx;
    public int heightPx;

    public AdSlotSpec(ByteStringData spec, int widthPx, int heightPx) {
        this.spec = spec;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }
}
