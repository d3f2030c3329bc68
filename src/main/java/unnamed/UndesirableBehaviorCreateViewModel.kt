/*
 * Drives a screen for recording an undesirable behavior. It loads four lists of selectable entries
 * for one client: antecedents, behaviors, consequences and consequences within the behavior. It
 * lets the user add, validate and toggle entries, then saves the whole selection. Each list lives
 * in its own LiveData set kept in comparator order, while a single form state holds the entry
 * being typed in each category, the processing flag and the auth state. Every form change goes
 * through updateState into publishState, which rebuilds the form state and fills any category not
 * passed with its current entry or a fresh blank one. Saving maps the UI sets to domain models,
 * calls the save use case, triggers a sync and reports success through a one-shot event.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import online.solvomex.domain.common.auth.model.AuthState as AuthStateModel
import online.solvomex.domain.common.undesirablebehavior.model.AntecedentType as AntecedentTypeModel
import online.solvomex.domain.common.undesirablebehavior.model.BehaviorType as BehaviorTypeModel
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceInBehaviorType as ConsequenceInBehaviorTypeModel
import online.solvomex.domain.common.undesirablebehavior.model.ConsequenceType as ConsequenceTypeModel
import online.solvomex.ui.screen.common.auth.model.AuthState
import online.solvomex.ui.screen.common.synchronization.model.Type
import online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType
import online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType
import online.solvomex.ui.screen.undesirablebehavior.common.model.UnitType

/**
 * clientId scopes every load, every new blank entry and the save; sessionId and sessionType are
 * only passed through to the save parameters.
 */
