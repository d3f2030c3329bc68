package online.solvomex.domain.synchronization.model

/**
 *
 * Data class which describes the synchronization state for an user.
 *
 * @property chainAssignedProtocols List of the assigned chain protocols
 * @property dttAssignedProtocols List of the assigned dtt protocols
 * @property mandAssignedProtocols List of the assigned mand protocols
 * @property shapingAssignedProtocols List of the assigned shaping protocols
 * @property simpleAssignedProtocols List of the assigned simple protocols
 * @property vcdAssignedProtocols List of the assigned vcd protocols
 * @property bids Have the user's bids changed?
 * @property undesirableBehaviors Have the user's undesirable behaviors changed?
 * @property appeals Have the user's appeals changed?
 * @property dro Synchronization flag for dro
 * @property randomRotation Synchronization flag for random rotation
 * @property hasAccessToRandomRotation Does the user have access to random rotation?
 */
data class UserSynchronize(
    val chainAssignedProtocols: List<AssignedProtocol> = emptyList(),
    val dttAssignedProtocols: List<AssignedProtocol> = emptyList(),
    val mandAssignedProtocols: List<AssignedProtocol> = emptyList(),
    val shapingAssignedProtocols: List<AssignedProtocol> = emptyList(),
    val simpleAssignedProtocols: List<AssignedProtocol> = emptyList(),
    val vcdAssignedProtocols: List<AssignedProtocol> = emptyList(),
    val bids: Boolean = false,
    val undesirableBehaviors: Boolean = false,
    val undesirableBehaviorAntecedentTypes: Boolean = false,
    val undesirableBehaviorBehaviorTypes: Boolean = false,
    val undesirableBehaviorConsequenceTypes: Boolean = false,
    val undesirableBehaviorConsequenceInBehaviorsTypes: Boolean = false,
    val appeals: Boolean = false,
    val appealTypes: Boolean = false,
    val dro: Boolean = false,
    val randomRotation: Boolean = false,
    val hasAccessToDro: Boolean = false,
    val hasAccessToRandomRotation: Boolean = false,
    val sentenceStructureAssignedProtocols: List<AssignedProtocol> = emptyList(),
    val withoutDiscriminationAssignedProtocols: List<AssignedProtocol> = emptyList()
)
