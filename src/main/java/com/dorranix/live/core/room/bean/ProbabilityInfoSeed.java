/*
 * Serializable entry pairing a name with an int probability and a selected flag. It is filled
 * through setters and printed by toString.
 */
package com.dorranix.live.core.room.bean;

import java.io.Serializable;

public class ProbabilityInfoSeed implements Serializable{
    private String name;
    /**
     * No range is enforced; any int, negative or above 100, is stored as given.
     */
    private int    probability;
    /**
     * Starts false in both new and deserialized objects unless a stored value overrides it.
     */
    private boolean selected = false;

    public  String getName() {
        return  name;
    }

    public  int getProbability()
    {
        return  probability;
    }

    public  boolean isSelected()
    {
        return  selected;
    }

    public  void setName(String  name) {
        this.name = name;
    }

    public  void setProbability(int  probability) {
        this.probability = probability;
    }

    public  void setSelected(boolean  selected) {
        this.selected = selected;
    }



    /**
     * Quotes the name and prints the number and flag bare.
     */
    @Override
    public String toString() {
        return "ProbabilityInfo{" +
                "name='" + name + '\'' +
                ", probability=" + probability +
                ", selected=" + selected +
                '}';
    }
}
