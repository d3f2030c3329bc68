/*
 * Declares the parameters for a use case that processes the protocol assignments of one process,
 * and the abstract use case adds no members of its own here. A ProcessAssignmentParams bundles the
 * process UUID, the client id and a list of AssignedProtocol entries. Each entry is an immutable
 * value holding a long sid and four flags: completed remotely, removed remotely, updated remotely
 * and updated locally. Both nested types build equality, hashing and text from all of their
 * fields, so two params built from equal data compare equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessProtocolAssignment extends UseCase<ProcessProtocolAssignment.ProcessAssignmentParams> {

    /**
     * Parameter object passed to this use case; all three fields are final and set only by the
     * constructor.
     */
    public static final class ProcessAssignmentParams implements UseCase.Params {

        /**
         * One assignment entry; because its fields cannot be reassigned, changed values come only
         * from copy or copyDefault.
         */
        public static final class AssignedProtocol {
            /**
             * Compared first in equals and used as the seed of hashCode.
             */
            public final long sid;
            public final boolean isCompletedRemotely;
            public final boolean isRemovedRemotely;
            public final boolean isUpdatedRemotely;
            public final boolean isUpdatedLocally;

            public AssignedProtocol(long sid, boolean isCompletedRemotely, boolean isRemovedRemotely, boolean isUpdatedRemotely, boolean isUpdatedLocally) {
                this.sid = sid;
                this.isCompletedRemotely = isCompletedRemotely;
                this.isRemovedRemotely = isRemovedRemotely;
                this.isUpdatedRemotely = isUpdatedRemotely;
                this.isUpdatedLocally = isUpdatedLocally;
            }

            public AssignedProtocol(long sid, boolean isCompletedRemotely, boolean isRemovedRemotely, boolean isUpdatedRemotely, boolean isUpdatedLocally, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                // Default-argument constructor. Bits 2, 4, 8 and 16 replace the matching flag with
                // false, and sid is always taken as passed. For example, mask 6 forces
                // isCompletedRemotely and isRemovedRemotely to false.
                this(sid, (mask & 2) != 0 ? false : isCompletedRemotely, (mask & 4) != 0 ? false : isRemovedRemotely, (mask & 8) != 0 ? false : isUpdatedRemotely, (mask & 16) != 0 ? false : isUpdatedLocally);
            }

            public final long getSid() {
                return this.sid;
            }

            public final boolean isCompletedRemotely() {
                return this.isCompletedRemotely;
            }

            public final boolean isRemovedRemotely() {
                return this.isRemovedRemotely;
            }

            public final boolean isUpdatedRemotely() {
                return this.isUpdatedRemotely;
            }

            public final boolean isUpdatedLocally() {
                return this.isUpdatedLocally;
            }

            /**
             * Always returns a new instance, even when every argument matches this one, and leaves
             * the receiver unchanged.
             */
            public final AssignedProtocol copy(long sid, boolean isCompletedRemotely, boolean isRemovedRemotely, boolean isUpdatedRemotely, boolean isUpdatedLocally) {
                return new AssignedProtocol(sid, isCompletedRemotely, isRemovedRemotely, isUpdatedRemotely, isUpdatedLocally);
            }

            /**
             * Each set bit keeps that field from assignedProtocol instead of the passed value: 1
             * for sid, 2 for completed, 4 for removed, 8 for updated remotely, 16 for updated
             * locally. mask 31 yields an equal copy, and mask 0 uses only the passed values.
             */
            public static AssignedProtocol copyDefault(AssignedProtocol assignedProtocol, long sid, boolean isCompletedRemotely, boolean isRemovedRemotely, boolean isUpdatedRemotely, boolean isUpdatedLocally, int mask, Object defaultConstructorMarker) {
                if ((mask & 1) != 0) {
                    sid = assignedProtocol.sid;
                }
                if ((mask & 2) != 0) {
                    isCompletedRemotely = assignedProtocol.isCompletedRemotely;
                }
                if ((mask & 4) != 0) {
                    isRemovedRemotely = assignedProtocol.isRemovedRemotely;
                }
                if ((mask & 8) != 0) {
                    isUpdatedRemotely = assignedProtocol.isUpdatedRemotely;
                }
                if ((mask & 16) != 0) {
                    isUpdatedLocally = assignedProtocol.isUpdatedLocally;
                }
                return assignedProtocol.copy(sid, isCompletedRemotely, isRemovedRemotely, isUpdatedRemotely, isUpdatedLocally);
            }

            public String toString() {
                return "AssignedProtocol(sid=" + this.sid + ", isCompletedRemotely=" + this.isCompletedRemotely + ", isRemovedRemotely=" + this.isRemovedRemotely + ", isUpdatedRemotely=" + this.isUpdatedRemotely + ", isUpdatedLocally=" + this.isUpdatedLocally + ")";
            }

            /**
             * Combines Long.hashCode(sid) with each flag as 0 or 1, multiplying by 31 before each
             * step in field order. For example, sid 1 with only isCompletedRemotely true gives
             * ((1*31+1)*31)*31*31 = 953312. It covers the same fields as equals, so equal entries
             * hash equal.
             */
            public int hashCode() {
                return (((((((Long.hashCode(this.sid) * 31) + (this.isCompletedRemotely ? 1 : 0)) * 31) + (this.isRemovedRemotely ? 1 : 0)) * 31) + (this.isUpdatedRemotely ? 1 : 0)) * 31) + (this.isUpdatedLocally ? 1 : 0);
            }

            /**
             * Returns true for the same reference, and otherwise only for another AssignedProtocol
             * whose sid and four flags all match; null or any other type yields false.
             */
            public boolean equals(Object object) {
                if (this != object) {
                    if (object instanceof AssignedProtocol) {
                        if (this.sid == ((AssignedProtocol) object).sid) {
                            if (this.isCompletedRemotely == ((AssignedProtocol) object).isCompletedRemotely) {
                                if (this.isRemovedRemotely == ((AssignedProtocol) object).isRemovedRemotely) {
                                    if (this.isUpdatedRemotely == ((AssignedProtocol) object).isUpdatedRemotely) {
                                        if (this.isUpdatedLocally == ((AssignedProtocol) object).isUpdatedLocally) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        public final String processUuid;
        public final List<AssignedProtocol> assignedProtocols;
        public final long clientId;

        /**
         * The argument order (processUuid, clientId, assignedProtocols) differs from the field
         * declaration order. processUuid and assignedProtocols go through Kotlin null checks,
         * which throw before any field is set; clientId is a primitive and needs no check. The
         * list reference is stored as given.
         */
        public ProcessAssignmentParams(String processUuid, long clientId, List<AssignedProtocol> assignedProtocols) {
            Intrinsics.checkNotNullParameter(processUuid, "processUuid");
            Intrinsics.checkNotNullParameter(assignedProtocols, "assignedProtocols");
            this.processUuid = processUuid;
            this.clientId = clientId;
            this.assignedProtocols = assignedProtocols;
        }

        public final List<AssignedProtocol> getAssignedProtocols() {
            return this.assignedProtocols;
        }

        public final String getProcessUuid() {
            return this.processUuid;
        }

        /**
         * Labels the output Params rather than the class name, and prints the list through the
         * list's own toString.
         */
        public String toString() {
            return "Params(processUuid=" + this.processUuid + ", clientId=" + this.clientId + ", assignedProtocols=" + this.assignedProtocols + ")";
        }

        /**
         * Uses the same fields as equals, in the order processUuid, clientId, assignedProtocols,
         * multiplying by 31 before each step. A null field would count as 0, though the
         * constructor already rejects null for both reference fields.
         */
        public int hashCode() {
            String uuid = this.processUuid;
            return (((((uuid != null ? uuid.hashCode() : 0) * 31) + Long.hashCode(this.clientId)) * 31) + (this.assignedProtocols != null ? this.assignedProtocols.hashCode() : 0));
        }

        /**
         * Intrinsics.areEqual compares processUuid and the lists with null-aware equals, and list
         * equality checks AssignedProtocol.equals element by element, in order.
         */
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof ProcessAssignmentParams) {
                    if (Intrinsics.areEqual(this.processUuid, ((ProcessAssignmentParams) object).processUuid)) {
                        if (this.clientId == ((ProcessAssignmentParams) object).clientId) {
                            if (Intrinsics.areEqual(this.assignedProtocols, ((ProcessAssignmentParams) object).assignedProtocols)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }
    }
}
