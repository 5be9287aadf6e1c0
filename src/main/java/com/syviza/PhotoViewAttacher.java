/*
 * Shows an ImageView's drawable through a matrix built in two parts: mBaseMatrix fits the drawable
 * centred into the padded view, and mSuppMatrix holds the base rotation plus the user's zoom and
 * pan, applied after it. onTouch feeds each event to a pinch detector and a gesture detector,
 * whose callbacks change mSuppMatrix and call apply, which sets the image matrix and tells the
 * matrix listener. update refits the base and resets the user matrix; it runs on setBaseRotation,
 * on layout changes and when the drawable changes.
 */
package com.syviza;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 给ImageView加上缩放、拖动、双击放大和点按回调。
 * 显示矩阵 = 基础矩阵（图片居中适配视图）× 用户矩阵（旋转、缩放、平移）。
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    public interface OnMatrixChangedListener {
        void onMatrixChanged(RectF rect);
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    /**
     * Limits on the user matrix's scale, relative to the fitted image; only pinching checks them.
     */
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Output reused by getDrawMatrix; a returned matrix is overwritten by the next call.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private float mBaseRotation;
    /**
     * Drawable seen at the last update, compared in onLayoutChange to spot a new image.
     */
    private Drawable mDrawable;
    private OnMatrixChangedListener mMatrixChangeListener;
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        // MATRIX scaling is what makes setImageMatrix take effect.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = getScale() * factor;
                // At scale 2.9 a factor of 1.1 would reach 3.19, so the step is skipped; returning
                // true still consumes it, so it does not build up into the next factor.
                if (target < MIN_SCALE || target > MAX_SCALE) return true;
                // Scales about the fingers' focus point, in view coordinates.
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScaleDetector.isInProgress()) return false;
                // The detector reports previous minus current position, hence the sign flip to
                // follow the finger.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Scale 1 gives target 2 and factor 2; scale 2.5 gives target 1 and factor 0.4.
                float target = getScale() < DOUBLE_TAP_SCALE ? DOUBLE_TAP_SCALE : 1f;
                float factor = target / getScale();
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Without a listener the tap is left unhandled.
                if (mPhotoTapListener == null) return false;
                RectF rect = getDisplayRect();
                if (rect != null && rect.contains(e.getX(), e.getY())) {
                    // The tap is reported as a fraction of the displayed image, 0 to 1 on each axis.
                    mPhotoTapListener.onPhotoTap(mImageView, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                } else {
                    mPhotoTapListener.onOutsidePhotoTap();
                }
                return true;
            }
        });
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        mMatrixChangeListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    /**
     * 图片当前在视图中的显示区域；没有图片时为null
     */
    public RectF getDisplayRect() {
        Drawable d = mImageView.getDrawable();
        if (d == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(rect);
        return rect;
    }

    public float getScale() {
        mSuppMatrix.getValues(mValues);
        // Length of the first column, which stays the scale under rotation: scale 2 rotated 90
        // degrees puts 0 and 2 there, giving 2. The base fit is not included.
        return (float) Math.sqrt(mValues[Matrix.MSCALE_X] * mValues[Matrix.MSCALE_X]
                + mValues[Matrix.MSKEW_Y] * mValues[Matrix.MSKEW_Y]);
    }

    /**
     * 以视图中心为轴，在基础旋转角上设置缩放比例，平移清零
     */
    public void setScale(float scale) {
        resetSuppMatrix();
        mSuppMatrix.postScale(scale, scale, mImageView.getWidth() / 2f, mImageView.getHeight() / 2f);
        apply();
    }

    public void setBaseRotation(float degrees) {
        // Java keeps the sign: 450 gives 90, while -90 stays -90.
        mBaseRotation = degrees % 360;
        update();
    }

    /**
     * 图片或视图尺寸变化后重新计算基础矩阵
     */
    public void update() {
        mDrawable = mImageView.getDrawable();
        updateBaseMatrix();
        // Any zoom or pan is lost on each update.
        resetSuppMatrix();
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mImageView.getDrawable() == null) return false;
        boolean handled = mScaleDetector.onTouchEvent(event);
        // The second detector runs even when the first handled the event.
        handled |= mGestureDetector.onTouchEvent(event);
        return handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // a plain ImageView (not a PhotoView) gets a new image without telling the attacher; the
        // layout pass that follows the new image's size brings it here
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom
                || mImageView.getDrawable() != mDrawable) {
            update();
        }
    }

    private void resetSuppMatrix() {
        mSuppMatrix.reset();
        // Before layout the width and height are 0, so the rotation pivots on the top left corner
        // until a layout change calls update again.
        mSuppMatrix.postRotate(mBaseRotation, mImageView.getWidth() / 2f, mImageView.getHeight() / 2f);
    }

    private void updateBaseMatrix() {
        mBaseMatrix.reset();
        Drawable d = mImageView.getDrawable();
        // Without an image or an intrinsic size, the base stays identity.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        float viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        float viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        // A view not yet laid out keeps the identity; the later layout change calls update again.
        if (viewWidth <= 0 || viewHeight <= 0) return;
        // A 2000x1000 image in a 1000x1000 view scales by 0.5 to 1000x500 and moves down 250.
        mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
    }

    private void apply() {
        mImageView.setImageMatrix(getDrawMatrix());
        if (mMatrixChangeListener != null) {
            RectF rect = getDisplayRect();
            // The listener hears changes only while there is a drawable.
            if (rect != null) mMatrixChangeListener.onMatrixChanged(rect);
        }
    }
}
