/*
 * Holds one shared int in a lazily created singleton using double-checked locking.
 */
package app.counter;

public class SharedCounter {

    public static volatile SharedCounter instance;

    public int value;

    public static SharedCounter getInstance() {
        if (instance == null) {
            synchronized (SharedCounter.class) {
                if (instance == null) {
                    instance = new SharedCounter();
                }
            }
        }
        return instance;
    }

    /**
     * Zero and negative values are ignored. For example, setValue(5) then setValue(0) leaves 5,
     * and the value stays 0 until the first positive set.
     */
    public void setValue(int value) {
        if (value <= 0) {
            return;
        }
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
