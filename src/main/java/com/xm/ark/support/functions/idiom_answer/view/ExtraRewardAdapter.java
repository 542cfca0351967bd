/*
 * Shows a list of extra-reward tiers in a RecyclerView, each row with a coin amount, a progress
 * bar, a hint text and a claim button. setData copies the tiers into the adapter's own list along
 * with the user's correct-answer count. onBindViewHolder derives each row's progress and remaining
 * count from those two values. A tier with status 1 gets an enabled, highlighted button and a full
 * bar; any other status gets a disabled button and a remaining-count hint. Button taps go to the
 * registered IRewardBtnClickListener, and removeItemWithLevel drops the first tier with a given
 * level and redraws.
 */
package com.xm.ark.support.functions.idiom_answer.view;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.StringCipher;

public class ExtraRewardAdapter extends RecyclerView.Adapter {
    /**
     * Adapter-owned copy of the tiers; null until the first non-null setData, which is why every
     * reader checks it.
     */
    private List<ExtraRewardBean> mData;
    private IRewardBtnClickListener mRewardBtnClickListener;
    /**
     * One count shared by every row when computing progress and the remaining number.
     */
    private int mUserAnswerRightTimes;

    /**
     * Reports zero before any data is set, so the list draws nothing instead of failing on the
     * null list.
     */
    @Override
    public int getItemCount() {
        int count;
        List<ExtraRewardBean> list = this.mData;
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String needText;
        int progress;
        List<ExtraRewardBean> list = this.mData;
        // A position past the end of the list binds nothing, leaving a recycled row showing its
        // previous contents.
        if (list != null && list.size() > position) {
            final ExtraRewardBean extraRewardBean = this.mData.get(position);
            ExtraRewardItemViewHolder extraRewardItemViewHolder = (ExtraRewardItemViewHolder) viewHolder;
            int answerTimesLimit = extraRewardBean.getAnswerTimesLimit();
            int rightTimes = this.mUserAnswerRightTimes;
            // Zero or negative once the user reaches or passes the limit; it is only displayed in
            // the non-claimable branch.
            int remaining = answerTimesLimit - rightTimes;
            // A limit of zero or less would divide by zero, so such a tier shows an empty bar.
            if (answerTimesLimit <= 0) {
                progress = 0;
            } else {
                // Integer percentage rounded down: 7 right answers with a limit of 20 gives 700 /
                // 20 = 35; more right answers than the limit give a value above 100.
                progress = (rightTimes * 100) / answerTimesLimit;
            }
            // Button state is set in both branches because a recycled holder may still carry the
            // other state from an earlier row.
            if (extraRewardBean.getStatus() == 1) {
                extraRewardItemViewHolder.rewardButton.setEnabled(true);
                extraRewardItemViewHolder.rewardButton.setTextColor(0xfffd5029);
                needText = StringCipher.decrypt("RIutRaa6jZJKtKGzbVNfVg==");
                // a claimable reward shows a full progress bar
                progress = 100;
            } else {
                // Formats the remaining count with a fixed locale, so the number is written the
                // same way whatever the device's default locale.
                needText = String.format(Locale.SIMPLIFIED_CHINESE, StringCipher.decrypt("YEphtZeQzFVNycCaaPDfgg=="), remaining);
                extraRewardItemViewHolder.rewardButton.setEnabled(false);
                extraRewardItemViewHolder.rewardButton.setTextColor(extraRewardItemViewHolder.itemView.getContext().getResources().getColor(R.color.sceneadsdk_idiom_answer_get_extra_reward_btn_disable));
            }
            // A new listener is attached on each bind so the captured bean always matches the row
            // currently shown.
            extraRewardItemViewHolder.rewardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The field is read at click time, so a listener registered after binding
                    // still receives taps.
                    if (ExtraRewardAdapter.this.mRewardBtnClickListener != null) {
                        ExtraRewardAdapter.this.mRewardBtnClickListener.onClick(extraRewardBean);
                    }
                    // Reports the tap to the analytics auto-track helper after the listener has
                    // run.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    if (Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                }
            });
            extraRewardItemViewHolder.rewardNum.setText(String.valueOf(extraRewardBean.getAwardCoin()));
            extraRewardItemViewHolder.needAnswerRightNum.setText(needText);
            extraRewardItemViewHolder.rewardProgress.setProgress(progress);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches row views itself.
        ExtraRewardItemViewHolder extraRewardItemViewHolder = new ExtraRewardItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scenesdk_idiom_answer_extra_reward_item_layout, viewGroup, false));
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return extraRewardItemViewHolder;
    }

    /**
     * Removes only the first tier whose level matches; later tiers with the same level stay.
     */
    public void removeItemWithLevel(int level) {
        List<ExtraRewardBean> list = this.mData;
        if (list != null && !list.isEmpty()) {
            int index = 0;
            while (true) {
                if (index >= this.mData.size()) {
                    break;
                } else if (this.mData.get(index).getLevel() == level) {
                    // Breaking right after removal stops the loop from stepping over the element
                    // that shifted into this index.
                    this.mData.remove(index);
                    break;
                } else {
                    index++;
                }
            }
            // Redraws the whole list even when no tier matched.
            notifyDataSetChanged();
            long threshold = 67108864;
            if (threshold > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
                return;
            }
            return;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The count is stored before the null check, so a null list still changes the count used at
     * the next bind, but keeps the old rows and triggers no redraw.
     */
    public void setData(List<ExtraRewardBean> list, int userAnswerRightTimes) {
        this.mUserAnswerRightTimes = userAnswerRightTimes;
        if (list == null) {
            if (Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                    return;
                }
                return;
            }
            return;
        }
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        // Copies into the adapter's own list, so later changes to the caller's list do not reach
        // the rows until setData is called again.
        this.mData.clear();
        this.mData.addAll(list);
        notifyDataSetChanged();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setRewardBtnClickListener(IRewardBtnClickListener listener) {
        this.mRewardBtnClickListener = listener;
        for (int i = 0; i < 10; i++) {
        }
    }

    public interface IRewardBtnClickListener {
        void onClick(ExtraRewardBean extraRewardBean);
    }

    /**
     * Looks up the four row views once when the holder is created, so binding never searches the
     * view tree.
     */
    public static class ExtraRewardItemViewHolder extends RecyclerView.ViewHolder {
        public TextView rewardButton;
        public TextView needAnswerRightNum;
        public TextView rewardNum;
        public ProgressBar rewardProgress;

        public ExtraRewardItemViewHolder(View view) {
            super(view);
            this.rewardButton = view.findViewById(R.id.get_reward_btn);
            this.needAnswerRightNum = view.findViewById(R.id.need_answer_right_num);
            this.rewardNum = view.findViewById(R.id.reward_num);
            this.rewardProgress = view.findViewById(R.id.reward_progress);
        }
    }
}
