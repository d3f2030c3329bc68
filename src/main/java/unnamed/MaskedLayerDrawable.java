/*
 * Shape drawable that cuts a rectangular hole out of the shape it paints. draw() first sets up an
 * offscreen layer, draws the shape, erases the rect with a DST_OUT paint, and then restores. The
 * layer keeps the erase limited to this drawable's own pixels instead of clearing what lies
 * beneath it on the canvas. The cut-out rect is the only extra state, and it changes only through
 * setBoundsValues.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class MaskedLayerDrawable extends MaterialShapeDrawable {
   public final Paint paint = new Paint(1);
   public final RectF rect;
   /**
    * Save count returned by canvas.saveLayer. It only means something when the callback is not a
    * View.
    */
   public int savedLayer;

   public MaskedLayerDrawable() {
      this((ShapeAppearanceModel)null);
   }

   public MaskedLayerDrawable(ShapeAppearanceModel shapeAppearanceModel) {
      // A null model falls back to a default ShapeAppearanceModel.
      super(shapeAppearanceModel == null ? new ShapeAppearanceModel() : shapeAppearanceModel);
      this.rect = new RectF();
      this.initPaint();
   }

   public final void enableLayer(Canvas canvas) {
      Drawable.Callback callback = this.getCallback();
      if (this.isViewCallback(callback)) {
         View view = (View)callback;
         // For a View host, the view's own layer type is switched once and left in place. No
         // canvas save is made, so restoreLayer skips restoring.
         if (view.getLayerType() != 2) {
            view.setLayerType(2, (Paint)null);
         }
      } else {
         this.saveLayer(canvas);
      }

   }

   public final void initPaint() {
      this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
      this.paint.setColor(-1);
      this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
   }

   public final boolean isViewCallback(Drawable.Callback callback) {
      boolean isView;
      if (callback instanceof View) {
         isView = true;
      } else {
         isView = false;
      }

      return isView;
   }

   public final void restoreLayer(Canvas canvas) {
      if (!this.isViewCallback(this.getCallback())) {
         canvas.restoreToCount(this.savedLayer);
      }

   }

   public final void saveLayer(Canvas canvas) {
      int sdk = Build.VERSION.SDK_INT;
      // Newer platforms use the saveLayer overload without flags, while older ones need the
      // overload that takes flags.
      if (sdk >= 21) {
         this.savedLayer = canvas.saveLayer(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight(), (Paint)null);
      } else {
         float width = (float)canvas.getWidth();
         float height = (float)canvas.getHeight();
         this.savedLayer = canvas.saveLayer(0.0F, 0.0F, width, height, (Paint)null, 31);
      }

   }

   // The rect is drawn with DST_OUT, which cuts it out of the shape drawn before.
   @Override
   public void draw(Canvas canvas) {
      this.enableLayer(canvas);
      super.draw(canvas);
      canvas.drawRect(this.rect, this.paint);
      this.restoreLayer(canvas);
   }

   public boolean hasNonEmptyBounds() {
      boolean nonEmpty;
      if (!this.rect.isEmpty()) {
         nonEmpty = true;
      } else {
         nonEmpty = false;
      }

      return nonEmpty;
   }

   public void resetBounds() {
      this.setBoundsValues(0.0F, 0.0F, 0.0F, 0.0F);
   }

   /**
    * Sets the cut-out rect, not the drawable's own bounds, which Drawable sets through its Rect
    * overload.
    */
   public void setBounds(RectF bounds) {
      this.setBoundsValues(bounds.left, bounds.top, bounds.right, bounds.bottom);
   }

   public void setBoundsValues(float left, float top, float right, float bottom) {
      RectF current = this.rect;
      // Work is skipped when nothing changed, so repeated identical calls trigger no redraw.
      // resetBounds collapses the rect to zero, which leaves nothing to cut.
      if (left != current.left || top != current.top || right != current.right || bottom != current.bottom) {
         this.rect.set(left, top, right, bottom);
         this.invalidateSelf();
      }
   }
}
