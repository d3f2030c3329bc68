package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator<Rect> {
   public Rect mRect;

   public RectEvaluator() {
   }

   /**
    * When null, a new Rect is returned on every evaluate call. When non-null,
    * mRect will be modified and returned on every evaluate.
    */
   public RectEvaluator(Rect reuseRect) {
      mRect = reuseRect;
   }

   @Override
   public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
      // Each edge is interpolated linearly and truncated toward zero by the int cast. For example,
      // left 0 to 10 at fraction 0.25 gives 2, not 2.5.
      int left = startValue.left + (int)((endValue.left - startValue.left) * fraction);
      int top = startValue.top + (int)((endValue.top - startValue.top) * fraction);
      int right = startValue.right + (int)((endValue.right - startValue.right) * fraction);
      int bottom = startValue.bottom + (int)((endValue.bottom - startValue.bottom) * fraction);
      // A reused Rect is overwritten on every call, so callers holding an earlier result must copy
      // it.
      if (mRect == null) {
         return new Rect(left, top, right, bottom);
      } else {
         mRect.set(left, top, right, bottom);
         return mRect;
      }
   }
}
