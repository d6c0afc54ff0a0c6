/*
 * Caches reflective views of a class's public fields, methods and constructors. forClass keeps one
 * ClassInfo per Class in a shared synchronized map. getField2 and getMethod each build their
 * lookup table on first call and then answer by name key. Methods that share a name, and all
 * constructors under the key "new", are grouped into Overloads objects. MethodInfo and
 * ConstructorInfo instances are reused through their own caches.
 */
package app.ads2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClassInfo extends ReflectiveFieldAccessor implements ValueConverters.Converter {

    public static final Map classCache = Collections.synchronizedMap(new HashMap());

    /**
     * Key under which constructors are stored in methodMap, so a lookup of this key returns the
     * constructor entry.
     */
    public static final ByteStringData constructorKey = ByteStringData.of("new");

    /**
     * Null until the first getField2 call, then maps ByteStringData field names to Field objects.
     */
    public HashMap fieldMap;

    /**
     * Null until the first getMethod call. Values are a single MethodInfo or ConstructorInfo, or
     * an Overloads when a name has several entries.
     */
    public HashMap methodMap;

    public HashMap memberCache;

    public ClassInfo(Class targetClass) {
        super(targetClass);
        // 父类字段 classInfo 指向自身
        this.classInfo = this;
    }

    public static ClassInfo forClass(Class targetClass) {
        // Once a class is stored, repeated calls with the same Class return the same instance and
        // its already-built tables.
        ClassInfo classInfo = (ClassInfo) classCache.get(targetClass);
        if (classInfo == null) {
            classInfo = new ClassInfo(targetClass);
            classCache.put(targetClass, classInfo);
        }
        return classInfo;
    }

    public final Field getField2(FieldKey name) {
        if (this.fieldMap == null) {
            HashMap map = new HashMap();

            // getFields includes inherited public fields. If two share a name, only the last one
            // put under that key survives.
            Field fields[] = ((Class) target).getFields();

            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];

                if (Modifier.isPublic(field.getModifiers())) {
                    map.put(ByteStringData.of(field.getName()), field);
                    // A SecurityException from setAccessible is ignored, and the field stays in
                    // the map either way.
                    try {
                        if (!field.isAccessible()) {
                            field.setAccessible(true);
                        }
                    } catch (SecurityException e2) {
                    }
                }
            }
            fieldMap = map;
        }
        // Unknown names give null.
        return (Field) fieldMap.get(name);
    }

    public final FieldKey getMethod(FieldKey name) {
        if (methodMap == null) {
            // 方法名 -> 同名方法列表
            HashMap methods = new HashMap();

            // getMethods includes inherited public methods. They are grouped first by plain String
            // name, then rekeyed as ByteStringData below.
            Method methodArray[] = ((Class) target).getMethods();

            for (int i = 0; i < methodArray.length; i++) {
                Method method = methodArray[i];
                if (Modifier.isPublic(method.getModifiers())) {
                    String m = method.getName();
                    List methodInfoList = (List) methods.get(m);
                    if (methodInfoList == null) {
                        methodInfoList = new ArrayList();
                        methods.put(m, methodInfoList);
                    }
                    // MethodInfo.cache is static, so one MethodInfo per Method is shared across
                    // all ClassInfo instances that see that method.
                    MethodInfo methodInfo = (MethodInfo) MethodInfo.cache.get(method);
                    if (methodInfo == null) {
                        methodInfo = new MethodInfo(method);
                        MethodInfo.cache.put(method, methodInfo);
                    }
                    methodInfoList.add(methodInfo);
                }
            }

            HashMap result = new HashMap();

            // 构造函数
            Constructor constructors[] = ((Class) target).getConstructors();
            ArrayList constructorInfoList = new ArrayList();
            for (int i = 0; i < constructors.length; i++) {
                if (Modifier.isPublic(constructors[i].getModifiers())) {
                    ConstructorInfo constructorInfo = (ConstructorInfo) ConstructorInfo.cache.get(constructors[i]);
                    if (constructorInfo == null) {
                        constructorInfo = new ConstructorInfo(constructors[i]);
                        ConstructorInfo.cache.put(constructors[i], constructorInfo);
                    }
                    constructorInfoList.add(constructorInfo);
                }
            }

            int constructorNum = constructorInfoList.size();
            // With no public constructors there is no "new" entry and the lookup returns null. One
            // constructor is stored directly; two or more are wrapped in
            // ConstructorInfo.Overloads.
            if (constructorNum != 0) {
                if (constructorNum == 1) {
                    result.put(constructorKey, constructorInfoList.get(0));
                } else {
                    ByteStringData k = constructorKey;
                    ConstructorInfo[] constructorInfoArray = (ConstructorInfo[]) constructorInfoList.toArray(new ConstructorInfo[constructorInfoList.size()]);
                    result.put(k, new ConstructorInfo.Overloads(constructorInfoArray));
                }
            }

            Set<Map.Entry> entrySet = methods.entrySet();

            for (Map.Entry entry : entrySet) {
                String k = (String) entry.getKey();
                List listVal = (List) entry.getValue();

                ByteStringData m = ByteStringData.of(k);
                Object methodObj;
                // Example: a class with one run() and two get(...) methods maps run to its
                // MethodInfo and get to an Overloads of two.
                if (listVal.size() == 1) {
                    methodObj = listVal.get(0);
                } else {
                    MethodInfo[] methodArray2 = (MethodInfo[]) listVal.toArray(new MethodInfo[listVal.size()]);
                    methodObj = new MethodInfo.Overloads(methodArray2);
                }
                result.put(m, methodObj);
            }
            // The table is stored only after it is fully built; a call that finds the field still
            // null builds its own table.
            methodMap = result;
        }
        // Every stored value is cast to FieldKey on the way out.
        return (FieldKey) methodMap.get(name);
    }


    /**
     * The argument is ignored; the result is always this ClassInfo.
     */
    @Override
    public final FieldKey convert(Object obj2) {
        return this;
    }

}
