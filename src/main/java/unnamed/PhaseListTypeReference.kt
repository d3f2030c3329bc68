/*
 * Gson type token for deserializing a stored list of day-mensuration phases.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import online.solvomex.domain.protocol.assigned.measuring.vcd.model.DayMensuration

class PhaseListTypeReference : TypeToken<List<DayMensuration.Phase>>()
