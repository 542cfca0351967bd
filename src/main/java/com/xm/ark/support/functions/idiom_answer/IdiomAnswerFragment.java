package com.xm.ark.support.functions.idiom_answer;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.base.views.DayRewardFloatView;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.BaseFragment;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.extra_reward.controller.ExitTipHandle;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerController;
import com.xm.ark.support.functions.idiom_answer.core.AnswerMediatorImpl;
import com.xm.ark.support.functions.idiom_answer.core.IAnswerMediator;
import com.xm.ark.support.functions.idiom_answer.core.IPage;
import com.xm.ark.support.functions.idiom_answer.core.ITopicContainer;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardData;
import com.xm.ark.support.functions.idiom_answer.data.HomeDataBean;
import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;
import com.xm.ark.support.functions.idiom_answer.data.UserAnswerInfo;
import com.xm.ark.support.functions.idiom_answer.event.GetExtraRewardResultEvent;
import com.xm.ark.support.functions.idiom_answer.view.GridViewAdapter;
import com.xm.ark.support.functions.idiom_answer.view.IdiomAnswerExtraRewardDialog;
import com.xm.ark.support.functions.idiom_answer.view.IdiomAnswerRuleDialog;
import com.xm.ark.support.functions.idiom_answer.view.result_dialog.IdiomResultDialog;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdStatusListener;
import unnamed.ActivityEntranceReporter;
import unnamed.AdPreloadManager;
import unnamed.EventBusUtils;
import unnamed.RewardDataManager;
import unnamed.StringCipher;

/***
 * 答题页面
 *
 */
public class IdiomAnswerFragment extends BaseFragment implements View.OnClickListener, IPage {
    private final static String KEY_SHOW_BACK_BTN = StringCipher.decode("");

    private View mOpenExtraRewardBtn;
    private TextView mAnswerRightTV;
    private TextView mRemainTimeTV;
    private TextView mAnswerNumReward;

    private boolean mShowBackBtn;
    private SceneAdPath mAdPath;
    private AdWorker mBottomAdWorker;
    private ViewGroup mBottomAdContainer;
    private IAnswerMediator mAnswerMediator;
    private DayRewardFloatView mDayRewardFloatView;
    private IdiomResultDialog mIdiomResultDialog;
    private IdiomAnswerExtraRewardDialog mExtraRewardDialog;
    private AdModuleExcitationBean mExcitationData;

    private int mNextExtRewardSurplusAnswerTimes;

    @Override
    public int getLayoutId() {
        return R.layout.scenesdk_idiom_answer_fragment;
    }

