/*
 * A flow that can be fused with a context and a capacity; DefaultImpls fills in omitted arguments
 * before calling fuse.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FuseDefaults<T> extends Flow<T> {
    FuseDefaults<T> fuse(bo1 context, int capacity);

    public static final class DefaultImpls {
        // Replaces the arguments whose bits are set in mask with their defaults.
        public static FuseDefaults fuse$default(FuseDefaults flow, bo1 context, int capacity, int mask, Object handler) {
            // A non-null handler always throws.
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            } else {
                if((mask & 1) != 0) {
                    context = co1.f;
                }

                // Bit 2 selects capacity -3. For example, mask 3 replaces both arguments, and mask
                // 0 passes them through.
                if((mask & 2) != 0) {
                    capacity = -3;
                }

                return flow.fuse(context, capacity);
            }
        }
    }
}
