/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.imagepick;

import android.app.Activity;
import android.content.Intent;

import com.lannevan.expand.imagepick.loader.ImageLoader;
import com.lannevan.expand.imagepick.picker.PhotoFilter;

/**
 * Opens PhotoPickerActivity for request code 201. On OK the result Intent carries the picked file
 * paths as an ArrayList&lt;String&gt; under "select_result"; on cancel there is no data.
 */
public class PhotoPicker {

    public static final int REQUEST_CODE = 201;
    public static final String EXTRA_SELECT_RESULT = "select_result";

    static final String EXTRA_SHOW_CAMERA = "show_camera";
    static final String EXTRA_GRID_COLUMNS = "grid_columns";
    static final String EXTRA_MAX_PICK_SIZE = "max_pick_size";

    private static ImageLoader sLoader;
    private static PhotoFilter sDefaultFilter;
    /**
     * The filter of the picker being started; objects do not go through the Intent.
     */
    private static PhotoFilter sFilter;

    /**
     * loader draws the thumbnails; filter (may be null) applies when a picker sets none.
     */
    public static void init(ImageLoader loader, PhotoFilter filter) {
        sLoader = loader;
        sDefaultFilter = filter;
    }

    public static Builder load() {
        return new Builder();
    }

    static ImageLoader getLoader() {
        return sLoader;
    }

    static PhotoFilter getFilter() {
        return sFilter;
    }

    public static class Builder {
        private boolean showCamera;
        private PhotoFilter filter;
        private int gridColumns = 3;
        private boolean multi;
        private int maxPickSize = 9;

        public Builder showCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder filter(PhotoFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder gridColumns(int gridColumns) {
            this.gridColumns = gridColumns;
            return this;
        }

        /**
         * Allows up to maxPickSize images; without it one image is picked.
         */
        public Builder multi() {
            this.multi = true;
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        public void start(Activity activity) {
            sFilter = filter != null ? filter : sDefaultFilter;
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
            intent.putExtra(EXTRA_GRID_COLUMNS, gridColumns);
            intent.putExtra(EXTRA_MAX_PICK_SIZE, multi ? maxPickSize : 1);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
