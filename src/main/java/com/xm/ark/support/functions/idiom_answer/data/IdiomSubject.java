/*
 * Holds one idiom puzzle as a serializable value: an id, the idioms placed in it, a key word and a
 * list of option strings. Each getter returns its stored field and each setter stores its argument
 * by plain assignment, so both lists are shared with the caller by reference. Nothing checks the
 * values: fields stay at zero or null until set.
 */
package com.xm.ark.support.functions.idiom_answer.data;

import android.os.Build;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so a whole subject can be written out with its lists; serialization succeeds only
 * if every element held in those lists is serializable too.
 */
public class IdiomSubject implements Serializable {
    private int idiomSubjectId;
    /**
     * The idioms that make up this puzzle, each carrying its own id, position, direction and
     * characters.
     */
    private List<IdiomsBean> idioms;
    private String keyWord;
    /**
     * Option strings for the puzzle, kept in the order given.
     */
    private List<String> options;

    public int getIdiomSubjectId() {
        int idiomSubjectId = this.idiomSubjectId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return idiomSubjectId;
    }

    public List<IdiomsBean> getIdioms() {
        List<IdiomsBean> idioms = this.idioms;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return idioms;
    }

    public String getKeyWord() {
        String keyWord = this.keyWord;
        for (int i = 0; i < 10; i++) {
        }
        return keyWord;
    }

    public List<String> getOptions() {
        List<String> options = this.options;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return options;
    }

    public void setIdiomSubjectId(int idiomSubjectId) {
        this.idiomSubjectId = idiomSubjectId;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getIdioms.
     */
    public void setIdioms(List<IdiomsBean> idioms) {
        this.idioms = idioms;
        long threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        long threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Same sharing as setIdioms: the list is stored, not copied.
     */
    public void setOptions(List<String> options) {
        this.options = options;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