    @Override
    public String getStatisticsPageName() {
        return StringCipher.decode("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleGetExtraResultEvent(GetExtraRewardResultEvent event) {
        if (isDestroy() || event == null) {
            return;
        }

        if (event.getWhat() == 1) {
            if (event.getData() != null && !event.getData().isHaveUnreceivedExtReward()) {
                setAnswerNumRewardCount(mNextExtRewardSurplusAnswerTimes, false);
            }
        }
    }

    @Override
    public void initData() {
        if (!EventBusUtils.getDefault().isRegistered(this)) {
            EventBusUtils.getDefault().register(this);
        }

        if (mAdPath != null) {
            ActivityEntranceReporter.getInstance(getContext()).recordEntrance(mAdPath.getActivityEntrance(), mAdPath.getActivitySource());
        }

        requestHomeData();
        loadBottomAdContainer();
        RewardDataManager.getInstance(getContext()).requestData(null);
        ThreadUtils.runInGlobalWorkThreadDelay(this::cacheAd, 3000);
    }

    private void cacheAd() {
        SceneAdRequest adRequest = new SceneAdRequest(StringCipher.decode(""), mAdPath);
        AdPreloadManager.getInstance().preloadAd(getActivity(), adRequest);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void initView() {
        findViewById(R.id.rule_btn).setOnClickListener(this);

        mRemainTimeTV = (TextView) findViewById(R.id.remain_time_tv);
        if (mShowBackBtn) {
            View backBtn = findViewById(R.id.finish_btn);
            backBtn.setOnClickListener(this);
            backBtn.setVisibility(View.VISIBLE);
        }

        mAnswerRightTV = (TextView) findViewById(R.id.idiom_answer_right_tv);
        mAnswerNumReward = (TextView) findViewById(R.id.answer_num_reward);

        ITopicContainer topicsView = (ITopicContainer) findViewById(R.id.topics_view);
        GridViewAdapter gridViewAdapter = new GridViewAdapter();
        ((GridView) findViewById(R.id.chose_text_container))
                .setAdapter(gridViewAdapter);

        mAnswerMediator = new AnswerMediatorImpl(topicsView, gridViewAdapter, this);

        mOpenExtraRewardBtn = findViewById(R.id.open_extra_reward);
        mOpenExtraRewardBtn.setOnClickListener(this);

        mDayRewardFloatView = (DayRewardFloatView) findViewById(R.id.day_reward_container);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.finish_btn) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.rule_btn) {
            new IdiomAnswerRuleDialog(getActivity()).show();
        } else if (id == R.id.open_extra_reward) {
            loadExtraRewardList();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onAnswerSuccess(@NonNull AnswerResultData data) {
        int rewardCoin = data.getAwardCoin();
        openResultDialog(data);

        if (rewardCoin > 0) {
            setAnswerNumRewardCount(data.getNextExtRewardSurplusAnswerTimes(),
                    data.isHaveUnreceivedExtReward());
        }

        setUserBaseInfo(data.getUserAnswerInfo());

        mExcitationData = data.getExcitation();
        if (mDayRewardFloatView != null) {
            mDayRewardFloatView.setData(mExcitationData);
        }

        loadBottomAdContainer();
    }

    @Override
    public void onAnswerFail() {
    }

    private void openResultDialog(AnswerResultData data) {
        if (mIdiomResultDialog == null) {
            mIdiomResultDialog = new IdiomResultDialog(getActivity());
        }

        mIdiomResultDialog.show(data, mAdPath);

    }

    private void openExtraRewardDialog(ExtraRewardData data) {
        if (mExtraRewardDialog == null) {
            mExtraRewardDialog = new IdiomAnswerExtraRewardDialog(getActivity());
        }

        if (!mExtraRewardDialog.isShowing()) {
            mExtraRewardDialog.show(data, mAdPath);
        }
    }

    private void requestHomeData() {
        IdiomAnswerController.getIns(getContext())
              .getHomeData(new ICommonRequestListener<HomeDataBean>() {
                  @Override
                  public void onSuccess(HomeDataBean bean) {
                      if (isDestroy()) {
                          return;
                      }

                      IdiomSubject idiomSubject = bean.getIdiomSubject();

                      setAnswerNumRewardCount(bean.getNextExtRewardSurplusAnswerTimes(),
                              bean.isHaveUnreceivedExtReward());

                      setUserBaseInfo(bean.getUserAnswerInfo());

                      mExcitationData = bean.getExcitation();
                      if (mDayRewardFloatView != null) {
                          mDayRewardFloatView.setData(mExcitationData);
                      }

                      if (mAnswerMediator != null) {
                          mAnswerMediator.setTopic(idiomSubject);
                      }
                  }

                  @Override
                  public void onFail(String errMsg) {
                      if (isDestroy()) {
                          return;
                      }

                      ToastUtils.showSingleToast(getContext(), errMsg);
                  }
              });
    }

    private void setRemainTime(int remainTimes) {
        if (mRemainTimeTV == null) {
            return;
        }

        String text = String.format(Locale.SIMPLIFIED_CHINESE,
                StringCipher.decode(""), remainTimes);
        mRemainTimeTV.setText(text);
    }

    private void setAnswerRightCount(int count) {
        if (mAnswerRightTV != null) {
            mAnswerRightTV.setText(String.format(Locale.SIMPLIFIED_CHINESE,
                    StringCipher.decode(""), count));
        }
    }

    private void setUserBaseInfo(UserAnswerInfo answerInfo) {
        if (answerInfo != null) {
            setRemainTime(answerInfo.getDaySurplusAnswerTimes());
            setAnswerRightCount(answerInfo.getAnswerRightTimes());
        }
    }

    private void setAnswerNumRewardCount(int extraRewardSurplusAnswerTimes,
                                         boolean haveUnreceivedExtReward) {
        this.mNextExtRewardSurplusAnswerTimes = extraRewardSurplusAnswerTimes;
        if (mAnswerNumReward != null) {
            if (extraRewardSurplusAnswerTimes > 0 || haveUnreceivedExtReward) {
                CharSequence rewardText = haveUnreceivedExtReward ?
                        StringCipher.decode("") : Html.fromHtml(
                        String.format(Locale.SIMPLIFIED_CHINESE, StringCipher.decode(""),
                                extraRewardSurplusAnswerTimes));

                mAnswerNumReward.setText(rewardText);
                ViewUtils.show(mOpenExtraRewardBtn);
            } else {
                ViewUtils.hide(mOpenExtraRewardBtn);
            }
        }
    }

    private void loadBottomAdContainer() {
        if (mBottomAdWorker == null) {
            mBottomAdContainer = (ViewGroup) findViewById(R.id.idiom_answer_bottom_ad_container);

            AdWorkerParams params = new AdWorkerParams();
            params.setBannerContainer(mBottomAdContainer);

            SceneAdRequest adRequest = new SceneAdRequest(StringCipher.decode(""), mAdPath);
            mBottomAdWorker = new AdWorker(getActivity(), adRequest, params, new AdStatusListener() {

                @Override
                public void onAdLoaded() {
                    if (isDestroy()) {
                        return;
                    }

                    if (mBottomAdWorker != null) {
                        mBottomAdContainer.removeAllViews();
                        mBottomAdWorker.show(getActivity());
                        ViewUtils.show(mBottomAdContainer);
                    }
                }

                @Override
                public void onAdClosed() {
                    ViewUtils.hide(mBottomAdContainer);
                }

                @Override
                public void onAdClicked() {
                    if (isDestroy() || mBottomAdWorker == null) {
                        return;
                    }

                    mBottomAdWorker.load();
                }
            });
        }

        mBottomAdWorker.load();
    }

    private void loadExtraRewardList() {
        showLoadingDialog();
        IdiomAnswerController.getIns(getContext()).getExtraRewardList(new ICommonRequestListener<ExtraRewardData>() {
            @Override
            public void onSuccess(ExtraRewardData data) {
                if (isDestroy()) {
                    return;
                }

                hideLoadingDialog();

                openExtraRewardDialog(data);
            }

            @Override
            public void onFail(String errMsg) {
                hideLoadingDialog();
                ToastUtils.showSingleToast(getContext(), errMsg);
            }
        });
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    public static IdiomAnswerFragment newInstance() {
        return new IdiomAnswerFragment();
    }

    public void setAdPath(SceneAdPath adPath) {
        this.mAdPath = adPath;
    }

    public IdiomAnswerFragment showBackBtn(boolean show) {
        mShowBackBtn = show;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mShowBackBtn = savedInstanceState.getBoolean(KEY_SHOW_BACK_BTN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.getDefault().unregister(this);
        if (mBottomAdWorker != null) {
            mBottomAdWorker.destroy();
            mBottomAdWorker = null;
        }

        if (mAnswerMediator != null) {
            mAnswerMediator.destroy();
            mAnswerMediator = null;
        }

        if (mIdiomResultDialog != null) {
            mIdiomResultDialog.destroy();
            mIdiomResultDialog = null;
        }

        if (mDayRewardFloatView != null) {
            mDayRewardFloatView.destroy();
            mDayRewardFloatView = null;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public boolean onBackPressed() {
        //拦截奖励
        if(ExitTipHandle.Intercept(getActivity(), mExcitationData)){
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_SHOW_BACK_BTN, mShowBackBtn);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
