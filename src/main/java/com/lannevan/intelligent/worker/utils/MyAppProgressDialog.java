/*
 * Shows a waiting dialog with an indeterminate spinner above a line of text. The dialog is built
 * in code on the first show call and reused afterwards. show must come first, since setProgress
 * and setCancelable act on the objects it creates. Touches outside never close the dialog, and the
 * back key dismisses it through a key listener unless setCancelable(true) removes that listener.
 */
package com.lannevan.intelligent.worker.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevan.intelligent.worker.R;

/**
 * 消息进度显示
 */
public class MyAppProgressDialog {

    private Dialog progressDialog;
    private TextView textView;

    /**
     * View id given to the progress bar built in show.
     */
    final int pid = 1000001;

    public MyAppProgressDialog() {

    }

    public void show(Context context) {
        // Built only once, with the Context of the first call; later calls reuse the same dialog
        // and only show it again if it is hidden.
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.MIDialog);
            progressDialog.setCanceledOnTouchOutside(false);

            ProgressBar progressbar = new ProgressBar(context, null,
                    android.R.attr.progressBarStyleInverse);
            progressbar.setId(pid);

            textView = new TextView(context);
            textView.setTextSize(16);
            textView.setTextColor(Color.WHITE);
            textView.setText("请稍等...");
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);

            layout.setBackgroundResource(R.drawable.progress_dialog_bg);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layout.addView(progressbar, 0, params);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params2.addRule(RelativeLayout.BELOW, android.R.id.progress);
            layout.addView(textView, 1, params2);
            progressbar.setIndeterminate(true);
            progressDialog.setCancelable(true);
            progressDialog.setOnKeyListener(keyListener);
            progressDialog.setContentView(layout);

        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Replaces the text under the spinner; textView is created by show, so calling this earlier
     * throws NullPointerException.
     */
    public void setProgress(String progress) {
        textView.setText(progress);
    }

    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            // Both the down and up events of the back key are consumed and dismiss the dialog;
            // other keys return false and get the dialog's normal handling.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return true;
            }
            return false;
        }
    };

    public boolean isShowing() {
        return this.progressDialog != null && progressDialog.isShowing();
    }

    /**
     * Does nothing if show was never called or the dialog is already hidden.
     */
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Has no effect before the first show. Passing true drops the key listener, so back falls to
     * the dialog's own cancel handling. Passing false puts the listener back, and it dismisses on
     * back by itself.
     */
    public void setCancelable(boolean cancelable) {
        if (progressDialog != null) {
            progressDialog.setCancelable(cancelable);

            if (cancelable) {
                progressDialog.setOnKeyListener(null);
            } else {
                progressDialog.setOnKeyListener(keyListener);
            }
        }
    }
}