class UndesirableBehaviorCreateViewModel(
    private val clientId: Long,
    private val sessionId: String?,
    private val sessionType: String?,
    private val getUndesirableBehaviorAntecedentTypesUseCase: GetUndesirableBehaviorAntecedentTypesUseCase,
    private val getUndesirableBehaviorBehaviorTypesUseCase: GetUndesirableBehaviorBehaviorTypesUseCase,
    private val getUndesirableBehaviorConsequenceTypesUseCase: GetUndesirableBehaviorConsequenceTypesUseCase,
    private val getUndesirableBehaviorConsequenceInBehaviorTypes: GetUndesirableBehaviorConsequenceInBehaviorTypesUseCase,
    private val saveUndesirableBehaviorUseCase: SaveUndesirableBehavior,
    private val locale: LocaleManager,
    private val dispatchers: DispatcherProvider,
    private val antecedentTypeModelToAntecedentTypeUiModelMapper: Mapper<AntecedentTypeModel, AntecedentType>,
    private val antecedentTypeUiModelToAntecedentTypeModelMapper: Mapper<AntecedentType, AntecedentTypeModel>,
    private val behaviorTypeModelToBehaviorTypeUiModelMapper: Mapper<BehaviorTypeModel, BehaviorType>,
    private val behaviorTypeUiModelToBehaviorTypeModelMapper: Mapper<BehaviorType, BehaviorTypeModel>,
    private val consequenceTypeModelToConsequenceTypeUiModelMapper: Mapper<ConsequenceTypeModel, ConsequenceType>,
    private val consequenceTypeUiModelToConsequenceTypeModelMapper: Mapper<ConsequenceType, ConsequenceTypeModel>,
    private val consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeUiModelMapper: Mapper<ConsequenceInBehaviorTypeModel, ConsequenceInBehaviorType>,
    private val consequenceInBehaviorTypeUiModelToConsequenceInBehaviorTypeModelMapper: Mapper<ConsequenceInBehaviorType, ConsequenceInBehaviorTypeModel>,
    private val authStateModelToAuthStateUiModelMapper: Mapper<AuthStateModel, AuthState>,
    private val observeAuthState: ObserveAuthStateUseCase,
    private val executeSync: ExecuteSync
) : androidx.lifecycle.ViewModel() {

    // One-shot result of a save attempt: true only when both the save and the following sync
    // returned without throwing.
    private val savedResult = SingleLiveEvent<Boolean>()
    // Fired by submitIfValid instead of saving when any of the three required lists has no
    // selected entry.
    private val navigateBackEvent = SingleLiveEvent<Void>()
    // Holds the entry being edited in each category plus the processing flag and auth state. It is
    // replaced as a whole by publishState, but the entries inside it are also mutated in place by
    // the validators and error clearers.
    private val formState = MutableStringState<UndesirableBehaviorCreateFormState>()

    // Each set is rebuilt on every change and written as a new value; toSet on a sorted list keeps
    // that order, so observers see entries in comparator order.
    private val antecedentTypes = MutableLiveData<Set<AntecedentType>>()
    private val behaviorTypes = MutableLiveData<Set<BehaviorType>>()
    private val consequenceTypes = MutableLiveData<Set<ConsequenceType>>()
    private val consequenceInBehaviorTypes = MutableLiveData<Set<ConsequenceInBehaviorType>>()

    init {
        // Shown before the loads start. Each load below shows it again and clears it when its own
        // result arrives, and every auth emission also clears it.
        showProcessing()

        // Each call launches its own coroutine, so the four lists load concurrently and may arrive
        // in any order.
        requestAntecedentTypes(clientId)
        requestBehaviorTypes(clientId)
        requestConsequenceTypes(clientId)
        requestConsequenceInBehaviorTypes(clientId)

        // Every emitted auth state is mapped to the UI model and published with processing false;
        // the other form fields keep their current values through publishState.
        viewModelScope.launchObserve(observeAuthState) { flow ->
            flow.collect { authState ->
                updateState(
                    processing = false,
                    authState = authStateModelToAuthStateUiModelMapper.map(authState)
                )
            }
        }
        // The use case is invoked only after the collector above has been set up.
        observeAuthState(Unit)
    }

    // Public entry point for all form updates. Null arguments mean keep the current value. Because
    // processing defaults to false, every call that does not pass true clears the processing flag;
    // hideProcessing and the error clearers rely on this.
    fun updateState(
        processing: Boolean = false,
        authState: AuthState? = null,
        antecedentType: UndesirableBehaviorAntecedentTypeUiModel? = null,
        behaviorType: UndesirableBehaviorBehaviorTypeUiModel? = null,
        consequenceType: UndesirableBehaviorConsequenceTypeEntityUiModel? = null,
        consequenceInBehaviorType: ConsequenceInBehaviorEntityUiModel? = null
    ) {
        publishState(
            processing,
            authState,
            antecedentType,
            behaviorType,
            consequenceType,
            consequenceInBehaviorType
        )
    }

    // Mutates the current entry's error in place, then republishes the same entry so that
    // observers receive a new form state value.
    fun clearConsequenceInBehaviorError() {
        formState.value?.consequenceInBehaviorType?.errorMessage = null
        updateState(consequenceInBehaviorType = formState.value?.consequenceInBehaviorType)
    }

    // Replaces the form's consequence entry with a blank one carrying a fresh random id, so the
    // next typed value becomes a separate entry.
    fun addConsequenceType() {
        updateState(
            consequenceType = UndesirableBehaviorConsequenceTypeEntityUiModel(
                id = UUID.randomUUID().toString(),
                clientId = clientId
            )
        )
    }

    fun clearConsequenceError() {
        formState.value?.consequenceType?.errorMessage = null
        updateState(consequenceType = formState.value?.consequenceType)
    }

    // Makes four updateState calls, each republishing the form with processing false, before any
    // validator sets a new error.
    fun clearAllErrors() {
        clearAntecedentError()
        clearBehaviorError()
        clearConsequenceError()
        clearConsequenceInBehaviorError()
    }

    private fun publishState(
        processing: Boolean,
        authState: AuthState?,
        antecedentType: UndesirableBehaviorAntecedentTypeUiModel?,
        behaviorType: UndesirableBehaviorBehaviorTypeUiModel?,
        consequenceType: UndesirableBehaviorConsequenceTypeEntityUiModel?,
        consequenceInBehaviorType: ConsequenceInBehaviorEntityUiModel?
    ) {
        // Each category takes, in order, the passed value, then the current form value, then a new
        // blank model with a random UUID and this clientId, so the first publish creates all four
        // entries. Auth state falls back only to the current value and stays null until the first
        // emission.
        formState.value = UndesirableBehaviorCreateFormState(
            processing,
            antecedentType ?: formState.value?.antecedentType ?: UndesirableBehaviorAntecedentTypeUiModel(
                id = UUID.randomUUID().toString(),
                clientId = clientId
            ),
            behaviorType ?: formState.value?.behaviorType ?: UndesirableBehaviorBehaviorTypeUiModel(
                id = UUID.randomUUID().toString(),
                clientId = clientId
            ),
            consequenceType ?: formState.value?.consequenceType ?: UndesirableBehaviorConsequenceTypeEntityUiModel(
                id = UUID.randomUUID().toString(),
                clientId = clientId
            ),
            consequenceInBehaviorType ?: formState.value?.consequenceInBehaviorType
            ?: ConsequenceInBehaviorEntityUiModel(id = UUID.randomUUID().toString(), clientId = clientId),
            authState ?: formState.value?.authState
        )
    }

    // Inserts or reuses an entry in one of the lists and marks it selected. A null entry leaves
    // the list untouched. Example: the list holds a deleted 'Noise' and the entry text is ' noise
    // '. The match is found by trimmed, case-insensitive text, removed from the set, renamed to
    // 'noise' with deletedAt cleared, and re-added. With no match, the given entry itself is
    // added.
    fun upsertUnitType(unitTypeList: MutableLiveData<Set<UnitType>>, typeEntity: UnitType?) {
        if (typeEntity == null) return

        var existingTypes = unitTypeList.value.orEmpty()
        val existingType = existingTypes.find {
            it.text.trim().equals(typeEntity.text.trim(), ignoreCase = true)
        }

        // An entry with the same text is reused (and restored if deleted) instead of adding a duplicate
        val updatedType = existingType?.apply {
            // The match is taken out of the working set before its text changes and is added back
            // below as the updated object.
            existingTypes = existingTypes.minus(this)
            text = typeEntity.text.trim()
            deletedAt = null
        } ?: typeEntity

        // Applies to both the reused entry and the new one, so the upserted value always ends up
        // selected and marked as not yet synchronized.
        updatedType.selected = true
        updatedType.isSynchronized = false

        // Sorted with UnitTypeComparator, unlike the loads and toggles, which use
        // category-specific comparators.
        unitTypeList.value = existingTypes
            .plus(updatedType).sortedWith(UnitTypeComparator()).toSet()
    }

    fun getAntecedentTypes(): MutableLiveData<Set<AntecedentType>> = antecedentTypes

    // Runs the use case on the io dispatcher and switches to main for every LiveData write, since
    // value may only be set on the main thread.
    fun requestAntecedentTypes(clientId: Long) = viewModelScope.launch(dispatchers.io) {
        withContext(dispatchers.main) {
            showProcessing()
        }
        val response =
            getUndesirableBehaviorAntecedentTypesUseCase.execute(
                GetUndesirableBehaviorAntecedentTypesUseCase.Params(clientId)
            )

        withContext(dispatchers.main) {
            // The loaded list replaces any current set, including entries upserted before it
            // arrived, sorted by AntecedentTypeCreatedAtComparator.
            antecedentTypes.value =
                antecedentTypeModelToAntecedentTypeUiModelMapper.mapList(response.data)
                    .sortedWith(AntecedentTypeCreatedAtComparator())
                    .toSet()

            hideProcessing()
        }
    }

    fun getBehaviorTypes(): MutableLiveData<Set<BehaviorType>> = behaviorTypes

    // Follows the same pattern as the antecedent load: processing shown on main, the use case run
    // on io, then the sorted set published and processing cleared on main.
    fun requestBehaviorTypes(clientId: Long) = viewModelScope.launch(dispatchers.io) {
        withContext(dispatchers.main) {
            showProcessing()
        }
        val response = getUndesirableBehaviorBehaviorTypesUseCase.execute(
            GetUndesirableBehaviorBehaviorTypesUseCase.Params(clientId)
        )
        withContext(dispatchers.main) {
            behaviorTypes.value =
                behaviorTypeModelToBehaviorTypeUiModelMapper.mapList(response.data)
                    .sortedWith(BehaviorTypeComparator()).toSet()
            hideProcessing()
        }
    }

    fun getConsequenceInBehaviorTypes(): MutableLiveData<Set<ConsequenceInBehaviorType>> =
        consequenceInBehaviorTypes

    // The same load pattern for the consequence-in-behavior list, sorted by
    // ConsequenceInBehaviorTypeComparator.
    fun requestConsequenceInBehaviorTypes(clientId: Long) = viewModelScope.launch(dispatchers.io) {
        withContext(dispatchers.main) {
            showProcessing()
        }

        val response = getUndesirableBehaviorConsequenceInBehaviorTypes.execute(
            GetUndesirableBehaviorConsequenceInBehaviorTypesUseCase.Params(clientId)
        )

        withContext(dispatchers.main) {
            consequenceInBehaviorTypes.value =
                consequenceInBehaviorTypeModelToConsequenceInBehaviorTypeUiModelMapper.mapList(response.data)
                    .sortedWith(
                        ConsequenceInBehaviorTypeComparator()
                    ).toSet()
            hideProcessing()
        }
    }

    fun getConsequenceTypes(): MutableLiveData<Set<ConsequenceType>> = consequenceTypes

    // The same load pattern for the consequence list, sorted by ConsequenceTypeComparator.
    fun requestConsequenceTypes(clientId: Long) = viewModelScope.launch(dispatchers.io) {
        withContext(dispatchers.main) {
            showProcessing()
        }

        val response = getUndesirableBehaviorConsequenceTypesUseCase.execute(
            GetUndesirableBehaviorConsequenceTypesUseCase.Params(clientId)
        )

        withContext(dispatchers.main) {
            consequenceTypes.value =
                consequenceTypeModelToConsequenceTypeUiModelMapper.mapList(response.data)
                    .sortedWith(ConsequenceTypeComparator())
                    .toSet()
            hideProcessing()
        }
    }

    fun getNavigateBackEvent(): SingleLiveEvent<Void> = navigateBackEvent

    fun getSavedResult(): SingleLiveEvent<Boolean> = savedResult

    fun getFormState(): MutableStringState<UndesirableBehaviorCreateFormState> = formState

    // Clears only the processing flag; all other form fields keep their values because updateState
    // passes nulls for them.
    private fun hideProcessing() {
        updateState()
    }

    // Runs the checks in order: count of non-deleted entries, required text, length, then
    // uniqueness. Each failure overwrites errorMessage on the current entry, so when several fail,
    // the last one's message remains. The checks run only once the list has loaded, and the text
    // is trimmed before checking.
    fun validateAntecedentTypes() {
        clearAllErrors()

        antecedentTypes.value?.let { types ->
            val text = formState.value?.antecedentType?.text?.trim()
            val nonDeletedTypes = types.filter { !it.isDeleted() }
            // isWithinMaxCount fails once 50 non-deleted entries exist: 49 passes and 50 fails.
            if (!isWithinMaxCount(nonDeletedTypes)) formState.value?.antecedentType?.errorMessage =
                locale.translate(
                    "validation.max.array", "attribute" to locale.translate("behavior.ancedent"),
                    "max" to 50.toString()
                )

            if (text.isNullOrEmpty()) {
                formState.value?.antecedentType?.errorMessage =
                    locale.translate("validation.required", "attribute" to locale.translate("behavior.ancedent"))
            } else {
                if (!isWithinMaxTextLength(text)) formState.value?.antecedentType?.errorMessage =
                    locale.translate(
                        "validation.max.string", "attribute" to locale.translate("behavior.ancedent"),
                        "max" to 200.toString()
                    )

                // Compared against the whole set, including deleted entries, which isUniqueText
                // skips.
                if (!isUniqueText(types.toList(), text)) formState.value?.antecedentType?.errorMessage =
                    locale.translate("validation.unique", "attribute" to locale.translate("behavior.ancedent"))
            }
        }
        // When the editing flag is exactly false, the entry is upserted into the list and a new
        // blank entry takes its place. If the flag is true or the form state is null, the current
        // entry is republished so that its error message reaches observers.
        if (formState.value?.antecedentTypeEditing == false) {
            upsertUnitType(
                antecedentTypes as MutableLiveData<Set<UnitType>>,
                formState.value?.antecedentType?.toAntecedentType()
            )
            addAntecedentType()
        } else updateState(antecedentType = formState.value?.antecedentType)
    }

    // Same checks and order as validateAntecedentTypes, with behavior messages.
    fun validateBehaviorTypes() {
        clearAllErrors()

        behaviorTypes.value?.let { types ->
            val text = formState.value?.behaviorType?.text?.trim()
            val nonDeletedTypes = types.filter { !it.isDeleted() }
            if (!isWithinMaxCount(nonDeletedTypes)) formState.value?.behaviorType?.errorMessage =
                locale.translate("validation.max.array", "attribute" to locale.translate("behavior.behavior"),
                "max" to 50.toString())

            if (text.isNullOrEmpty()) {
                formState.value?.behaviorType?.errorMessage =
                    locale.translate("validation.required", "attribute" to locale.translate("behavior.behavior"))
            } else {
                if (!isWithinMaxTextLength(text)) {
                    formState.value?.behaviorType?.errorMessage = locale.translate(
                        "validation.max.string",
                        "attribute" to locale.translate("behavior.behavior"),

                        "max" to 200.toString()
                    )
                }

                if (!isUniqueText(types.toList(), text)) {
                    formState.value?.behaviorType?.errorMessage =
                        locale.translate("validation.unique", "attribute" to locale.translate("behavior.behavior"))
                }
            }
        }
        if (formState.value?.behaviorTypeEditing == false) {
            // Only the newly added behavior stays selected
            val updatedState = behaviorTypes.value?.map {
                // copy creates new objects, so the set written below holds deselected copies
                // before the upsert runs.
                it.copy(selected = false)
            }?.toSet() ?: emptySet()
            // Written before upsertUnitType, which reads this value as its starting list.
            behaviorTypes.value = updatedState
            upsertUnitType(
                behaviorTypes as MutableLiveData<Set<UnitType>>,
                formState.value?.behaviorType?.toBehaviorType()
            )
            addBehaviorType()
        } else updateState(behaviorType = formState.value?.behaviorType)
    }

    // Same validation as the other categories; its messages use the same attribute key as the
    // consequence category.
    fun validateConsequenceInBehaviorTypes() {
        clearAllErrors()

        consequenceInBehaviorTypes.value?.let { types ->
            val text = formState.value?.consequenceInBehaviorType?.text?.trim()
            val nonDeletedTypes = types.filter { !it.isDeleted() }
            if (!isWithinMaxCount(nonDeletedTypes)) formState.value?.consequenceInBehaviorType?.errorMessage =
                locale.translate("validation.max.array", "attribute" to locale.translate("behavior.aftermath"), "max" to 50.toString())

            if (text.isNullOrEmpty()) {
                formState.value?.consequenceInBehaviorType?.errorMessage =
                    locale.translate("validation.required", "attribute" to locale.translate("behavior.aftermath"))
            } else {
                if (!isWithinMaxTextLength(text)) formState.value?.consequenceInBehaviorType?.errorMessage =
                    locale.translate(
                        "validation.max.string", "attribute" to locale.translate("behavior.aftermath"),
                        "max" to 200.toString()
                    )

                if (!isUniqueText(types.toList(), text)) formState.value?.consequenceInBehaviorType?.errorMessage =
                    locale.translate("validation.unique", "attribute" to locale.translate("behavior.aftermath"))
            }
        }
        if (formState.value?.consequenceInBehaviorTypeEditing == false) {
            upsertUnitType(
                consequenceInBehaviorTypes as MutableLiveData<Set<UnitType>>,
                formState.value?.consequenceInBehaviorType?.toConsequenceInBehaviorType()
            )
            addConsequenceInBehaviorType()
        } else updateState(consequenceInBehaviorType = formState.value?.consequenceInBehaviorType)
    }

    // Mirrors the other validators for the consequence list and the form's consequence entry.
    fun validateConsequenceTypes() {
        clearAllErrors()

        consequenceTypes.value?.let { types ->
            val text = formState.value?.consequenceType?.text?.trim()
            val nonDeletedTypes = types.filter { !it.isDeleted() }

            if (!isWithinMaxCount(nonDeletedTypes)) formState.value?.consequenceType?.errorMessage =
                locale.translate(
                    "validation.max.array", "attribute" to locale.translate("behavior.aftermath"),
                    "max" to 50.toString()
                )

            if (text.isNullOrEmpty()) {
                formState.value?.consequenceType?.errorMessage =
                    locale.translate("validation.required", "attribute" to locale.translate("behavior.aftermath"))
            } else {
                if (!isWithinMaxTextLength(text)) formState.value?.consequenceType?.errorMessage =
                    locale.translate(
                        "validation.max.string", "attribute" to locale.translate("behavior.aftermath"),

                        "max" to 200.toString()
                    )

                if (!isUniqueText(types.toList(), text)) formState.value?.consequenceType?.errorMessage =
                    locale.translate("validation.unique", "attribute" to locale.translate("behavior.aftermath"))
            }
        }
        if (formState.value?.consequenceTypeEditing == false) {
            upsertUnitType(
                consequenceTypes as MutableLiveData<Set<UnitType>>,
                formState.value?.consequenceType?.toConsequenceType()
            )
            addConsequenceType()
        } else updateState(consequenceType = formState.value?.consequenceType)
    }

    // Saves only when the form state exists and processing is false, so a tap during a load or a
    // save does nothing.
    fun submitIfValid() {
        val isValid = formState.value?.processing
        if (isValid == false) {
            val antecedentTypes = antecedentTypes.value
            val behaviorTypes = behaviorTypes.value
            val consequenceTypes = consequenceTypes.value
            val consequenceInBehaviorTypes =
                consequenceInBehaviorTypes.value ?: emptySet()

            // Antecedents, behaviors and consequences must all have loaded; the
            // consequence-in-behavior list may be missing and is then sent empty.
            if (antecedentTypes != null && behaviorTypes != null && consequenceTypes != null)  {
                val selectedAntecedents = antecedentTypes.filter { it.selected }.toSet()
                val selectedBehaviorTypes = behaviorTypes.filter { it.selected }.toSet()
                val selectedConsequences = consequenceTypes.filter { it.selected }.toSet()

                // At least one selected entry in each of the three required lists leads to a save;
                // otherwise the screen is told to navigate back. Example: with antecedents and a
                // behavior selected but no consequence, navigateBackEvent fires.
                if (selectedAntecedents.isNotEmpty() && selectedBehaviorTypes.isNotEmpty() && selectedConsequences.isNotEmpty()) {
                    // The full sets are passed, not only the selected entries; the selection is
                    // sent separately as ids.
                    postUndesirableBehavior(
                        antecedentTypes, behaviorTypes, consequenceTypes, consequenceInBehaviorTypes
                    ) { postResult ->
                        savedResult.value = postResult
                    }
                } else navigateBackEvent.call()
            }
        }
    }

    // Removes the given entry and adds a copy with the opposite selection, so several antecedents
    // can be selected at once. The result is re-sorted with AntecedentTypeSortComparator.
    fun toggleAntecedentType(antecedentType: AntecedentType) {
        val currentTypes = antecedentTypes.value.orEmpty()
        val updated = currentTypes.minus(antecedentType)
            .plus(antecedentType.copy(selected = !antecedentType.selected))
        antecedentTypes.value = updated.sortedWith(AntecedentTypeSortComparator()).toSet()
    }

    // Every other behavior is deselected and the given one is flipped, so toggling the behavior
    // that is already selected leaves none selected.
    fun toggleBehaviorType(behaviorType: BehaviorType) {
        val currentTypes = behaviorTypes.value.orEmpty()

        // Only one behavior can be selected at a time
        behaviorTypes.value = currentTypes
            .minus(behaviorType)
            .map { it.copy(selected = false) }
            .toSet()
            .plus(
                behaviorType.copy(selected = !behaviorType.selected)
            ).sortedWith(BehaviorTypeSortComparator()).toSet()
    }

    // Flips one entry independently; the other entries keep their selection.
    fun toggleConsequenceInBehaviorType(
        consequenceInBehaviorType: ConsequenceInBehaviorType
    ) {
        val current = consequenceInBehaviorTypes.value.orEmpty()
        consequenceInBehaviorTypes.value =
            current.minus(consequenceInBehaviorType)
                .plus(
                    consequenceInBehaviorType.copy(
                        selected = !consequenceInBehaviorType.selected
                    )
                )
                .sortedWith(ConsequenceInBehaviorTypeSortComparator())
                .toSet()
    }


    // Flips one consequence without touching the others, then re-sorts with
    // ConsequenceTypeSortComparator.
    fun toggleConsequenceType(consequenceType: ConsequenceType) {
        val current = consequenceTypes.value.orEmpty()
        consequenceTypes.value =
            current.minus(consequenceType).plus(consequenceType.copy(selected = !consequenceType.selected))
                .sortedWith(ConsequenceTypeSortComparator()).toSet()
    }

    // Shows processing on main, then maps and saves on io. An error result from the save is
    // rethrown so the catch handles it like any other failure, and the sync runs only after a
    // successful save.
    fun postUndesirableBehavior(
        antecedentTypes: Set<AntecedentType>,
        behaviorTypes: Set<BehaviorType>,
        consequenceTypes: Set<ConsequenceType>,
        consequenceInBehaviorTypes: Set<ConsequenceInBehaviorType>,
        result: (Boolean) -> Unit
    ) = viewModelScope.launch(dispatchers.io) {
        withContext(dispatchers.main) {
            showProcessing()
        }

        var entityResult = false
        try {
            val antecedentTypeModels = antecedentTypeUiModelToAntecedentTypeModelMapper.mapAll(antecedentTypes)
            val behaviorTypeModels = behaviorTypeUiModelToBehaviorTypeModelMapper.mapAll(behaviorTypes)
            val consequenceTypeModels = consequenceTypeUiModelToConsequenceTypeModelMapper.mapAll(consequenceTypes)
            val consequenceInBehaviorTypeModels =
                consequenceInBehaviorTypeUiModelToConsequenceInBehaviorTypeModelMapper.mapAll(consequenceInBehaviorTypes)
            // Each category is sent as all of its domain models plus the ids of the selected UI
            // entries; sessionId and sessionType may be null.
            saveUndesirableBehaviorUseCase(
                SaveUndesirableBehavior.Params(
                    clientId,
                    SaveUndesirableBehavior.Params.UnitTypes(
                        antecedentTypeModels,
                        antecedentTypes.filter { it.selected }.map { it.id }.toSet()
                    ),
                    SaveUndesirableBehavior.Params.UnitTypes(
                        behaviorTypeModels,
                        behaviorTypes.filter { it.selected }.map { it.id }.toSet()
                    ),
                    SaveUndesirableBehavior.Params.UnitTypes(
                        consequenceTypeModels,
                        consequenceTypes.filter { it.selected }.map { it.id }.toSet()
                    ),
                    SaveUndesirableBehavior.Params.UnitTypes(
                        consequenceInBehaviorTypeModels,
                        consequenceInBehaviorTypes.filter { it.selected }.map { it.id }.toSet()
                    ),
                    sessionId,
                    sessionType
                )
            ).let { if (it is DataResult.Error) throw it.exception }
            // Reached only when the save returned no error.
            executeSync.execute(ExecuteSync.Params(clientId, Type.UNDESIRABLE_BEHAVIOR))
            // Set only after both the save and the sync return without throwing.
            entityResult = true
        } catch (e: Throwable) {
            // On failure, processing is cleared here and again below, and entityResult stays
            // false.
            withContext(dispatchers.main) {
                hideProcessing()
            }
        }

        // The callback always runs on main, after processing is cleared, with either true or
        // false; submitIfValid uses it to set savedResult.
        withContext(dispatchers.main) {
            hideProcessing()
            result(entityResult)
        }
    }

    // Sets processing to true while keeping all other form fields.
    private fun showProcessing() = updateState(processing = true)

    // The validators pass already-trimmed text: 200 characters pass and 201 fail.
    fun isWithinMaxTextLength(text: String): Boolean {
        return text.length <= 200
    }

    // True when no non-deleted entry matches the text after trimming both sides and ignoring case.
    // Example: an existing 'Crying' makes ' crying ' non-unique, unless that entry is deleted.
    fun isUniqueText(unitTypes: List<UnitType>, text: String): Boolean {
        return unitTypes.all {
            !it.text.trim().equals(text.trim(), ignoreCase = true) || it.isDeleted()
        }
    }

    // Strictly below 50, so a list of exactly 50 entries fails.
    fun isWithinMaxCount(unitTypes: List<UnitType>): Boolean = unitTypes.size < 50

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    // Replaces the form's antecedent entry with a blank one carrying a fresh random id;
    // validateAntecedentTypes calls it after an upsert.
    fun addAntecedentType() {
        updateState(
            antecedentType = UndesirableBehaviorAntecedentTypeUiModel(
                id = UUID.randomUUID().toString(),
                clientId = clientId
            )
        )
    }

    // Mutates the antecedent entry's error in place and republishes it; like every updateState
    // call without processing, it also resets processing to false.
    fun clearAntecedentError() {
        formState.value?.antecedentType?.errorMessage = null
        updateState(antecedentType = formState.value?.antecedentType)
    }

    // Starts a new blank behavior entry with a fresh random id, replacing the one just upserted.
    fun addBehaviorType() {
        updateState(
            behaviorType = UndesirableBehaviorBehaviorTypeUiModel(
                id = UUID.randomUUID().toString(),
                clientId = clientId
            )
        )
    }

    // Clears the behavior entry's error in place, then republishes it.
    fun clearBehaviorError() {
        formState.value?.behaviorType?.errorMessage = null
        updateState(behaviorType = formState.value?.behaviorType)
    }

    // Starts a new blank consequence-in-behavior entry with a fresh random id, replacing the one
    // just upserted.
    fun addConsequenceInBehaviorType() {
        updateState(
            consequenceInBehaviorType = ConsequenceInBehaviorEntityUiModel(
                id = UUID.randomUUID().toString(),
                clientId = clientId
            )
        )
    }
}
