/*
 * Fits a drawable into the view and keeps its zoom and pan in a single Matrix that measuring,
 * pinching and the installed ZoomTouchListener all work on through public fields. onMeasure sets
 * the base fit and records contentWidth and contentHeight. ScaleListener multiplies currentScale
 * within minScale and maxScale and scales the matrix by the ratio, then fixTranslation clamps the
 * offset against contentWidth times currentScale. canScrollHorizontally reads the same matrix, so
 * a parent that asks it only gets the drag once the image's edge is showing.
 */
package com.pribelio.videomaker.friendshipvideomaker.Utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.video.util.ZoomTouchListener;

/**
 * Image view of a wallpaper preview page: the image is fitted to the view, zooms by pinching
 * between minScale and maxScale and, once larger than the view, pans under ZoomTouchListener.
 */
public class TouchImageView extends AppCompatImageView {
    public Matrix matrix = new Matrix();
    /**
     * 0 idle, 1 dragging, 2 pinching.
     */
    public int mode = 0;
    public PointF lastPoint = new PointF();
    public PointF startPoint = new PointF();
    public float minScale = 1.0f;
    public float maxScale = 4.0f;
    public float currentScale = 1.0f;
    public float viewWidth;
    public float viewHeight;
    /**
     * Size of the fitted image at scale 1.
     */
    public float contentWidth;
    public float contentHeight;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
        // MATRIX is the only scale type under which ImageView draws with the matrix given to
        // setImageMatrix; any other type would ignore the zoom.
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        setOnTouchListener(new ZoomTouchListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        // A zoomed image keeps its matrix; only the unzoomed one is fitted again.
        if (currentScale != 1.0f || drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio fits the whole image: an 800x400 drawable in a 400x800 view gives
        // min(0.5, 2.0) = 0.5, so the content is 400x200.
        float scale = Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
        contentWidth = drawable.getIntrinsicWidth() * scale;
        contentHeight = drawable.getIntrinsicHeight() * scale;
        // Centred, e.g. a 400x400 fit in a 400x800 view starts 200 px down.
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - contentWidth) / 2, (viewHeight - contentHeight) / 2);
        setImageMatrix(matrix);
    }

    /**
     * Pulls the image back so that, along each axis, it stays inside the view while smaller
     * and covers it while larger.
     */
    public void fixTranslation() {
        float[] values = new float[9];
        matrix.getValues(values);
        float fixX = fixTrans(values[Matrix.MTRANS_X], viewWidth, contentWidth * currentScale);
        float fixY = fixTrans(values[Matrix.MTRANS_Y], viewHeight, contentHeight * currentScale);
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    /**
     * A zoomed image keeps a horizontal drag for its pan while it can still move that way, so the
     * preview pager turns the page only from the image's edge.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        float[] values = new float[9];
        matrix.getValues(values);
        float width = contentWidth * currentScale;
        if (width <= viewWidth) {
            return false;
        }
        // Left asks whether the left edge is off-screen, right whether the right edge is. With a
        // 1000 px view, 1500 px content and MTRANS_X -200 both hold, since -200 < 0 and -200 +
        // 1500 = 1300 > 1000.
        return direction < 0 ? values[Matrix.MTRANS_X] < 0 : values[Matrix.MTRANS_X] + width > viewWidth;
    }

    /**
     * Returns the shift to apply, not the new position; the allowed range lies between 0 and
     * viewSize - contentSize. With view 1000 and content 1500 the range is -500..0, so trans 100
     * gives -100; with content 600 it is 0..400, so trans -50 gives 50.
     */
    public float fixTrans(float trans, float viewSize, float contentSize) {
        float min = Math.min(0, viewSize - contentSize);
        float max = Math.max(0, viewSize - contentSize);
        if (trans < min) {
            return min - trans;
        }
        if (trans > max) {
            return max - trans;
        }
        return 0;
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Stops the one-finger pan while two fingers pinch.
            mode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float previousScale = currentScale;
            // The clamp keeps currentScale within minScale..maxScale, and factor is the step
            // actually taken. At 3.5 a detector factor of 1.5 would give 5.25, clamped to 4, so
            // the matrix grows by 4/3.5; at a bound the factor is 1 and the matrix stays as is.
            currentScale = Math.max(minScale, Math.min(maxScale, currentScale * detector.getScaleFactor()));
            float factor = currentScale / previousScale;
            // Scaling about the pinch focus keeps the point between the fingers fixed on screen;
            // fixTranslation then pulls back any edge the scaling exposed.
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            fixTranslation();
            return true;
        }
    }
}
