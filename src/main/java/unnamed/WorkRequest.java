/*
 * Describes a unit of background work as an id, a WorkSpec and a set of tags. Its nested Builder
 * collects these values; the builder's setters write into its current WorkSpec, and build hands
 * the values to the subclass's buildInternal. After building, build gives the builder a fresh id
 * and a new WorkSpec, so the builder can be used again for a separate request. The subclass
 * supplies buildInternal and self, which keep the setter chain typed.
 */
package unnamed;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {
    public UUID id;
    public Set<String> tags;
    public WorkSpec workSpec;

    public WorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public String getStringId() {
        return this.id.toString();
    }

    public Set<String> getTags() {
        return this.tags;
    }

    public WorkSpec getWorkSpec() {
        return this.workSpec;
    }

    public static abstract class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        public UUID id;
        public boolean backoffSet = false;
        public Set<String> tags;
        public WorkSpec workSpec;

        /**
         * A new builder gets a random UUID, a WorkSpec keyed by that UUID's string form and by the
         * worker class name, and that class name as its first tag.
         */
        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.tags = new HashSet<>();
            this.id = UUID.randomUUID();
            this.workSpec = new WorkSpec(id.toString(), workerClass.getName());
            addTag(workerClass.getName());
        }

        public final B addTag(String tag) {
            this.tags.add(tag);
            return self();
        }

        public abstract W buildInternal();

        /**
         * buildInternal must read the current id and workSpec before they are replaced in the
         * lines below.
         */
        public final W build() {
            W buildInternal = buildInternal();
            // The fresh UUID and the new WorkSpec built from the old one mean that setters called
            // after build change the new spec, not the one that was just used; the tag set itself
            // is still the same object.
            this.id = UUID.randomUUID();
            this.workSpec = new WorkSpec(this.workSpec);
            this.workSpec.id = this.id.toString();
            return buildInternal;
        }

        public final B setConstraints(Constraints constraints) {
            this.workSpec.constraints = constraints;
            return self();
        }

        public final B setInputData(Data inputData) {
            this.workSpec.input = inputData;
            return self();
        }

        public abstract B self();
    }
}
