package online.solvomex.network.entity.request.protocol.dtt

/**
 * Visible only inside this file; other files here cannot read it.
 */
private const val prefix: String = "Dtt"
