/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.imagepick.picker;

import java.io.File;

/**
 * Decides which of the found jpg/jpeg/png files the picker lists. This one leaves out empty files.
 */
public class PhotoFilter {

    public PhotoFilter() {
    }

    public boolean accept(File file) {
        return file.length() > 0;
    }
}
