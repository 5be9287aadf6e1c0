/*
 * Hosts an image view and a crop rectangle view inflated from a layout, and lets a
 * PhotoViewAttacher pan, zoom and rotate the image. Paddings come from XML attributes or the
 * setters, and onFinishInflate places them either on the whole frame (fixed mode) or on the image
 * view. Each matrix change from the attacher recomputes the crop rectangle and its bounds from the
 * image's display rect. clip maps the inset crop rectangle back through the draw matrix into
 * bitmap pixel coordinates.
 */
package com.lib.image.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pritaren.photoarticle.R;
import com.syviza.PhotoViewAttacher;

public class RectFrameLayout extends FrameLayout {

    private ImageView mImageView;
    private RectView mRectView;
    private PhotoViewAttacher mPhotoViewAttacher;
    /**
     * Holds the last bitmap passed to setBitmap or produced by a rotation; clip falls back to the
     * drawable's bitmap when it is null.
     */
    private Bitmap bitmap;
    private int mImageLeftPadding;
    private int mImageTopPadding;
    private int mImageRightPadding;
    private int mImageBottomPadding;
    /**
     * In fixed mode the crop rectangle spans the width between the side paddings and is fixedSize
     * tall, centred vertically.
     */
    private boolean fixed;
    private int fixedSize;
    /**
     * Total base rotation, kept in 45 degree steps by rotationImage.
     */
    private float degrees;

    public RectFrameLayout(Context context) {
        this(context, null);
    }

