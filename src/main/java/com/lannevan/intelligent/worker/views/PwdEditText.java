/*
 * EditText drawn as a row of equal cells for a numeric PIN. onDraw paints vertical split lines
 * between cells and one filled dot per entered digit. The input type, a length filter and a caret
 * pinned to the end make typing fill the cells left to right. initStyle sets the cell count,
 * colours, line width and dot size, and reinstalls the length filter so the filter and the drawn
 * cells agree. Until initStyle runs, six cells are used with zero-width lines and zero-radius
 * dots.
 */
package com.lannevan.intelligent.worker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 密码输入框：分成若干格，每输入一位在格子中间画一个圆点
 */
public class PwdEditText extends EditText {

    /**
     * onDraw divides the view width by this value to get the width of one cell.
     */
    private int pwdLength = 6;
    private float splitLineWidth;
    private Paint linePaint;
    private Paint pwdPaint;
    private float pwdRadius;

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        pwdPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pwdPaint.setStyle(Paint.Style.FILL);
        // Numeric password input brings up a number keypad; the typed text itself is never shown,
        // because onDraw does not call super.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        // The filter caps input at the cell count, so no digit is typed without a cell to hold its
        // dot.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
    }

    /**
     * 设置样式
     *
     * @param bgResId        整个输入框的背景（边框）
     * @param pwdLength      密码位数
     * @param splitLineWidth 格子分隔线宽度（dp）
     * @param splitLineColor 分隔线颜色资源
     * @param pwdColor       圆点颜色资源
     * @param pwdSize        圆点直径（px）
     */
    public void initStyle(int bgResId, int pwdLength, float splitLineWidth, int splitLineColor, int pwdColor, int pwdSize) {
        this.pwdLength = pwdLength;
        // Converted from dp to px, so 1 dp at density 3 is 3 px; the same px value is used both as
        // the stroke width and as the width of the filled split rectangles.
        this.splitLineWidth = splitLineWidth * getResources().getDisplayMetrics().density;
        // pwdSize is a diameter in px, so a value of 20 gives a 10 px radius.
        this.pwdRadius = pwdSize / 2f;
        linePaint.setColor(ContextCompat.getColor(getContext(), splitLineColor));
        linePaint.setStrokeWidth(this.splitLineWidth);
        pwdPaint.setColor(ContextCompat.getColor(getContext(), pwdColor));
        setBackgroundResource(bgResId);
        // This replaces the constructor's filter, so a new length such as 4 limits further input
        // to 4 digits.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        invalidate();
    }

    /**
     * 已输入的密码
     */
    public String getPwdText() {
        return getText().toString().trim();
    }

    public void clearText() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text itself and the cursor are not drawn; the background is drawn before onDraw.
        int width = getWidth();
        int height = getHeight();
        // For example, a 600 px wide view with 6 cells gives 100 px cells, split lines centred at
        // x 100 through 500, and dots at x 50, 150 and so on up to 550.
        float cellWidth = (float) width / pwdLength;
        // 分隔线
        for (int i = 1; i < pwdLength; i++) {
            float lineX = cellWidth * i;
            canvas.drawRect(lineX - splitLineWidth / 2, 0, lineX + splitLineWidth / 2, height, linePaint);
        }
        // 圆点
        int textLength = getText().length();
        // Both bounds keep the dots inside the cells even when the text is longer than pwdLength,
        // for example after initStyle lowers the length once text has been typed.
        for (int i = 0; i < textLength && i < pwdLength; i++) {
            canvas.drawCircle(cellWidth * i + cellWidth / 2, height / 2f, pwdRadius, pwdPaint);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Keeps the caret at the end so digits are always appended and deleted from the end.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
