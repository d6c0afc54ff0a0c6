/*
 * Captures a subclass's parameterized type argument at construction; a non-parameterized argument
 * makes the cast throw.
 */
package app.ads2;

import java.lang.reflect.ParameterizedType;

public class TypeCapture<T> {
   public final ParameterizedType genericType = (ParameterizedType)((ParameterizedType)this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
