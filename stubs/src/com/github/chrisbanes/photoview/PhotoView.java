// Stands in for com.github.chrisbanes.photoview.PhotoView (PhotoView, not served): an ImageView
// whose picture is zoomed by pinching (1x to 3x) and, while zoomed, moved by dragging; a double tap
// returns it to 1x. While zoomed it keeps a surrounding pager from taking the drag.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector scaler;
    private final GestureDetector gestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                zoom.postScale(target / scale, target / scale, d.getFocusX(), d.getFocusY());
                scale = target;
                apply();
                return true;
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoom.reset();
                scale = 1f;
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        gestures.onTouchEvent(event);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        return true;
    }

    /** Keeps the zoomed picture covering the view, then draws it through the zoom on top of the fitted one. */
    private void apply() {
        float w = getWidth(), h = getHeight();
        float[] v = new float[9];
        zoom.getValues(v);
        float minX = w - w * scale, minY = h - h * scale;
        zoom.postTranslate(Math.max(minX, Math.min(0, v[Matrix.MTRANS_X])) - v[Matrix.MTRANS_X],
                Math.max(minY, Math.min(0, v[Matrix.MTRANS_Y])) - v[Matrix.MTRANS_Y]);
        invalidate();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        int saved = canvas.save();
        canvas.concat(zoom);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