    public RectFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectFrameLayout);
        int previewPadding = (int) a.getDimension(R.styleable.RectFrameLayout_preview_padding, 0f);
        //如果预设置了统一的padding
        mImageLeftPadding = (int) a.getDimension(R.styleable.RectFrameLayout_preview_left_padding, 0f);
        mImageTopPadding = (int) a.getDimension(R.styleable.RectFrameLayout_preview_top_padding, 0f);
        mImageRightPadding = (int) a.getDimension(R.styleable.RectFrameLayout_preview_right_padding, 0f);
        mImageBottomPadding = (int) a.getDimension(R.styleable.RectFrameLayout_preview_bottom_padding, 0f);
        // A positive shared padding overrides every per-side value, e.g. preview_padding 8 with
        // left 4 gives 8 on all four sides.
        if (previewPadding > 0) {
            mImageLeftPadding = previewPadding;
            mImageTopPadding = previewPadding;
            mImageRightPadding = previewPadding;
            mImageBottomPadding = previewPadding;
        }
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_clip_image, this, true);
        mImageView = findViewById(R.id.image_view);
        // getBitmap reads the drawing cache, which is only built while it is enabled
        mImageView.setDrawingCacheEnabled(true);
        // fixed is read only here for padding placement, so setFixed must run before inflation
        // finishes to move the padding onto the frame.
        if (fixed) {
            setPadding(mImageLeftPadding, mImageTopPadding, mImageRightPadding, mImageBottomPadding);
        } else {
            mImageView.setPadding(mImageLeftPadding, mImageTopPadding, mImageRightPadding, mImageBottomPadding);
        }
        mRectView = findViewById(R.id.rect_view);
        mRectView.setFixed(fixed);
        mPhotoViewAttacher = new PhotoViewAttacher(mImageView);
        mPhotoViewAttacher.setOnMatrixChangeListener(rect -> {
            RectF rectF = mPhotoViewAttacher.getDisplayRect();
            // Each edge is offset by the image view's padding on the matching side before it feeds
            // the crop rectangle.
            rectF.left += mImageView.getPaddingLeft();
            rectF.top += mImageView.getPaddingTop();
            rectF.right += mImageView.getPaddingRight();
            rectF.bottom += mImageView.getPaddingBottom();
            if (fixed) {
                // With fixedSize 600 and a displayed height of 400, the rectangle simply follows
                // the image's display rect.
                if (rectF.height() < fixedSize) {
                    //图片过小直接按照图片显示
                    mRectView.setRect(rectF);
                } else {
                    //图片大于裁切框
                    RectF centredRect = new RectF();
                    centredRect.left = mImageLeftPadding;
                    centredRect.right = getWidth() - mImageRightPadding;
                    // With a measured height of 1000 and fixedSize 600, top is 200 and bottom is
                    // 800.
                    centredRect.top = mImageView.getMeasuredHeight() / 2f - fixedSize / 2f;
                    centredRect.bottom = mImageView.getMeasuredHeight() / 2f + fixedSize / 2f;
                    mRectView.setRect(centredRect);
                }
            } else {
                mRectView.setRect(rectF);
            }

            // The bound is always the padded display rect, whichever crop rectangle was chosen
            // above.
            mRectView.setMaxRect(rectF);
        } );
    }

    public void setFixed(boolean fixed, int fixedSize) {
        this.fixed = fixed;
        this.fixedSize = fixedSize;
        // Before inflation the rect view does not exist yet, and onFinishInflate passes the stored
        // flag on later.
        if (mRectView != null)
            mRectView.setFixed(fixed);
    }

    /**
     * Only stores the values; after inflation they still feed the centred fixed rectangle but are
     * not reapplied as view padding.
     */
    public void setPreviewPadding(int previewPadding) {
        mImageLeftPadding = previewPadding;
        mImageTopPadding = previewPadding;
        mImageRightPadding = previewPadding;
        mImageBottomPadding = previewPadding;
    }

    public void setPreviewPadding(int previewLeftPadding, int previewTopPadding,
                                      int previewRightPadding, int previewBottomPadding) {
        mImageLeftPadding = previewLeftPadding;
        mImageTopPadding = previewTopPadding;
        mImageRightPadding = previewRightPadding;
        mImageBottomPadding = previewBottomPadding;
    }

    private Bitmap rotateBitmap(float degrees, Bitmap bitmap) {
        // setRotate discards whatever the returned matrix held and leaves a pure rotation about
        // the bitmap centre.
        Matrix m = mPhotoViewAttacher.getDrawMatrix();
        m.setRotate(degrees, (float) bitmap.getWidth() / 2,
                (float) bitmap.getHeight() / 2);
        try {
            // Returns null when memory runs out, so the caller keeps its previous bitmap and
            // angle.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), m, true);
        } catch (OutOfMemoryError e) {
        }
        return null;
    }

    public void rotationImage() {
        float inputDegrees = degrees;

        // Angles step 45, 90 … 360, and the call after 360 returns to 0.
        if (inputDegrees == 0) {
            inputDegrees += 45f;
        } else if (inputDegrees >= 360) {
            inputDegrees = 0f;
        } else {
            inputDegrees += 45f;
        }
        Drawable drawable = mImageView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            // The drawable's bitmap is rotated by the full angle rather than by one step; the
            // displayed drawable is not replaced.
            Bitmap rotated = rotateBitmap(inputDegrees, ((BitmapDrawable) drawable).getBitmap());
            if (rotated == null) {
                return;
            }
            bitmap = rotated;
        }
        degrees = inputDegrees;
        // Scale is reset to 1 before the new base rotation is applied.
        mPhotoViewAttacher.setScale(1f);
        mPhotoViewAttacher.setBaseRotation(degrees);
    }

    public void setImageResource(int resId) {
        getImageView().setImageResource(resId);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        getImageView().setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
       // Returns what the view currently draws, including its padding, rather than the source
       // bitmap.
       return mImageView.getDrawingCache(true);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public Bitmap clip() throws Exception {
        if (bitmap == null && mImageView.getDrawable() != null) {
            bitmap = ((BitmapDrawable) mImageView.getDrawable()).getBitmap();
        }
        if (bitmap == null) {
            throw new Exception("data error, bitmap is null");
        }

        RectF clipBorder = getClipBorder();
        int bitmapWidth = bitmap.getWidth();
        Drawable drawable = mImageView.getDrawable();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        Matrix drawMatrix = mPhotoViewAttacher.getDrawMatrix();
        float[] floats = new float[9];
        drawMatrix.getValues(floats);
        // Converts the draw matrix scale from intrinsic units to bitmap pixels, e.g. scale 2,
        // intrinsic width 500, bitmap width 1000 gives 1. The X scale is used for both axes.
        float scaleX = floats[Matrix.MSCALE_X] * intrinsicWidth / bitmapWidth ;
        float translationX = floats[Matrix.MTRANS_X];
        float translationY = floats[Matrix.MTRANS_Y];
//        字图左、上坐标，相对于原图像的坐标
        float subImageX = (clipBorder.left - translationX) / scaleX;
        float subImageY = (clipBorder.top - translationY) / scaleX;
        float subImageWidth = clipBorder.width() / scaleX;
        float subImageHeight = clipBorder.height() / scaleX;
        // The float coordinates are truncated toward zero when cast to int.
        return Bitmap.createBitmap(bitmap, (int) subImageX, (int) subImageY,
                (int) subImageWidth, (int) subImageHeight, null, false);
    }

    private RectF getClipBorder() {
        RectF frameRect = mRectView.getFrameRect();
        //裁切框默认有个padding数值是12
        //需要返回给裁切框原本的大小矩形
        frameRect.top += 12;
        frameRect.left += 12;
        frameRect.right -= 12;
        frameRect.bottom -= 12;
        RectF rectF = mPhotoViewAttacher.getDisplayRect();
        // When zoomed out below scale 1, a portrait image takes its left and right edges from the
        // display rect, and a landscape one takes its top and bottom.
        if (bitmap.getHeight() >= bitmap.getWidth()) {
            if (mPhotoViewAttacher.getScale() < 1f) {
                frameRect.left = rectF.left;
                frameRect.right = rectF.right;
            }
        } else {
            if (mPhotoViewAttacher.getScale() < 1f) {
                frameRect.top = rectF.top;
                frameRect.bottom = rectF.bottom;
            }
        }
        return frameRect;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Delegates unchanged to FrameLayout's interception.
        return super.onInterceptTouchEvent(ev);
    }

}
