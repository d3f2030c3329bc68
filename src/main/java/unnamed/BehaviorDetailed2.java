package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.undesirablebehavior.model.Behavior;
import online.solvomex.data.undesirablebehavior.model.BehaviorType;

/**
 * Container class to hold data for Behavior and its BehaviorType
 *
 * @property behavior The information of the behavior itself
 * @property type The type of behavior
 */
public final class BehaviorDetailed2 {
  /**
   * The Behavior itself
   */
  public final Behavior behavior;

  /**
   * The type of behavior
   */
  public final BehaviorType type;

  public BehaviorDetailed2(Behavior behavior, BehaviorType type) {
    Intrinsics.checkNotNullParameter(behavior, "behavior");
    Intrinsics.checkNotNullParameter(type, "type");
    this.behavior = behavior;
    this.type = type;
  }

  public final Behavior getBehavior() {
    return this.behavior;
  }

  public final BehaviorType getType() {
    return this.type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof BehaviorDetailed2) {
      BehaviorDetailed2 other = (BehaviorDetailed2) o;
      // Equality uses both fields, matching hashCode, so instances with equal behavior and type
      // act as the same map key.
      return Intrinsics.areEqual(behavior, other.behavior) && Intrinsics.areEqual(type, other.type);
    }
    return false;
  }

  @Override
  public int hashCode() {
    Behavior behavior = this.behavior;
    int result = behavior != null ? behavior.hashCode() : 0;
    // The hash is behavior's hash times 31 plus type's hash. For example, 2 and 5 give 2 * 31 + 5
    // = 67.
    result = result * 31;
    BehaviorType type = this.type;
    return result + (type != null ? type.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The text uses the name BehaviorDetailed, without the trailing 2.
    return "BehaviorDetailed(behavior=" + behavior + ", type=" + type + ")";
  }
}
