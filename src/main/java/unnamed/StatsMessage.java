/*
 * Protocol-buffer-lite style message holding a label, a description, a millisecond timestamp, a
 * float ratio, a double score and a repeated list of nested StatsMessage children. Each scalar
 * field has a bit in presenceBits that its setter sets and its clear method resets, so the
 * has-methods report explicit assignment rather than a non-default value. The static setters
 * change the message passed to them directly, and the shared default instance, registered when the
 * class loads, backs newBuilder, the clear methods and dynamicMethod.
 */
package unnamed;

import java.util.List;

public final class StatsMessage extends GeneratedMessageBase2<StatsMessage, MessageBuilder3> implements SessionHolder {
   private static final StatsMessage DEFAULT_INSTANCE = new StatsMessage();
   private int presenceBits;
   private String label_ = "";
   private String description_ = "";
   private long timestampMillis_;
   private float ratio_;
   private double score_;
   private ProtobufList<StatsMessage> children_ = emptyProtobufList();

   public final int getChildrenCount() {
      return this.children_.size();
   }

   public final void ensureChildrenIsMutable() {
      ProtobufList<StatsMessage> children = this.children_;
      // Copy-on-write: the list starts as the shared empty list, and only an unmodifiable list is
      // replaced by a mutable copy, so repeated adds copy at most once.
      if (!children.isModifiable()) {
         children = GeneratedMessageBase2.mutableCopyOf(children);
         this.children_ = children;
      }

   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The switch is on method - 1: method 1 returns the byte 1, 3 the message info built from
      // the default instance and field table, 4 a new empty message, 5 a new builder and 6 the
      // shared default; 2 and every other value return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = {"", "", "", "", "", "", "", StatsMessage.class};
         return GeneratedMessageBase2.newMessage(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new StatsMessage();
      case 4:
         return new MessageBuilder3(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public final boolean hasLabel() {
      return (this.presenceBits & 1) != 0;
   }

   public final String getLabel() {
      return this.label_;
   }

   public static void setLabel(StatsMessage message, String value) {
      // getClass() dereferences value, so a null label throws NullPointerException before any
      // state changes.
      value.getClass();
      message.presenceBits |= 1;
      message.label_ = value;
   }

   public final boolean hasDescription() {
      return (this.presenceBits & 2) != 0;
   }

   public final String getDescription() {
      return this.description_;
   }

   public static void setDescription(StatsMessage message, String value) {
      value.getClass();
      message.presenceBits |= 2;
      message.description_ = value;
   }

   public static void clearDescription(StatsMessage message) {
      // -3 has every bit set except 2, so only the description's presence bit is cleared, and the
      // value reverts to the default instance's description.
      message.presenceBits &= -3;
      message.description_ = getDefaultInstance().description_;
   }

   public final boolean hasTimestampMillis() {
      return (this.presenceBits & 4) != 0;
   }

   public final long getTimestampMillis() {
      return this.timestampMillis_;
   }

   public static void setTimestampMillis(StatsMessage message, long value) {
      message.presenceBits |= 4;
      message.timestampMillis_ = value;
   }

   public static void clearTimestampMillis(StatsMessage message) {
      message.presenceBits &= -5;
      message.timestampMillis_ = 0L;
   }

   public final boolean hasRatio() {
      return (this.presenceBits & 8) != 0;
   }

   public final float getRatio() {
      return this.ratio_;
   }

   public final boolean hasScore() {
      return (this.presenceBits & 16) != 0;
   }

   public final double getScore() {
      return this.score_;
   }

   public static void setScore(StatsMessage message, double value) {
      message.presenceBits |= 16;
      message.score_ = value;
   }

   public static void clearScore(StatsMessage message) {
      message.presenceBits &= -17;
      message.score_ = 0.0D;
   }

   public final List<StatsMessage> getChildrenList() {
      return this.children_;
   }

   public static void addChildren(StatsMessage message, StatsMessage value) {
      value.getClass();
      message.ensureChildrenIsMutable();
      message.children_.add(value);
   }

   public static void addAllChildren(StatsMessage message, Iterable values) {
      message.ensureChildrenIsMutable();
      AbstractMessageBase.addAll(values, message.children_);
   }

   public static void clearChildren(StatsMessage message) {
      // Replaces the list rather than emptying it, so a list obtained earlier from getChildrenList
      // keeps its elements.
      message.children_ = emptyProtobufList();
   }

   public static MessageBuilder3 newBuilder() {
      return (MessageBuilder3)DEFAULT_INSTANCE.createBuilder();
   }

   public static StatsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      GeneratedMessageBase2.registerDefaultInstance(StatsMessage.class, DEFAULT_INSTANCE);
   }
}
