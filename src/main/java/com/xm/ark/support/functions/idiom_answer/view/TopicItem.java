/*
 * A bold, centred text cell with a 20 sp text size and fixed text and background colours, so every
 * cell of the puzzle looks the same.
 */
package com.xm.ark.support.functions.idiom_answer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

/** One character cell of the puzzle. */
public class TopicItem extends TextView {
    public TopicItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(20);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(0xff6b3a0e);
        setBackgroundColor(0xfffff1d2);
    }
}
