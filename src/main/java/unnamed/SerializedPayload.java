/*
 * Wraps one value with a one-byte type tag for Java serialization. Writing emits the tag and then
 * the value's own form, and reading reads the tag and rebuilds the value with the matching reader.
 * Because readResolve returns the value, deserializing yields the wrapped value itself instead of
 * this wrapper.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

public final class SerializedPayload implements Externalizable {
   public byte type;
   public Object value;

   /**
    * Externalizable needs a public no-argument constructor, and readExternal then fills both
    * fields.
    */
   public SerializedPayload() {
   }

   public SerializedPayload(byte type, Object value) {
      this.type = type;
      this.value = value;
   }

   // Reads the value stored under the given type tag.
   public static Object readPayload(byte type, ObjectInput input) throws IOException, ClassNotFoundException {
      // Tags 1 to 8 and 11 to 13 are accepted. Each case must match the same tag in writePayload,
      // or a written stream reads back as the wrong type.
      switch (type) {
         case 1:
            return fa5.S(input);
         case 2:
            return ga5.u(input);
         case 3:
            return aa5.u0(input);
         case 4:
            return ba5.p(input);
         case 5:
            return ia5.S(input);
         case 6:
            return ja5.o(input);
         case 7:
            return ma5.S(input);
         case 8:
            return na5.o(input);
         case 11:
            return x95.q(input);
         case 12:
            return t95.N(input);
         case 13:
            return w95.H(input);
         default:
            throw new StreamCorruptedException("Unknown serialized type");
      }
   }

   // Writes the type tag followed by the value's own serialized form.
   public static void writePayload(byte type, Object payload, ObjectOutput output) throws IOException {
      // The tag is written before the switch, so an unknown tag leaves its byte in the output
      // before InvalidClassException is thrown. A value whose class does not fit its tag fails
      // with ClassCastException.
      output.writeByte(type);
      switch (type) {
         case 1:
            ((fa5)payload).Y(output);
            break;
         case 2:
            ((ga5)payload).x(output);
            break;
         case 3:
            ((aa5)payload).y0(output);
            break;
         case 4:
            ((ba5)payload).q(output);
            break;
         case 5:
            ((ia5)payload).W(output);
            break;
         case 6:
            ((ja5)payload).p(output);
            break;
         case 7:
            ((ma5)payload).W(output);
            break;
         case 8:
            ((na5)payload).p(output);
            break;
         case 11:
            ((x95)payload).t(output);
            break;
         case 12:
            ((t95)payload).writeExternal(output);
            break;
         case 13:
            ((w95)payload).writeExternal(output);
            break;
         default:
            throw new InvalidClassException("Unknown serialized type");
      }

   }

   /**
    * Serialization calls this after readExternal, which replaces the wrapper with the decoded
    * value.
    */
   private Object readResolve() {
      return this.value;
   }

   @Override
   public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
      this.type = input.readByte();
      this.value = readPayload(this.type, input);
   }

   @Override
   public void writeExternal(ObjectOutput output) throws IOException {
      writePayload(this.type, this.value, output);
   }
}
