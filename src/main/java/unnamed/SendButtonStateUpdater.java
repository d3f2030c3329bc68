/*
 * Turns the bid send button on or off for each emitted comment state. The button is on only when
 * all of these hold: the state reports submitting as enabled, the user and bid are known, the
 * user's role allows changes at the bid's current status, and the bid is not overdue. These are
 * the comment field's editability rules plus the submit flag.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import online.solvomex.data.bid.model.BidStatus;
import online.solvomex.ui.screen.common.bid.model.BidDetailed;

public final class SendButtonStateUpdater extends Lambda implements Function1 {
    public final ViewGroup group;
    public final MaterialButton sendButton;

    public SendButtonStateUpdater(ViewGroup group, MaterialButton sendButton) {
        super(1);
        this.group = group;
        this.sendButton = sendButton;
    }

    public final void invoke(ProtocolState protocolState) {
        Intrinsics.checkNotNullParameter(protocolState, "");
        BidDetailCommentViewState bidDetailCommentViewState = (BidDetailCommentViewState) protocolState;
        boolean submitEnabled = bidDetailCommentViewState.isSubmitCommentEnabled();
        boolean enabled = true;
        // A client may send only while the bid is at STATUS_NEW, and a therapist up to
        // STATUS_WORK_THERAPIST; the client role is checked first, and other users never can.
        if (submitEnabled && bidDetailCommentViewState.getUser() != null && bidDetailCommentViewState.getBid() != null
                && (bidDetailCommentViewState.getUser().getRoles().contains("client")
                ? bidDetailCommentViewState.getBid().getBid().getStatusId() == BidStatus.STATUS_NEW.getId()
                : bidDetailCommentViewState.getUser().getRoles().contains("therapist")
                && bidDetailCommentViewState.getBid().getBid().getStatusId() <= BidStatus.STATUS_WORK_THERAPIST.getId())) {
            BidDetailed bid = bidDetailCommentViewState.getBid();
            boolean overdue;
            // Bids at STATUS_ASSIGNED or later are never treated as overdue here.
            if (bid != null && bid.getBid().getStatusId() < BidStatus.STATUS_ASSIGNED.getId()) {
                // A stored overdue flag decides on its own; the date check runs only when that
                // flag is false.
                if (bid.getBid().isOverdue()) {
                    overdue = bid.getBid().isOverdue();
                } else {
                    ZoneId timeZone = bid.getClient().getClient().getTimeZone();
                    OffsetDateTime updatedAt = bid.getBid().getUpdatedAt();
                    LocalDate lastChangeDate = (updatedAt == null ? bid.getBid().getCreatedAt() : updatedAt).toLocalDate();
                    // Overdue from three days after the last update date (or the creation date),
                    // with today taken in the client's time zone: a last change on the 10th is
                    // overdue from the 13th.
                    overdue = OffsetDateTime.now(timeZone).toLocalDate().minusDays(3L).compareTo(lastChangeDate) >= 0;
                }
            } else {
                overdue = false;
            }
            // An overdue bid keeps the send button disabled
            if (overdue) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        // Written on every state, so the button also turns back on once the rules allow it again.
        this.sendButton.setEnabled(enabled);
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the untyped Function1 interface; the cast fails for anything that is not a
        // ProtocolState.
        invoke((ProtocolState) o);
        return Unit.INSTANCE;
    }
}
