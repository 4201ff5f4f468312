/*
 * Declares a GET that returns the chapter catalogue list of one course, sending the int course id
 * as the CourseId query parameter.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Course.Entity.CourseCatatlogueEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ChapterListService {
    /**
     * 获取课程章节目录
     *
     * @return
     */
    @GET("/api/CourseCatatlogue?")
    Observable<List<CourseCatatlogueEntity>> getChapterListInfo(@Query("CourseId") int class_id);
}
