/*
 * Touch handler for a TouchImageView. It feeds each event to the view's scale and gesture
 * detectors, then handles one-finger panning and click detection itself by updating the view's
 * matrix and points. Every event ends by applying the matrix and invalidating the view, and the
 * listener always returns true, consuming the event.
 */
package app.video.util;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Utils.TouchImageView;

public class ZoomTouchListener implements View.OnTouchListener {
    public final TouchImageView imageView;

    public ZoomTouchListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        float moveY = 0.0f;
        this.imageView.scaleDetector.onTouchEvent(motionEvent);
        this.imageView.gestureDetector.onTouchEvent(motionEvent);
        PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // startPoint keeps where the touch began for the click test, while lastPoint moves
                // with each drag step.
                this.imageView.lastPoint.set(pointF);
                this.imageView.startPoint.set(this.imageView.lastPoint);
                this.imageView.mode = 1;
                break;
            case MotionEvent.ACTION_UP:
                this.imageView.mode = 0;
                // The cast truncates, so a release 2.9 px from the start gives 2, which still
                // passes the under-3 test.
                int deltaX = (int) Math.abs(pointF.x - this.imageView.startPoint.x);
                int deltaY = (int) Math.abs(pointF.y - this.imageView.startPoint.y);
                // A touch that barely moved counts as a click
                if (deltaX < 3 && deltaY < 3) {
                    this.imageView.performClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only mode 1, set on ACTION_DOWN, pans; ACTION_UP and ACTION_POINTER_UP set 0,
                // which stops further moves.
                if (this.imageView.mode == 1) {
                    float moveX = pointF.x - this.imageView.lastPoint.x;
                    float dragY = pointF.y - this.imageView.lastPoint.y;
                    float scaledWidth = this.imageView.contentWidth * this.imageView.currentScale;
                    float viewWidth = this.imageView.viewWidth;
                    // No panning along an axis where the scaled content fits the view
                    if (scaledWidth <= viewWidth) {
                        moveX = 0.0f;
                    }
                    float scaledHeight = this.imageView.contentHeight * this.imageView.currentScale;
                    float viewHeight = this.imageView.viewHeight;
                    // moveY stays 0 unless the scaled content is taller than the view.
                    if (scaledHeight > viewHeight) {
                        moveY = dragY;
                    }
                    // Example: lastPoint (100,200), finger at (110,205), scaled width 1200 over a
                    // 1080 view, scaled height 800 within a 1600 view, giving a translation of
                    // (10,0).
                    this.imageView.matrix.postTranslate(moveX, moveY);
                    // Runs after every translation, before lastPoint advances to the new finger
                    // position.
                    this.imageView.fixTranslation();
                    this.imageView.lastPoint.set(pointF.x, pointF.y);
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                this.imageView.mode = 0;
                break;
        }
        this.imageView.setImageMatrix(this.imageView.matrix);
        this.imageView.invalidate();
        return true;
    }
}
