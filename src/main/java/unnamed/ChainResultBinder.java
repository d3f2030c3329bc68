package unnamed;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.chain.result.ResultFragment;

public final class ChainResultBinder {

    /**
     * Builds a fresh component on every call, bound to this protocolId and fragment.
     */
    public static final void inject(final long protocolId, final ResultFragment fragment) {
        ResultFragmentComponent.ResultComponentBuilder builder = ResultFragmentComponent.builder();
        builder.setAppComponent(SolvomexApplication.Companion.getComponent());
        builder.setResultScreenProvider(new ResultScreenProvider(protocolId, fragment));
        ResultFragmentComponent component = builder.build();
        // The fragment's injected fields are set only after this call.
        component.inject(fragment);
    }

}
