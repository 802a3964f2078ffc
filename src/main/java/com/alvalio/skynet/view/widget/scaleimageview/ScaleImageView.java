/*
 * Shows a drawable through one matrix that every gesture edits in place. Each touch goes to the
 * pinch detector and, when no pinch runs, to the tap and drag detector; both paths end in zoom or
 * a shift, then fixTranslation, which applies the matrix. fitImage rebuilds the matrix whenever
 * the drawable or view size changes and sets fitScale, the floor every zoom clamps to.
 */
package com.alvalio.skynet.view.widget.scaleimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Image view for looking at a picture: it starts fitted to the view, zooms with two fingers (up
 * to four times) or a double tap, and moves with one finger while zoomed.
 */
public class ScaleImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    /**
     * Scale at which the whole picture fits the view; zoom never goes below it.
     */
    private float fitScale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                matrix.postTranslate(-distanceX, -distanceY);
                fixTranslation();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin absorbs float drift so a picture at fit scale counts as not
                // zoomed; from fit it goes to twice fit, from any zoom back to fit.
                float target = currentScale() > fitScale * 1.01f ? fitScale : fitScale * DOUBLE_TAP_SCALE;
                zoom(target / currentScale(), e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While a pinch runs, drags and taps are withheld so two fingers don't also pan the
        // picture.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // While zoomed in, the parent (an image pager, say) must not take the drag.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(currentScale() > fitScale * 1.01f);
        }
        return true;
    }

    /**
     * Fits the picture into the view, centred.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        // Before layout, or with no drawable or intrinsic size, the old matrix and fitScale stay;
        // onSizeChanged calls again once the view has a size.
        if (drawable == null || width == 0 || height == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // Example: a 1000x500 picture in a 500x500 view gives min(0.5, 1) = 0.5, so it is drawn
        // 500x250 and moved 125 down to centre it.
        fitScale = Math.min((float) width / dw, (float) height / dh);
        matrix.reset();
        matrix.postScale(fitScale, fitScale);
        matrix.postTranslate((width - dw * fitScale) / 2f, (height - dh * fitScale) / 2f);
        setImageMatrix(matrix);
    }

    private float currentScale() {
        matrix.getValues(values);
        // Reading only the x scale is enough because every postScale here scales both axes alike.
        return values[Matrix.MSCALE_X];
    }

    private void zoom(float factor, float focusX, float focusY) {
        if (getDrawable() == null) return;
        float scale = currentScale();
        // Example: fitScale 0.5, scale 1.8 and factor 1.5 give 2.7, clamped to 2.0 (four times
        // fit), so the matrix scales by 2.0/1.8 about the focus point.
        float target = Math.max(fitScale, Math.min(scale * factor, fitScale * MAX_SCALE));
        matrix.postScale(target / scale, target / scale, focusX, focusY);
        fixTranslation();
    }

    /**
     * Keeps the picture on screen: centred on an axis where it is smaller than the view, and
     * with no gap at the edges where it is larger.
     */
    private void fixTranslation() {
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = correction(rect.left, rect.right, getWidth());
        float dy = correction(rect.top, rect.bottom, getHeight());
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    /**
     * Example: view 500, picture at -50..350 (400 long) gives 50 + 50 = 100, centring it at
     * 50..450; a longer picture starting at 20 gets -20 to close the gap.
     */
    private static float correction(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
