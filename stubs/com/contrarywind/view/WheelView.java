// Stand-in for contrarywind Android-PickerView's WheelView (not served by a registry): draws the
// adapter's items around the current one, scrolls by dragging, and reports the item it settles on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws the items as flat rows and moves only when a drag is released, by whole rows rounded from
 * the drag's length: a 50 px drag up with 42 px rows gives round(1.19) = 1 step forward. The
 * library's wheel instead curves its rows, follows the finger while it drags and keeps going after
 * a fling.
 */
public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int visibleCount = 5;
    private float lineSpacing = 2f;
    private boolean cyclic;
    private int colorCenter = 0xFF161616;
    private int colorOut = 0xFFBABABA;
    private int dividerColor = 0xFFEBEBEB;
    private float dividerWidth = 1f;
    private float downY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16f);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() { return adapter; }

    public int getCurrentItem() { return currentItem; }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    public void setItemsVisibleCount(int count) { visibleCount = count; }

    public void setLineSpacingMultiplier(float multiplier) { lineSpacing = multiplier; }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    public void setTextSize(float size) { paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity); }

    public void setTextColorCenter(int color) { colorCenter = color; }

    public void setTextColorOut(int color) { colorOut = color; }

    /**
     * The divider type is ignored, so both dividers are always full-width lines, whereas the
     * library draws FILL, WRAP and CIRCLE dividers differently.
     */
    public void setDividerType(DividerType type) { }

    public void setDividerColor(int color) { dividerColor = color; }

    public void setDividerWidth(int width) { dividerWidth = width; }

    public void setDividerWidth(float width) { dividerWidth = width; }

    private float itemHeight() { return paint.getTextSize() * lineSpacing; }

    private int count() { return adapter == null ? 0 : adapter.getItemsCount(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (itemHeight() * visibleCount));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerTop = (getHeight() - h) / 2;
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerWidth);
        canvas.drawLine(0, centerTop, getWidth(), centerTop, paint);
        canvas.drawLine(0, centerTop + h, getWidth(), centerTop + h, paint);
        int n = count();
        for (int offset = -visibleCount / 2; offset <= visibleCount / 2 && n > 0; offset++) {
            int index = currentItem + offset;
            if (cyclic) index = ((index % n) + n) % n;
            if (index < 0 || index >= n) continue;
            paint.setColor(offset == 0 ? colorCenter : colorOut);
            float baseline = centerTop + offset * h + (h - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int n = count();
            int steps = Math.round((downY - event.getY()) / itemHeight());
            if (n > 0 && steps != 0) {
                int next = currentItem + steps;
                currentItem = cyclic ? ((next % n) + n) % n : Math.max(0, Math.min(n - 1, next));
                invalidate();
                if (listener != null) listener.onItemSelected(currentItem);
            }
        }
        return true;
    }
}
