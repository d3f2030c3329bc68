/*
 * Exposes the change flags of a UserSynchronize as predicates, one of them merging four type flags
 * into a single answer.
 */
@file:JvmName("UserSynchronizeKt")

package online.solvomex.domain.synchronization.model

/**
 * Any one set type flag gives true; with all four at their default false, the result is false.
 */
fun UserSynchronize.isUndesirableBehaviourUnitTypesChanged() =
    undesirableBehaviorAntecedentTypes ||
            undesirableBehaviorBehaviorTypes ||
            undesirableBehaviorConsequenceTypes ||
            undesirableBehaviorConsequenceInBehaviorsTypes

fun UserSynchronize.isUndesirableBehavioursChanged() = undesirableBehaviors

fun UserSynchronize.isAppealTypesChanged() = appealTypes

fun UserSynchronize.isAppealsChanged() = appeals

fun UserSynchronize.isBidsChanged() = bids
