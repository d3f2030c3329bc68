/*
 * Captures the generic stimulus-list type so Gson can deserialize it.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import online.solvomex.domain.protocol.assigned.measuring.chain.model.DayMensuration

class StimulusListType: TypeToken<List<DayMensuration.Stimulus>>()
