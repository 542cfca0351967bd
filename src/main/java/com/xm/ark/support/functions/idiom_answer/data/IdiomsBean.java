/*
 * Describes one idiom within a puzzle: an id, a position, a direction code and its characters as a
 * list of strings. Getters and setters read and write the fields directly with no validation. The
 * class is serializable so it can travel inside an IdiomSubject's list.
 */
package com.xm.ark.support.functions.idiom_answer.data;

import android.os.Build;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class IdiomsBean implements Serializable {
    /**
     * Direction code; the Direction constants name 1 for landscape and 2 for portrait, but the
     * field is a plain int that holds 0 until set.
     */
    private int direction;
    private int id;
    private int position;
    /**
     * Characters of the idiom, one string each; stored and returned by reference.
     */
    private List<String> word;

    /**
     * Source retention means the annotation exists only at compile time to mark int values; it
     * defines no enum, just two int constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {

        /**
         * Landscape horizontal
         */
        int Landscape = 1;

        /**
         * Portrait longitudinal
         */
        int Portrait = 2;
    }

    public int getDirection() {
        int direction = this.direction;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return direction;
    }

    public int getId() {
        int id = this.id;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return id;
    }

    public int getPosition() {
        int position = this.position;
        long threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return position;
    }

    public List<String> getWord() {
        List<String> word = this.word;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return word;
    }

    /**
     * Nothing limits the value to a Direction constant; any int is stored.
     */
    public void setDirection(int direction) {
        this.direction = direction;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setId(int id) {
        this.id = id;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setPosition(int position) {
        this.position = position;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Keeps the caller's list itself, so edits to that list afterwards change this idiom's
     * characters.
     */
    public void setWord(List<String> word) {
        this.word = word;
        for (int i = 0; i < 10; i++) {
        }
    }
}
