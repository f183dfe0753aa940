/*
 * Keeps equal letters together and puts "#" after every other letter. All other letters are
 * ordered by String.compareTo, so single uppercase letters fall in A to Z order.
 */
package com.dalribex.liangshanshan.view.azlist;

import java.util.Comparator;

/**
 * Orders rows by their letter, A to Z, with "#" last.
 */
public class LettersComparator implements Comparator<AZItemEntity<?>> {
    @Override
    public int compare(AZItemEntity<?> a, AZItemEntity<?> b) {
        if (a.getSortLetters().equals(b.getSortLetters())) {
            return 0;
        }
        if (a.getSortLetters().equals("#")) {
            return 1;
        }
        if (b.getSortLetters().equals("#")) {
            return -1;
        }
        return a.getSortLetters().compareTo(b.getSortLetters());
    }
}
