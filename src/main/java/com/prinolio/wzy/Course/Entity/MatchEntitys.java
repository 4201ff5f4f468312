/*
 * Describes a match as nested plain objects: the event details in MatchEntity, entry options in
 * OptionsEntity, a fee, an id and name, and a two-level tree of ChildrensEntity entries. Only
 * getters exist, so values arrive by direct access to the package-private fields or by reflection.
 * All nested types are non-static inner classes, so creating one with new needs an instance of its
 * enclosing class.
 */
package com.prinolio.wzy.Course.Entity;

import java.util.List;

public class MatchEntitys {
    MatchEntity match;
    OptionsEntity options;

    public int getFee() {
        return fee;
    }

    /**
     * fee is an int and reads 0 when never assigned.
     */
    int fee;
    public MatchEntity getMatch() {
        return match;
    }

    public OptionsEntity getOptions() {
        return options;
    }

    public String getId() {
        return id;
    }

    /**
     * id is a String, unlike the int ids in the other entity classes.
     */
    String id;

    public String getName() {
        return name;
    }
String name;
    /**
     * Lists, like all fields here, are null until assigned.
     */
    List<ChildrensEntity> children;

    public List<ChildrensEntity> getChildren() {
        return children;
    }

    /**
     * Event details; isStop is a boolean and every time field is an unparsed String.
     */
    public class MatchEntity{
       String name;
        String cover;
        boolean isStop;
         String bmBeginTime;
        String bmEndTime;
        String matchTime;
        String matchEndTime;
        String area;
        String sponsor;
        String organizer;
        String supporter;
        String co_organizer;
        String brief;
        String feeIntro;

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public boolean isStop() {
            return isStop;
        }

        public String getBmBeginTime() {
            return bmBeginTime;
        }

        public String getBmEndTime() {
            return bmEndTime;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getMatchEndTime() {
            return matchEndTime;
        }

        public String getArea() {
            return area;
        }

        public String getSponsor() {
            return sponsor;
        }

        public String getOrganizer() {
            return organizer;
        }

        public String getSupporter() {
            return supporter;
        }

        public String getCo_organizer() {
            return co_organizer;
        }

        public String getBrief() {
            return brief;
        }

        public String getFeeIntro() {
            return feeIntro;
        }
    }
    public class OptionsEntity{
       ItemEntity item;

        public ItemEntity getItem() {
            return item;
        }

        /**
         * Holds three lists, child, children and youngster, of separate classes with the same
         * shape: a RangeEntity and a keyword list.
         */
        public class ItemEntity{
              List<ChildEntity> child;
            List<ChildrenEntity> children;
               /**
                * ageLimit is text and level an int; neither is checked against the ranges below.
                */
               String ageLimit;
              int level;
            List<YoungsterEntity> youngster;

            public int getLevel() {
                return level;
            }

            public String getAgeLimit() {
                return ageLimit;
            }

            public List<YoungsterEntity> getYoungster() {
                return youngster;
            }

            public List<ChildrenEntity> getChildren() {
                return children;
            }

            public List<ChildEntity> getChild() {
                return child;
            }

            public class YoungsterEntity{
                RangeEntity range;
                List<String> keyword;

                public List<String> getKeyword() {
                    return keyword;
                }

                public RangeEntity getRange() {
                    return range;
                }
            }
            /**
             * Shares its simple name with ChildrensEntity.ChildrenEntity; outside code must
             * qualify the name to tell the two apart.
             */
            public class ChildrenEntity{
                RangeEntity range;
                List<String> keyword;

                public List<String> getKeyword() {
                    return keyword;
                }

                public RangeEntity getRange() {
                    return range;
                }
            }

            public class ChildEntity{
                RangeEntity range;
                   List<String> keyword;

                public List<String> getKeyword() {
                    return keyword;
                }

                public RangeEntity getRange() {
                    return range;
                }
            }

            /**
             * min and max are plain ints that default to 0, and nothing here ensures that min does
             * not exceed max.
             */
            public class RangeEntity{
               int min;
                int max;

                public int getMin() {
                    return min;
                }

                public int getMax() {
                    return max;
                }
            }

        }
    }
    /**
     * Top level of the children tree: each entry has an id, a name and a list of ChildrenEntity.
     * Those entries carry only an id and a name, so the tree stops at two levels.
     */
    public class ChildrensEntity{
       String id;
        String name;
        List<ChildrenEntity> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenEntity> getChildren() {
            return children;
        }

        public class ChildrenEntity{
               String id;
            String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
