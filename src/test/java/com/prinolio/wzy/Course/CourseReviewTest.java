/*
 * Posts a review from the course and venue course comment screens and checks where it lands.
 * Course reviews go to comments, venue course reviews to vcomments, and the course's order is
 * marked as commented. review opens the screen with the course id, types the text and taps send.
 * Without a paid order the server refuses and nothing is stored.
 */
package com.prinolio.wzy.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prinolio.wzy.Course.Framgent.MyClass.CommentActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VMyCourse.VCommentActivity;

import org.junit.Test;

import standin.Phone;

/** J12: reviewing a bought course and a bought venue course; the server takes reviews from buyers only. */
public class CourseReviewTest extends CourseTest {

    /**
     * The two screens take the course id under different extra keys, ClassId and vCourseID.
     */
    private Phone review(Class<? extends android.app.Activity> screen, String key, int course, String text) {
        Phone phone = open(screen, key, course);
        phone.type(R.id.et_comment_cantent, text).tap(R.id.btn_comment);
        return phone;
    }

    @Test
    public void reviewABoughtCourse() {
        logIn();
        paidOrder(4, 0, 0);
        Phone phone = review(CommentActivity.class, "ClassId", 4, "讲解清楚");
        assertEquals("评论发表成功", phone.toast());
        assertTrue(phone.current().isFinishing());
        assertEquals("讲解清楚", backend.store.first("comments", "Courseid", "4").get("Commentt").getAsString());
        // IsComment on the only order of course 4 turns true once the review is stored.
        assertTrue(orders(4).get(0).get("IsComment").getAsBoolean());
    }

    @Test
    public void reviewABoughtVenueCourse() {
        logIn();
        paidOrder(302, 1, 0);
        Phone phone = review(VCommentActivity.class, "vCourseID", 302, "场地很好");
        assertTrue(phone.current().isFinishing());
        assertEquals("场地很好", backend.store.first("vcomments", "CourseId", "302").get("Contents").getAsString());
    }

    @Test
    public void aReviewWithoutABoughtCourseIsRefused() {
        logIn();
        Phone phone = review(CommentActivity.class, "ClassId", 4, "讲解清楚");
        assertTrue(phone.texts().contains("评论发表失败"));
        phone = review(VCommentActivity.class, "vCourseID", 302, "场地很好");
        // A refused venue review leaves its screen open rather than finishing.
        assertFalse(phone.current().isFinishing());
        assertTrue(backend.store.where("comments", "Courseid", "4").isEmpty() && backend.store.table("vcomments").size() == 0);
    }
}
