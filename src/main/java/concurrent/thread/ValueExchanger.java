/*
 * Returns a value stored by setValue without pairing threads. Both exchange forms ignore their
 * argument and never block; they return the stored value and clear it, so a repeat call gets null.
 */
package concurrent.thread;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

public class ValueExchanger<V> extends Exchanger<V> {

    public V value;

    public void setValue(V value) {
        this.value = value;
    }

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) {
        // 直接忽略超时
        return exchange(value);
    }

    @Override
    public V exchange(V x) {
        try {
            return value;
        } finally {
            // 直接置空
            value = null;
        }
    }
}
