/*
 * Wires the stage page by hand. inject sets the fragment's locale and view model, and factory
 * assembles a ProtocolViewModelFactory from the app component's repository, auth manager,
 * database, connection manager and sync hooks, plus many mappers between data, domain and screen
 * models. inject has to run before the fragment reads either field. The factory is rebuilt on each
 * inject, but ViewModelProvider returns any StageViewModel2 already stored for the fragment, so a
 * later inject keeps the first view model and ignores the new factory.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import online.solvomex.ui.screen.protocol.assigned.vcd.stage.StageFragment
import online.solvomex.data.protocol.model.AssignedSessionStageState as AssignedSessionStageStateEntity
import online.solvomex.data.protocol.model.AssignedVCDSessionBlock as VcdBlockEntity
import online.solvomex.data.protocol.model.GroupStimulus as GroupStimulusEntity
import online.solvomex.data.protocol.model.IntervalStimulus as IntervalStimulusEntity
import online.solvomex.domain.common.protocol.model.AssignedGroupState
import online.solvomex.domain.common.protocol.model.AssignedSessionStageState
import online.solvomex.domain.common.protocol.model.AssignedVCDSession
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionState
import online.solvomex.domain.common.protocol.model.Group
import online.solvomex.domain.common.protocol.model.GroupDetailed
import online.solvomex.domain.common.protocol.model.GroupStimulus
import online.solvomex.domain.common.protocol.model.GroupStimulusDetailed
import online.solvomex.domain.common.protocol.model.IntervalStimulus
import online.solvomex.domain.common.protocol.model.Level
import online.solvomex.domain.common.protocol.model.LevelDetailed
import online.solvomex.ui.screen.common.protocol.model.AssignedGroupState as AssignedGroupStateUiModel
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession as AssignedVCDSessionUiModel
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionState as AssignedVCDSessionStateUiModel
import online.solvomex.ui.screen.common.protocol.model.Group as GroupUiModel
import online.solvomex.ui.screen.common.protocol.model.GroupStimulus as GroupStimulusUiModel
import online.solvomex.ui.screen.common.protocol.model.GroupStimulusDetailed as GroupStimulusDetailedUiModel
import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus as IntervalStimulusUiModel
import online.solvomex.ui.screen.common.protocol.model.Level as LevelUiModel
import online.solvomex.ui.screen.common.protocol.model.LevelDetailed as LevelDetailedUiModel

/**
 * The VCD stage page's graph over the app component: the page's locale and its view model
 * (StageViewModel2, through the first commit's ProtocolViewModelFactory) over the app's protocol
 * repository - the assigned protocol, stage, group, phase levels and intervals observed, the user's
 * checklist answers, the client and the connection, and the group, generalization, maintenance and
 * stage-finishing saves, each followed by a protocol sync.
 */
