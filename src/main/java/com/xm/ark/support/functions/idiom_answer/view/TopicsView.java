package com.xm.ark.support.functions.idiom_answer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.ark.adcore.utils.graphics.PxUtils;
import com.xm.ark.support.functions.idiom_answer.core.IAnswerMediator;
import com.xm.ark.support.functions.idiom_answer.core.ITopicContainer;
import com.xm.ark.support.functions.idiom_answer.data.IdiomsBean;

import java.util.List;

public class TopicsView extends FrameLayout implements ITopicContainer {

    public static final int ITEM_SIZE = PxUtils.dip2px(39);
    public static final int ITEM_GAP = PxUtils.dip2px(8);
    public static final int GRID_SIZE = ITEM_SIZE * 4 + ITEM_GAP * 3;

    public int offsetX;
    public int offsetY;

    public boolean topicsBuilt;

    public int horizontalPosition = 2;
    public int verticalPosition = 2;

    public IAnswerMediator mediator;

    public TopicsView(@NonNull Context context) {
        this(context, null);
    }

    public TopicsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        offsetX = (width - GRID_SIZE) / 2;
        offsetY = (height - GRID_SIZE) / 2;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            int row, column;
            boolean isHorizontal = i < 4;
            if (isHorizontal) {
                column = i;
                row = verticalPosition;
            } else {
                column = horizontalPosition;
                row = i - 4;
            }

            final int l = offsetX + column * (ITEM_SIZE + ITEM_GAP);
            final int t = offsetY + row * (ITEM_SIZE + ITEM_GAP);
            final int r = l + ITEM_SIZE;
            final int b = t + ITEM_SIZE;
            child.layout(l, t, r, b);
        }
    }

    @Override
    public void setMediator(IAnswerMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void setAnswerWord(String word) {
        final int childCount = getChildCount();

        if (horizontalPosition < childCount) {
            TextView horizontal = (TextView) getChildAt(horizontalPosition);
            horizontal.setText(word);
        }
        int index = verticalPosition + 4;
        if (index < childCount) {
            TextView vertical = (TextView) getChildAt(index);
            vertical.setText(word);
        }
    }

    @Override
    public void setTopic(List<IdiomsBean> idioms) {
        if (idioms == null || idioms.isEmpty()) {
            return;
        }
        addTopicItems();
        String[] items = new String[8];
        for (int i = 0, count = Math.min(idioms.size(), 2); i < count; i++) {
            IdiomsBean idiomsBean = idioms.get(i);
            int position = idiomsBean.getPosition();
            List<String> itemWord = idiomsBean.getWord();
            final int index;
            if (idiomsBean.getDirection() == 1) {
                horizontalPosition = position;
                index = 0;
            } else {
                verticalPosition = position;
                index = 4;
            }
            for (int j = 0, n = Math.min(itemWord.size(), 4); j < n; j++) {
                items[index + j] = itemWord.get(j);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            TextView itemView = (TextView) getChildAt(i);
            String value = i < 8 ? items[i] : null;
            itemView.setText(value == null ? "" : value);
        }

        requestLayout();
    }

    public final void addTopicItems() {
        if (topicsBuilt) {
            return;
        }
        for (int i = 0; i < 8; i++) {
            addView(new TopicItem(getContext()), new LayoutParams(ITEM_SIZE, ITEM_SIZE));
        }
        topicsBuilt = true;
    }

    @Override
    public void destroy() {
        if (mediator != null) {
            mediator = null;
        }
        removeAllViews();
    }
}
