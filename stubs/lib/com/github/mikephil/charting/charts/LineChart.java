// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which is not served here:
// a view that keeps the LineData it is given and draws each set as a plain line (filled below when
// asked), scaled to the view. A tap highlights the nearest point and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Draws each set as a plain line scaled to one x/y range over all entries, with no axes, labels,
 * grid, circles or legend, unlike MPAndroidChart's LineChart; it has no drag or zoom, and
 * releasing a tap only highlights the entry nearest in x.
 */
public class LineChart extends Chart {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean doubleTapToZoomEnabled = true;
    private Entry highlightedEntry;
    private Highlight highlight;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Stored but never read: this stub never zooms.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        highlightedEntry = null;
        highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTapEnabled && data != null
                && data.isHighlightEnabled()) {
            // Unlike MPAndroidChart, tapping the highlighted point again does not clear the
            // highlight here.
            highlightNearest(event.getX());
        }
        return true;
    }

    private void highlightNearest(float touchX) {
        float[] range = range();
        if (range == null) {
            return;
        }
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry e : sets.get(i).getEntries()) {
                float distance = Math.abs(toPixelX(e.getX(), range) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = i;
                }
            }
        }
        if (best == null) {
            return;
        }
        highlightedEntry = best;
        highlight = new Highlight(best.getX(), best.getY(), bestSet);
        if (marker != null) {
            marker.refreshContent(best, highlight);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] range = range();
        // With no data or no entries the view stays blank; MPAndroidChart shows its no-data text
        // instead.
        if (range == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                // The set's axis dependency is ignored: every set shares one range, whereas
                // MPAndroidChart scales each set against its own left or right axis.
                float px = toPixelX(entries.get(i).getX(), range);
                float py = toPixelY(entries.get(i).getY(), range);
                if (i == 0) {
                    line.moveTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(toPixelX(entries.get(entries.size() - 1).getX(), range), getHeight() - getPaddingBottom());
                fill.lineTo(toPixelX(entries.get(0).getX(), range), getHeight() - getPaddingBottom());
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
        }
        if (marker != null && highlightedEntry != null) {
            marker.draw(canvas, toPixelX(highlightedEntry.getX(), range),
                    toPixelY(highlightedEntry.getY(), range));
        }
    }

    /** {minX, maxX, minY, maxY} over every entry, or null when there is nothing to draw. */
    private float[] range() {
        if (data == null) {
            return null;
        }
        float[] r = null;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                if (r == null) {
                    r = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                } else {
                    r[0] = Math.min(r[0], e.getX());
                    r[1] = Math.max(r[1], e.getX());
                    r[2] = Math.min(r[2], e.getY());
                    r[3] = Math.max(r[3], e.getY());
                }
            }
        }
        return r;
    }

    private float toPixelX(float x, float[] r) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float span = r[1] - r[0];
        return getPaddingLeft() + (span == 0f ? width / 2f : (x - r[0]) / span * width);
    }

    private float toPixelY(float y, float[] r) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float span = r[3] - r[2];
        return getPaddingTop() + (span == 0f ? height / 2f : (r[3] - y) / span * height);
    }
}
