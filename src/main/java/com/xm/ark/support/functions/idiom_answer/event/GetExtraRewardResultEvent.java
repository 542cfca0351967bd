package com.xm.ark.support.functions.idiom_answer.event;

import com.xm.ark.support.functions.idiom_answer.data.GetExtraRewardResultBean;

/** The end of an extra reward claim: what 1 = paid (with the data), 2 = failed. */
public class GetExtraRewardResultEvent {
    private final int what;
    /**
     * IdiomAnswerController posts null whenever what is 2, and the parsed bean when what is 1.
     */
    private final GetExtraRewardResultBean data;

    public GetExtraRewardResultEvent(int what, GetExtraRewardResultBean data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public GetExtraRewardResultBean getData() {
        return data;
    }
}
