/*
 * Builds the bid detail screen in code as a tree of Android views. Each view is an anonymous
 * subclass whose initializer block configures it. composeBidDetail first stores the locale
 * provider and formatter in static fields, then adds either a centred no-data message or a
 * vertical column. That column holds the bid info card and, when comments exist, a comments
 * heading and a list of comment cards. Cards are filled through addSection, whose callback adds
 * title and labeled rows. Margins come from the shared margin function objects.
 */
package unnamed;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.OffsetDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;
import java.util.stream.Collectors;

import online.solvomex.R;
import online.solvomex.data.bid.model.BidStatus;
import online.solvomex.data.bid.model.BidStatusNamer;
import online.solvomex.ui.screen.common.bid.model.Bid;
import online.solvomex.ui.screen.common.bid.model.BidComment;
import online.solvomex.ui.screen.common.bid.model.BidDetailed;
import online.solvomex.ui.screen.common.user.model.Client;
import online.solvomex.ui.screen.common.user.model.Therapist;
import online.solvomex.ui.screen.common.user.model.User;

/**
 * View for bid details screen
 */
public final class BidDetailView {
    /**
     * Static and shared by all calls, and replaced on each composeBidDetail. Every add method that
     * translates text reads it, so those methods depend on composeBidDetail having run first.
     */
    public static LocaleProvider locale;
    /**
     * Read only when the creation date row is built in addBidInfoCard.
     */
    public static DateTimeFormatter formatter;

    /**
     * Compose bid detail view
     *
     * @param state    bid detail screen state
     * @param actioner action function
     * @param df       datetime formatter
     * @param lm       localized messages model
     */
    public static void composeBidDetail(ViewGroup target, BidDetailState state, Function1<? super BidDetailAction, Unit> actioner, DateTimeFormatter df, LocaleProvider lm) {

        // Both fields are set before the branch because both branches read locale while they build
        // their views.
        locale = lm;
        formatter = df;

        // A missing detailed bid shows only the message. A missing user is handled later in
        // addBidInfoCard.
        if (state.getBidDetailed() == null) {
            addNoDataMessage(target);
        } else {
            addBidDetails(target, state);
        }
    }

