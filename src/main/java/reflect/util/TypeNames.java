/*
 * Returns the reflective type's name as reported by Type.getTypeName.
 */
package reflect.util;

import java.lang.reflect.Type;

public final class TypeNames {

    public static String typeName(final Type type) {
        return type.getTypeName();
    }
}
