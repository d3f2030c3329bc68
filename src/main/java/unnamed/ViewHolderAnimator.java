/*
 * Abstract base extending RecyclerView.l that routes the overridden a, b, c and d callbacks to
 * four abstract animate*Impl hooks, choosing the hook by comparing the a and b values of the
 * before and after infos. Each dispatch*Starting and dispatch*Finished wrapper calls the matching
 * on* hook, which does nothing by default; only the Starting ones then call h with the holder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderAnimator extends RecyclerView.l {
  public abstract boolean animateAddImpl(RecyclerView.ViewHolder holder);
  public abstract boolean animateChangeImpl(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop);
  public abstract boolean animateMoveImpl(RecyclerView.ViewHolder holder, int fromLeft, int fromTop, int toLeft, int toTop);
  public abstract boolean animatePersistenceImpl(RecyclerView.ViewHolder holder);

  public void onAddFinished(RecyclerView.ViewHolder holder) {}
  public void onAddStarting(RecyclerView.ViewHolder holder) {}
  public void onChangeFinished(RecyclerView.ViewHolder holder, boolean oldItem) {}
  public void onChangeStarting(RecyclerView.ViewHolder holder, boolean oldItem) {}
  public void onMoveFinished(RecyclerView.ViewHolder holder) {}
  public void onMoveStarting(RecyclerView.ViewHolder holder) {}
  public void onRemoveFinished(RecyclerView.ViewHolder holder) {}
  public void onRemoveStarting(RecyclerView.ViewHolder holder) {}

  /**
   * When false, f returns true for every holder; when true, f defers to holder.t().
   */
  public boolean defaultAnimations = true;

  public final void dispatchAddStarting(RecyclerView.ViewHolder holder) {
    onAddStarting(holder);
    h(holder);
  }

  public final void dispatchAddFinished(RecyclerView.ViewHolder holder) {
    onAddFinished(holder);
  }

  public final void dispatchChangeStarting(RecyclerView.ViewHolder holder, boolean oldItem) {
    onChangeStarting(holder, oldItem);
    h(holder);
  }

  public final void dispatchChangeFinished(RecyclerView.ViewHolder holder, boolean oldItem) {
    onChangeFinished(holder, oldItem);
  }

  public final void dispatchMoveStarting(RecyclerView.ViewHolder holder) {
    onMoveStarting(holder);
    h(holder);
  }

  public final void dispatchMoveFinished(RecyclerView.ViewHolder holder) {
    onMoveFinished(holder);
  }

  public final void dispatchRemoveStarting(RecyclerView.ViewHolder holder) {
    onRemoveStarting(holder);
    h(holder);
  }

  public final void dispatchRemoveFinished(RecyclerView.ViewHolder holder) {
    onRemoveFinished(holder);
  }

  @Override
  public boolean a(RecyclerView.ViewHolder holder, RecyclerView.l.c preInfo, RecyclerView.l.c postInfo) {
    boolean animated;
    if (preInfo == null || (preInfo.a == postInfo.a && preInfo.b == postInfo.b)) {
      animated = animateAddImpl(holder);
    } else {
      animated = animateMoveImpl(holder, preInfo.a, preInfo.b, postInfo.a, postInfo.b);
    }
    return animated;
  }

  @Override
  public boolean b(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, RecyclerView.l.c preInfo, RecyclerView.l.c postInfo) {
    int preLeft = preInfo.a;
    int preTop = preInfo.b;
    int postLeft, postTop;
    // When newHolder.J() holds, the target is set to the pre values, so animateChangeImpl gets no
    // movement: pre (5, 5) and post (5, 20) pass 5, 5, 5, 5.
    if (newHolder.J()) {
      postLeft = preInfo.a;
      postTop = preInfo.b;
    } else {
      postLeft = postInfo.a;
      postTop = postInfo.b;
    }
    return animateChangeImpl(oldHolder, newHolder, preLeft, preTop, postLeft, postTop);
  }

  @Override
  public boolean c(RecyclerView.ViewHolder holder, RecyclerView.l.c preInfo, RecyclerView.l.c postInfo) {
    int l = preInfo.a;
    int t = preInfo.b;
    View view = holder.a;
    int toL = postInfo == null ? view.getLeft() : postInfo.a;
    int toT = postInfo == null ? view.getTop() : postInfo.b;
    if (holder.v() || (l == toL && t == toT)) {
      return animatePersistenceImpl(holder);
    }
    // The view is laid out at the target with its size kept before the move hook runs: pre (0, 0),
    // post (0, 60) and a 100 by 50 view give layout(0, 60, 100, 110), then animateMoveImpl(holder,
    // 0, 0, 0, 60).
    view.layout(toL, toT, toL + view.getWidth(), toT + view.getHeight());
    return animateMoveImpl(holder, l, t, toL, toT);
  }

  @Override
  public boolean d(RecyclerView.ViewHolder holder, RecyclerView.l.c preInfo, RecyclerView.l.c postInfo) {
    // Equal values run only dispatchMoveStarting and return false, without calling
    // animateMoveImpl.
    if (preInfo.a == postInfo.a && preInfo.b == postInfo.b) {
      dispatchMoveStarting(holder);
      return false;
    }
    return animateMoveImpl(holder, preInfo.a, preInfo.b, postInfo.a, postInfo.b);
  }

  @Override
  public boolean f(RecyclerView.ViewHolder holder) {
    return !defaultAnimations || holder.t();
  }

}
