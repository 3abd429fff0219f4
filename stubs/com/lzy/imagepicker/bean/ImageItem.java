// Stand-in for lzy imagepicker's ImageItem: one image file the picker offers. Two items are the
// same image when their paths match, also after they have passed through an Intent.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** Absolute path of the image file. */
    public String path;
    /** File name of the image. */
    public String name;
    /** Index of the image's folder among the folders the picker lists. */
    public int folderPosition;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem)) {
            return false;
        }
        ImageItem other = (ImageItem) o;
        return path == null ? other.path == null : path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
