/*
 * Builds the bid comment editing panel in code and ties it to a view model's state.
 * composeBidDetailComment stores the locale provider in a static field, then nests a full-size
 * frame, a bottom-anchored frame and the edit section. The edit section adds a title, the comment
 * field and the send button, and all three texts come from that stored provider. The field and the
 * button each subscribe to the view model and, on every state, recompute whether the current
 * user's role and the bid's status and age still allow changes. Typed text and button clicks go
 * back as actions through the actioner, and the state then writes the text into the field.
 */
package unnamed;

import org.threeten.bp.format.DateTimeFormatter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.solvomex.R;
import online.solvomex.data.bid.model.BidStatus;
import online.solvomex.ui.screen.common.bid.model.BidDetailed;
import online.solvomex.ui.screen.common.user.model.User;

public final class BidDetailCommentComposer {
    /**
     * Shared by every panel built here and set only in composeBidDetailComment, so the other
     * compose methods and getLocale throw an uninitialized-property error if they run first.
     */
    public static LocaleProvider locale;

    public static final void composeBidDetailComment(ViewGroup viewGroup, BaseViewModel2<BidDetailCommentViewState> vm, Function1<? super BidDetailCommentAction, Unit> actioner, DateTimeFormatter df, LocaleProvider lm) {
        // A null argument throws here, before any view is built.
        Intrinsics.checkNotNullParameter(viewGroup, "$this$composeBidDetailComment");
        Intrinsics.checkNotNullParameter(vm, "");
        Intrinsics.checkNotNullParameter(actioner, "actioner");
        Intrinsics.checkNotNullParameter(df, "");
        Intrinsics.checkNotNullParameter(lm, "");
        // Set before any child is composed, because the title, the hint and the button label read
        // it.
        locale = lm;
        // -1 is MATCH_PARENT, so the outer frame fills its parent.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(layoutParams);
        // Full width and wrap-content height; gravity 80 is Gravity.BOTTOM, which pins the edit
        // section to the bottom of the outer frame.
        FrameLayout.LayoutParams bottomLayoutParams = new FrameLayout.LayoutParams(-1, -2);
        bottomLayoutParams.gravity = 80;
        Context bottomContext = frameLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(bottomContext, "context");
        FrameLayout bottomFrame = new FrameLayout(bottomContext);
        bottomFrame.setLayoutParams(bottomLayoutParams);
        composeEditSection(bottomFrame, vm, actioner);
        // Views are attached bottom-up: the section into the bottom frame, that frame into the
        // outer frame, and the outer frame into the receiver.
        frameLayout.addView(bottomFrame);
        viewGroup.addView(frameLayout);
    }

    /**
     * Adds a single-line text input with a 1000-character counter and wires it both ways: each
     * state sets the field's text and clickability, and each edit sends an OnTextChangedAction.
     */
    public static final void composeCommentField(ViewGroup viewGroup, final BaseViewModel2<BidDetailCommentViewState> viewModel, final Function1<? super OnTextChangedAction, Unit> actioner) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        TextInputLayout textInputLayout = new TextInputLayout(context);
        // Reads the static field directly; a null value means composeBidDetailComment has not run,
        // and the call throws.
        LocaleProvider currentLocale = locale;
        if (currentLocale == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locale");
            throw null;
        }
        textInputLayout.setHint(currentLocale.translate("bids.add_comment"));
        textInputLayout.setCounterEnabled(true);
        // The counter only shows the length against 1000; nothing here cuts longer text.
        textInputLayout.setCounterMaxLength(1000);
        textInputLayout.setBoxBackgroundColor(ViewExtensions.getColor(textInputLayout, R.color.white));
        LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(-1, -2);
        Context editTextContext = textInputLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(editTextContext, "context");
        final TextInputEditText textInputEditText = new TextInputEditText(editTextContext);
        textInputEditText.setSingleLine(true);
        // Runs on each emitted state. The field is editable only when the user and bid are known,
        // the role rule passes (a client on a bid still at STATUS_NEW, or a therapist on one at or
        // before STATUS_WORK_THERAPIST), and the bid is not overdue.
        final class CommentFieldStateObserver extends Lambda implements Function1 {
            public final void invoke(ProtocolState it) {
                Intrinsics.checkNotNullParameter(it, "");
                BidDetailCommentViewState viewState = (BidDetailCommentViewState) it;
                User user = viewState.getUser();
                boolean editable = true;
                // The client role is checked first, so a user with both roles gets the client
                // rule, and a user with neither role can never edit.
                if (user != null && viewState.getBid() != null && (viewState.getUser().getRoles().contains("client")
                        ? viewState.getBid().getBid().getStatusId() == BidStatus.STATUS_NEW.getId()
                        : viewState.getUser().getRoles().contains("therapist")
                        && viewState.getBid().getBid().getStatusId() <= BidStatus.STATUS_WORK_THERAPIST.getId())) {
                    BidDetailed bid = viewState.getBid();
                    boolean overdue;
                    // Only bids before STATUS_ASSIGNED can count as overdue; from that status on,
                    // the age check is skipped.
                    if (bid != null && bid.getBid().getStatusId() < BidStatus.STATUS_ASSIGNED.getId()) {
                        // A stored overdue flag decides on its own; the age is computed here only
                        // when that flag is false.
                        if (bid.getBid().isOverdue()) {
                            overdue = bid.getBid().isOverdue();
                        } else {
                            ZoneId timeZone = bid.getClient().getClient().getTimeZone();
                            OffsetDateTime updatedAt = bid.getBid().getUpdatedAt();
                            // The last change is the update time, or the creation time if the bid
                            // was never updated, taken as a date in that timestamp's own offset.
                            LocalDate lastChangeDate = (updatedAt == null ? bid.getBid().getCreatedAt() : updatedAt).toLocalDate();
                            // Today is taken in the client's time zone, and the bid is overdue
                            // once three or more days have passed. Example: a last change on the
                            // 10th gives 10 >= 10 on the 13th (overdue) but 9 < 10 on the 12th
                            // (not overdue).
                            overdue = OffsetDateTime.now(timeZone).toLocalDate().minusDays(3L).compareTo(lastChangeDate) >= 0;
                        }
                    } else {
                        overdue = false;
                    }
                    // Overdue bids can no longer be commented on
                    if (overdue) {
                        editable = false;
                    }
                } else {
                    editable = false;
                }
                // The result drives both the click and the long-click flags of the field.
                textInputEditText.setClickable(editable);
                textInputEditText.setLongClickable(editable);
                String commentText = viewState.getCommentText();
                // Only a text the field does not show yet replaces it, so typing keeps its cursor.
                if (!TextUtils.equals(textInputEditText.getText(), commentText)) {
                    textInputEditText.setText(commentText);
                    // Puts the cursor after the new text, at index commentText.length().
                    textInputEditText.setSelection(commentText.length());
                }
            }

