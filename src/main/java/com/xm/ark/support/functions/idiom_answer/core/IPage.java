package com.xm.ark.support.functions.idiom_answer.core;

import androidx.annotation.NonNull;

import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;

/** The screen that shows what an answer brought. */
public interface IPage {
    /**
     * Only called with a result; a failed submission calls onAnswerFail.
     */
    void onAnswerSuccess(@NonNull AnswerResultData data);

    void onAnswerFail();
}
