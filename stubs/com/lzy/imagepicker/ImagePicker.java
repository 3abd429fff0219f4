// Stand-in for lzy imagepicker's ImagePicker: the app-wide picker settings and the images
// selected so far, shared with ImageGridActivity.
package com.lzy.imagepicker;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImagePicker {

    private static ImagePicker sInstance;

    private int mSelectLimit = 9;
    private final ArrayList<ImageItem> mSelectedImages = new ArrayList<>();

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (sInstance == null) {
            sInstance = new ImagePicker();
        }
        return sInstance;
    }

    /** Most images one pick may hold. */
    public void setSelectLimit(int limit) {
        mSelectLimit = limit;
    }

    public int getSelectLimit() {
        return mSelectLimit;
    }

    /** The images selected now; the list itself, not a copy. */
    public ArrayList<ImageItem> getSelectedImages() {
        return mSelectedImages;
    }

    public boolean isSelect(ImageItem item) {
        return mSelectedImages.contains(item);
    }

    /**
     * Selects the item (isAdd) or takes it out of the selection. position is the item's place
     * in the picker's listing.
     */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) {
            if (!mSelectedImages.contains(item)) {
                mSelectedImages.add(item);
            }
        } else {
            mSelectedImages.remove(item);
        }
    }
}
