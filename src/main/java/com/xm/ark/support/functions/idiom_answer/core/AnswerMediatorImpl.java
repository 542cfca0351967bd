package com.xm.ark.support.functions.idiom_answer.core;

import android.os.Build;

import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerController;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;
import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;

import unnamed.ContextHolder;

/**
 * 具体调解者
 * 用于策划具体规则，组织交互
 */
public class AnswerMediatorImpl implements IAnswerMediator {

    public ITopicContainer topicContainer;
    public IAnswerContainer answerContainer;
    public IPage page;
    public boolean submitting;
    public int subjectId;

    public AnswerMediatorImpl(ITopicContainer topicContainer, IAnswerContainer answerContainer, IPage page) {
        if (topicContainer != null) {
            this.topicContainer = topicContainer;
            topicContainer.setMediator(this);
        }
        if (answerContainer != null) {
            this.answerContainer = answerContainer;
            answerContainer.setMediator(this);
        }
        if (page != null) {
            this.page = page;
        }
    }

    @Override
    public void setTopic(IdiomSubject idiomSubject) {

        //题目或选项为空时不更新
        if (idiomSubject == null
                || idiomSubject.getIdioms() == null
                || idiomSubject.getOptions() == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        submitting = false;
        this.subjectId = idiomSubject.getIdiomSubjectId();
        if (topicContainer != null) {
            topicContainer.setTopic(idiomSubject.getIdioms());
        }
        if (answerContainer != null) {
            answerContainer.setOptions(idiomSubject.getOptions());
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 提交答案失败，重置提交状态并清空已填答案
     */
    @Override
    public void submitFail() {
        submitting = false;
        if (topicContainer != null) {
            topicContainer.setAnswerWord("");
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onChose(String answerWord) {
        if (submitting || subjectId == 0) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        if (topicContainer != null)
            topicContainer.setAnswerWord(answerWord);

        IdiomAnswerController.getIns(ContextHolder.getContext()).submitAnswer(subjectId, answerWord, new ICommonRequestListener<AnswerResultData>() {
            @Override
            public void onSuccess(AnswerResultData result) {
                if (result == null) {
                    onFail(null);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
                if (getPage() != null) {
                    getPage().onAnswerSuccess(result);
                }
                setTopic(result.getNextIdiomSubject());
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onFail(String message) {
                submitFail();
                if (getPage() != null) {
                    getPage().onAnswerFail();
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        submitting = true;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private IPage getPage() {
        return page;
    }

    @Override
    public void destroy() {
        if (topicContainer != null) {
            topicContainer.destroy();
            topicContainer = null;
        }
        if (answerContainer != null) {
            answerContainer.destroy();
            answerContainer = null;
        }
        page = null;
        for (int i = 0; i < 10; i++) {}
    }
}
