/*
 * Builds the "request new protocol" bid-creation form in code. A white, padded frame holds a
 * title, a client search field with autocomplete suggestions, a comment input and a send button
 * anchored to the bottom. Each widget subscribes to one property of the view model state, so the
 * views follow state changes. User input becomes a BidCreateAction sent through the shared
 * actioner, so state drives the views and actions report edits. composeBidCreate checks its
 * arguments and delegates to composeNewProtocolRequest, which assembles the pieces in display
 * order.
 */
package unnamed;

import org.threeten.bp.format.DateTimeFormatter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.Collections;
import kotlin.Pair;
import kotlin.text.StringsKt;
import online.solvomex.SolvomexApplication;
import java.util.List;

import online.solvomex.R;
import online.solvomex.ui.screen.common.user.model.ClientDetailed;

public final class BidComposeKt {
    /**
     * Adds a TextInputLayout wrapping an AutoCompleteTextView to the container. Each typed text is
     * sent as a ClientSearchAction, and the search-results property refills the adapter. The
     * client property locks the field once a client is set. Tapping a suggestion sends
     * OnClientSelectedAction with that client's id.
     */
    public static final void composeClientSearch(ViewGroup container, BaseViewModel<BidCreateViewState> vm, Function<? super BidCreateAction, Unit> actioner, FilterableAdapter<ClientDetailed> adapter) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        TextInputLayout layout = new TextInputLayout(context);
        layout.setHint(SolvomexApplication.Companion.getComponent().getStrings().translate("bids.choose_a_client"));
        layout.setHelperText(SolvomexApplication.Companion.getComponent().getStrings().translate("bids.enter_client_code_to_search"));
        layout.setBoxBackgroundColor(ViewExtensions.getColor(layout, R.color.white));
        // End icon mode 2 is the clear-text icon and mode 0 is no icon. The observer below
        // switches between them.
        layout.setEndIconMode(2);
        // Reacts to the search-enabled property. When enabled, the clear icon empties the field
        // and dispatches NullAction. When disabled, the icon is removed entirely.
        final class ClientSearchEnabledObserver extends Lambda implements Function {
            public final void onSearchEnabledChanged(Object enabled) {
                // The value is unboxed, so a null emission would throw a NullPointerException
                // here.
                if ((Boolean) enabled) {
                    layout.setEndIconMode(2);
                    layout.setEndIconOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            EditText editText = layout.getEditText();
                            if (editText != null) {
                                editText.setText("");
                            }
                            actioner.apply(NullAction.INSTANCE);
                        }
                    });
                } else {
                    layout.setEndIconMode(0);
                }
            }

            public ClientSearchEnabledObserver() {
                super(1);
            }

            @Override
            public Object apply(Object value) {
                this.onSearchEnabledChanged(value);
                return Unit.INSTANCE;
            }
        }

        vm.subscribeProperty(SearchEnabledProperty.instance, new ClientSearchEnabledObserver());
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(-1, -2);
        Context inputContext = layout.getContext();
        // The message string only appears in the exception thrown if the context were null.
        Intrinsics.checkNotNullExpressionValue(inputContext, "theme?.run {\n           \u2026\n            } ?: context");
        AutoCompleteTextView input = new AutoCompleteTextView(inputContext);
        // A threshold of 1 shows suggestions from the first typed character, instead of the widget
        // default of two.
        input.setThreshold(1);
        input.setTextSize(16.0F);
        input.setPadding(DensityUtils.dpToPx(12), DensityUtils.dpToPx(28), DensityUtils.dpToPx(12), DensityUtils.dpToPx(12));
        input.setAdapter(adapter);
        // Every text change sends the whole current text as a ClientSearchAction. The start,
        // before and count positions are ignored. A null CharSequence becomes the string "null"
        // through String.valueOf.
        final class SearchTextWatcher extends Lambda implements Function4 {
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                actioner.apply(new ClientSearchAction(String.valueOf(charSequence)));
            }

            public SearchTextWatcher() {
                super(4);
            }

            @Override
            public Object invoke(Object text, Object start, Object before, Object count) {
                // The four-argument function receives boxed values, so the positions are unboxed
                // through Number before the typed method is called.
                this.onTextChanged((CharSequence)text, ((Number)start).intValue(), ((Number)before).intValue(), ((Number)count).intValue());
                return Unit.INSTANCE;
            }
        }

        ViewExtensions.onTextChanged(input, new SearchTextWatcher());
        final class SearchResultsObserver extends Lambda implements Function {
            public final void onResultsChanged(Object value) {
                Resource resource = (Resource) value;
                List items;
                // A null resource or a resource with no data both become an empty list, so the
                // adapter is cleared instead of being handed null.
                if (resource == null || (items = (List) resource.getData()) == null) {
                    items = Collections.emptyList();
                }
                adapter.updateItems(items);
            }

            public SearchResultsObserver() {
                super(1);
            }

            @Override
            public Object apply(Object value) {
                this.onResultsChanged(value);
                return Unit.INSTANCE;
            }
        }

        vm.subscribeProperty(SearchResultsProperty.INSTANCE, new SearchResultsObserver());
        final class ClientObserver extends Lambda implements Function {
            public final void onClientChanged(Object value) {
                ClientDetailed clientDetail = (ClientDetailed) value;
                // The field is editable only while no client is selected. When the client goes
                // back to null, it is enabled again, but the text shown is left as it was.
                input.setEnabled(clientDetail == null);
                if (clientDetail != null) {
                    String clientCode = clientDetail.getClient().getCode();
                    String clientName = clientDetail.getClient().getDisplayName();
                    // Shows the client code, or the display name when the code is blank (empty or
                    // whitespace only). For example, code "" with name "Ann" displays "Ann".
                    input.setText(StringsKt.isBlank(clientCode) ? clientName : clientCode);
                }
            }

            public ClientObserver() {
                super(1);
            }

            @Override
            public Object apply(Object value) {
                this.onClientChanged(value);
                return Unit.INSTANCE;
            }
        }

        vm.subscribeProperty(ClientPropertyRef.CLIENT, new ClientObserver());
        input.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (item != null) {
                    // Items that are not ClientDetailed are ignored, so only a real client
                    // selection sends an action.
                    ClientDetailed detailed = (ClientDetailed)(item instanceof ClientDetailed ? item : null);
                    if (detailed != null) {
                        actioner.apply(new OnClientSelectedAction(detailed.getClient().getId()));
                    }
                }
            }
        });
        layout.addView(input, lparams);
        container.addView(layout, layoutParams);
    }

    /**
     * Adds a single-line comment field with a 1000-character counter and a helper text stating the
     * 10-character minimum. The field and the comment-text property are bound both ways.
     */
    public static final void composeCommentInput(ViewGroup container, BaseViewModel<BidCreateViewState> vm, Function<? super OnCommentTextChangedAction, Unit> onAction) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        TextInputLayout layout = new TextInputLayout(context);
        layout.setHint(SolvomexApplication.Companion.getComponent().getStrings().translate("bids.add_comment"));
        layout.setCounterEnabled(true);
        // The counter only shows the length against 1000. It does not stop the user typing more.
        layout.setCounterMaxLength(1000);
        layout.setBoxBackgroundColor(ViewExtensions.getColor(layout, R.color.white));
        layout.setHelperTextEnabled(true);
        Pair[] args = new Pair[1];
        // Fills the "count" placeholder in the translated helper text with "10". Arrays.copyOf
        // passes a fresh varargs array.
        args[0] = new Pair("count", String.valueOf(10));
        layout.setHelperText(SolvomexApplication.Companion.getComponent().getStrings().translate("bids.comment_must_be_at_least_n_characters", Arrays.copyOf(args, args.length)));
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(-1, -2);
        Context editContext = layout.getContext();
        Intrinsics.checkNotNullExpressionValue(editContext, "context");
        TextInputEditText editText = new TextInputEditText(editContext);
        editText.setSingleLine(true);
        final class CommentTextObserver extends Lambda implements Function {
            public final void onCommentChanged(Object value) {
                String text = (String) value;
                // Text is written back only when the state differs from what is shown. When the
                // state echoes the text just typed, the equals check skips setText, so the cursor
                // does not jump and the watcher is not fired again for the same text.
                if (!TextUtils.equals(editText.getText(), text)) {
                    editText.setText(text);
                    // After an outside change, the cursor is placed at the end of the new text.
                    editText.setSelection(text.length());
                }
            }

            public CommentTextObserver() {
                super(1);
            }

            @Override
            public Object apply(Object value) {
                this.onCommentChanged(value);
                return Unit.INSTANCE;
            }
        }

        vm.subscribeProperty(CommentTextProperty.INSTANCE, new CommentTextObserver());
        final class CommentTextWatcher extends Lambda implements Function4 {
            /**
             * Each edit sends the full current comment as OnCommentTextChangedAction, so the state
             * always holds the whole text rather than a diff.
             */
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                onAction.apply(new OnCommentTextChangedAction(String.valueOf(charSequence)));
            }

            public CommentTextWatcher() {
                super(4);
            }

            @Override
            public Object invoke(Object text, Object start, Object before, Object count) {
                this.onTextChanged((CharSequence)text, ((Number)start).intValue(), ((Number)before).intValue(), ((Number)count).intValue());
                return Unit.INSTANCE;
            }
        }

        ViewExtensions.onTextChanged(editText, new CommentTextWatcher());
        layout.addView(editText, lparams);
        container.addView(layout, layoutParams);
    }

    /**
     * Assembles the full form: a white frame with 16dp padding, a vertical column at the top
     * (title, client search, comment), and a send button at the bottom. The whole frame is then
     * added to the container.
     */
    public static final void composeNewProtocolRequest(ViewGroup container, BaseViewModel<BidCreateViewState> vm, FilterableAdapter<ClientDetailed> adapter, Function<? super BidCreateAction, Unit> actioner) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(layoutParams);
        ViewExtensionsKt.setUniformPadding(frame, DensityUtils.dpToPx(16));
        frame.setBackgroundColor(ViewExtensions.getColor(frame, R.color.white));
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-1, -2);
        // Gravity 48 is TOP. It pins the column to the top of the frame, while the button below
        // uses 80 (BOTTOM).
        contentParams.gravity = 48;
        Context contentContext = frame.getContext();
        Intrinsics.checkNotNullExpressionValue(contentContext, "context");
        LinearLayout content = new LinearLayout(contentContext);
        content.setLayoutParams(contentParams);
        // Wrapping the context with the title style makes the TextView created from it take that
        // text appearance.
        ContextThemeWrapper titleContext = new ContextThemeWrapper(content.getContext(), R.style.AppTheme_TextTitle);
        ViewGroup.LayoutParams innerLparams = new ViewGroup.LayoutParams(-2, -2);
        TextView view = new TextView(titleContext);
        view.setText(SolvomexApplication.Companion.getComponent().getStrings().translate("bids.request_new_protocol"));
        content.addView(view, innerLparams);
        // The column shows children in the order they are added: title first, then client search,
        // then comment.
        composeClientSearch(content, vm, actioner, adapter);
        // The same actioner also receives comment actions, because OnCommentTextChangedAction is
        // accepted wherever a BidCreateAction is.
        composeCommentInput(content, vm, actioner);
        // Orientation 1 is VERTICAL, so the three parts stack top to bottom.
        content.setOrientation(1);
        frame.addView(content);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(-1, -2);
        buttonParams.gravity = 80;
        final class SendButtonBinder extends Lambda implements Function1 {
            /**
             * Sets the button label, starts it disabled, binds its enabled flag to the
             * send-enabled property, and makes a click dispatch SendRequestAction.
             */
            public final void onButtonBound(MaterialButton button) {
                Intrinsics.checkNotNullParameter(button, "$receiver");
                button.setText(SolvomexApplication.Companion.getComponent().getStrings().translate("bids.buttons.sendRequest"));
                // The button stays disabled until the send-enabled property reports true, so a
                // request cannot be sent before the state allows it.
                button.setEnabled(false);
                vm.subscribeProperty(SendEnabledProperty.INSTANCE, new SendButtonEnabler(frame, button));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        actioner.apply(SendRequestAction.INSTANCE);
                    }
                });
            }

            public SendButtonBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.onButtonBound((MaterialButton)value);
                return Unit.INSTANCE;
            }
        }

        ViewExtensionsKt.createMaterialButton(frame, buttonParams, R.style.AppTheme_Button_UnelevatedPrimaryDarkButton, new SendButtonBinder());
        // The frame is added to the container only after its column and button are in place.
        container.addView(frame);
    }

    /**
     * Fails fast on any null argument and then builds the new-protocol-request form.
     */
    public static final void composeBidCreate(ViewGroup container, BaseViewModel<BidCreateViewState> vm, Function<? super BidCreateAction, Unit> actioner, FilterableAdapter<ClientDetailed> adapter, DateTimeFormatter df) {
        Intrinsics.checkNotNullParameter(container, "$this$composeBidCreate");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(actioner, "actioner");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(df, "df");
        composeNewProtocolRequest(container, vm, adapter, actioner);
    }

    /**
     * Builds a vertical cell with a ripple-colour background showing the client code on one line.
     * Longer codes are cut with an ellipsis at the end, inside 16dp padding.
     */
    public static final void composeClientCell(ViewGroup container, ClientDetailed clientDetailed, Function1<? super BidCreateAction, Unit> actioner) {
        Intrinsics.checkNotNullParameter(container, "$this$composeClientCell");
        Intrinsics.checkNotNullParameter(clientDetailed, "clientDetailed");
        Intrinsics.checkNotNullParameter(actioner, "actioner");
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        LinearLayout cell = new LinearLayout(context);
        cell.setLayoutParams(layoutParams);
        cell.setBackground(ViewExtensions.getDrawable(cell, R.color.ripple_primary_light));
        Context cellContext = cell.getContext();
        ViewGroup.LayoutParams textParams = new ViewGroup.LayoutParams(-2, -2);
        Intrinsics.checkNotNullExpressionValue(cellContext, "context");
        TextView codeView = new TextView(cellContext);
        codeView.setText(clientDetailed.getClient().getCode());
        codeView.setMaxLines(1);
        codeView.setEllipsize(TextUtils.TruncateAt.END);
        ViewExtensionsKt.setUniformPadding(codeView, DensityUtils.dpToPx(16));
        cell.addView(codeView, textParams);
        cell.setOrientation(1);
        container.addView(cell);
    }
}
