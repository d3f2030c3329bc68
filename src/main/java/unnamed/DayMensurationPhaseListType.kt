/*
 * Gives Gson the generic list type needed to parse stored phases.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import online.solvomex.domain.protocol.assigned.measuring.dtt.model.DayMensuration

class DayMensurationPhaseListType : TypeToken<List<DayMensuration.Phase>>()
