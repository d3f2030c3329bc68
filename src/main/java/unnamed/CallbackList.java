/*
 * Keeps a list of callbacks and hands an event to each of them through one shared Dispatcher. A
 * removal made while any dispatch is running only sets a bit in a removal mask. The low mask
 * covers indices 0 to 63, and each extraRemovalMask slot covers the next 64 indices. Marked
 * entries are skipped by dispatchRange and are removed once the outermost dispatch ends. Every
 * public entry point that changes the list is synchronized. Because locks can be re-entered, a
 * callback that calls remove during dispatch on the same thread lands in the marking branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A thread safe class for managing callback listeners
 * <p/>
 * Differs from the standard copy on write lists as it allows individual items to be removed, even
 * during dispatch events
 */
public class CallbackList<C, T, A> implements Cloneable {
    /** Bit mask used to mark elements for removal fast - high bits */
    public long[] extraRemovalMask;
    /**
     * How many nested dispatches are taking place. Only when this reaches zero may items be removed
     * from the list.
     */
    public int dispatchDepth;

    /** The registered callbacks */
    public List<C> callbacks = new ArrayList<C>();

    /** Bit mask used to mark elements for removal fast - low bits */
    public long lowRemovalMask = 0;

    public final Dispatcher<C, T, A> dispatcher;

    public CallbackList( Dispatcher<C, T, A> dispatcher ) {
        this.dispatcher = dispatcher;
    }

    /**
     * A duplicate is added only when its last copy is already marked, for example during dispatch.
     * The new copy goes to the end, so after cleanup exactly that copy remains.
     */
    public synchronized void add( final C callback ) {
        if ( callback == null ) throw new IllegalArgumentException( "callback cannot be null" );
        final int li = callbacks.lastIndexOf( callback );
        // either this is a brand new item, or its an item that has been marked for removal.
        if ( li < 0 || isMarked( li ) ) {
            callbacks.add( callback );
        }
    }

    @Override
    public synchronized CallbackList<C, T, A> clone() {
        CallbackList<C, T, A> clone = null;
        try {
            // The copy starts outside any dispatch with empty masks and the same dispatcher
            // reference.
            clone = ( CallbackList<C, T, A> ) super.clone();
            clone.lowRemovalMask = 0;
            clone.extraRemovalMask = null;
            clone.dispatchDepth = 0;

            // extra check to see that we don't add marked items
            clone.callbacks = new ArrayList<C>();
            for ( int i = 0, size = callbacks.size(); i < size; i++ ) {
                if ( !isMarked( i ) ) clone.callbacks.add( callbacks.get( i ) );
            }

        } catch ( CloneNotSupportedException e ) {
            // we know we support clone so this cannot happen
            e.printStackTrace();
        }
        return clone;
    }

    public final boolean isMarked( int index ) {
        // Example: index 130 is in segment (130 / 64) - 1 = 1, at bit 130 % 64 = 2, of
        // extraRemovalMask. A missing or too-short array means that index was never marked.
        if ( index < 64 ) return ( lowRemovalMask & ( 1l << index ) ) != 0;

        if ( extraRemovalMask == null ) return false;

        final int segmentIdx = ( index / 64 ) - 1;
        if ( segmentIdx >= extraRemovalMask.length ) return false;

        final long highMask = extraRemovalMask[segmentIdx];
        return ( highMask & ( 1l << ( index % 64 ) ) ) != 0;
    }

    public synchronized void dispatch( T target, int arg, A customState ) {
        dispatchDepth++;

        try {
            dispatchSegments( target, arg, customState );
        } finally {
            // Cleanup runs only at depth zero, so nested dispatches never see indices shift.
            // Segments are cleared from the highest down and the low bits last. With marks at 3
            // and 70, index 70 goes first. Removing 3 first would shift the target to 69.
            if ( --dispatchDepth == 0 ) {
                if ( extraRemovalMask != null ) {
                    for ( int i = extraRemovalMask.length - 1; i >= 0; i-- ) {
                        final long segmentMask = extraRemovalMask[i];
                        if ( segmentMask != 0 ) {
                            removeMarked( ( i + 1 ) * 64, segmentMask );
                            extraRemovalMask[i] = 0;
                        }
                    }
                }

                if ( lowRemovalMask != 0 ) {
                    removeMarked( 0, lowRemovalMask );
                    lowRemovalMask = 0;
                }
            }
        }
    }

