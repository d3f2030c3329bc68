/*
 * Adapts a list of UndesirableBehaviorDetailed items for a RecyclerView and draws each row with an
 * UndesirableBehaviorItemView built entirely in code. The adapter hands its diff callback to
 * BaseListAdapter and makes one item view per holder. On every bind it collapses the view before
 * calling bind with the item. The view's bind creates a header holding the antecedent text, the
 * formatted creation date and an expand icon. Only when the view is expanded does it add
 * translated labels with behavior, consequence and consequence-in-behavior text, and a divider
 * ends the row in both states. A tap flips the view's ExpandedState and binds the same item again.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.format.DateTimeFormatter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import online.solvomex.SolvomexApplication;
import online.solvomex.R;
import online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentDetailed;
import online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorDetailed;
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceDetailed;
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorDetailed;
import online.solvomex.ui.screen.undesirablebehavior.common.model.UndesirableBehaviorDetailed;
import online.solvomex.ui.widget.Divider;

public final class UndesirableBehaviorAdapter extends BaseListAdapter<UndesirableBehaviorDetailed, RecyclerView.ViewHolder> {
  /**
   * Passed to BaseListAdapter through the constructor, so list updates are diffed with these two
   * checks.
   */
  public static final DiffUtil.ItemCallback<UndesirableBehaviorDetailed> diffCallback = new DiffUtil.ItemCallback<UndesirableBehaviorDetailed>() {
    @Override
    public boolean areItemsTheSame(UndesirableBehaviorDetailed oldItem, UndesirableBehaviorDetailed newItem) {
      // Two rows count as the same item whenever their hashCode values match, so row identity
      // follows whatever fields hashCode covers.
      return oldItem.hashCode() == newItem.hashCode();
    }

    @Override
    public boolean areContentsTheSame(UndesirableBehaviorDetailed oldItem, UndesirableBehaviorDetailed newItem) {
      // Intrinsics.areEqual is a null-safe equals, so contents differ exactly when equals returns
      // false.
      return Intrinsics.areEqual(oldItem, newItem);
    }
  };

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    UndesirableBehaviorDetailed item = getItem(position);
    // A null item, or a holder view of another type, leaves the row as it was.
    if (item != null) {
      View view = holder.itemView;
      UndesirableBehaviorItemView itemView = (UndesirableBehaviorItemView) (!(view instanceof UndesirableBehaviorItemView) ? null : view);
      if (itemView != null) {
        // Collapsing before bind stops a recycled view from carrying the previous item's expanded
        // state over to the new item.
        itemView.expandedState.setExpanded(false);
        itemView.bind(item);
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    FrameLayout itemView = new UndesirableBehaviorItemView(context);
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row takes the full parent width and a
    // height that fits its content.
    itemView.setLayoutParams(ViewExtensionsKt.createRecyclerLayoutParams(-1, -2));
    return new UndesirableBehaviorViewHolder(parent, itemView);
  }

  public UndesirableBehaviorAdapter() {
    super(diffCallback);
  }

  public static final class UndesirableBehaviorViewHolder extends RecyclerView.ViewHolder {
    public UndesirableBehaviorViewHolder(ViewGroup parent, View view) {
      super(view);
    }
  }

  /**
   * This row view rebuilds its whole subtree on each bind. The expanded flag lives on the view,
   * not the item, and the adapter clears it whenever the view is bound to an item.
   */
  public static final class UndesirableBehaviorItemView extends FrameLayout {
    /**
     * Fetched from the application component once per view and used for the translated section
     * labels and the no-data placeholder.
     */
    public final LocaleProvider stringProvider;

    /**
     * Obtained once per view from DateFormats and used to format the item's creation timestamp in
     * the header.
     */
    public final DateTimeFormatter dateFormatter;

    /**
     * Mutable holder for the expanded flag; a new view starts collapsed because the boolean
     * defaults to false.
     */
    public static final class ExpandedState {
      public boolean expanded;

      public final boolean getExpanded() {
        return this.expanded;
      }

      public final void setExpanded(boolean value) {
        this.expanded = value;
      }
    }
    public final ExpandedState expandedState;

    public UndesirableBehaviorItemView(Context context) {
      super(context);
      dateFormatter = DateFormats.INSTANCE.get();
      stringProvider = SolvomexApplication.Companion.getComponent().getLocaleProvider();
      expandedState = new ExpandedState();
    }

    /**
     * Static accessor that the click listener and the antecedent text binder use to reach this
     * view's state.
     */
    public static final ExpandedState getExpandedState(UndesirableBehaviorItemView view) {
      return view.expandedState;
    }

    /**
     * Shared function applied to the icon's layout params so that the expand icon sits at the end
     * of its cell.
     */
    public static final class RightGravityParams extends Lambda implements Function1 {
      public static final RightGravityParams INSTANCE = new RightGravityParams();

      public final void applyRightGravity(LinearLayout.LayoutParams receiver) {
        // Gravity.END
        receiver.gravity = 8388613;
      }

      @Override
      public Object invoke(Object params) {
        this.applyRightGravity((LinearLayout.LayoutParams) params);
        return Unit.INSTANCE;
      }

      public RightGravityParams() {
        super(1);
      }

    }
    /**
     * Every call constructs each child view afresh, so properties such as the ellipsizing from an
     * earlier bind never linger.
     */
    public final void bind(final UndesirableBehaviorDetailed item) {
      ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(-1, -2);
      Context context = this.getContext();
      final LinearLayout layout = new LinearLayout(context);
      layout.setLayoutParams(rootParams);
      layout.setBackground(ViewExtensionsKt.Ripple(layout, R.color.ripple_primary_light));
      // The listener captures item, so a tap rebinds that same item rather than whatever the
      // adapter now holds at the position.
      layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          ExpandedState state = getExpandedState(UndesirableBehaviorItemView.this);
          // XOR with true flips the flag: false becomes true and true becomes false.
          state.setExpanded(state.getExpanded() ^ true);
          // bind then builds a new root layout and swaps it into this view, so the tapped layout
          // is emptied and dropped.
          layout.removeAllViews();
          bind(item);
        }
      });
      ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams(-1, -2);
      LinearLayout contentLayout = new LinearLayout(layout.getContext());
      contentLayout.setLayoutParams(contentParams);
      // Pads the content by 16dp, converted to pixels for the screen density.
      ViewExtensionsKt.setUniformPadding(contentLayout, DensityUtils.dpToPx(16));
      ViewGroup.LayoutParams headerParams = new ViewGroup.LayoutParams(-1, -2);
      LinearLayout headerLayout = new LinearLayout(contentLayout.getContext());
      headerLayout.setLayoutParams(headerParams);
      // Zero width plus a weight lets the LinearLayout split the header width 0.9 to 0.1 between
      // this title column and the icon cell; a 400px header gives the title 360px and the icon
      // 40px.
      int titleWidth = DensityUtils.dpToPx(0);
      LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(titleWidth, -2, 0.9f);
      LinearLayout titleLayout = new LinearLayout(headerLayout.getContext());
      titleLayout.setLayoutParams(titleParams);

      // Shows the antecedents, shortened to one line while collapsed
      final class AntecedentsTextBinder extends Lambda implements Function1 {

        public final void bindText(TextView receiver) {
          Iterable antecedents = item.getAntecedents();
          // Sizes the list to the source's element count, falling back to 10 when the source is
          // not a Collection.
          Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(antecedents, 10));
          for (AntecedentDetailed antecedent : (Iterable<AntecedentDetailed>) antecedents) {
            destination.add(antecedent.getType().getText());
          }
          // Antecedent type texts are joined with commas: types "A" and "B" give "A, B", and no
          // antecedents give an empty string.
          receiver.setText(TextUtils.join(", ", destination));
          // While expanded no limit is set and the full text wraps; because each bind creates a
          // new TextView, no earlier one-line limit remains.
          if (!getExpandedState(UndesirableBehaviorItemView.this).getExpanded()) {
            receiver.setEllipsize(TextUtils.TruncateAt.END);
            receiver.setMaxLines(1);
          }
        }

        @Override
        public Object invoke(Object textView) {
          this.bindText((TextView) textView);
          return Unit.INSTANCE;
        }

        AntecedentsTextBinder() {
          super(1);
        }

      }
      ViewExtensionsKt.TextView$default(titleLayout, -1, -2, R.style.AppTheme_List_TextPrimaryDarkBold, null, null, null,
          new AntecedentsTextBinder(), 56, null);
      ContextThemeWrapper dateTheme = new ContextThemeWrapper(titleLayout.getContext(), R.style.AppTheme_List_TextSecondaryDark);
      ViewGroup.LayoutParams dateParams = new ViewGroup.LayoutParams(-2, -2);
      TextView textView = new TextView(dateTheme);
      // Shows the creation time of the underlying behavior record, rendered with this view's
      // formatter.
      textView.setText(this.dateFormatter.format(item.getUndesirableBehavior().getCreatedAt()));
      titleLayout.addView(textView, dateParams);
      // Orientation 1 is vertical, stacking the antecedent text above the date.
      titleLayout.setOrientation(1);
      headerLayout.addView(titleLayout);
      int iconWidth = DensityUtils.dpToPx(0);
      Function1 gravityInit = RightGravityParams.INSTANCE;
      LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconWidth, -2, 0.1f);
      if (gravityInit != null) {
        gravityInit.invoke(iconParams);
      }
      // Picks the less icon when expanded and the more icon when collapsed, reading the same flag
      // that decides whether the details below are built.
      int iconRes = this.expandedState.getExpanded() ? R.drawable.ic_expand_less_black_24dp
          : R.drawable.ic_expand_more_black_24dp;
      Context iconContext = headerLayout.getContext();
      ImageView iconImageView = new ImageView(iconContext);
      iconImageView.setImageDrawable(ContextCompat.getDrawable(iconContext, iconRes));
      int iconColor = ContextCompat.getColor(iconImageView.getContext(), R.color.icon_secondary_dark);
      // SRC_IN keeps the drawable's shape and replaces its colour with the secondary icon colour.
      iconImageView.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
      headerLayout.addView(iconImageView, iconParams);
      // Orientation 0 is horizontal, placing the title column and the icon side by side.
      headerLayout.setOrientation(0);
      contentLayout.addView(headerLayout);
      // Details are built only while expanded: three label and value pairs for behaviors,
      // consequences and consequence-in-behavior entries, each label translated by its key.
      if (this.expandedState.getExpanded()) {
        LinearLayout.LayoutParams behaviorLabelParams = new LinearLayout.LayoutParams(-1, -2);
        ContextThemeWrapper behaviorLabelTheme = new ContextThemeWrapper(contentLayout.getContext(), R.style.AppTheme_List_TextSecondaryDark);
        TextView behaviorLabel = new TextView(behaviorLabelTheme);
        behaviorLabel.setText(this.stringProvider.translate("behavior.behavior"));
        contentLayout.addView(behaviorLabel, behaviorLabelParams);
        LinearLayout.LayoutParams behaviorsParams = new LinearLayout.LayoutParams(-1, -2);
        ContextThemeWrapper behaviorsTheme = new ContextThemeWrapper(contentLayout.getContext(), R.style.AppTheme_List_TextPrimaryDark);
        TextView behaviorsText = new TextView(behaviorsTheme);
        Iterable behaviors = item.getBehaviors();
        // Same collect-and-join as the antecedents, so an empty behavior list shows an empty line.
        Collection behaviorTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(behaviors, 10));
        for (BehaviorDetailed behavior : (Iterable<BehaviorDetailed>) behaviors) {
          behaviorTexts.add(behavior.getType().getText());
        }
        behaviorsText.setText(TextUtils.join(", ", behaviorTexts));
        contentLayout.addView(behaviorsText, behaviorsParams);
        LinearLayout.LayoutParams environmentLabelParams = new LinearLayout.LayoutParams(-1, -2);
        ContextThemeWrapper environmentLabelTheme = new ContextThemeWrapper(contentLayout.getContext(), R.style.AppTheme_List_TextSecondaryDark);
        TextView environmentLabel = new TextView(environmentLabelTheme);
        environmentLabel.setText(this.stringProvider.translate("behavior.ub_environment"));
        contentLayout.addView(environmentLabel, environmentLabelParams);
        LinearLayout.LayoutParams consequencesParams = new LinearLayout.LayoutParams(-1, -2);
        ContextThemeWrapper consequencesTheme = new ContextThemeWrapper(contentLayout.getContext(), R.style.AppTheme_List_TextPrimaryDark);
        TextView consequencesText = new TextView(consequencesTheme);
        Iterable consequences = item.getConsequences();
        Collection consequenceTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(consequences, 10));
        for (ConsequenceDetailed consequence : (Iterable<ConsequenceDetailed>) consequences) {
          consequenceTexts.add(consequence.getType().getText());
        }
        consequencesText.setText(TextUtils.join(", ", consequenceTexts));
        contentLayout.addView(consequencesText, consequencesParams);
        LinearLayout.LayoutParams behaviorInEnvironmentLabelParams = new LinearLayout.LayoutParams(-1, -2);
        ContextThemeWrapper behaviorInEnvironmentLabelTheme = new ContextThemeWrapper(contentLayout.getContext(), R.style.AppTheme_List_TextSecondaryDark);
        TextView behaviorInEnvironmentLabel = new TextView(behaviorInEnvironmentLabelTheme);
        behaviorInEnvironmentLabel.setText(this.stringProvider.translate("behavior.ub_behavior"));
        contentLayout.addView(behaviorInEnvironmentLabel, behaviorInEnvironmentLabelParams);
        LinearLayout.LayoutParams consequenceInBehaviorsParams = new LinearLayout.LayoutParams(-1, -2);
        ContextThemeWrapper consequenceInBehaviorsTheme = new ContextThemeWrapper(contentLayout.getContext(), R.style.AppTheme_List_TextPrimaryDark);
        TextView consequenceInBehaviorsText = new TextView(consequenceInBehaviorsTheme);
        List<ConsequenceInBehaviorDetailed> consequenceInBehaviors = item.getConsequenceInBehaviors();
        // An empty list is turned into null so it falls to the no-data branch below, unlike the
        // behavior and consequence lines, which show empty text.
        if (consequenceInBehaviors.isEmpty()) {
          consequenceInBehaviors = null;
        }
        String text;
        if (consequenceInBehaviors != null) {
          Collection output = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(consequenceInBehaviors, 10));
          Iterator<ConsequenceInBehaviorDetailed> iterator = consequenceInBehaviors.iterator();
          while (iterator.hasNext()) {
            output.add(iterator.next().getType().getText());
          }
          // Non-empty list: type texts joined with commas, so entries X and Y give "X, Y".
          text = TextUtils.join(", ", output);
          if (text == null) {
            text = this.stringProvider.translate("android.no_data");
          }
        } else {
          // Reached for an empty list: shows the translated no-data placeholder.
          text = this.stringProvider.translate("android.no_data");
        }
        consequenceInBehaviorsText.setText(text);
        contentLayout.addView(consequenceInBehaviorsText, consequenceInBehaviorsParams);
      }
      // Vertical column: the header first, then any detail lines in the order they were added.
      contentLayout.setOrientation(1);
      layout.addView(contentLayout);
      LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, -2);
      Divider divider = new Divider(layout.getContext());
      // The divider sits below the content in the vertical root and separates this row from the
      // next.
      layout.addView(divider, dividerParams);
      layout.setOrientation(1);
      // Clears the previous root before adding the new one, so repeated binds and taps always
      // leave exactly one root child.
      this.removeAllViews();
      this.addView(layout);
    }
  }
}
