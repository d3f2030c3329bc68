package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tracks, per ViewHolder, a flag set plus the pre- and post-layout info each layout pass saw.
 * process hands each holder to one ProcessCallback method and empties the store.
 */
public class ViewInfoStore {
    /**
     * View data records for pre-layout and post-layout
     */
    public final ArrayBackedMap<RecyclerView.ViewHolder, InfoRecord> viewHolderInfo = new ArrayBackedMap<>();

    public final LongSparseMap<RecyclerView.ViewHolder> changedHolders = new LongSparseMap<>();


    /**
     * Clears the state and all existing tracking data
     */
    public void clear() {
        viewHolderInfo.clear();
        changedHolders.clear();
    }

    /**
     * Adds the item information to the prelayout tracking
     * @param holder The ViewHolder whose information is being saved
     * @param info The information to save
     */
    public void addToPreLayout(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        // A record exists once any step is added for a holder; flags and info from other steps are
        // kept.
        InfoRecord record = viewHolderInfo.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            viewHolderInfo.put(holder, record);
        }
        record.preInfo = info;
        record.flags |= FLAG_PRE;
    }

    /**
     * Marks the holder as appeared and stores its pre-layout information
     * @param holder The ViewHolder whose information is being saved
     * @param info The information to save
     */
    public void addToAppearedInPreLayout(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = viewHolderInfo.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            viewHolderInfo.put(holder, record);
        }
        record.flags |= FLAG_APPEAR;
        record.preInfo = info;
    }

    public boolean isDisappeared(RecyclerView.ViewHolder holder) {
        InfoRecord record = viewHolderInfo.get(holder);
        return ((record != null) && ((record.flags & FLAG_DISAPPEARED) != 0));
    }

    /**
     * Returns the pre- or post-layout information of the given ViewHolder and clears that flag.
     * The record is dropped once neither flag is left.
     *
     * @param vh The ViewHolder to look up
     * @param flag FLAG_PRE or FLAG_POST
     * @return The stored ItemHolderInfo, or null if there is none for that flag.
     */
    public final RecyclerView.ItemAnimator.ItemHolderInfo popFromLayoutStep(RecyclerView.ViewHolder vh, int flag) {
        // flag must be FLAG_PRE or FLAG_POST; any other flag throws when its bit is set in the
        // record.
        int index = viewHolderInfo.indexOfKey(vh);
        if (index < 0) {
            return null;
        }
        InfoRecord record = viewHolderInfo.valueAt(index);
        if (record != null && ((record.flags & flag) != 0)) {
            record.flags &= ~flag;
            final RecyclerView.ItemAnimator.ItemHolderInfo info;
            if (flag == FLAG_PRE) {
                info = record.preInfo;
            } else if (flag == FLAG_POST) {
                info = record.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // if not pre-post flag left, clear.
            if ((record.flags & (FLAG_PRE | FLAG_POST)) == 0) {
                // info was read above, before recycle clears the record's fields.
                viewHolderInfo.removeAt(index);
                InfoRecord.recycle(record);
            }
            return info;
        }
        return null;
    }

    /**
     * Removes the ViewHolder from all lists
     * @param holder The ViewHolder to remove
     */
    public void removeViewHolder(RecyclerView.ViewHolder holder) {
        // Stops at the first match from the end, so only one key mapped to this holder is removed.
        for (int i = changedHolders.size() - 1; i >= 0; i--) {
            if (holder == changedHolders.valueAt(i)) {
                changedHolders.removeAt(i);
                break;
            }
        }
        InfoRecord record = viewHolderInfo.remove(holder);
        if (record != null) {
            InfoRecord.recycle(record);
        }
    }

    public RecyclerView.ItemAnimator.ItemHolderInfo popFromPreLayout(RecyclerView.ViewHolder vh) {
        return popFromLayoutStep(vh, FLAG_PRE);
    }

    public RecyclerView.ItemAnimator.ItemHolderInfo popFromPostLayout(RecyclerView.ViewHolder vh) {
        return popFromLayoutStep(vh, FLAG_POST);
    }

    public void process(ProcessCallback callback) {
        // Walks backwards because removeAt shifts later entries. Every record is removed and
        // recycled, leaving the store empty.
        for (int index = viewHolderInfo.size() - 1; index >= 0; index--) {
            final RecyclerView.ViewHolder viewHolder = viewHolderInfo.keyAt(index);
            final InfoRecord record = viewHolderInfo.removeAt(index);
            // The order of tests matters. APPEAR|PRE|POST (2|4|8 = 14) must come before PRE|POST
            // (12), or holders that appeared in pre-layout would count as persistent. A record
            // holding only FLAG_APPEAR gets no callback.
            if ((record.flags & FLAG_APPEAR_AND_DISAPPEAR) == FLAG_APPEAR_AND_DISAPPEAR) {
                // Appeared then disappeared. Not useful for animations.
                callback.processUnused(viewHolder);
            } else if ((record.flags & FLAG_DISAPPEARED) != 0) {
                // Without pre-layout info there is no start state, so the holder is reported
                // unused.
                if (record.preInfo == null) {
                    callback.processUnused(viewHolder);
                } else {
                    callback.processDisappeared(viewHolder, record.preInfo, record.postInfo);
                }
            } else if ((record.flags & FLAG_APPEAR_PRE_AND_POST) == FLAG_APPEAR_PRE_AND_POST) {
                callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & FLAG_PRE_AND_POST) == FLAG_PRE_AND_POST) {
                // Present in both passes
                callback.processPersistent(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & FLAG_PRE) != 0) {
                // Was in pre-layout, never been added to post layout
                callback.processDisappeared(viewHolder, record.preInfo, null);
            } else if ((record.flags & FLAG_POST) != 0) {
                // Was not in pre-layout, been added to post layout
                callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
            }
            InfoRecord.recycle(record);
        }
    }

    /**
     * Adds the item information to the post layout list
     * @param holder The ViewHodler whose information is being saved
     * @param info The information to save
     */
    public void addToPostLayout(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = viewHolderInfo.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            viewHolderInfo.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= FLAG_POST;
    }

    /**
     * Marks the ViewHolder as disappeared.
     */
    public void addToDisappeared(RecyclerView.ViewHolder holder) {
        InfoRecord record = viewHolderInfo.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            viewHolderInfo.put(holder, record);
        }
        // Only sets the flag; any stored pre or post info stays.
        record.flags |= FLAG_DISAPPEARED;
    }

    public void addChangedHolder(long key, RecyclerView.ViewHolder holder) {
        changedHolders.put(key, holder);
    }

    public RecyclerView.ViewHolder getChangedHolder(long key) {
        return changedHolders.get(key);
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clears only the disappeared flag; the record and its info stay.
        removeDisappearedFlag(holder);
    }

    public void clearPool() {
        // Empties the shared idle-record pool; records in use are untouched.
        InfoRecord.drainPool();
    }

    public boolean isPreLayout(RecyclerView.ViewHolder holder) {
        final InfoRecord record = viewHolderInfo.get(holder);
        return ((record != null) && ((record.flags & FLAG_PRE) != 0));
    }

    public void removeDisappearedFlag(RecyclerView.ViewHolder holder) {
        InfoRecord record = viewHolderInfo.get(holder);
        if (record == null) {
            return;
        }
        record.flags &= ~FLAG_DISAPPEARED;
    }

    /**
     * Single-bit flags; the combinations below are bitwise ORs, e.g. APPEAR_AND_DISAPPEAR = 2|1 =
     * 3.
     */
    static final int FLAG_DISAPPEARED = 1 << 0;
    static final int FLAG_APPEAR = 1 << 1;
    static final int FLAG_PRE = 1 << 2;
    static final int FLAG_POST = 1 << 3;

    static final int FLAG_PRE_AND_POST = FLAG_PRE | FLAG_POST;

    static final int FLAG_APPEAR_AND_DISAPPEAR = FLAG_APPEAR | FLAG_DISAPPEARED;

    static final int FLAG_APPEAR_PRE_AND_POST = FLAG_APPEAR | FLAG_PRE | FLAG_POST;

    public interface ProcessCallback {
        void processDisappeared(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo info,
                RecyclerView.ItemAnimator.ItemHolderInfo postInfo);

        void processAppeared(RecyclerView.ViewHolder viewHolder,
                RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo info);

        void processPersistent(RecyclerView.ViewHolder viewHolder,
                RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo);

        void processUnused(RecyclerView.ViewHolder viewHolder);
    }

    public static class InfoRecord {
        public int flags;
        public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
        public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

        public static void drainPool() {
            //noinspection StatementWithEmptyBody
            while (sPool.acquire() != null);
        }

        public static InfoRecord obtain() {
            InfoRecord record = sPool.acquire();
            return record == null ? new InfoRecord() : record;
        }

        /**
         * Fields are reset before release, so obtain always hands out a record with flags 0 and no
         * info.
         */
        public static void recycle(InfoRecord record) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            sPool.release(record);
        }

        /**
         * Static, so all ViewInfoStore instances share it; it holds at most MAX_RECYCLED (20) idle
         * records. MAX_RECYCLED is a compile-time constant, so declaring it below is fine.
         */
        public static ObjectPool<InfoRecord> sPool = new SimpleObjectPool<InfoRecord>(
                InfoRecord.MAX_RECYCLED);

        static final int MAX_RECYCLED = 20;
    }
}