    public final void dispatchRange( T target, int arg, A customState, int start, int end, long mask ) {
        // The bit walks in step with start, so mask bit k matches list index start + k. A mask of
        // 0 dispatches every element in the range.
        for ( long bit = 1; start < end; bit <<= 1, start++ ) {
            if ( ( mask & bit ) == 0 ) {
                dispatcher.onEvent( callbacks.get( start ), target, arg, customState );
            }
        }
    }

    public final void dispatchLowBits( T target, int arg, A customState ) {
        dispatchRange( target, arg, customState, 0, Math.min( 64, callbacks.size() ), lowRemovalMask );
    }

    public final void dispatchSegments( T target, int arg, A customState ) {
        final int numCallbacks = callbacks.size();
        final int lastExtraSegment = extraRemovalMask == null ? -1 : extraRemovalMask.length - 1;
        dispatchRecursive( target, arg, customState, lastExtraSegment );

        // Elements past the last masked segment have no bits and cannot be marked, so they are
        // dispatched with mask 0. Example: with no extra mask and 100 callbacks, the low bits
        // handle 0 to 63 and this range handles 64 to 99.
        final int segmentIdx = lastExtraSegment + 2;
        final int fromIndex = segmentIdx * 64;
        dispatchRange( target, arg, customState, fromIndex, numCallbacks, 0 );
    }

    /**
     * The recursion reaches the low bits first and then returns upward, so callbacks fire in
     * ascending index order.
     */
    public final void dispatchRecursive( T target, int arg, A customState, int segmentIdx ) {
        if ( segmentIdx < 0 ) {
            dispatchLowBits( target, arg, customState );
        } else {
            final long removalMask = extraRemovalMask[segmentIdx];
            final int fromIndex = ( segmentIdx + 1 ) * 64;
            final int toIndex = Math.min( callbacks.size(), fromIndex + 64 );
            dispatchRecursive( target, arg, customState, segmentIdx - 1 );
            dispatchRange( target, arg, customState, fromIndex, toIndex, removalMask );
        }
    }

    /**
     * Outside dispatch the first equal element is removed at once. During dispatch the last copy
     * is only marked, matching the lastIndexOf rule in add.
     */
    public synchronized void remove( C callback ) {
        if ( dispatchDepth == 0 ) {
            callbacks.remove( callback );
        } else {
            final int li = callbacks.lastIndexOf( callback );
            if ( li >= 0 ) mark( li );
        }
    }

    public final void removeMarked( int startIndex, long mask ) {
        int idx = startIndex + 64 - 1;
        // Scans from the segment's top index down, so each remove leaves the lower indices still
        // to be checked in place.
        for ( long bit = 1l << 63; idx >= startIndex; bit >>>= 1, idx-- ) {
            if ( ( mask & bit ) != 0 ) callbacks.remove( idx );
        }
    }

    public final void mark( int index ) {
        if ( index < 64 ) {
            lowRemovalMask |= 1l << index;
        } else {
            final int highMaskIdx = index / 64 - 1;

            // make bigger mask if needed
            if ( extraRemovalMask == null ) {
                // The size works because index < callbacks.size(). Example: 130 callbacks give
                // length 2, enough for highMaskIdx (129 / 64) - 1 = 1.
                extraRemovalMask = new long[callbacks.size() / 64];
            } else if ( extraRemovalMask.length <= highMaskIdx ) {
                long[] bigger = new long[callbacks.size() / 64];
                System.arraycopy( extraRemovalMask, 0, bigger, 0, extraRemovalMask.length );
                extraRemovalMask = bigger;
            }

            final long mask = ( 1l << ( index % 64 ) );
            extraRemovalMask[highMaskIdx] |= mask;
        }
    }

    public static abstract class Dispatcher<C, T, A> {
        public abstract void onEvent( C listener, T target, int arg, A customState );
    }
}
