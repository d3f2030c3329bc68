/*
 * Represents one step in a chain of work requests, recording the requests, their ids, its parent
 * steps and the ids of every request in its ancestry. enqueue hands the continuation to an
 * EnqueueRunnable on the work task executor and returns that runnable's operation; after
 * markEnqueued it only logs a warning and returns the stored operation. hasCycles walks the parent
 * graph looking for a request that is also its own prerequisite.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkContinuation extends WorkContinuationBase {

    public static final String TAG = Logger.tagWithPrefix("WorkContinuationImpl");

    public final WorkManagerImpl mWorkManagerImpl;
    public final String mName;
    public final ExistingWorkPolicy mExistingWorkPolicy;
    public final List<? extends WorkRequest> mWork;
    /**
     * Ids of this step's own requests, in list order.
     */
    public final List<String> mIds;
    /**
     * Ids from every parent's ancestry first, then this step's own ids; duplicates are kept.
     */
    public final List<String> mAllIds;
    public final List<WorkContinuation> mParents;

    public boolean mEnqueued;
    public Operation mOperation;


    public WorkContinuation(
            WorkManagerImpl workManagerImpl,
            List<? extends WorkRequest> work) {

        // An unnamed chain with no parents, passing KEEP as the policy.
        this(workManagerImpl, null, ExistingWorkPolicy.KEEP, work, null);
    }

    public WorkContinuation(
            WorkManagerImpl workManagerImpl,
            String name,
            ExistingWorkPolicy existingWorkPolicy,
            List<? extends WorkRequest> work) {

        this(workManagerImpl, name, existingWorkPolicy, work, null);
    }

    public WorkContinuation(
            WorkManagerImpl workManagerImpl,
            String name,
            ExistingWorkPolicy existingWorkPolicy,
            List<? extends WorkRequest> work,
            List<WorkContinuation> parents) {

        mWorkManagerImpl = workManagerImpl;
        mName = name;
        mExistingWorkPolicy = existingWorkPolicy;
        mWork = work;
        mParents = parents;
        // Sized to the request count, since each request adds exactly one id.
        mIds = new ArrayList<>(mWork.size());
        mAllIds = new ArrayList<>();
        if (parents != null) {
            for (WorkContinuation parent : parents) {
                // Ancestry comes first: parents A [a] and B [b] with own request [c] give [a, b,
                // c], and a grandparent g shared by A and B gives [g, a, g, b, c].
                mAllIds.addAll(parent.mAllIds);
            }
        }
        for (int i = 0; i < work.size(); ++i) {
            String id = work.get(i).getStringId();
            mIds.add(id);
            mAllIds.add(id);
        }
    }

    public Operation enqueue() {
        // mEnqueued changes only through markEnqueued, so until that runs, each call submits
        // another runnable.
        if (!mEnqueued) {
            // Only enqueue if not already enqueued.
            EnqueueRunnable runnable = new EnqueueRunnable(this);
            mWorkManagerImpl.getWorkTaskExecutor().execute(runnable);
            // The runnable's operation is stored so that later calls return the same object.
            mOperation = runnable.getOperation();
        } else {
            Logger.get().warning(TAG,
                    String.format("Already enqueued work ids (%s)", TextUtils.join(", ", mIds)));

        }
        return mOperation;
    }

    public WorkManagerImpl getWorkManagerImpl() {
        return mWorkManagerImpl;
    }

    public String getName() {
        return mName;
    }

    public ExistingWorkPolicy getExistingWorkPolicy() {
        return mExistingWorkPolicy;
    }

    public List<? extends WorkRequest> getWork() {
        return mWork;
    }

    public List<String> getIds() {
        return mIds;
    }

    public List<WorkContinuation> getParents() {
        return mParents;
    }

    public boolean hasCycles() {
        return hasCycleWith(this, new HashSet<String>());
    }


    public boolean isEnqueued() {
        return mEnqueued;
    }

    public static boolean hasCycleWith(WorkContinuation continuation, Set<String> visited) {
        // visited holds the ids on the current path from the starting continuation down to this
        // one.
        visited.addAll(continuation.getIds());
        Set<String> prerequisites = prerequisiteIds(continuation);
        // A cycle means an id on the path is also a direct prerequisite here; for example, the
        // path holds {x} and a parent lists x.
        for (String id : visited) {
            if (prerequisites.contains(id)) {
                return true;
            }
        }
        List<WorkContinuation> parents = continuation.getParents();
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuation parent : parents) {
                if (hasCycleWith(parent, visited)) {
                    return true;
                }
            }
        }
        // Ids are removed on the way back up, so a sibling branch is not checked against this
        // branch's ids.
        visited.removeAll(continuation.getIds());
        return false;
    }

    /**
     * Retrieves the ids of the work of all parents of a given {@link WorkContinuation}.
     *
     * @param continuation A {@link WorkContinuation} instance
     * @return A {@link Set} of the ids that are prerequisites for {@code continuation}
     */
    public static Set<String> prerequisiteIds(
            WorkContinuation continuation) {

        // Only the direct parents' own ids are collected, not their whole ancestry.
        Set<String> ids = new HashSet<>();
        List<WorkContinuation> parents = continuation.getParents();
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuation parent : parents) {
                ids.addAll(parent.getIds());
            }
        }
        return ids;
    }


    /**
     * Marks the continuation as enqueued.
     */
    public void markEnqueued() {
        // enqueue does not set this flag itself.
        mEnqueued = true;
    }
}
