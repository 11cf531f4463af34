package com.brinoto.nextgen.Helpers;

import android.content.Context;
import android.widget.TextView;

import com.brinoto.nextgen.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * The box a price chart shows over the touched point: its price (y) and its date (x, epoch
 * milliseconds).
 */
public class MyMarkerView extends MarkerView {
    private final TextView ivTxt;
    private final TextView ivDate;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        ivTxt = findViewById(R.id.iv_txt);
        ivDate = findViewById(R.id.iv_Date);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        ivTxt.setText(String.valueOf(e.getY()));
        ivDate.setText(Utils.convertDate(String.valueOf((long) e.getX()), "MMM dd, yyyy hh:mm a"));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centred above the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
