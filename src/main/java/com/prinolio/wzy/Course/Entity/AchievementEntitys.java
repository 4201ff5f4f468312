/*
 * Models a response holding a status code, an error message and a list of DataEntity rows, each
 * with a person name, team name, rank, total points and a RankAndCount object. The types only
 * store what their setters receive; nothing checks the status, and the list stays null until
 * setData is called.
 */
package com.prinolio.wzy.Course.Entity;

import java.util.List;

public class AchievementEntitys {

    private int Status;
    private String ErrorMsg;
    private List<DataEntity> Data;

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setData(List<DataEntity> Data) {
        this.Data = Data;
    }

    public int getStatus() {
        return Status;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public List<DataEntity> getData() {
        return Data;
    }

    /**
     * DataEntity is a non-static inner class, so each instance is tied to an enclosing
     * AchievementEntitys object and cannot be created without one.
     */
    public class DataEntity {

        private String PeopleName;
        /**
         * Rank is kept as text, while TotalPoints below is an int.
         */
        private String Rank;
        private String TeamName;
        private RankAndCountEntity RankAndCount;
        private int TotalPoints;

        public void setRankAndCount(RankAndCountEntity RankAndCount) {
            this.RankAndCount = RankAndCount;
        }

        public void setTotalPoints(int TotalPoints) {
            this.TotalPoints = TotalPoints;
        }

        public RankAndCountEntity getRankAndCount() {
            return RankAndCount;
        }

        public int getTotalPoints() {
            return TotalPoints;
        }

        public void setPeopleName(String PeopleName) {
            this.PeopleName = PeopleName;
        }

        public void setRank(String Rank) {
            this.Rank = Rank;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public String getPeopleName() {
            return PeopleName;
        }

        public String getRank() {
            return Rank;
        }

        public String getTeamName() {
            return TeamName;
        }

        /**
         * Declares no members, so a RankAndCount value carries no data of its own.
         */
        public class RankAndCountEntity {
        }
    }
}
