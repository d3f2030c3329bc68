/*
 * Holder with final fields that groups one UndesirableBehavior with four lists of related typed
 * antecedents, behaviors, consequences and consequences in behaviors. equals, hashCode and
 * toString are value-based over all five fields. The fields are stored as given without copying,
 * so changes to the lists through outside references change equality and hash. Each field is
 * compared with Objects.equals, so a null field equals only another null field.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import online.solvomex.data.undesirablebehavior.model.UndesirableBehavior;

public final class UndesirableBehaviorDetailed2 {
    public final UndesirableBehavior undesirableBehavior;
    public final List<AntecedentWithType> antecedents;
    public final List<BehaviorWithType> behaviors;
    public final List<ConsequenceWithType> consequences;
    public final List<ConsequenceInBehaviorWithType> consequenceInBehaviors;

    public UndesirableBehaviorDetailed2(UndesirableBehavior undesirableBehavior, List<AntecedentWithType> antecedents, List<BehaviorWithType> behaviors, List<ConsequenceWithType> consequences, List<ConsequenceInBehaviorWithType> consequenceInBehaviors) {
        this.undesirableBehavior = undesirableBehavior;
        this.antecedents = antecedents;
        this.behaviors = behaviors;
        this.consequences = consequences;
        this.consequenceInBehaviors = consequenceInBehaviors;
    }

    public final List<AntecedentWithType> getAntecedents() {
        return this.antecedents;
    }

    public final List<BehaviorWithType> getBehaviors() {
        return this.behaviors;
    }

    public final List<ConsequenceInBehaviorWithType> getConsequenceInBehaviors() {
        return this.consequenceInBehaviors;
    }

    public final List<ConsequenceWithType> getConsequences() {
        return this.consequences;
    }

    public final UndesirableBehavior getUndesirableBehavior() {
        return this.undesirableBehavior;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise only another
        // UndesirableBehaviorDetailed2 whose five fields are all equal matches; because the class
        // is final, no subclass instance can take part.
        if (this != obj) {
            if (obj instanceof UndesirableBehaviorDetailed2) {
                UndesirableBehaviorDetailed2 other = (UndesirableBehaviorDetailed2) obj;
                if (Objects.equals(this.undesirableBehavior, other.undesirableBehavior) && Objects.equals(this.antecedents, other.antecedents) && Objects.equals(this.behaviors, other.behaviors) && Objects.equals(this.consequences, other.consequences) && Objects.equals(this.consequenceInBehaviors, other.consequenceInBehaviors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with multiplier 31 and counts a null as 0.
        // For field hashes a, b, c, d and e this gives (((a*31+b)*31+c)*31+d)*31+e, and int
        // overflow wraps silently. It stays consistent with equals because both read the same five
        // fields.
        UndesirableBehavior behavior = this.undesirableBehavior;
        int i = 0;
        int behaviorResult = (behavior != null ? behavior.hashCode() : 0) * 31;
        List<AntecedentWithType> antecedentList = this.antecedents;
        int antecedentsResult = (behaviorResult + (antecedentList != null ? antecedentList.hashCode() : 0)) * 31;
        List<BehaviorWithType> behaviorList = this.behaviors;
        int behaviorsResult = (antecedentsResult + (behaviorList != null ? behaviorList.hashCode() : 0)) * 31;
        List<ConsequenceWithType> consequenceList = this.consequences;
        int consequencesResult = (behaviorsResult + (consequenceList != null ? consequenceList.hashCode() : 0)) * 31;
        List<ConsequenceInBehaviorWithType> consequenceInBehaviorList = this.consequenceInBehaviors;
        if (consequenceInBehaviorList != null) {
            i = consequenceInBehaviorList.hashCode();
        }
        return consequencesResult + i;
    }

    @Override
    public String toString() {
        // Prints each field through its own toString, with null fields shown as null, in
        // constructor order.
        return "UndesirableBehaviorDetailed(undesirableBehavior=" + this.undesirableBehavior + ", antecedents=" + this.antecedents + ", behaviors=" + this.behaviors + ", consequences=" + this.consequences + ", consequenceInBehaviors=" + this.consequenceInBehaviors + ")";
    }
}
