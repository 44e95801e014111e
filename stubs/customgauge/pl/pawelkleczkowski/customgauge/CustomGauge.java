/*
 * Stand-in for the CustomGauge view of the pl.pawelkleczkowski.customgauge library, which no
 * registry here serves. Only what the room screen calls: a ring from startAngle over sweepAngle,
 * filled from startValue to endValue up to value, shaded from the start to the end point colour.
 */
package pl.pawelkleczkowski.customgauge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import vn.com.cyretro.smartroombooking.R;

public class CustomGauge extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float strokeWidth;
    private final int strokeColor;
    private final int startAngle;
    private final int sweepAngle;
    private int startValue;
    private int endValue;
    private int value;
    private int pointStartColor;
    private int pointEndColor;

    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only these attributes are read here. The library also reads others, such as
        // gaugePointSize, which there makes it draw a short point instead of a fill from the
        // start. This stub ignores them, so its ring is always filled from startValue up to value.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomGauge);
        strokeWidth = a.getDimension(R.styleable.CustomGauge_gaugeStrokeWidth, 10f);
        strokeColor = a.getColor(R.styleable.CustomGauge_gaugeStrokeColor, Color.GRAY);
        startAngle = a.getInt(R.styleable.CustomGauge_gaugeStartAngle, 135);
        sweepAngle = a.getInt(R.styleable.CustomGauge_gaugeSweepAngle, 270);
        startValue = a.getInt(R.styleable.CustomGauge_gaugeStartValue, 0);
        endValue = a.getInt(R.styleable.CustomGauge_gaugeEndValue, 100);
        pointStartColor = a.getColor(R.styleable.CustomGauge_gaugePointStartColor, Color.WHITE);
        pointEndColor = a.getColor(R.styleable.CustomGauge_gaugePointEndColor, Color.WHITE);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        value = startValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setShader(null);
        paint.setColor(strokeColor);
        canvas.drawArc(rect, startAngle, sweepAngle, false, paint);
        paint.setColor(Color.BLACK);
        paint.setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.bottom,
                pointStartColor, pointEndColor, Shader.TileMode.CLAMP));
        canvas.drawArc(rect, startAngle, sweepAngle * filled(), false, paint);
    }

    /** The part of the ring that value has reached, 0 to 1. */
    private float filled() {
        if (endValue == startValue) return value >= endValue ? 1f : 0f;
        float f = (value - startValue) / (float) (endValue - startValue);
        return Math.max(0f, Math.min(1f, f));
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getStartValue() {
        return startValue;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
        invalidate();
    }

    public void setEndValue(int endValue) {
        this.endValue = endValue;
        invalidate();
    }

    public void setPointStartColor(int color) {
        pointStartColor = color;
        invalidate();
    }

    public void setPointEndColor(int color) {
        pointEndColor = color;
        invalidate();
    }
}
