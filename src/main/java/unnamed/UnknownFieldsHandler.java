/*
 * Implements the operations of qn0 by casting each Object argument and delegating: several methods
 * read, create or replace the zzc field of an ll0 message, one merges two rn0 sets, and the others
 * return ints from rn0 or pass a set to a writer.
 */
package unnamed;

/**
 * Reads, merges and writes the unknown fields kept on messages.
 */
public final class UnknownFieldsHandler extends qn0 {

  @Override
  public final void e(Object message) {
    ((ll0) message).zzc.d();
  }

  @Override
  public final void a(Object message, int fieldNumber, long value) {
    rn0 unknownFields = (rn0) message;
    // The field number is shifted left three bits before it is stored, so field 5 becomes 40, and
    // the value is boxed as a Long.
    unknownFields.h(fieldNumber << 3, Long.valueOf(value));
  }

  @Override
  public final Object b() {
    return rn0.b();
  }

  @Override
  public final void c(Object message, Object value) {
    rn0 unknownFields = (rn0) value;
    ((ll0) message).zzc = unknownFields;
  }

  @Override
  public final Object d(Object message) {
    return ((ll0) message).zzc;
  }

  @Override
  public final Object f(Object unknownFields, Object other) {
    rn0 defaultFields = rn0.a();
    rn0 otherUnknownFields = (rn0) other;
    // Merging the default set changes nothing, so the target is returned as it is.
    if (otherUnknownFields.equals(defaultFields)) {
      return unknownFields;
    }
    // Callers must use the returned object, which is either the first argument unchanged or
    // whatever rn0.c builds.
    return rn0.c((rn0) unknownFields, otherUnknownFields);
  }

  @Override
  public final int g(Object object) {
    rn0 unknownFields = (rn0) object;
    return unknownFields.e();
  }

  @Override
  public final int h(Object message) {
    rn0 unknownFields = (rn0) message;
    return unknownFields.f();
  }

  @Override
  public final void i(Object unknownFields, uk0 writer) {
    rn0 unknownFieldSet = (rn0) unknownFields;
    unknownFieldSet.i(writer);
  }
}
