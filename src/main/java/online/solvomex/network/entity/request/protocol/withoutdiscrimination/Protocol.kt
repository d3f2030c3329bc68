package online.solvomex.network.entity.request.protocol.withoutdiscrimination

/**
 * Visible only inside this file; other files here cannot read it.
 */
private const val prefix: String = "WithoutDiscrimination"
