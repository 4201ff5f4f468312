/*
 * Carries one achievement record: an id and a name given at construction, plus group, level,
 * match, intro, type and count fields that start at zero or null and are filled in later through
 * setters. Nothing here validates or links the fields; each getter returns what its setter last
 * stored. There is no no-argument constructor, so every instance has to be created with an id and
 * a name.
 */
package com.prinolio.wzy.Course.Entity;

public class AchievementEntity {
    private int GroupType;
    private String Intro;
    private int Number;
    private String ProperName;
    private int MatchId;
    private int VenueCount;
    private int ClubCount;
    private String GroupName;
    private String LevelName;
    private int LevelId;
    private String Type;
    private int Id;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    private String Name;

    /**
     * Only Id and Name are set here; the int fields such as Number, MatchId, VenueCount,
     * ClubCount, LevelId and GroupType stay 0, and the string fields stay null until their setters
     * run.
     */
    public AchievementEntity(int id, String name) {
        this.Id = id;
        this.Name = name;
    }

    public int getGroupType() {
        return GroupType;
    }

    public String getIntro() {
        return Intro;
    }

    public int getNumber() {
        return Number;
    }

    public String getProperName() {
        return ProperName;
    }

    public int getMatchId() {
        return MatchId;
    }

    public String getGroupName() {
        return GroupName;
    }

    public int getVenueCount() {
        return VenueCount;
    }

    public String getLevelName() {
        return LevelName;
    }

    public int getClubCount() {
        return ClubCount;
    }

    public int getLevelId() {
        return LevelId;
    }

    public void setGroupType(int groupType) {
        GroupType = groupType;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public void setProperName(String properName) {
        ProperName = properName;
    }

    public void setMatchId(int matchId) {
        MatchId = matchId;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public void setVenueCount(int venueCount) {
        VenueCount = venueCount;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public void setClubCount(int clubCount) {
        ClubCount = clubCount;
    }

    public void setLevelId(int levelId) {
        LevelId = levelId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
