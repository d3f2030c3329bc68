/*
 * Turns a touch held near a view's edges into automatic scrolling. onTouch maps each down or move
 * position to a velocity per axis through computeAxisVelocity, computeInterpolatedDelta and
 * computeEdgeWeight, and stores it in the shared ScrollState. It then starts ScrollRunnable, which
 * reposts itself each frame and hands the deltas from ScrollState.update to the subclass's
 * scrollBy. Up or cancel calls stopScroll, which lets ScrollState ease the speed back to zero
 * before the runnable stops. The subclass supplies canScrollVertical, canScrollHorizontal and
 * scrollBy, while the flags active, pending, needsCancel and delayStarted are shared between the
 * touch path and the runnable.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public abstract class AbstractScrollTouchListener implements View.OnTouchListener {

    /**
     * Read once when the class loads and used as the default activation delay.
     */
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    /**
     * Shared state: onTouch sets its velocity, stopScroll finishes it, and ScrollRunnable starts
     * and updates it.
     */
    public final ScrollState scroller = new ScrollState();
    /**
     * With no factor argument AccelerateInterpolator squares its input, so edge weights grow
     * quadratically toward the edge.
     */
    public final Interpolator interpolator = new AccelerateInterpolator();

    /**
     * Target view: its size scales the velocity, it receives the synthetic cancel, and the
     * runnable is posted on it.
     */
    public final View view;

    // ramp
    public float[] rampOffset = {0f, 0f};
    /**
     * Each per-axis array holds x at index 0 and y at index 1, matching the direction argument of
     * computeAxisVelocity. rampOffset is a fraction of the parent size, and rampLimit caps the
     * resulting ramp width in pixels.
     */
    public float[] rampLimit = {Float.MAX_VALUE, Float.MAX_VALUE};
    // velocity
    public float[] velocityScale = {0f, 0f};
    /**
     * Velocities are stored in pixels per millisecond because the setters divide by 1000.
     * velocityScale is divided by 1000 as well and is later multiplied by the target view's size.
     */
    public float[] minVelocity = {0f, 0f};
    public float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    /**
     * One of EDGE_CENTER, EDGE_INSIDE or EDGE_LEADING. Any other value makes computeEdgeWeight
     * return 0, so no scroll starts.
     */
    public int edgeType;

    // state
    public boolean enabled;
    /**
     * Both enabled and consumeTouch start false. Until setEnabled(true) is called, onTouch returns
     * false at once, and while consumeTouch is false it never consumes an event.
     */
    public boolean consumeTouch;

    /**
     * Set by startAnimating. It is cleared when stopScroll cancels a start that has not run yet,
     * or when the runnable finds the scroll finished or blocked, and it stays true through the
     * ramp down.
     */
    public boolean active;
    /**
     * Set on each down so that the first frame that scrolls sends exactly one synthetic cancel to
     * the view.
     */
    public boolean needsCancel;
    /**
     * True between startAnimating and the runnable's first run, which calls start2. stopScroll
     * uses it to tell a start that has not begun from a running scroll.
     */
    public boolean pending;
    /**
     * Cleared on down and set by startAnimating, so only the first start of a gesture waits
     * activationDelay and later restarts in the same gesture run at once.
     */
    public boolean delayStarted;

    public int activationDelay;
    /**
     * Created on the first startAnimating and reused after that.
     */
    public Runnable animateRunnable;

    public AbstractScrollTouchListener(View view) {
        this.view = view;
        final float density = Resources.getSystem().getDisplayMetrics().density;

        // Example: at density 2.0, 1575 * 2 + 0.5 truncates to 3150 px/s, which is stored as 3.15
        // px/ms. The minimum below becomes 630 px/s, or 0.63 px/ms.
        final float maxVelocityDips = (int) (1575 * density + 0.5f);
        setMaxVelocity(maxVelocityDips, maxVelocityDips);

        final float minVelocityDips = (int) (315 * density + 0.5f);
        setMinVelocity(minVelocityDips, minVelocityDips);

        setEdgeType(EDGE_INSIDE);

        setRampLimit(Float.MAX_VALUE, Float.MAX_VALUE);

        // ramp up within 20% of the view's size from each edge
        setRampOffset(0.20f, 0.20f);

        // A scale of 1 is stored as 0.001, so a full edge weight on a 1000 px view asks for 1
        // px/ms before clamping.
        setVelocityScale(1f, 1f);

        // wait one tap timeout before scrolling starts
        setActivationDelay(TAP_TIMEOUT);

        setRampUpDuration(500);
        // The ramp down lasts as long as the scroll has run so far, capped at this duration.
        setDuration(500);
        // take a moment to reach full scroll velocity
    }

    /**
     * Sends a synthetic ACTION_CANCEL to the view's own onTouchEvent, so the view drops the
     * gesture it was tracking once auto-scroll takes over. The event is recycled right after
     * dispatch.
     */
    public void cancelTouch() {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    /**
     * Directions are -1 or 1, taken from the sign of the stored velocity. canScrollMore asks only
     * about non-zero directions.
     */
    public abstract boolean canScrollVertical(int direction);

    public abstract boolean canScrollHorizontal(int direction);

    /**
     * Receives the pixel deltas for each frame from ScrollState.update, already truncated to int.
     */
    public abstract void scrollBy(int deltaX, int deltaY);

    public AbstractScrollTouchListener setActivationDelay(int activationDelay) {
        this.activationDelay = activationDelay;
        return this;
    }

    public AbstractScrollTouchListener setEdgeType(int edgeType) {
        this.edgeType = edgeType;
        return this;
    }

    /**
     * Only a switch from enabled to disabled stops the scroll. Enabling, or setting the same value
     * again, only stores the flag.
     */
    public AbstractScrollTouchListener setEnabled(boolean enabled) {
        if (this.enabled != enabled && !enabled) {
            stopScroll();
        }

        this.enabled = enabled;

        return this;
    }

    /**
     * These limits are in pixels and, unlike the velocity setters, are not divided by 1000.
     */
    public AbstractScrollTouchListener setRampLimit(float maxDeltaX, float maxDeltaY) {
        rampLimit[0] = maxDeltaX;
        rampLimit[1] = maxDeltaY;
        return this;
    }

    /**
     * Set the maximum velocity in pixels per second. It is stored per millisecond.
     *
     * @return The current listener
     */
    public AbstractScrollTouchListener setMaxVelocity(float maxDeltaX, float maxDeltaY) {
        maxVelocity[0] = maxDeltaX / ((float) 1000);
        maxVelocity[1] = maxDeltaY / ((float) 1000);
        return this;
    }

    /**
     * Returns true only when consumeTouch is set and a scroll is active, so by default the view
     * still handles the event itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!enabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture re-arms the one-shot cancel and the activation delay.
                needsCancel = true;
                delayStarted = false;
                // fall through
            case MotionEvent.ACTION_MOVE:

                // The position is measured against v, the view that received the event, while the
                // speed scale uses the target view's size.
                final float vx = computeAxisVelocity(0, event.getX(), v.getWidth(), view.getWidth());
                final float vy = computeAxisVelocity(1, event.getY(), v.getHeight(), view.getHeight());

                // A touch away from both ramps gives zero on both axes, which makes canScrollMore
                // false, so nothing starts.
                scroller.setVelocity(vx, vy);

                // a running scroll picks up the new velocity on its next frame
                if (!active && canScrollMore()) {
                    startAnimating();
                }

                return consumeTouch && active;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // During a ramp down active stays true, so the up event is still consumed when
                // consumeTouch is set. A start that was still pending reports false.
                stopScroll();
                return consumeTouch && active;
        }

        return consumeTouch && active;
    }


    /**
     * Set the minimum velocity in pixels per second. If the requested
     * velocity is not zero, it is raised to at least this value.
     *
     * @return The current listener instance
     */
    public AbstractScrollTouchListener setMinVelocity(float minDeltaX, float minDeltaY) {
        minVelocity[0] = minDeltaX / ((float) 1000);
        minVelocity[1] = minDeltaY / ((float) 1000);

        return this;
    }

    public AbstractScrollTouchListener setDuration(int duration) {
        scroller.setDuration(duration);
        return this;
    }

    /**
     * Set the ramp up duration in milliseconds.
     *
     * @param delay The desired duration in milliseconds
     * @return The current listener
     */
    public AbstractScrollTouchListener setRampUpDuration(int delay) {
        scroller.setRampUp(delay);
        return this;
    }

    public AbstractScrollTouchListener setRampOffset(float rampOffsetX, float rampOffsetY) {
        rampOffset[0] = rampOffsetX;
        rampOffset[1] = rampOffsetY;

        return this;
    }


    /**
     * Set the scrolling velocity scale. It is multiplied by the target
     * view's size and stored per millisecond.
     *
     * @return The current listener instance
     */
    public AbstractScrollTouchListener setVelocityScale(float scaleX, float scaleY) {
        velocityScale[0] = scaleX / ((float) 1000);
        velocityScale[1] = scaleY / ((float) 1000);

        return this;
    }

    /**
     * A zero velocity gives direction 0, and that axis is skipped.
     */
    public boolean canScrollMore() {
        final ScrollState s = scroller;
        final int vertical = s.getDirectionY();
        final int horizontal = s.getDirectionX();

        return (vertical != 0 && canScrollVertical(vertical))
                || (horizontal != 0 && canScrollHorizontal(horizontal));
    }

    /**
     * Example at density 2.0 with the defaults on a 1000 px tall view: y = 980 gives relativeEdge
     * 0.81, and times a scale of 1 px/ms that is 0.81, inside [0.63, 3.15]. y = 50 gives -0.5625,
     * whose magnitude is raised to 0.63, so -0.63 is returned.
     */
    public final float computeAxisVelocity(
            int direction,
            float position,
            float parentSize,
            float size
    ) {

        // Compute relative edge weight
        // -1 on far left, 1 on far right, 0 in the middle
        float relativeEdge = computeInterpolatedDelta(rampOffset[direction], parentSize, rampLimit[direction], position);

        if (relativeEdge == 0) {
            return 0;
        }

        // Return value
        float outValue;

        final float minVelocity = this.minVelocity[direction];
        final float maxVelocity = this.maxVelocity[direction];
        // The scale is per millisecond per pixel of target size, so a larger view scrolls faster
        // at the same edge weight.
        final float velocityScale = this.velocityScale[direction] * size;

        // The clamp acts on the magnitude and the sign is restored afterwards, so minVelocity
        // applies in both directions and any non-zero weight yields at least that speed.
        if (relativeEdge > 0) {
            // Positive velocity
            outValue = clamp(relativeEdge * velocityScale, minVelocity, maxVelocity);
        } else {
            // Negative velocity
            outValue = -clamp(-relativeEdge * velocityScale, minVelocity, maxVelocity);
        }

        return outValue;
    }

    /**
     * onTouch calls this only while active is false. On a gesture's first start with a positive
     * delay, the runnable goes to ViewSupport.postDelayed. Otherwise it runs synchronously here,
     * which calls start2 before any update.
     */
    public final void startAnimating() {
        if (animateRunnable == null) {
            animateRunnable = new ScrollRunnable();
        }

        active = true;
        pending = true;
        final int delay = activationDelay;
        if (delayStarted || delay <= 0) {
            animateRunnable.run();
        } else {
            ViewSupport.postDelayed(view, animateRunnable, delay);
        }
        delayStarted = true;
    }

    /**
     * If the runnable has not run yet, clearing active makes it return without scrolling.
     * Otherwise finishScroll records the finish, and the runnable keeps scrolling with a falling
     * ramp until isFinished, then clears active itself.
     */
    public final void stopScroll() {
        if (pending) {
            active = false;
        } else {
            scroller.finishScroll();
        }
    }

    /**
     * position is the distance from one edge and slope is the ramp width in pixels. With slope
     * 200, position 0 gives 1, 50 gives 0.75, and 200 or more gives 0. A negative position,
     * outside the view, gives 1 only for EDGE_INSIDE while a scroll is active. EDGE_LEADING
     * ignores positions inside the view and grows past the edge: -50 gives 0.25 and -400 gives 2.
     */
    public final float computeEdgeWeight(
            float position,
            float slope
    ) {

        float vpos = slope;

        // A zero slope would divide by zero
        if (vpos == 0) {
            return 0;
        }

        int edgeType = this.edgeType;

        if (edgeType == EDGE_CENTER || edgeType == EDGE_INSIDE) {
            if (position < vpos) {
                if (position >= 0) {
                    return 1f - (position / vpos);
                }

                if (active && (edgeType == EDGE_INSIDE)) {
                    return 1f;
                }
            }
        } else if (edgeType == EDGE_LEADING) {
            if (position < 0) {
                return position / -vpos;
            }
        }
        return 0;
    }

    /**
     * Trailing minus leading weight makes the result negative near the start edge and positive
     * near the end edge, and where both ramps overlap the two weights cancel. Example with
     * parentSize 1000 and offset 0.2: the ramp is 200 px, and a position of 50 gives leading 0.75
     * and trailing 0, so -0.75, which the interpolator squares to -0.5625.
     */
    public final float computeInterpolatedDelta(
            float rampEdge,
            float parentSize,
            float rampMax,
            float viewPosition
    ) {
        // Limit the ramp offset to a pixel value
        rampEdge = clamp(rampEdge * parentSize, 0, rampMax);

        // Compute 'inset' positions
        float leadingRamp = computeEdgeWeight(viewPosition, rampEdge);
        float trailingRamp = computeEdgeWeight(parentSize - viewPosition, rampEdge);

        // Compute final position
        float relativeEdge = trailingRamp - leadingRamp;

        float interpolated;
        // Negative interpolation
        if (relativeEdge < 0) {
            interpolated = -interpolator.getInterpolation(-relativeEdge);
        } else if (relativeEdge > 0) {
            interpolated = interpolator.getInterpolation(relativeEdge);
        } else {
            return 0;
        }

        // EDGE_LEADING weights can exceed 1: 400 px past the edge with a 200 px ramp gives 2,
        // which squares to 4 and is clamped here to 1.
        return clamp(interpolated, -1f, 1f);
    }

    /**
     * Tracks the scroll velocity, its ramp up and ramp down, and the
     * deltas to apply on each frame.
     */
    public static class ScrollState {
        /**
         * Together with lastUpdate 0, this marks a state that was never started, and update throws
         * until start2 runs.
         */
        public long startTime = Long.MIN_VALUE;
        /**
         * Stays -1 while scrolling. finishScroll sets it to the current animation time, which
         * switches computeRamp to the ramp down.
         */
        public long finishTime = -1;
        public long lastUpdate = 0;
        public int duration;
        public int rampUp;
        /**
         * Length of the ramp down: the time scrolled so far, capped at duration.
         */
        public int interpolationDuration;

        public int deltaX = 0;
        public int deltaY = 0;

        /**
         * Raw ramp value recorded at finish. The ramp down starts from 1 minus this value.
         */
        public float rampFactor;
        public float velocityX;
        public float velocityY;

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setRampUp(int rampUp) {
            this.rampUp = rampUp;
        }

        public void setVelocity(float velocityX, float velocityY) {
            this.velocityX = velocityX;
            this.velocityY = velocityY;
        }

        /**
         * Starts the scroll. The ramp factor, finish time and deltas are reset.
         */
        public void start2() {
            startTime = AnimationUtils.currentAnimationTimeMillis();
            finishTime = -1;
            lastUpdate = startTime;
            rampFactor = 0.5f;

            deltaX = 0;
            deltaY = 0;
        }

        /**
         * Example with duration 500 and rampUp 500: finishing 300 ms after start2 sets
         * interpolationDuration to 300 and rampFactor to 0.5 * 0.6 = 0.3. Finishing after 2000 ms
         * sets 500 and 0.5.
         */
        public void finishScroll() {
            final long now = AnimationUtils.currentAnimationTimeMillis();
            // the elapsed time, from the start of the scroll to the end
            // of the scroll.
            interpolationDuration = clampInt((int) (now - startTime), 0, duration);
            rampFactor = computeRamp(now);
            finishTime = now;
        }

        /**
         * False while finishTime is -1, so without finishScroll a scroll runs until canScrollMore
         * turns false.
         */
        public boolean isFinished() {
            return finishTime > 0
                && AnimationUtils.currentAnimationTimeMillis() > finishTime + interpolationDuration;
        }

        /**
         * Compute desired scroll delta based on the ramp progress. This
         * value will be cached, allowing repeated calls to the delta getters
         * in the same drawing cycle.
         */
        public void update() {
            if (lastUpdate == 0) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            final long now = AnimationUtils.currentAnimationTimeMillis();

            // easeOut is symmetric about 0.5 and the ramp down starts at 1 - rampFactor, so the
            // speed does not jump at the finish: 0.3 and 0.7 both ease to 0.84.
            final float ramp = easeOut(computeRamp(now));
            final long timePassed = now - lastUpdate;

            // lastUpdate advances on every call, so each delta covers only the time since the
            // previous frame.
            lastUpdate = now;

            final float timeRamped = timePassed * ramp;
            // Example: 0.63 px/ms over a 16 ms frame at full ramp gives 10.08, truncated toward
            // zero to 10. The fraction is dropped, not carried over.
            deltaX = (int) (velocityX * timeRamped);
            deltaY = (int) (velocityY * timeRamped);
        }

        public int getDirectionX() {
            // Sign of the velocity as -1 or 1. For zero, 0/0 is NaN, which the int cast turns into
            // 0.
            return (int) (velocityX / Math.abs(velocityX));
        }

        public int getDirectionY() {
            return (int) (velocityY / Math.abs(velocityY));
        }

        /**
         * Horizontal delta computed by the last {@link #update()}.
         */
        public int getDeltaX() {
            return deltaX;
        }

        /**
         * Vertical delta computed by the last {@link #update()}.
         */
        public int getDeltaY() {
            return deltaY;
        }

        /**
         * Before the finish, the value climbs linearly from 0 to 0.5 over rampUp ms; with rampUp
         * 500, 250 ms after start gives 0.25. After the finish, it climbs from 1 - rampFactor to 1
         * over interpolationDuration ms.
         */
        public final float computeRamp(long now) {
            if (now < startTime) {
                return 0f;
            }

            if (finishTime < 0 || now < finishTime) {
                float ramp = clamp(((float) (now - startTime)) / rampUp, 0f, 1f);

                return 0.5f * ramp;
            } else {
                float maxFactor = rampFactor;
                float factor = 1f - maxFactor;
                float ramp = clamp(((float) (now - finishTime)) / interpolationDuration, 0f, 1f);

                return factor + (maxFactor * ramp);
            }
        }

        /**
         * This is 4r(1 - r): 0 at r = 0 and r = 1, 0.75 at 0.25 and 0.75, and a peak of 1 at 0.5.
         * The ramp up from 0 to 0.5 therefore reaches full speed, and the ramp down from 0.5 to 1
         * returns to zero.
         */
        public final float easeOut(float ramp) {
            return -4 * ramp * ramp + 4 * ramp;
        }

    }

    /**
     * Performs one frame of scrolling and reposts itself until it is stopped, finished or blocked.
     */
    public class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (!active) {
                return;
            }

            // The first run after startAnimating starts the ScrollState clock, which update
            // requires.
            if (pending) {
                pending = false;
                scroller.start2();
            }

            final ScrollState scroller = AbstractScrollTouchListener.this.scroller;

            // For a scroll that has started, this is the only place active is cleared, which lets
            // onTouch start a new one.
            if (scroller.isFinished() || !canScrollMore()) {
                active = false;
                return;
            }

            // Sent on the first frame that actually scrolls rather than on down, so a touch
            // released during the activation delay leaves the view's own handling intact.
            if (needsCancel) {
                needsCancel = false;
                AbstractScrollTouchListener.this.cancelTouch();
            }

            scroller.update();

            final int dx = scroller.getDeltaX();
            final int dy = scroller.getDeltaY();

            AbstractScrollTouchListener.this.scrollBy(dx, dy);
            // Reposting here is what makes the next frame's update run.
            ViewSupport.post(view, this);
        }
    }


    /**
     * Edge types read by computeEdgeWeight.
     */
    public static final int EDGE_CENTER = 0;
    public static final int EDGE_INSIDE = 1;
    public static final int EDGE_LEADING = 2;

    /**
     * Checks max before min. NaN passes through unchanged because neither comparison is true for
     * it.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }

        if (value < min) {
            return min;
        }

        return value;
    }

    public static int clampInt(int value, int min, int max) {
        if (value > max) {
            return max;
        }

        if (value < min) {
            return min;
        }

        return value;
    }

}
