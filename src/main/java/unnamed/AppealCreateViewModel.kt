/*
 * Holds the screen state for creating appeal types for one client: a draft appeal type in a form
 * state, the working list of appeal types, and a one-shot event that reports the save result. The
 * list is loaded on construction on the io dispatcher, and every LiveData write is switched to the
 * main dispatcher. saveAppeal validates the draft, merges it into the local list and resets the
 * draft. validateAppealTypes then sends the whole list to the use case and runs a sync only after
 * the save succeeds.
 */
package unnamed

import org.threeten.bp.OffsetDateTime
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.solvomex.domain.common.appeal.model.AppealType as DomainAppealType
import online.solvomex.ui.screen.appeal.common.model.AppealType
import online.solvomex.ui.screen.common.synchronization.model.Type

class AppealCreateViewModel(
    private val clientId: Long,
    private val sessionId: String?,
    private val sessionType: String?,
    private val getAppealTypesUseCase: GetAppealTypesByClient,
    private val saveAppealsUseCase: CreateAppealsUseCase,
    private val locale: LocaleManager,
    private val dispatcherProvider: DispatcherProvider,
    appealTypeModelToAppealTypeUiModelMapper: Mapper<DomainAppealType, AppealType>,
    appealTypeUiModelToAppealTypeModelMapper: Mapper<AppealType, DomainAppealType>,
    private val executeSync: ExecuteSync,
) : ViewModel() {

    private val appealTypeToUiMapper = appealTypeModelToAppealTypeUiModelMapper
    private val uiToAppealTypeMapper = appealTypeUiModelToAppealTypeModelMapper

    /**
     * Always holds an appealType once updateState has run, because updateState falls back to a
     * blank draft.
     */
    private val formState = MutableStringState<AppealTypesUiState>()
    private val appealTypes = MutableLiveData<List<AppealType>>()
    /**
     * Receives the success flag of each save started through validateAppealTypes.
     */
    private val processing = SingleLiveEvent<Boolean>()

    init {
        initialize(clientId)
        updateState()
    }

    fun validateMaxCount() {
        // A null list counts as 0. Deleted entries are left out, so the error appears only when
        // exactly 50 live entries exist.
        if ((appealTypes.value?.filterNot { it.isDeleted }?.size ?: 0) == 50) {
            locale.run { showError(translate("validation.max.array", "attribute" to translate("appeals.appeal"), "max" to "50")) }
        }
    }

    fun addEmptyAppealType() {
        updateState(
            appealType = AppealType(
                id = UUID.randomUUID().toString(),
                text = "",
                createdAt = OffsetDateTime.now(),
                clientId = clientId
            )
        )
    }

    fun clearError(){
        updateState()
    }

    fun showError(message: String) {
        updateState(error = UiMessage(message))
    }

    /**
     * The defaults for processing and error are false and null, so any call that omits them clears
     * the loading flag and the message. This is how clearError works.
     */
    fun updateState(
        processing: Boolean = false,
        appealType: AppealType? = null,
        error: UiMessage? = null,
    ) {
        formState.value = AppealTypesUiState(
            loading = processing,
            message = error,
            appealType = appealType ?: formState.value?.appealType ?: AppealType(
                id = UUID.randomUUID().toString(),
                text = "",
                createdAt = OffsetDateTime.now(),
                clientId = clientId
            )
        )
    }

    fun getAppealTypes(): MutableLiveData<List<AppealType>> = appealTypes

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * Launched on io; the switches to main are there because LiveData's value setter must run on
     * the main thread.
     */
    fun getAppealTypesRequested(clientId: Long) = viewModelScope.launch(dispatcherProvider.io) {
        withContext(dispatcherProvider.main) { updateState(processing = true) }
        val list = getAppealTypesUseCase.invoke(GetAppealTypesByClient.Params(clientId))
        withContext(dispatcherProvider.main) {
            appealTypes.value = appealTypeToUiMapper.mapList(list)
            updateState(processing = false)
        }
    }

    fun getProcessing(): SingleLiveEvent<Boolean> = processing

    fun getState(): MutableStringState<AppealTypesUiState> = formState

    fun initialize(clientId: Long) {
        getAppealTypesRequested(clientId)
    }

    fun toggleSelection(appealType: AppealType) {
        val current = appealTypes.value?.toMutableList() ?: mutableListOf()
        // An id that is not found leaves the list unchanged, but it is still reassigned, so
        // observers are notified again.
        val index = current.indexOfFirst { it.id == appealType.id }.takeIf { it >= 0 }

        index?.let { current[it] = current[it].copy(selected = !current[it].selected) }
        appealTypes.value = current
    }

    fun saveAppeal() {
        clearError()
        validate()
        // A null form state skips saving entirely, because null == false is false.
        if (formState.value?.isSaved == false) {
            formState.value?.appealType?.let { form ->
                val current = appealTypes.value?.toMutableList()
                // The match ignores isDeleted. A deleted entry that passed validateUnique is
                // revived here: it keeps its id, its text is trimmed and deletedAt becomes null.
                // Example: a deleted "Noise" with draft " noise " becomes "noise", selected, moved
                // to the end.
                val existing = current?.firstOrNull { it.text.trim().equals(form.text.trim(), ignoreCase = true) }
                // An entry with the same text is replaced instead of being added twice
                val updatedAppealType = existing?.let {
                    current?.remove(existing)
                    existing.copy(text = form.text.trim(), deletedAt = null)
                } ?: form
                // When the list is null, current is null and nothing is added, but the draft is
                // still reset below.
                current?.add(updatedAppealType.copy(createdAt = OffsetDateTime.now(), selected = true))
                appealTypes.value = current
                addEmptyAppealType()
            }
        }
    }

    fun validateAppealTypes() {
        // Blocks a second submit while a load or save is still showing loading.
        if (formState.value?.loading == false) {
            appealTypes.value?.let {
                saveAppealTypesRequested(it, onResult = { processing.value = it })
            }
        }
    }

    fun saveAppealTypesRequested(
        appealTypes: List<AppealType>,
        onResult: ((Boolean) -> Unit)?,
    ) = viewModelScope.launch(dispatcherProvider.io) {
        withContext(dispatcherProvider.main) { updateState(processing = true) }
        val result = runCatching {
            saveAppealsUseCase.invoke(
                CreateAppealsUseCase.Params(
                    clientId = clientId,
                    appealTypes = uiToAppealTypeMapper.mapList(appealTypes),
                    selectedAppealTypeIds = appealTypes.filter { it.isSelected && !it.isDeleted }.map { it.id },
                    sessionId = sessionId,
                    sessionType = sessionType
                )
            ).let { if (it is DataResult.Error) throw it.exception }
            executeSync.execute(ExecuteSync.Params(clientId = clientId, type = Type.APPEAL))
        }.onFailure {
            withContext(dispatcherProvider.main) { updateState(processing = false) }
        }.isSuccess

        withContext(dispatcherProvider.main) {
            onResult?.invoke(result)
        }
    }

    fun validate() {
        // Each check calls showError, which replaces the previous message, so the last failing
        // check wins. For example, an empty draft while 50 entries exist shows the max-count
        // message.
        validateUnique()
        validateText()
        validateMaxCount()
    }

    fun validateText() {
        val text = formState.value?.appealType?.text?.trim()?.length ?: 0
        if (text == 0)
            locale.run { showError(translate("validation.required", "attribute" to translate("appeals.appeal"))) }
        // A trimmed length of 100 passes and 101 fails. The two checks cannot both fire, since a
        // length of 0 is never above 100.
        if (text > 100)
            locale.run { showError(translate("validation.max.string", "attribute" to translate("appeals.appeal"), "max" to 100.toString())) }
    }

    fun validateUnique() {
        val text = formState.value?.appealType?.text?.trim()
        if (text != null)
            // Only non-deleted entries are compared, trimmed and case-insensitive, against the
            // trimmed draft text.
            appealTypes.value
                ?.find { it.text.trim().equals(text.trim(), ignoreCase = true) && !it.isDeleted }
                ?.let { locale.run { showError(translate("validation.unique", "attribute" to translate("appeals.appeal"))) } }
    }


}
