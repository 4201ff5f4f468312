/*
 * Holds the table from the 1000-range view-type tags to the holder classes that ViewHolderManager
 * builds by reflection. One instance exists, created through a nested holder class on the first
 * getManager call. getMap fills its map on first use and hands back the same map afterwards.
 */
package com.prinolio.wzy.freedom.manager;

import com.prinolio.wzy.Course.Entity.AllLiveEntity;
import com.prinolio.wzy.Course.Entity.AllTeacherEntity;
import com.prinolio.wzy.Course.Entity.ClassEntity;
import com.prinolio.wzy.Course.Entity.HomeEntity;
import com.prinolio.wzy.Course.Entity.LiveEntity;
import com.prinolio.wzy.Course.Entity.LivePeopleEntity;
import com.prinolio.wzy.Course.Entity.MainfragmentEntity;
import com.prinolio.wzy.Course.Entity.MyClassEntity;
import com.prinolio.wzy.Course.Entity.NavigationEntity;
import com.prinolio.wzy.Course.Entity.VCourseCateHeaderEntity;
import com.prinolio.wzy.Course.Entity.VoteEntity;
import com.prinolio.wzy.Course.Entity.WebViewBean;
import com.prinolio.wzy.freedom.ImageBean;
import com.prinolio.wzy.freedom.TextBean;

import java.util.HashMap;
import java.util.Map;

public class ManagerA {

    /**
     * The private constructor leaves ManagerHolder as the only place that creates an instance.
     */
    private ManagerA(){}
    /**
     * The JVM initialises this nested class only when getManager first reads INSTANCE, and class
     * initialisation runs once, so the single instance is created lazily.
     */
    private static class ManagerHolder {
        private static final ManagerA INSTANCE = new ManagerA();
    }
    public static final ManagerA getManager() {
        return ManagerHolder.INSTANCE;
    }


    /**
     * Tags here run from 1000 to 1026, clear of ManagerB's 2000 and ManagerC's 3000 and 3001, so
     * the merge in ViewHolderManager keeps every entry registered below.
     */
    public static final int ITEM_TYPE_NEWS_TEXT = 1000;
    public static final int ITEM_TYPE_NEWS_IMG = 1001;
    public static final int ITEM_TYPE_TEXT = 1002;
    public static final int ITEM_TYPE_BUTTON = 1003;
    public static final int ITEM_TYPE_PERSONAL_INFO = 1004;
    public static final int ITEM_TYPE_PERSONAL_ASSETS = 1005;
    public static final int ITEM_TYPE_PAGING = 1006;
    public static final int ITEM_TYPE_FOOT_PROMPT = 1007;
    public static final int ITEM_TYPE_FOOT_HOME_NEWS = 1008;
    public static final int ITEM_TYPE_FOOT_HOME_VIDEOS = 1009;
    public static final int ITEM_TYPE_FOOT_HOME_WUZHE = 1010;
    public static final int ITEM_TYPE_FOOT_HOME_COURESE = 1011;
    public static final int ITEM_TYPE_FOOT_CLASS_HOT = 1012;
    public static final int ITEM_TYPE_FOOT_CLASS_CLASS = 1013;
    public static final int ITEM_TYPE_FOOT_CLASS_Recommend = 1014;
    public static final int ITEM_TYPE_FOOT_CLASS_VIDEOS = 1015;
    public static final int ITEM_TYPE_FOOT_CLASS_MyClass = 1016;
    public static final int ITEM_TYPE_FOOT_CLASS_VIDEO_MyClass = 1017;
    public static final int ITEM_TYPE_FOOT_CLASS_VIDEO_HEADER = 1018;
    public static final int ITEM_TYPE_FOOT_CLASS_VIDEO_WEBVIEW = 1019;
    public static final int ITEM_TYPE_FOOT_ALLLIVE = 1020;
    public static final int ITEM_TYPE_FOOT_ALLTEACHER = 1021;
    public static final int ITEM_TYPE_FOOT_TEACJHER_CLASS = 1022;
    public static final int ITEM_TYPE_FOOT_MYLIVECLASS = 1023;
    public static final int ITEM_TYPE_IMAGE = 1024;
    public static final int ITEM_TYPE_CLASS_TOP = 1025;
    public static final int ITEM_TYPE_VOTE = 1026;
    /**
     * Null until getMap is first called; afterwards the field holds the map that getMap returns,
     * so a caller's changes to that map stay in this instance.
     */
    private Map<Integer, Class> itemMap;

    /**
     * Each registered class is built with the parent ViewGroup as its only argument, so its first
     * public constructor must accept exactly that.
     */
    public Map<Integer, Class> getMap() {
        if (itemMap == null) {
            itemMap = new HashMap<>();

            // For example, createViewHolder(parent, 1002) looks up this entry and builds a
            // TextBean.TextViewHolder.
            itemMap.put(ITEM_TYPE_TEXT, TextBean.TextViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_HOME_COURESE, HomeEntity.DataBean.XSCourseBean.CourseContBean.CourseViewHolder.class);
            // Tags 1009 and 1015 both map to classes named VideoViewHolder, but one is nested
            // under HomeEntity and the other under MainfragmentEntity, so they are different
            // holders.
            itemMap.put(ITEM_TYPE_FOOT_HOME_VIDEOS, HomeEntity.DataBean.CourseBEan.CourseContBean.VideoViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_HOME_NEWS, HomeEntity.DataBean.NewsBean.NewsContentBean.NewsItemViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_HOME_WUZHE, HomeEntity.DataBean.WuZheBean.WuzheItemViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_CLASS_HOT, MainfragmentEntity.HotEntity.HotViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_CLASS_CLASS, MainfragmentEntity.ClassEntity.ClassViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_CLASS_Recommend, MainfragmentEntity.RecommendEntity.RecommendViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_CLASS_VIDEOS, MainfragmentEntity.VideoEntity.VideoViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_CLASS_MyClass, MyClassEntity.MyClassViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_CLASS_VIDEO_MyClass, ClassEntity.CatalogViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_CLASS_VIDEO_HEADER, VCourseCateHeaderEntity.VCourseCateHeaderViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_CLASS_VIDEO_WEBVIEW, WebViewBean.WebViewViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_ALLLIVE, AllLiveEntity.DataBean.ALLLiVeViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_ALLTEACHER, AllTeacherEntity.DataBean.ALLTeacherViewHolder.class);
            itemMap.put(ITEM_TYPE_FOOT_TEACJHER_CLASS, LivePeopleEntity.DataBean.LivePeoPleItemViewHolder.class);
            // This class shares the simple name WuzheItemViewHolder with the holder for tag 1010,
            // but it is nested in LiveEntity, so tags 1010 and 1023 build different holders.
            itemMap.put(ITEM_TYPE_FOOT_MYLIVECLASS, LiveEntity.DataBean.WuzheItemViewHolder.class);
            itemMap.put(ITEM_TYPE_IMAGE, ImageBean.ImageViewHolder.class);
            itemMap.put(ITEM_TYPE_CLASS_TOP, NavigationEntity.ClassTopViewHolder.class);
            itemMap.put(ITEM_TYPE_VOTE, VoteEntity.DataEntity.VoteItemViewHolder.class);
        }
        return itemMap;
    }
}