    public static void addNoDataMessage(ViewGroup target) {

        final Context context = target.getContext();
        // The frame fills the parent so that the centred text sits in the middle of the whole
        // target.
        target.addView(new FrameLayout(context) {{

            setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT) {{

                gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
            }});

            // The style resource becomes the theme of a wrapping context instead of being passed
            // as a view style.
            addView(new TextView(new ContextThemeWrapper(getContext(),
                            R.style.AppTheme_TextNormalSecondaryDark)) {{

                setText(locale.translate("protocol.no_data"));
                setTextAlignment(TEXT_ALIGNMENT_CENTER);
            }}, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT) {{

                gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
            }});
        }});
    }

    public static void addBidDetails(ViewGroup target, BidDetailState state) {

        final Context context = target.getContext();
        final BidDetailed bid = state.getBidDetailed();
        // This repeats the check so that a direct call with no bid adds nothing.
        if (bid == null) return;

        target.addView(new LinearLayout(context) {{
            setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT) {{

                // The outer column gets 16 above and below and nothing at the sides.
                BidDetailMargins.INSTANCE.invoke(this);
            }});

            setOrientation(LinearLayout.VERTICAL);
            // The frame wraps the info card and adds 5 below it through BidSummaryMargins. If
            // addBidInfoCard returns early, this frame stays empty.
            addView(new FrameLayout(context) {{
                setLayoutParams(new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT) {{

                    BidSummaryMargins.INSTANCE.invoke(this);
                }});

                addBidInfoCard(this, state);
            }});

            // With an empty comment list, only the info card is shown and there is no heading or
            // list.
            if (!bid.getComments().isEmpty()) {
                addView(new TextView(
                        new ContextThemeWrapper(getContext(), R.style.AppTheme_TextSubTitle)) {{
                    setLayoutParams(new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT) {{

                        CommentsHeaderMargins.INSTANCE.invoke(this);
                    }});

                    // The heading is kept to one line and cut with an ellipsis at the end.
                    setEllipsize(TextUtils.TruncateAt.END);
                    setMaxLines(1);
                    setText(locale.translate("bids.comments"));
                }});

                addView(new FrameLayout(context) {{
                    setLayoutParams(new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT) {{

                        CommentsListMargins.INSTANCE.invoke(this);
                    }});

                    // The comment list is nested inside this frame, which gives 5 above and below.
                    addComments(this, bid);

                }});
            }
        }});
    }

    public static void addComments(ViewGroup view, BidDetailed bidDetailed) {

        final Context context = view.getContext();
        view.addView(new LinearLayout(context) {{
            setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));

            // One card is added per comment, in list order.
            for (BidComment comment : bidDetailed.getComments()) {
                addCommentCard(this, comment);
            }

            // Orientation is set after the children are added. LinearLayout reads it when
            // measuring, so the order of these steps does not change the result.
            setOrientation(VERTICAL);
        }});
    }

    public static void addCommentCard(ViewGroup view, BidComment comment) {

        final Context context = view.getContext();
        // Passing 0 as the default style attribute means no theme-supplied card style is looked
        // up.
        view.addView(new MaterialCardView(context, null, 0) {{
            setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT) {{

                CommentItemMargins.INSTANCE.invoke(this);
            }});

            // Radius and elevation are 3 each, and the content padding is 16 at the sides and 11
            // at top and bottom, all passed through DensityUtils.dpToPx.
            setRadius(DensityUtils.dpToPx(3));
            setElevation(DensityUtils.dpToPx(3));
            setContentPadding(
                    DensityUtils.dpToPx(16),
                    DensityUtils.dpToPx(11),
                    DensityUtils.dpToPx(16),
                    DensityUtils.dpToPx(11));

            // The Java lambda implements Kotlin's Function1, so it must return Unit.INSTANCE.
            addSection(this, (ViewGroup target) -> {

                // The author name is a one-line ellipsized title. The comment text is an unlabeled
                // row with no line limit.
                addHeadingText(target, comment.getAuthorName(), R.style.AppTheme_TextNormalSecondaryDarkBold);
                addLabeledRow(target, comment.getText());
                return Unit.INSTANCE;
            });
        }});
    }

    public static void addBidInfoCard(ViewGroup view, BidDetailState state) {

        final User user = state.getUser();
        // If the user or the detailed bid is null, the method returns without adding a card.
        if (user == null) return;

        final BidDetailed bidDetailed = state.getBidDetailed();
        if (bidDetailed == null) return;

        final Bid bid = bidDetailed.getBid();
        // The client entry carries both the client itself and its list of therapists.
        final Client client = bidDetailed.getClient().getClient();
        final List<Therapist> therapists = bidDetailed.getClient().getTherapists();

        final Context context = view.getContext();
        view.addView(new MaterialCardView(context, null, 0) {{
            setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT) {{

                BidCardMargins.INSTANCE.invoke(this);
            }});

            setRadius(DensityUtils.dpToPx(3));
            setElevation(DensityUtils.dpToPx(3));
            setContentPadding(
                    DensityUtils.dpToPx(16),
                    DensityUtils.dpToPx(11),
                    DensityUtils.dpToPx(16),
                    DensityUtils.dpToPx(11));

            addSection(this, (ViewGroup target) -> {

                // For example, with index 42 the title is the translated word followed by " #42".
                String title = locale.translate("bids.bid") + " #" + bid.getIndex();
                addTitle(target, title, R.style.AppTheme_TextTitle);

                boolean isOverdue = false;
                // The overdue check runs only for statuses whose id is below the assigned status
                // id. For any other status, isOverdue stays false.
                if (bidDetailed.getBid().getStatusId() < BidStatus.STATUS_ASSIGNED.getId()) {
                    // The bid's own overdue flag wins. The date rule below is tried only when that
                    // flag is false.
                    isOverdue = bidDetailed.getBid().isOverdue();
                    if (!isOverdue) {
                        // The last update is used if present, otherwise the creation time. Only
                        // the date part is compared.
                        LocalDate checkDate = bidDetailed.getBid().getUpdatedAt() != null ?
                                bidDetailed.getBid().getUpdatedAt().toLocalDate() :
                                bidDetailed.getBid().getCreatedAt().toLocalDate();
                        ZoneId timeZone = bidDetailed.getClient().getClient().getTimeZone();
                        // The limit is today's date in the client's time zone minus 3 days.
                        LocalDate bidIntakeLimit = OffsetDateTime.now(timeZone).toLocalDate().minusDays(3L);
                        // The bid is overdue when its check date is on or before the limit. For
                        // example, if today is day 10, the limit is day 7: a last change on day 7
                        // counts as overdue, and one on day 8 does not.
                        isOverdue = bidIntakeLimit.compareTo(checkDate) >= 0;
                    }
                }

                if (isOverdue) {

                    String overdue = locale.translate("bids.overdue");
                    // The row has no label, so labelStyle is not used. The overdue text is shown
                    // alone in a light list style.
                    addLabeledRow(target,
                            overdue,
                            R.style.AppTheme_List_TextPrimaryLight,
                            Integer.MAX_VALUE,
                            null,
                            R.style.AppTheme_TextNormalSecondaryDark);
                }


                // The client code row is hidden only for users whose roles include "client".
                if (!user.getRoles().contains("client")) {

                    String clientCode = client.getCode();
                    String label = locale.translate("bids.client") + ":";
                    addLabeledRow(
                            target,
                            clientCode,
                            R.style.AppTheme_TextNormalPrimaryDark,
                            Integer.MAX_VALUE,
                            label,
                            R.style.AppTheme_TextNormalSecondaryDark);
                }

                String initiatorName = bid.getInitiatorName();
                String label = locale.translate("bids.initiator") + ":";
                addLabeledRow(target, initiatorName, R.style.AppTheme_TextNormalPrimaryDark, Integer.MAX_VALUE, label, R.style.AppTheme_TextNormalSecondaryDark);

                // An unknown status id gives a null status and an empty name. A null translation
                // is also turned into an empty string below.
                BidStatus status = BidStatus.Companion.byId(bid.getStatusId());
                String statusName = status == null ? "" :
                        locale.translate(BidStatusNamer.INSTANCE.getName(status));

                if (statusName == null) statusName = "";

                label = locale.translate("bids.status") + ":";
                addLabeledRow(target, statusName, R.style.AppTheme_TextNormalPrimaryDark, Integer.MAX_VALUE, label, R.style.AppTheme_TextNormalSecondaryDark);

                String description = bid.getDescription();
                label = locale.translate("bids.short_description") + ":";
                addLabeledRow(target, description, R.style.AppTheme_TextNormalPrimaryDark, Integer.MAX_VALUE, label, R.style.AppTheme_TextNormalSecondaryDark);

                // Display names are joined with ", ", so ["A", "B"] gives "A, B". With no
                // therapists the row shows only its label.
                String therapistNames = therapists.stream()
                        .map(Therapist::getDisplayName)
                        .collect(Collectors.joining(", "));

                label = locale.translate("bids.therapist") + ":";
                addLabeledRow(target, therapistNames, R.style.AppTheme_TextNormalPrimaryDark, Integer.MAX_VALUE, label, R.style.AppTheme_TextNormalSecondaryDark);

                label = locale.translate("bids.create_date") + ":";
                // The creation time is formatted with the static formatter set by
                // composeBidDetail.
                addLabeledRow(target, formatter.format(bid.getCreatedAt()), R.style.AppTheme_TextNormalPrimaryDark, Integer.MAX_VALUE, label, R.style.AppTheme_TextNormalSecondaryDark);
                return Unit.INSTANCE;
            });

        }});
    }

    /**
     * Adds a one-line title that is ellipsized at the end and has 5 above and below from
     * TitleMargins.
     */
    public static void addTitle(ViewGroup target, String title, int style) {
        target.addView(new TextView(new ContextThemeWrapper(target.getContext(),
                style)) {{

            setLayoutParams(new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT) {{

                TitleMargins.INSTANCE.invoke(this);
            }});

            setEllipsize(TextUtils.TruncateAt.END);
            setMaxLines(1);
            setText(title);
        }});
    }

    /**
     * Adds a vertical LinearLayout and runs content on it at once. All children therefore exist
     * before the section is attached to target.
     */
    public static void addSection(ViewGroup target, Function1<? super ViewGroup, Unit> content) {
        final Context context = target.getContext();
        target.addView(new LinearLayout(context) {{
            setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));

            content.invoke(this);
            setOrientation(LinearLayout.VERTICAL);
        }});
    }

    /**
     * Has the same look and behaviour as addTitle. Only the caller's style differs.
     */
    public static void addHeadingText(ViewGroup target, String text, int style) {
        addTitle(target, text, style);
    }

    /**
     * Adds a row with no label, the primary text style and no effective line limit.
     */
    public static void addLabeledRow(ViewGroup target, String text) {
        addLabeledRow(target, text, R.style.AppTheme_TextNormalPrimaryDark, Integer.MAX_VALUE, null, R.style.AppTheme_TextNormalSecondaryDark);
    }

    /**
     * Adds a horizontal row with an optional label and then the value, with 5 above and below the
     * row. lines caps the value's line count, and Integer.MAX_VALUE leaves it effectively
     * unbounded.
     */
    public static void addLabeledRow(
            ViewGroup target,
            String text,
            int style,
            int lines,
            String label,
            int labelStyle) {

        final Context context = target.getContext();
        target.addView(new LinearLayout(context) {{
            setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT) {{

                FieldRowMargins.INSTANCE.invoke(this);
            }});

            setOrientation(LinearLayout.HORIZONTAL);

            // A null label adds no label view, so the value starts at the row's left edge.
            if (label != null) {
                // The label is added without explicit params, so the LinearLayout gives it its
                // default layout params.
                addView(new TextView(new ContextThemeWrapper(getContext(),
                        labelStyle)) {{
                    setText(label);
                }});
            }

            addView(new TextView(new ContextThemeWrapper(context, style)) {{

                // the value is moved away from the label only when a label is shown
                LinearLayout.LayoutParams params = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT) {{

                    // With a label, the value has a 5 left margin; without one, all four margins
                    // are 0.
                    setMargins(
                            label != null ? DensityUtils.dpToPx(5) : DensityUtils.dpToPx(0),
                            DensityUtils.dpToPx(0),
                            DensityUtils.dpToPx(0),
                            DensityUtils.dpToPx(0));
                }};

                setLayoutParams(params);
                setEllipsize(TextUtils.TruncateAt.END);
                setMaxLines(lines);
                setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
                setText(text);
            }});
        }});
    }
}
