/*
 * A shape drawable that can leave a rectangular hole in what it paints. While bounds is empty, it
 * draws the shape normally. Once updateBounds sets a non-empty rectangle, drawShape clips that
 * area out and draws the shape around it. API 26 and above use a0_2.s, and older versions use
 * clipRect with Region.Op.DIFFERENCE.
 */
package app.textinput.endicon;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import androidx.appcompat.widget.a0_2;

public final class InsetRoundedDrawable extends shape.ShapeBackgroundDrawable {
    public final RectF bounds;

    public InsetRoundedDrawable() {
        this(null);
    }

    public void updateBounds(float f, float f2, float f3, float f4) {
        RectF rectF = this.bounds;
        // Invalidates only when at least one coordinate changes, so repeated calls with the same
        // rectangle trigger no redraw.
        if (f != rectF.left || f2 != rectF.top || f3 != rectF.right || f4 != rectF.bottom) {
            rectF.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }

    @Override // shape.ShapeBackgroundDrawable
    public void drawShape(Canvas canvas) {
        RectF rectF = this.bounds;
        // An empty rectangle, including the initial one, means no clipping.
        if (rectF.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // The save and restore pair keeps the clip from affecting anything drawn on the canvas
        // after this shape.
        canvas.save();
        if (Build.VERSION.SDK_INT >= 26) {
            a0_2.s(canvas, rectF);
        } else {
            canvas.clipRect(rectF, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        canvas.restore();
    }

    public InsetRoundedDrawable(shape.ShapeModel shapeModel) {
        // A null model is replaced with a new default ShapeModel, so the no-argument constructor
        // always has a model.
        super(shapeModel == null ? new shape.ShapeModel() : shapeModel);
        this.bounds = new RectF();
    }
}
