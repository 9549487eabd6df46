package com.lannevan.intelligent.worker.views;

import com.lannevan.expand.imagepick.loader.ImageLoader;
import com.lannevan.intelligent.worker.utils.MImageLoader;

/**
 * The picker's thumbnail loader. It is utils.MImageLoader (Glide through GlideUtil) under the name the
 * picker callers use; MImageLoader's two methods already match the picker's loader interface.
 */
public class GlideImageLoader extends MImageLoader implements ImageLoader {
}
