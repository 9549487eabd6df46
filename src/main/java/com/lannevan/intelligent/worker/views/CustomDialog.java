/*
 * Dialog whose layout is built in code by the nested Builder. The setters store a title, a
 * message, and up to two button texts with listeners. create() assembles a white rounded card
 * holding an optional title, the message, a divider line and a row of buttons. Each button passes
 * clicks to its listener with the dialog and BUTTON_NEGATIVE or BUTTON_POSITIVE, or dismisses the
 * dialog when no listener was given. The card is four fifths of the screen width, and the window
 * background is made transparent so the rounded corners show.
 */
package com.lannevan.intelligent.worker.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 自定义提示框：标题（可无）、内容、确定和取消按钮。布局在代码里创建。
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Holds the settings until create(). Every setter returns the builder so calls can be chained,
     * and calling the same setter again replaces the earlier value.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A null text leaves this button out of the row entirely; a null listener makes the button
         * dismiss the dialog on click.
         */
        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * 创建对话框。按钮的监听收到的是这个对话框，自己决定是否dismiss。
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // This must come before setContentView, because Android throws when a window feature
            // is requested after content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(8));
            layout.setBackground(bg);

            // A null or empty title adds no title view, so the message sits at the top of the
            // card.
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = new TextView(context);
                tvTitle.setText(title);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                tvTitle.setTextColor(Color.parseColor("#333333"));
                tvTitle.setGravity(Gravity.CENTER);
                tvTitle.setPadding(dp(20), dp(18), dp(20), 0);
                layout.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            TextView tvMessage = new TextView(context);
            tvMessage.setText(message);
            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvMessage.setTextColor(Color.parseColor("#666666"));
            tvMessage.setGravity(Gravity.CENTER);
            tvMessage.setMinHeight(dp(80));
            tvMessage.setPadding(dp(20), dp(18), dp(20), dp(18));
            layout.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#DDDDDD"));
            // The rule is 1 px, not 1 dp, so it stays a hairline at every density.
            layout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // The negative button goes on the left and the positive on the right; the vertical
            // divider appears only when both texts are set.
            if (negativeButtonText != null) {
                buttons.addView(createButton(dialog, negativeButtonText, Color.parseColor("#666666"),
                        negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE));
            }
            if (negativeButtonText != null && positiveButtonText != null) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#DDDDDD"));
                buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (positiveButtonText != null) {
                buttons.addView(createButton(dialog, positiveButtonText, Color.parseColor("#FF3A36"),
                        positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE));
            }
            // The button row is 46 dp tall, and the buttons split its width equally through zero
            // width and weight 1, so a single button fills the row.
            layout.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));

            // Width is 4/5 of the screen in pixels, computed left to right as (width * 4) / 5; for
            // example, 1080 px gives 864 px, whereas writing 4 / 5 first would give 0.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            if (window != null) {
                // The default dialog window background would show as a rectangle behind the card;
                // making it transparent lets the GradientDrawable's rounded corners show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        /**
         * which is passed through to the listener, so one listener can serve both buttons; when a
         * listener is set, it decides whether to dismiss.
         */
        private TextView createButton(final CustomDialog dialog, String text, int color,
                                      final DialogInterface.OnClickListener listener, final int which) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(color);
            button.setGravity(Gravity.CENTER);
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return button;
        }

        private int dp(float value) {
            // Adding 0.5 before the int cast rounds to nearest: 8 dp at density 2.625 is 21.0 and
            // stays 21, while 46 dp is 120.75 and becomes 121.
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
