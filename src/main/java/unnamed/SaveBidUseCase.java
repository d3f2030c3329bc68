/*
 * Saves one supplementary bid. It maps the domain Bid to the data entity and inserts that entity
 * through BidDataRepository as an array of one element. The scope returned by getScope is built
 * once in the constructor by adding the io dispatcher to the process scope, so every execution of
 * this instance shares it. Params carries the single non-null bid.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import online.solvomex.domain.common.bid.model.Bid;

/**
 * Use case used for saving supplementary bids to local storage
 */

public final class SaveBidUseCase extends Interactor<SaveBidUseCase.Params> {

    public final Mapper<Bid, online.solvomex.data.bid.model.Bid> bidMapper;

    public final BidDataRepository bidRepository;

    public final CoroutineScope processScope;

    /**
     * The process scope combined with the io dispatcher. It is fixed for the life of the use case.
     */
    public final CoroutineScope scope;

    @Override
    public CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public Object doExecute(Params params, Continuation<? super Unit> $completion) {
        Object result = this.saveBid(params.getBid(), $completion);
        // The suspension marker passes through unchanged so the caller can resume later. Any other
        // result becomes Unit, because saving yields no value.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * The mapper runs first, so a failure in mapping stops the save before the repository is
     * called. The single entity is wrapped in a new array of length 1 for the batch insert.
     */
    public final Object saveBid(Bid bid, Continuation<? super Unit> $completion) {
        online.solvomex.data.bid.model.Bid bidEntity = this.bidMapper.map(bid);
        Object result = this.bidRepository.insertBids(new online.solvomex.data.bid.model.Bid[]{bidEntity}, $completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public SaveBidUseCase(
            Mapper<Bid, online.solvomex.data.bid.model.Bid> bidModelToBidEntityMapper,
            BidDataRepository bidRepository,
            DispatcherProvider dispatcherProvider,
            CoroutineScope processScope
    ) {
        Intrinsics.checkNotNullParameter(bidModelToBidEntityMapper, "bidModelToBidEntityMapper");
        Intrinsics.checkNotNullParameter(bidRepository, "bidRepository");
        // The dispatcher provider is used only once, below, to obtain the io dispatcher, and it is
        // not stored.
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(processScope, "processScope");
        this.bidMapper = bidModelToBidEntityMapper;
        this.bidRepository = bidRepository;
        this.processScope = processScope;
        this.scope = CoroutineScopeKt.plus(this.processScope, dispatcherProvider.io());
    }

    public static final class Params {

        public final Bid bid;

        public final Bid getBid() {
            return this.bid;
        }

        public Params(Bid bid) {
            // A null bid is rejected here, so every Params holds a bid.
            Intrinsics.checkNotNullParameter(bid, "bid");
            this.bid = bid;
        }

        public String toString() {
            return "Params(bid=" + this.bid + ")";
        }

        public int hashCode() {
            Bid value = this.bid;
            // Delegates to the bid's own hash, which agrees with equals comparing bids through
            // Intrinsics.areEqual.
            return value != null ? value.hashCode() : 0;
        }

        /**
         * Identity gives true at once. Otherwise it is equal only to another Params whose bid
         * matches by Intrinsics.areEqual.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SaveBidUseCase.Params) {
                    SaveBidUseCase.Params params = (SaveBidUseCase.Params) other;
                    if (Intrinsics.areEqual(this.bid, params.bid)) {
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
