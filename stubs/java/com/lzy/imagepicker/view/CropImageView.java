/*
 * Stand-in for lzy ImagePicker's crop view (com.lzy.imagepicker, not served): callers use only its
 * crop-frame shapes.
 */
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
