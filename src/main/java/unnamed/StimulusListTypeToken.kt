/*
 * Captures the generic List<Stimulus> type so Gson can deserialize saved mensuration data.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import online.solvomex.domain.protocol.assigned.measuring.simple.model.Stimulus

class StimulusListTypeToken : TypeToken<List<Stimulus>>()
