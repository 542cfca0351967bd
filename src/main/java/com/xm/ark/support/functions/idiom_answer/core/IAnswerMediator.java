package com.xm.ark.support.functions.idiom_answer.core;

import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;

/** Joins the puzzle, the options and the page: a chosen option is submitted and its result shown. */
public interface IAnswerMediator {
    void setTopic(IdiomSubject idiomSubject);

    void submitFail();

    /**
     * The chosen option, which is submitted as the answer.
     */
    void onChose(String answerWord);

    void destroy();
}
