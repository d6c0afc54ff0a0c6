/*
 * Builds an instance of a generic model class by reflection from a JSON string and the raw type
 * and type arguments of a TypeToken.
 */
package app.ads2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反射创建模型
 */
public final class JsonModelFactory {

    // 反射创建实例，构造函数的第一个参数为 JSONObject，后面是 TypeToken 的 Actual Arguments
    public static <T> T createFromJson(String json, TypeToken<T> typeToken)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {

        Class<?> rawType = (Class<?>) typeToken.parameterizedType.getRawType();
        Type[] actualTypeArguments = typeToken.parameterizedType.getActualTypeArguments();

        // The constructor looked up takes a JSONObject followed by one Class per type argument;
        // for Foo<Bar, Baz> it is Foo(JSONObject, Class, Class).
        Class<?>[] parameterTypes = new Class<?>[actualTypeArguments.length + 1];
        parameterTypes[0] = JSONObject.class;
        for (int i = 1; i < parameterTypes.length; i++) {
            parameterTypes[i] = Class.class;
        }

        Constructor<?> constructor = rawType.getDeclaredConstructor(parameterTypes);
        // Lets the factory call constructors that are not public.
        constructor.setAccessible(true);

        Object[] initArgs = new Object[actualTypeArguments.length + 1];
        initArgs[0] = new JSONObject(json);
        // Type arguments are passed unchanged after the parsed JSONObject; an argument that is not
        // a Class, such as a parameterized type, makes newInstance throw IllegalArgumentException.
        System.arraycopy(actualTypeArguments, 0, initArgs, 1, actualTypeArguments.length);

        //noinspection unchecked
        return (T) constructor.newInstance(initArgs);
    }
}
