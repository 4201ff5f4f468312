package com.prinolio.wzy.Course.Entity;

/**
 * One match category of the matches tab: its name and its image path.
 */
public class MatchEntity {

    private String name;
    private String iamge;

    public MatchEntity(String name, String iamge) {
        this.name = name;
        this.iamge = iamge;
    }

    public String getName() {
        return name;
    }

    public String getIamge() {
        return iamge;
    }
}
