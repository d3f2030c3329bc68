/*
 * Static provider that asks ProtocolModule to build an AssignedProtocolViewModelFactory8 from a
 * repository plus mappers that convert domain protocol, checklist, day measurement and phase types
 * into their UI counterparts, together with the chart, table, summary and legend mappers.
 */
package unnamed;

import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.ChecklistAnswer;
import online.solvomex.domain.common.protocol.model.DayMensuration;
import online.solvomex.domain.common.protocol.model.PhaseType;

public final class ProtocolFactory implements Factory<AssignedProtocolViewModelFactory8> {
	public static AssignedProtocolViewModelFactory8 provideProtocol(ProtocolModule module,
			Mapper<AssignedProtocolDetailed, online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed> assignedProtocolMapper,
			ProtocolRepository repository,
			Mapper<ChecklistAnswer, online.solvomex.ui.screen.common.protocol.model.ChecklistAnswer> checklistAnswerMapper,
			Mapper<DayMensuration, online.solvomex.ui.screen.protocol.assigned.vcd.result.model.DayMensuration> dayMensurationMapper,
			ResultChartMapper chartMapper, ResultTableMapper tableMapper, ResultSummaryMapper summaryMapper,
			ResultLegendMapper legendMapper,
			Mapper<PhaseType, online.solvomex.ui.screen.common.protocol.model.PhaseType> phaseTypeMapper) {
		AssignedProtocolViewModelFactory8 factory = module.provideProtocol(assignedProtocolMapper, repository,
				checklistAnswerMapper, dayMensurationMapper, chartMapper, tableMapper, summaryMapper, legendMapper,
				phaseTypeMapper);
		// A null result from the module fails here with a NullPointerException carrying this
		// message, so callers never receive null.
		Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
		return factory;
	}
}
