package com.xm.ark.support.functions.idiom_answer.core;

import com.xm.ark.support.functions.idiom_answer.data.IdiomsBean;

import java.util.List;

/** Shows the crossing idioms and the chosen character in their shared cell. */
public interface ITopicContainer {
    void setMediator(IAnswerMediator mediator);

    /**
     * The chosen character, shown in the cell the idioms share.
     */
    void setAnswerWord(String word);

    void setTopic(List<IdiomsBean> idioms);

    void destroy();
}
