/*
 * Holds a singleton instance and a nested interner that keeps one shared ByteStringData per equal
 * value in a Hashtable.
 */
package app.ads2;

import java.util.Hashtable;

public final class LuaStringTable extends AdLoader {
    public static final LuaStringTable INSTANCE = new LuaStringTable();

    public static final class StringInterner {
        public final Hashtable pool = new Hashtable();
        public int count = 0;

        public final ByteStringData intern(ByteStringData lhs) {
            // Returns the equal value already pooled, if there is one. Otherwise the argument
            // itself becomes the pooled instance.
            ByteStringData rhs = (ByteStringData) pool.get(lhs);
            if (rhs != null) return rhs;

            pool.put(lhs, lhs);
            return lhs;
        }
    }

}
