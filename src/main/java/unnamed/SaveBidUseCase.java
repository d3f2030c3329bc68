package unnamed;

import online.solvomex.domain.common.bid.model.Bid;

/**
 * Use case used for saving supplementary bids to local storage
 */

public final class SaveBidUseCase extends UseCase<SaveBidUseCase.Params> {

    public final Mapper<Bid, online.solvomex.data.bid.model.Bid> bidMapper;

    public final BidRepository bidRepository;

    public final TaskScope processScope;

    public final TaskScope scope;

    @Override
    public TaskScope getScope() {
        return this.scope;
    }

    @Override
    public Object execute(Params params, CoroutineContinuation<? super UnitValue> $completion) {
        Object result = this.saveBid(params.getBid(), $completion);
        // The suspension marker passes through unchanged so the caller can resume later. Any other
        // result becomes UnitValue, because saving yields no value.
        return result == SuspendMarkers.coroutineSuspended() ? result : UnitValue.INSTANCE;
    }

    public final Object saveBid(Bid bid, CoroutineContinuation<? super UnitValue> $completion) {
        online.solvomex.data.bid.model.Bid bidEntity = this.bidMapper.map(bid);
        // The single entity is wrapped in a one-element array to reuse the batch insert.
        Object result = this.bidRepository.insertBids(new online.solvomex.data.bid.model.Bid[]{bidEntity}, $completion);
        return result == SuspendMarkers.coroutineSuspended() ? result : UnitValue.INSTANCE;
    }

    public SaveBidUseCase(
            Mapper<Bid, online.solvomex.data.bid.model.Bid> bidModelToBidEntityMapper,
            BidRepository bidRepository,
            DispatcherProvider dispatcherProvider,
            TaskScope processScope
    ) {
        RuntimeChecks.checkNotNullParameter(bidModelToBidEntityMapper, "bidModelToBidEntityMapper");
        RuntimeChecks.checkNotNullParameter(bidRepository, "bidRepository");
        RuntimeChecks.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        RuntimeChecks.checkNotNullParameter(processScope, "processScope");
        this.bidMapper = bidModelToBidEntityMapper;
        this.bidRepository = bidRepository;
        this.processScope = processScope;
        // Must run after processScope is assigned, since it reads this.processScope. The use case
        // scope derives from it with the IO dispatcher.
        this.scope = ScopeFunctions.createChildScope(this.processScope, dispatcherProvider.io());
    }

    public static final class Params {

        public final Bid bid;

        public final Bid getBid() {
            return this.bid;
        }

        public Params(Bid bid) {
            RuntimeChecks.checkNotNullParameter(bid, "bid");
            this.bid = bid;
        }

        public String toString() {
            return "Params(bid=" + this.bid + ")";
        }

        /**
         * Hash and equals both depend on bid alone, so equal Params hash alike.
         */
        public int hashCode() {
            Bid value = this.bid;
            return value != null ? value.hashCode() : 0;
        }

        /**
         * Identity gives true at once. Otherwise it is equal only to another Params whose bid
         * matches by RuntimeChecks.areEqual.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SaveBidUseCase.Params) {
                    SaveBidUseCase.Params params = (SaveBidUseCase.Params) other;
                    if (RuntimeChecks.areEqual(this.bid, params.bid)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
