/*
 * Keeps a character count for each chapter index and converts between a chapter-plus-position pair
 * and one running character offset across the whole book. Callers fill the map with put before
 * converting. Both directions add up chapter counts starting from chapter 0, so they agree only
 * when chapters are keyed 0, 1, 2 and so on without gaps.
 */
package com.galdemex.base.models;

import android.util.Pair;
import android.util.SparseIntArray;

import timber.log.Timber;

public class CharacterMapping {

    //Should map key: chapter_position, -, value: number of characters
    private SparseIntArray map = new SparseIntArray();

    /**
     * Adds position/ number of characters pair
     */
    public void put(int position, int nrOfCharacters){
        map.put(position, nrOfCharacters);
    }

    public SparseIntArray getMap(){
        return map;
    }

    public int getNrOfCharacters(int position){
        return map.get(position);
    }

    public int size(){
        return map.size();
    }

    /**
     * Translates a chapterId and position in chapter to currentCharacterOffset.
     */
    public int getCurrentCharacterOffset(int currentChapter, int position) {
        // Adds the counts of chapters 0 to currentChapter-1, then adds position; an absent chapter
        // adds 0. Example: with counts {0:100, 1:50}, chapter 1 and position 20 give 100 + 20 =
        // 120.
        SparseIntArray mapCopy = map.clone();
        int offset = 0;
        for(int chapter=0; chapter<currentChapter; chapter++) {
            int charactersInChapter = mapCopy.get(chapter);
            offset = offset + charactersInChapter;
        }
        offset = offset+ position;
        return offset;
    }

    public int getTotalNumberOfCharacters(){
        // Sums keys 0 to size()-1, which covers every chapter only when the keys are contiguous
        // from 0.
        int total = 0;
        SparseIntArray mapCopy = map.clone();
        for(int chapter=0; chapter<mapCopy.size(); chapter++){
            int charactersInChapter = mapCopy.get(chapter);
            total = total+charactersInChapter;
        }
        return total;
    }

    private int getLastChapter() {
        SparseIntArray mapCopy = map.clone();
        int last = 0;
        for(int i=0; i<mapCopy.size(); i++){
            int chapter = mapCopy.keyAt(i);
            if(chapter>last){
                last = chapter;
            }
        }
        return last;
    }

    /**
     * @return Pair(chapter, position in that chapter)
     */
    public Pair<Integer, Integer> getChapterAndRemainingCharacterOffset(int currentCharacterOffset){
        // Offset 0, and any offset at or past the total, are answered without walking the
        // chapters; an offset at or past the total maps to the highest chapter key at position 0.
        if(currentCharacterOffset==0) return new Pair(0, 0);
        if(currentCharacterOffset >= getTotalNumberOfCharacters())
            return new Pair(getLastChapter(), 0);
        int chapter = 0;
        SparseIntArray mapCopy = map.clone();
        int offset = 0;
        // Walks whole chapters while the next one still fits. For {0:100, 1:50, 2:80} and offset
        // 120, it passes chapter 0 to reach offset 100, stops at chapter 1 because 100 + 50 = 150
        // exceeds 120, and returns (1, 20).
        while(offset<=currentCharacterOffset){
            if(mapCopy.get(chapter, -1)==-1) {
                Timber.w("ups");
                break;
            } else if(offset+mapCopy.get(chapter)>currentCharacterOffset){
                Timber.w("ups");
                break;
            } else{
                offset= offset+mapCopy.get(chapter);
                chapter++;
            }
        }

        int currentPositionInChapter = currentCharacterOffset-offset;
        return new Pair(chapter, currentPositionInChapter);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
