/*
 * Stand-in for lzy ImagePicker (com.lzy.imagepicker, not served by any registry): the picker's settings
 * singleton and the result codes and extras its callers read. ui.ImageGridActivity does the picking.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final int REQUEST_CODE_PREVIEW = 1003;
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    public ImageLoader imageLoader;
    public boolean showCamera = true;
    public boolean crop = true;
    public boolean saveRectangle;
    public boolean multiMode = true;
    public int selectLimit = 9;
    /**
     * The style and saveRectangle are never read in these stubs, so a crop is always a rectangle;
     * lzy ImagePicker cuts a circle for CIRCLE unless saveRectangle is set.
     */
    public CropImageView.Style style = CropImageView.Style.RECTANGLE;
    public int focusWidth = 280;
    public int focusHeight = 280;
    public int outPutX = 800;
    public int outPutY = 800;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    /** the cropped picture keeps the whole focus rectangle even when the style is CIRCLE */
    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }
}
