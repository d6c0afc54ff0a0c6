package app.ads2;

/** 单一 int 持有者; 带参构造器将值置为哨兵值 -1。 */
public final class IntHolder {
    public int value;

    /**
     * Leaves value at the Java default of 0, not the -1 sentinel.
     */
    public IntHolder() {
    }

    public IntHolder(int initial) {
        this.value = -1;
    }
}
