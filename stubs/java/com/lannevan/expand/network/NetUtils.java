/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.network;

import android.os.Handler;
import android.os.Looper;

import com.lannevan.expand.network.builder.GetBuilder;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.builder.UploadBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Hands out request builders. Requests run on background threads; handlers are called on the
 * main thread.
 */
public class NetUtils {

    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "expand-net");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Form-encoded POST.
     */
    public PostBuilder post() {
        return new PostBuilder(this);
    }

    /**
     * GET, the params appended to the query.
     */
    public GetBuilder get() {
        return new GetBuilder(this);
    }

    /**
     * multipart/form-data POST: params as text parts, files as file parts.
     */
    public UploadBuilder upload() {
        return new UploadBuilder(this);
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
