/*
 * Base for the presenters: it holds the host activity and its application, shows toasts by posting
 * to a Handler, builds request URLs from string resources, and owns a lazily created progress
 * dialog. Subclasses show that dialog before a request and dismiss it in each callback.
 * setActivity must be called before the other methods, since makeText, getUrl and the dialog all
 * use the activity.
 */
package com.lannevan.intelligent.worker.p.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.utils.MyAppProgressDialog;

public class PresenterBase {
    protected Activity activity;
    protected MyApplication application;
    private MyAppProgressDialog progressDialog;

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs the presenter; makeText shows its toasts on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }

    };

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        // The cast throws ClassCastException if the application is not a MyApplication, and a null
        // activity throws NullPointerException here.
        this.application = (MyApplication) activity.getApplication();
    }

    protected void makeText(final String s) {
        // Posting lets network callbacks that run on other threads raise the toast on the
        // handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Concatenates the host resource with the method-name resource with no separator added; for
     * example, host "A/" and name "b" give "A/b".
     */
    protected String getUrl(int rid) {
        String hostUrl = getActivity().getResources().getString(R.string.service_host_address);// 接口地址
        String methodname = getActivity().getString(rid);// 方法名
        String url = hostUrl + methodname;
        return url;
    }

    /**
     * 显示loading
     */
    public synchronized void showProgressDialog() {
        try {
            // The dialog is created once and reused, so later calls only show it again.
            if (progressDialog == null) {
                progressDialog = new MyAppProgressDialog();
                progressDialog.setCancelable(true);
            }
            // Any exception while creating or showing the dialog is printed and swallowed, so the
            // caller's request still goes ahead.
            progressDialog.show(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭loading
     */
    public void dismissProgressDialog() {
        try {
            // Does nothing when no dialog was ever created or it is not showing, so callbacks can
            // call it unconditionally.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Creates the dialog on demand, but without the cancelable flag that showProgressDialog sets.
     */
    public synchronized MyAppProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new MyAppProgressDialog();
        }
        return progressDialog;
    }


    /**
     * 设置loading提示信息
     */
    public synchronized void setProgress(String progress){
        // Ignored until showProgressDialog or getProgressDialog has created the dialog.
        if (progressDialog != null){
            progressDialog.setProgress(progress);
        }
    }


}
