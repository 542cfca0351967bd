/*
 * Backs a grid of answer options: each cell shows one string, and a tap passes that string to the
 * IAnswerMediator given through setMediator. The grid starts with eight blank cells. setOptions or
 * setData replaces them with a non-empty list and redraws. destroy drops the mediator, after which
 * taps reach no one.
 */
package com.xm.ark.support.functions.idiom_answer.view;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.core.IAnswerContainer;
import com.xm.ark.support.functions.idiom_answer.core.IAnswerMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GridViewAdapter extends BaseAdapter implements IAnswerContainer {
    /**
     * Receives chosen options; null before setMediator and after destroy, and each tap checks it.
     */
    private IAnswerMediator mAnswerMediator;
    // starts with eight empty slots until options are set
    private List<String> mData = new ArrayList<>(Arrays.asList(new String[8]));

    /**
     * Only clears the reference; the displayed options stay as they are.
     */
    @Override
    public void destroy() {
        if (this.mAnswerMediator != null) {
            this.mAnswerMediator = null;
        }
        long threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public int getCount() {
        int count;
        List<String> list = this.mData;
        if (list != null) {
            count = list.size();
        } else {
            count = 0;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        List<String> list = this.mData;
        Object item = null;
        if (list != null) {
            item = list.get(position);
        }
        long threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an option when setData reorders or
        // replaces the list.
        long itemId = position;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return itemId;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Reuses a recycled cell and its tagged holder when one is given, inflating only when none
        // is supplied.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scenesdk_idiom_answer_chose_text_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.choseText = view.findViewById(R.id.chose_text);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Null while the eight starting slots are shown; setText then displays an empty cell.
        final String option = this.mData.get(position);
        viewHolder.choseText.setText(option);
        // Replaces the listener on every call so a recycled cell reports its current option, not
        // the one it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (GridViewAdapter.this.mAnswerMediator != null) {
                    // Tapping a still-blank starting cell passes null to the mediator.
                    GridViewAdapter.this.mAnswerMediator.onChose(option);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        for (int i = 0; i < 10; i++) {
        }
        return view;
    }

    public void setData(List<String> list) {
        // Null or empty input is ignored and the current entries stay, so this method never
        // empties the grid.
        if (list == null || list.isEmpty()) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
                return;
            }
            return;
        }
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        // Copies into the adapter's list; the caller's list itself is not kept.
        this.mData.clear();
        this.mData.addAll(list);
        notifyDataSetChanged();
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void setMediator(IAnswerMediator mediator) {
        this.mAnswerMediator = mediator;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void setOptions(List<String> list) {
        // Delegates to setData, so the same rule for null or empty lists applies.
        setData(list);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static class ViewHolder {
        public TextView choseText;

        /**
         * Private, so holders are created only inside this adapter's getView.
         */
        private ViewHolder() {
        }
    }
}
