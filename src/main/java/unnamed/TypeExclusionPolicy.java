/*
 * Decides which classes and fields a JSON serializer skips, using version annotations, field
 * modifiers, inner, anonymous or local types, an expose annotation, and strategy lists kept apart
 * for writing and reading. create applies the class checks to a requested type; only when one
 * direction is skipped does it return an adapter, which skips that direction and hands the other
 * to a lazily fetched delegate. excludesField applies the field checks. Both class and field
 * checks share isVersionAllowed. clone gives a shallow copy whose settings can then be changed.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TypeExclusionPolicy implements TypeAdapterFactory, Cloneable {
   public static final TypeExclusionPolicy DEFAULT = new TypeExclusionPolicy();

   /**
    * -1.0 means no version is set, and every version check runs only when version differs from it.
    */
   public double version = -1.0;
   // transient | static
   public int modifiers = 136;
   public boolean serializeInnerClasses = true;
   public boolean requireExpose;
   public List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
   public List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

   @Override
   public <T> JsonAdapter<T> create(final Gson gson, final TypeToken<T> type) {
      Class<? super T> rawType = type.getRawType();
      boolean excludeClass = this.isExcludedClass(rawType);
      final boolean skipSerialize = excludeClass || this.matchesStrategy(rawType, true);
      final boolean skipDeserialize = excludeClass || this.matchesStrategy(rawType, false);
      // When neither direction is skipped, no adapter is returned for the type.
      return !skipSerialize && !skipDeserialize ? null : new JsonAdapter<T>() {
         public JsonAdapter<T> delegate;

         @Override
         public T read(JsonReader2 in) throws MalformedURLException, UnknownHostException, DataIoException {
            // A skipped read consumes the whole value, so the reader moves past it, and yields
            // null.
            if (skipDeserialize) {
               in.skipValue();
               return null;
            } else {
               return this.delegate().read(in);
            }
         }

         @Override
         public void write(JsonWriter out, T value) throws IOException {
            if (skipSerialize) {
               out.nullValue();
            } else {
               this.delegate().write(out, value);
            }

         }

         // The delegate is fetched on first use rather than in create and is cached in the field,
         // so later reads and writes reuse it.
         public final JsonAdapter<T> delegate() {
            JsonAdapter<T> d = this.delegate;
            if (d == null) {
               d = gson.getDelegateAdapter(TypeExclusionPolicy.this, type);
               this.delegate = d;
            }

            return d;
         }
      };
   }

   @Override
   public TypeExclusionPolicy clone() {
      try {
         // super.clone copies fields shallowly, so the clone shares its strategy lists with this
         // instance.
         return (TypeExclusionPolicy)super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }

   public boolean excludesClass(Class<?> clazz, boolean serialize) {
      return this.isExcludedClass(clazz) || this.matchesStrategy(clazz, serialize);
   }

   public final boolean isExcludedClass(Class<?> clazz) {
      if (this.version != -1.0 && !this.isVersionAllowed(clazz.getAnnotation(SinceAnnotation.class), clazz.getAnnotation(UntilAnnotation.class))) {
         return true;
      } else if (!this.serializeInnerClasses && this.isInnerMember(clazz)) {
         return true;
      } else {
         return this.isAnonymousOrLocal(clazz);
      }
   }

   public final boolean matchesStrategy(Class<?> clazz, boolean serialize) {
      // Returns true at the first strategy that skips the class; an empty list returns false.
      Iterator<ExclusionStrategy> iterator = (serialize ? this.serializationStrategies : this.deserializationStrategies).iterator();

      ExclusionStrategy exclusionStrategy;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         exclusionStrategy = iterator.next();
      } while(!exclusionStrategy.shouldSkipClass(clazz));

      return true;
   }

   public boolean excludesField(Field field, boolean serialize) {
      // Checks run in order (modifiers, version, synthetic, expose, field type, strategies), and
      // the first match excludes. For example, a private static field has modifier bits 2 and 8,
      // and 10 & 136 is 8, which is nonzero, so the field is excluded.
      if ((this.modifiers & field.getModifiers()) != 0) {
         return true;
      } else if (this.version != -1.0 && !this.isVersionAllowed(field.getAnnotation(SinceAnnotation.class), field.getAnnotation(UntilAnnotation.class))) {
         return true;
      } else if (field.isSynthetic()) {
         return true;
      } else if (this.requireExpose) {
         ExposeAnnotation annotation = field.getAnnotation(ExposeAnnotation.class);
         // With requireExpose set, a field without the annotation is excluded, and a field with it
         // is excluded only for the direction whose flag is false.
         if (annotation == null || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
            return true;
         }
      }

      // These checks look at the field's declared type, not at the class that declares the field.
      if (!this.serializeInnerClasses && this.isInnerMember(field.getType())) {
         return true;
      } else if (this.isAnonymousOrLocal(field.getType())) {
         return true;
      } else {
         List<ExclusionStrategy> list = serialize ? this.serializationStrategies : this.deserializationStrategies;
         if (!list.isEmpty()) {
            // The field wrapper is built only when there are strategies, and one wrapper serves
            // all of them.
            ReflectiveFieldChecker fieldAttributes = new ReflectiveFieldChecker(field);
            Iterator<ExclusionStrategy> iterator = list.iterator();

            while(iterator.hasNext()) {
               ExclusionStrategy exclusionStrategy = iterator.next();
               if (exclusionStrategy.shouldSkipField(fieldAttributes)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   public final boolean isAnonymousOrLocal(Class<?> clazz) {
      // Enum types are exempt because an enum constant with a body is an anonymous class.
      return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
   }

   public final boolean isInnerMember(Class<?> clazz) {
      return clazz.isMemberClass() && !this.isStaticClass(clazz);
   }

   public final boolean isStaticClass(Class<?> clazz) {
      // 8 is the static bit of the Java modifier flags.
      return (clazz.getModifiers() & 8) != 0;
   }

   public final boolean isSinceSatisfied(SinceAnnotation since) {
      return since == null || !(since.value() > this.version);
   }

   public final boolean isUntilSatisfied(UntilAnnotation until) {
      return until == null || !(until.value() <= this.version);
   }

   public final boolean isVersionAllowed(SinceAnnotation since, UntilAnnotation until) {
      return this.isSinceSatisfied(since) && this.isUntilSatisfied(until);
   }
}
