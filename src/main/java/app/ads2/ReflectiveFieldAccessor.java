/*
 * Maps field access onto a Java object through reflection. Lookups try real fields first, then
 * other class members, then public member classes, then BaseBinder. The ClassInfo for the object's
 * runtime class is built on first access and reused by both setField and getField.
 */
package app.ads2;

import com.tapsdk.tapad.WrappedException;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ReflectiveFieldAccessor extends BaseBinder {
   public ClassInfo classInfo;

   public ReflectiveFieldAccessor(Object object) {
      super(object);
   }

   @Override
   public final void setField(FieldKey field, FieldKey value) {
      if (this.classInfo == null) {
         this.classInfo = ClassInfo.forClass(this.javaObject.getClass());
      }

      Field f = this.classInfo.findField(field);
      if (f != null) {
         try {
            f.set(this.javaObject, ConverterRegistry.forType(f.getType()).convert(value));
            return;
         } catch (Exception e) {
            throw new WrappedException(e);
         }
      } else {
         super.setField(field, value);
      }
   }

   @Override
   public final FieldKey getField(FieldKey field) {
      if (this.classInfo == null) {
         this.classInfo = ClassInfo.forClass(this.javaObject.getClass());
      }

      Field f = this.classInfo.findField(field);
      if (f != null) {
         try {
            return ValueConverters.toValue(f.get(this.javaObject));
         } catch (Exception e) {
            throw new WrappedException(e);
         }
      } else {
         FieldKey v = this.classInfo.lookupMember(field);
         if (v != null) {
            return v;
         } else {
            ClassInfo classInfo = this.classInfo;
            // The member-class index is built once per ClassInfo and kept on it; getClasses also
            // returns public member classes inherited from superclasses.
            if (classInfo.innerClasses == null) {
               // Index the public member classes by their simple name
               HashMap innerClasses = new HashMap<>();
               Class<?>[] classes = ((Class)classInfo.javaObject).getClasses();

               for(int i = 0; i < classes.length; ++i) {
                  Class<?> cls = classes[i];
                  String className = cls.getName();
                  className = className.substring(Math.max(className.lastIndexOf(36), className.lastIndexOf(46)) + 1);
                  // Keys are ByteStringData, so the lookup below only hits when the field key
                  // compares equal to that form.
                  innerClasses.put(ByteStringData.fromString(className), cls);
               }

               classInfo.innerClasses = innerClasses;
            }

            Class<?> subClass = (Class)classInfo.innerClasses.get(field);
            // A matching member class is returned as its own ClassInfo, so nested access can
            // continue on it.
            return subClass != null ? ClassInfo.forClass(subClass) : super.getField(field);
         }
      }
   }
}
