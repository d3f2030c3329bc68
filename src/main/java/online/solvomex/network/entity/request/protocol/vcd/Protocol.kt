package online.solvomex.network.entity.request.protocol.vcd

/**
 * Visible only inside this file; other files here cannot read it.
 */
private const val prefix: String = "Vcd"
