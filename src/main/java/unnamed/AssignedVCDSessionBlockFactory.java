/*
 * Supplies a Dagger Factory for a Mapper between the domain and data AssignedVCDSessionBlock
 * types. It holds a ProtocolMapperFactory as component, and get() passes it to the static
 * provideSessionBlock, which asks that factory for its model-to-entity mapper.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionBlock;

public final class AssignedVCDSessionBlockFactory implements Factory<Mapper<AssignedVCDSessionBlock, online.solvomex.data.protocol.model.AssignedVCDSessionBlock>> {
  public final ProtocolMapperFactory component;

  public AssignedVCDSessionBlockFactory(ProtocolMapperFactory component) {
    this.component = component;
  }

  public static AssignedVCDSessionBlockFactory create(ProtocolMapperFactory protocolMapperFactory) {
    return new AssignedVCDSessionBlockFactory(protocolMapperFactory);
  }

  public static Mapper<AssignedVCDSessionBlock, online.solvomex.data.protocol.model.AssignedVCDSessionBlock> provideSessionBlock(ProtocolMapperFactory protocolMapperFactory) {
    // If the factory method returns null, Preconditions.checkNotNull throws NullPointerException
    // with this message, so get() never returns null.
    return Preconditions.checkNotNull(protocolMapperFactory.assignedVCDSessionBlockModelToEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Mapper<AssignedVCDSessionBlock, online.solvomex.data.protocol.model.AssignedVCDSessionBlock> get() {
    return provideSessionBlock(component);
  }
}