            public CommentFieldStateObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ProtocolState) o);
                return Unit.INSTANCE;
            }
        }
        viewModel.subscribe(new CommentFieldStateObserver());
        // Turns each text change into an OnTextChangedAction that carries the whole current text,
        // whatever start, before and count say.
        final class CommentTextWatcher extends Lambda implements Function4 {
            public final void invoke(CharSequence text, int start, int before, int count) {
                actioner.invoke(new OnTextChangedAction(String.valueOf(text)));
            }

            public CommentTextWatcher(TextInputLayout inputLayout, BaseViewModel2<BidDetailCommentViewState> stateViewModel) {
                super(4);
            }

            @Override
            public Object invoke(Object text, Object start, Object before, Object count) {
                invoke((CharSequence) text, ((Number) start).intValue(), ((Number) before).intValue(), ((Number) count).intValue());
                return Unit.INSTANCE;
            }
        }
        // Text sent from here comes back in the next state; because it equals the field's text,
        // the observer leaves the field alone and no second change event follows.
        ViewExtensions.onTextChanged(textInputEditText, new CommentTextWatcher(textInputLayout, viewModel));
        textInputLayout.addView(textInputEditText, editTextLayoutParams);
        viewGroup.addView(textInputLayout, layoutParams);
    }

    /**
     * Builds the white, vertically stacked section that holds the translated title, the comment
     * field and the send button, then adds it to the receiver.
     */
    public static final void composeEditSection(ViewGroup viewGroup, final BaseViewModel2<BidDetailCommentViewState> viewModel, final Function1<? super BidDetailCommentAction, Unit> actioner) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(layoutParams);
        // 16 dp converted to pixels and applied on all four sides.
        ViewExtensionsKt.setUniformPadding(linearLayout, DensityUtils.dpToPx(16));
        linearLayout.setBackgroundColor(ViewExtensions.getColor(linearLayout, R.color.white));
        // The title style reaches the TextView through a themed context rather than through a
        // later setter.
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(linearLayout.getContext(), R.style.AppTheme_TextTitle);
        ViewGroup.LayoutParams titleLayoutParams = new ViewGroup.LayoutParams(-2, -2);
        TextView textView = new TextView(themeWrapper);
        LocaleProvider localeProvider = locale;
        if (localeProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locale");
            throw null;
        }
        textView.setText(localeProvider.translate("bids.edit_bid"));
        linearLayout.addView(textView, titleLayoutParams);
        // Added before the button, so the field sits above it in the vertical layout.
        composeCommentField(linearLayout, viewModel, actioner);
        // Sets up the send button: translated label, disabled state until a state enables it,
        // state subscription and click handler.
        final class SendButtonSetup extends Lambda implements Function1 {
            public final void invoke(MaterialButton button) {
                Intrinsics.checkNotNullParameter(button, "$receiver");
                button.setText(BidDetailCommentComposer.getLocale().translate("bids.buttons.sendRequest"));
                // Starts disabled, so no click can submit before the first state has been checked.
                button.setEnabled(false);
                // The updater applies the enable rules again on every state, including the submit
                // flag.
                viewModel.subscribe(new SendButtonStateUpdater(linearLayout, button));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // A click only sends the submit action; what happens to the text is left
                        // to the view model's handling of that action.
                        actioner.invoke(SubmitCommentAction.INSTANCE);
                    }
                });
            }

            public SendButtonSetup() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((MaterialButton) o);
                return Unit.INSTANCE;
            }
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT for the button.
        ViewExtensionsKt.MaterialButton(linearLayout, -1, -2, R.style.AppTheme_Button_UnelevatedPrimaryDarkButton, new SendButtonSetup());
        // 1 is LinearLayout.VERTICAL; it is set after the children are added and still lays them
        // out top to bottom.
        linearLayout.setOrientation(1);
        viewGroup.addView(linearLayout);
    }

    /**
     * Returns the stored provider, or throws if none has been set, the same check the inline reads
     * make.
     */
    public static final LocaleProvider getLocale() {
        LocaleProvider localeProvider = locale;
        if (localeProvider != null) {
            return localeProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locale");
        throw null;
    }
}
