/*
 * Vertical index bar of 27 labels, A to Z then #, each drawn centred in an equal slice of the view
 * height. Touch handling maps the touch y to a slice index. Whenever that index changes, the label
 * is highlighted, shown in an optional TextView and reported to the listener. Lifting or
 * cancelling the touch clears the highlight, the tinted background and the TextView. choose is the
 * state that onTouchEvent sets and onDraw reads.
 */
package com.lannevan.intelligent.worker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧字母索引条（A-Z和#）
 */
public class SideBar extends View {

    // 触摸字母改变的监听
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    /**
     * The labels in slice order; label i covers the heights from i slices to i+1 slices.
     */
    private static final String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", "#"};

    // 当前选中的位置，-1为没有
    private int choose = -1;
    /**
     * One Paint is reused for every label and reset after each, so the highlight colour and fake
     * bold never carry over to the next letter.
     */
    private Paint paint = new Paint();

    // 屏幕中间显示当前字母的TextView
    private TextView mTextDialog;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // 每个字母的高度
        float singleHeight = (float) height / b.length;
        // Text size is 80% of a slice but never above 12 sp; for example, a 540 px bar gives 20 px
        // slices and 16 px text, while at scaledDensity 3 the cap is 36 px.
        float textSize = Math.min(singleHeight * 0.8f, getResources().getDisplayMetrics().scaledDensity * 12);

        for (int i = 0; i < b.length; i++) {
            paint.setColor(Color.parseColor("#666666"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            // 选中的字母变色
            if (i == choose) {
                paint.setColor(Color.parseColor("#FF3A36"));
                paint.setFakeBoldText(true);
            }
            // 居中画字母
            float xPos = width / 2f - paint.measureText(b[i]) / 2;
            // Subtracting the average of descent and ascent (ascent is negative) moves the
            // baseline so the glyph is centred vertically in its slice.
            float yPos = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(b[i], xPos, yPos, paint);
            paint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // 按y坐标算出字母的位置
        final int c = (int) (y / getHeight() * b.length);

        // Every action other than UP and CANCEL, including DOWN and MOVE, goes to the default
        // branch.
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                setBackgroundColor(Color.parseColor("#22000000"));
                // Comparing with the previous choice fires the listener only when the finger
                // enters a new slice, not on every move within the same one.
                if (oldChoose != c && c >= 0 && c < b.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(b[c]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(b[c]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    choose = c;
                    invalidate();
                }
                break;
        }
        // Returning true for every event keeps the gesture's later MOVE and UP events coming to
        // this view.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 触摸字母的回调
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
