package online.solvomex.network.error.protocol

import online.solvomex.network.Response
import online.solvomex.network.error.SolvoMexError

/**
 * Adds no fields. Callers can tell it apart from SolvoMexError only by its type.
 */
class SolvoMexProtocolAssignedSessionUuidUniqueError(
    response: Response,
) : SolvoMexError(
    response = response,
)
