/*
 * Base view group for an action bar strip: it measures and lays out children along one row,
 * centred in a content height, animates its own visibility through one shared listener, and
 * swallows touch and hover events. animateToVisibility registers each new animation in
 * currentAnimation through the listener's setTarget, and the listener's b() clears it unless the
 * animation was canceled. setVisibility and getAnimatedVisibility read that field to decide the
 * visible state. Subclasses supply setContentHeight, which onConfigurationChanged calls with the
 * height reread from the theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;

public abstract class AbsActionBarView extends ViewGroup {

    /**
     * Animation started by the latest animateToVisibility. It becomes null again after the
     * listener's b() runs for an uncanceled animation, and getAnimatedVisibility then falls back
     * to the real visibility.
     */
    public ma currentAnimation;
    /**
     * Set when a hover-enter is not handled by the superclass, so the rest of that hover sequence
     * skips super until an exit or cancel resets it.
     */
    public boolean hoverCaptured;
    /**
     * One listener is shared by every animation, so each setTarget call overwrites the target
     * visibility of the previous one.
     */
    public final VisibilityAnimListener visibilityListener = new VisibilityAnimListener();
    public ActionMenuPresenter menuPresenter;
    /**
     * Context for popups: a theme wrapper when the theme names a popup theme, otherwise the view's
     * own context.
     */
    public final Context popupContext;
    public int contentHeight;
    public ActionMenuView menuView;
    public boolean touchCaptured;

    public class VisibilityAnimListener implements na {
        public int visibility;
        public boolean canceled = false;

        // Makes the view visible and clears the canceled flag.
        @Override
        public void c(View view) {
            AbsActionBarView.super.setVisibility(0);
            this.canceled = false;
        }

        // Applies the target visibility unless the animation was canceled.
        @Override
        public void b(View view) {
            if (this.canceled) {
                return;
            }
            AbsActionBarView absActionBarView = AbsActionBarView.this;
            absActionBarView.currentAnimation = null;
            AbsActionBarView.super.setVisibility(this.visibility);
        }

        // Marks the animation as canceled.
        @Override
        public void a(View view) {
            this.canceled = true;
        }

        public VisibilityAnimListener setTarget(ma animation, int visibility) {
            AbsActionBarView.this.currentAnimation = animation;
            this.visibility = visibility;
            return this;
        }
    }

    public AbsActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Measures the child at most availableWidth wide (Integer.MIN_VALUE is the AT_MOST mode bits)
     * and returns the width left after the child and spacing, clamped at zero. For example, 300
     * available, a 120-wide child and spacing 8 give 172.
     */
    public int measureChild(View childView, int availableWidth, int parentHeightMeasureSpec, int spacing) {
        childView.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE), parentHeightMeasureSpec);
        return Math.max(0, (availableWidth - childView.getMeasuredWidth()) - spacing);
    }

    /**
     * Centres the child vertically in contentHeight: a child 24 high in 56 at y 0 gets top 16.
     * With reverse, x is the child's right edge. The return value is the signed advance, negative
     * in reverse, to add to x for the next child.
     */
    public int positionChild(View child, int x, int y, int contentHeight, boolean reverse) {
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();
        int childTop = y + ((contentHeight - childHeight) / 2);
        if (reverse) {
            child.layout(x - childWidth, childTop, x, childTop + childHeight);
        } else {
            child.layout(x, childTop, x + childWidth, childTop + childHeight);
        }
        return reverse ? -childWidth : childWidth;
    }

    public ma animateToVisibility(int visibility, long duration) {
        ma viewPropertyAnimatorCompat = this.currentAnimation;
        if (viewPropertyAnimatorCompat != null) {
            viewPropertyAnimatorCompat.b();
        }
        if (visibility == 0) {
            // Only a hidden view is reset to alpha 0 before showing; a visible one keeps its
            // current alpha.
            if (getVisibility() != 0) {
                setAlpha(0.0f);
            }
            ma composer = ia.c(this);
            composer.a(1.0f);
            composer.d(duration);
            composer.f(this.visibilityListener.setTarget(composer, visibility));
            return composer;
        }
        ma composerCollapsed = ia.c(this);
        composerCollapsed.a(0.0f);
        composerCollapsed.d(duration);
        composerCollapsed.f(this.visibilityListener.setTarget(composerCollapsed, visibility));
        return composerCollapsed;
    }

    public int getAnimatedVisibility() {
        return currentAnimation != null ? visibilityListener.visibility : getVisibility();
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public static int offset(int childStart, int delta, boolean isLayoutRtl) {
        return isLayoutRtl ? childStart - delta : childStart + delta;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The height is reread from the ActionBar style on every configuration change, with 0 when
        // it is unset.
        TypedArray a = getContext().obtainStyledAttributes(null, q.ActionBar, h.actionBarStyle, 0);
        setContentHeight(a.getLayoutDimension(q.ActionBar_height, 0));
        a.recycle();

        ActionMenuPresenter actionMenuPresenter = this.menuPresenter;
        if (actionMenuPresenter != null) {
            actionMenuPresenter.I(newConfig);
        }
    }

    public abstract void setContentHeight(int height);

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // 9 is hover-enter, so a new sequence starts uncaptured; 10 (exit) and 3 (cancel) end it.
        // Returning true consumes every hover event.
        if (action == 9) {
            this.hoverCaptured = false;
        }
        if (!this.hoverCaptured) {
            boolean handled = super.onHoverEvent(event);
            if (action == 9 && !handled) {
                this.hoverCaptured = true;
            }
        }
        if (action == 10 || action == 3) {
            this.hoverCaptured = false;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // 0 is down, 1 is up and 3 is cancel. As with hover, an unhandled down makes the rest of
        // the gesture bypass super, and true is always returned.
        if (action == 0) {
            this.touchCaptured = false;
        }
        if (!this.touchCaptured) {
            boolean handled = super.onTouchEvent(event);
            if (action == 0 && !handled) {
                this.touchCaptured = true;
            }
        }
        if (action == 1 || action == 3) {
            this.touchCaptured = false;
        }
        return true;
    }

    @Override
    public void setVisibility(int visibility) {
        // Calls with the current value are ignored, so they leave a running animation alone.
        if (visibility != getVisibility()) {
            ma viewPropertyAnimatorCompat = this.currentAnimation;
            if (viewPropertyAnimatorCompat != null) {
                viewPropertyAnimatorCompat.b();
            }
            super.setVisibility(visibility);
        }
    }

    public AbsActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(h.actionBarPopupTheme, outValue, true) && outValue.resourceId != 0) {
            popupContext = new ContextThemeWrapper(context, outValue.resourceId);
        } else {
            popupContext = context;
        }
    }
}