class VcdStageModule(
    private val clientId: Long,
    private val assignedProtocolId: Long,
    private val fragment: StageFragment,
) {
    fun inject(app: AppComponent3) {
        fragment.locale = app.localeProvider
        // Scoped to the fragment, so the view model lives in the fragment's ViewModelStore and
        // outlasts a rebuilt view.
        fragment.viewModel = ViewModelProvider(fragment, factory(app)).get(StageViewModel2::class.java)
    }

    /**
     * Apart from what comes from app and SessionIdHolder's instance, everything here is created
     * per call; mappers needed in several places are kept in locals so one instance serves each
     * use.
     */
    private fun factory(app: AppComponent3): ProtocolViewModelFactory {
        // The single repository that every use case built here reads and writes.
        val repository = app.protocolRepository
        // One new DispatcherProvider, shared by every use case below.
        val dispatchers = DispatcherProvider()
        // The application scope is handed to the four save use cases instead of a page scope.
        val scope = app.applicationScope
        // ClientComponent supplies the pieces of the client-detail mapper that
        // ObserveClientUseCase uses, together with SyncModule's counters mapper.
        val clients = ClientComponent()
        // Both !! assert that a pair holds its group stimulus and its stimulus; if either is
        // missing, mapping throws a NullPointerException.
        val groupStimulusDetailed = mapper { p: StimulusPair ->
            val s = p.groupStimulus!!
            GroupStimulusDetailed(GroupStimulus(s.id, s.protocolId, s.stimulusUuid, s.globalStimulusUuid, s.groupUuid, s.index), StimulusMapper().map(p.stimulus!!))
        }
        // Used directly by ObserveGroup and, for each level's groups, by the inline level mapper
        // given to ObservePhaseLevels.
        val groupDetailed = mapper { g: GroupDetailedResultModel ->
            GroupDetailed(g.assignedDaySessions.map(daySessionDetailedMapper::map), GroupMapper().map(g.group), g.groupStimuli.map(groupStimulusDetailed::map))
        }
        // Copies the domain group to the screen group field by field.
        val groupUi = mapper { g: Group -> GroupUiModel(g.id, g.sid, g.uuid, g.protocolId, g.levelUuid, g.index, g.isDestroyed) }
        // The screen-side counterpart of groupDetailed, also reused by the level mapper for each
        // level's groups.
        val groupDetailedUi = GroupDetailedUiMapper(assignedDaySessionDetailedUiMapper(), groupUi, mapper { s: GroupStimulusDetailed ->
            val g = s.groupStimulus
            GroupStimulusDetailedUiModel(
                GroupStimulusUiModel(g.id, g.protocolId, g.stimulusUuid, g.globalStimulusUuid, g.groupUuid, g.index),
                StimulusModelToUiModelMapper().map(s.stimulus),
            )
        })
        // Shared by all four save use cases to write a session stage state as an entity.
        val sessionStageStateToEntity = mapper { s: AssignedSessionStageState ->
            AssignedSessionStageStateEntity(s.id, s.protocolId, s.stageId, s.assignedStageId, s.assignedSessionUuid, s.isPassed)
        }
        // Copies a domain interval stimulus to its entity; SaveGroupState and
        // SaveMaintenanceSession both use it.
        val intervalStimulusToEntity = mapper { s: IntervalStimulus ->
            IntervalStimulusEntity(s.id, s.protocolId, s.phaseId, s.stimulusUuid, s.intervalId, s.iterationIndex, s.lastSessionAt, s.passedDayCount,
                s.passedSessionCount, s.answers, s.isReturned)
        }
        // Used only by SaveStageFinishingSession, to finish the assigned stage.
        val finishAssignedStage = FinishAssignedStage(repository, AssignedStageEntityToModelMapper(), assignedProtocolEntityToModel, protocolEntityToModel, stageEntityToModel)
        // The arguments are positional, so their order must match ProtocolViewModelFactory's
        // constructor. Params carries the client and assigned protocol ids. The inline mappers
        // convert screen models back to domain ones for group state, VCD session state, VCD
        // session and interval stimulus, and domain levels to screen ones. SaveGroupState and
        // SaveStageFinishingSession also receive the synchronization repository, and
        // app.executeSync comes last.
        return ProtocolViewModelFactory(
            ProtocolViewModelFactory.Params(clientId, assignedProtocolId),
            mapper { s: AssignedGroupStateUiModel ->
                AssignedGroupState(s.id, s.protocolId, s.groupUuid, s.levelUuid, s.assignedSessionUuid, s.moveBack, s.moveForward)
            },
            assignedProtocolDetailedUiMapper(), assignedStageDetailedUiMapper(), SessionIdHolder.Companion().getInstance(),
            AssignedSessionStageStateMapper2(), AssignedStimulusStateMapper2(), AssignedStimulusMapper4(), AssignedVCDSessionBlockMapper(),
            mapper { s: AssignedVCDSessionStateUiModel ->
                AssignedVCDSessionState(s.id, s.protocolId, s.assignedSessionUuid, s.assignedVCDSessionUuid, s.blockIndexes)
            },
            mapper { s: AssignedVCDSessionUiModel ->
                AssignedVCDSession(s.id, s.uuid, s.protocolId, s.index, s.levelUuid, s.groupUuid, s.assignedDaySessionUuid, s.startedAt,
                    s.finishedAt, s.totalCount, s.promptCount, s.himselfCount)
            },
            app.authManager, ChecklistAnswerModelToUiModelMapper(), dispatchers,
            GetIsProtocolNotChangedOnServer(GetAssignedProtocolById(repository, assignedProtocolEntityToModel), app.authManager, repository),
            groupDetailedUi, GroupMapper2(),
            IntervalDetailedMapper(IntervalMapper(), IntervalTypeMapper(), IntervalStimulusDetailedMapper(IntervalStimulusMapper(), StimulusModelToUiModelMapper())),
            mapper { s: IntervalStimulusUiModel ->
                IntervalStimulus(s.id, s.protocolId, s.phaseId, s.stimulusUuid, s.intervalId, s.iterationIndex, s.lastSessionAt, s.passedDayCount,
                    s.passedSessionCount, s.answers, s.isReturned)
            },
            mapper { l: LevelDetailed ->
                LevelDetailedUiModel(l.level.let { LevelUiModel(it.id, it.sid, it.uuid, it.protocolId, it.phaseId, it.index, it.description) }, l.groups.map(groupDetailedUi::map))
            },
            ObserveAssignedProtocol(repository, assignedProtocolDetailedMapper(), dispatchers),
            ObserveAssignedStage(assignedStageDetailedMapper, repository, dispatchers),
            ObserveChecklistAnswers(repository, ChecklistAnswerEntityToModelMapper(), dispatchers),
            ObserveClientUseCase(app.database.clientDao, clients.provideClientDetailedMapper(
                clients.clientMapper(), clients.clinicalCenterDomainMapper(), clients.getCuratorMapper(),
                SyncModule().provideSynchronizationCountersMapper(), clients.therapistMapper(),
            ), dispatchers),
            ObserveConnectionState(app.connectionManager, dispatchers),
            ObserveGroup(repository, groupDetailed, dispatchers),
            ObservePhaseIntervals(repository, intervalDetailedMapper, dispatchers),
            ObservePhaseLevels(repository, mapper { l: LevelDetailedResultModel ->
                LevelDetailed(l.level.let { Level(it.id, it.sid, it.uuid, it.protocolId, it.phaseId, it.index, it.description) }, l.groups.map(groupDetailed::map))
            }, dispatchers),
            SaveGeneralizationSession(
                dispatchers, scope, repository, assignedDaySessionEntityToModel, AssignedDaySessionModelToEntityMapper(), AssignedGroupStateMapper(),
                assignedProtocolEntityToModel, AssignedProtocolMapper(), AssignedSessionModelToEntityMapper(), sessionStageStateToEntity,
                AssignedStimulusMapper2(),
                mapper { b: AssignedVCDSessionBlock ->
                    VcdBlockEntity(b.id, b.uuid, b.protocolId, b.index, b.sessionUuid, b.targetStimulusUuid, b.selectedStimulusUuid, b.isHimself, b.isPrompt, b.answerId)
                },
                AssignedVcdSessionMapper2(),
                AssignedVCDSessionStateModelToEntityMapper(),
                GetStimulusByUuid(repository, StimulusMapper()), DayMensurationModule.updateDayMensuration(app),
            ),
            SaveGroupState(
                dispatchers, scope, repository, assignedDaySessionEntityToModel, AssignedDaySessionModelToEntityMapper(), AssignedGroupStateMapper(),
                assignedProtocolEntityToModel, AssignedProtocolMapper(), AssignedSessionModelToEntityMapper(), sessionStageStateToEntity,
                GroupModelToEntityMapper(),
                mapper { s: GroupStimulusEntity -> GroupStimulus(s.id, s.protocolId, s.stimulusUuid, s.globalStimulusUuid, s.groupUuid, s.index) },
                IntervalEntityToModelMapper(),
                intervalStimulusToEntity, app.synchronizationRepository,
            ),
            SaveMaintenanceSession(
                dispatchers, scope, repository, assignedDaySessionEntityToModel, AssignedDaySessionModelToEntityMapper(),
                assignedProtocolEntityToModel, AssignedProtocolMapper(), AssignedSessionModelToEntityMapper(), AssignedStimulusMapper2(),
                sessionStageStateToEntity, AssignedStimulusStateMapper(), intervalStimulusToEntity, DayMensurationModule.updateDayMensuration(app),
            ),
            SaveStageFinishingSession(
                dispatchers, scope, repository, assignedDaySessionEntityToModel, AssignedDaySessionModelToEntityMapper(),
                assignedProtocolEntityToModel, AssignedProtocolMapper(), AssignedSessionModelToEntityMapper(), sessionStageStateToEntity,
                finishAssignedStage, app.synchronizationRepository,
            ),
            app.executeSync,
        )
    }
}
