/*
 * Registers the eight protocol classes as the concrete forms of ProtocolInterface, and their eight
 * nested AssignedSession classes as the concrete forms of AssignedSessionInterface. A format built
 * with this module can then decode a value typed by either interface. It reads the class
 * discriminator, matches it against each subclass's @SerialName (such as "ChainProtocol" or
 * "VcdSession") and hands the rest to that subclass's generated serializer. Encoding works the
 * other way. A discriminator with no match here fails to decode.
 */
package online.solvomex.network.entity.request.protocol

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer
import online.solvomex.network.entity.request.protocol.common.AssignedSessionInterface
import online.solvomex.network.entity.request.protocol.common.ProtocolInterface

val protocolSerializersModule = SerializersModule {
  // Each serializer() call takes its type from the class passed beside it, so it yields the
  // generated serializer of that exact class. A new protocol type needs its own entry here and its
  // own distinct @SerialName, because two subclasses of one base may not share a serial name.
  polymorphic(ProtocolInterface::class) {
    subclass(
      online.solvomex.network.entity.request.protocol.chain.Protocol::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.dtt.Protocol::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.mand.Protocol::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.sentencestructure.Protocol::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.shaping.Protocol::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.simple.Protocol::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.vcd.Protocol::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.withoutdiscrimination.Protocol::class,
      serializer()
    )
  }

  // Every protocol's stageAssignedSessions list is typed by AssignedSessionInterface, so its
  // elements are resolved here and not through the protocol that holds them. For example, an
  // element tagged "DttSession" inside a ChainProtocol list still decodes, into the dtt session
  // class.
  polymorphic(AssignedSessionInterface::class) {
    subclass(
      online.solvomex.network.entity.request.protocol.chain.Protocol.AssignedSession::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.dtt.Protocol.AssignedSession::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.mand.Protocol.AssignedSession::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.sentencestructure.Protocol
        .AssignedSession::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.shaping.Protocol.AssignedSession::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.simple.Protocol.AssignedSession::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.vcd.Protocol.AssignedSession::class,
      serializer()
    )
    subclass(
      online.solvomex.network.entity.request.protocol.withoutdiscrimination.Protocol
        .AssignedSession::class,
      serializer()
    )
  }
}
