package com.xm.ark.support.functions.idiom_answer.core;

import java.util.List;

/** Shows the options; a chosen one goes to the mediator. */
public interface IAnswerContainer {
    void setMediator(IAnswerMediator mediator);

    /**
     * Each string is one option; a chosen one goes to the mediator.
     */
    void setOptions(List<String> options);

    void destroy();
}
