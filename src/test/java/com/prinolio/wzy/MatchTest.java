package com.prinolio.wzy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.prinolio.wzy.Course.Activity.match.UploadActivity;
import com.prinolio.wzy.Course.Activity.match.VoteActivity;
import com.prinolio.wzy.Course.Activity.match.VoteVideoActivity;
import com.prinolio.wzy.Course.Framgent.Play.PlayerVideoStandard;
import com.prinolio.wzy.Course.Framgent.achievement.AchievementActivity;
import com.prinolio.wzy.Course.Framgent.match.MatchFragment;
import com.prinolio.wzy.Venues.Framgent.VMap.CloudSearchActivity;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.Phone;

/** J21-J23: the vote list and video, the sign-up upload, the results query. */
public class MatchTest extends AppTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** J20: the matches tab lists the events; its map button opens the venue map, its results button the query. */
    @Test
    public void matchTabListsEventsAndOpensMapAndResults() {
        Phone phone = matchTab();
        assertTrue(phone.texts().containsAll(Arrays.asList("武术套路个人", "武术套路集体")));
        VenueTest.page(phone, MatchFragment.class).findViewById(R.id.iv_map).performClick();
        assertTrue(phone.settle().current() instanceof CloudSearchActivity);
        assertTrue(phone.back().tap("成绩查询").current() instanceof AchievementActivity);
    }

    /** J22: the tab's sign-up takes a picked video up in 4 MiB parts merged in order, then the picked image. */
    @Test
    public void signUpUploadsThePickedVideoInPartsAndTheImage() throws Exception {
        byte[] video = new byte[9 * 1024 * 1024 + 123];
        new Random(7).nextBytes(video);
        Phone phone = matchTab().tap("报名");
        assertTrue(phone.current() instanceof UploadActivity);
        pick(phone, R.id.upload_rl_selece_video, file("match.mp4", video));
        pick(phone, R.id.upload_rl_selece_img, file("me.jpg", new byte[] {1, 2, 3}));
        phone.type(R.id.upload_et_name, "王小龙").type(R.id.upload_et_number, "110101199001011234").tap("上传");
        assertEquals(3, count("/api/FileUpload/part"));
        assertEquals(1, count("/api/FileUpload"));
        String name = null;
        for (File f : phone.current().getCacheDir().listFiles()) {
            if (f.getName().matches("\\d+\\.mp4")) name = f.getName();
        }
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        byte[] stored = new OkHttpClient().newCall(new Request.Builder()
                .url("http://api.venuehub.example/upload/video/" + day + "/" + name).build()).execute().body().bytes();
        assertArrayEquals(video, stored);
    }

    /** J22: 选择项目 offers the match's projects level by level until an entry without children and names the choice. */
    @Test
    public void projectChoiceGoesDownTheLevelsAndShowsOnTheButton() {
        Phone phone = open(UploadActivity.class).tap("选择项目").tap("武术套路个人").tap("成年组").tap("太极拳");
        Button project = phone.current().findViewById(R.id.upload_bt_selectproject);
        assertEquals("武术套路个人 成年组 太极拳", project.getText().toString());
        phone.tap(R.id.upload_bt_selectproject).tap("跆拳道品势个人").tap("成年组");
        assertEquals("跆拳道品势个人 成年组", project.getText().toString());
    }

    /** Sign-up needs a name of 2 characters and an 18-character ID number. */
    @Test
    public void signUpRefusesAShortNameOrIdNumber() throws Exception {
        Phone phone = open(UploadActivity.class);
        pick(phone, R.id.upload_rl_selece_video, file("a.mp4", new byte[] {9}));
        phone.type(R.id.upload_et_name, "王").type(R.id.upload_et_number, "110101199001011234").tap("上传");
        assertEquals("请核实姓名与身份证号信息", phone.toast());
        phone.type(R.id.upload_et_name, "王小龙").type(R.id.upload_et_number, "11010119900101").tap("上传");
        assertEquals("请核实姓名与身份证号信息", phone.toast());
        assertEquals(0, count("/api/FileUpload"));
    }

    /** Sign-up taps wait for the match's details, and upload asks for a video first. */
    @Test
    public void signUpWaitsForTheMatchAndAVideo() {
        Phone phone = open(UploadActivity.class);
        phone.type(R.id.upload_et_name, "王小龙").type(R.id.upload_et_number, "110101199001011234").tap("上传");
        assertEquals("请选择视频", phone.toast());
        backend.store.table("bmMatches").remove(0);
        phone = open(UploadActivity.class).tap(R.id.upload_rl_selece_video).tap("上传");
        assertTrue(phone.current() instanceof UploadActivity);
        assertEquals(0, count("/api/FileUpload/part"));
    }

    /** J21: outside the registration window nothing goes up and the video tile leads to the vote list and its video. */
    @Test
    public void closedSignUpRefusesUploadAndLeadsToTheVotes() throws Exception {
        backend.store.table("bmMatches").get(0).getAsJsonObject().getAsJsonObject("match").addProperty("bmEndTime", "2024-02-01T00:00:00");
        Phone phone = open(UploadActivity.class);
        phone.type(R.id.upload_et_name, "王小龙").type(R.id.upload_et_number, "110101199001011234").tap("上传");
        assertEquals("比赛已结束报名", phone.toast());
        assertEquals(0, count("/api/FileUpload"));
        assertFalse(phone.tap(R.id.upload_bt_selectproject).texts().contains("武术套路个人"));
        phone.tap(R.id.upload_rl_selece_video);
        assertTrue(phone.current() instanceof VoteActivity);
        RecyclerView votes = phone.current().findViewById(R.id.vote_rl);
        assertEquals(4, votes.getAdapter().getItemCount());
        phone.tap(R.id.item_vote_iv_img);
        assertTrue(phone.current() instanceof VoteVideoActivity);
        PlayerVideoStandard player = phone.current().findViewById(R.id.video_play);
        assertTrue(player.getCurrentUrl().toString().endsWith("/90DF454D4A064145D96626339AE23D2E.mp4"));
    }

    /** J23: league, match, personal, group and level give the level's ranking; a level without scores shows none. */
    @Test
    public void resultsRankALevelAndShowNothingForAnEmptyOne() {
        Phone phone = open(AchievementActivity.class);
        select(phone, R.id.achievement_sp_type, 1);
        phone.tap("查询");
        RecyclerView rows = phone.current().findViewById(R.id.achievement_rv);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(phone.texts().contains("李青"));
        select(phone, R.id.achievement_sp_project, 1);
        phone.tap("查询");
        assertEquals(0, rows.getAdapter().getItemCount());
        assertFalse(phone.texts().contains("李青"));
    }

    /** The app from the launcher (privacy terms agreed before), on its matches tab. */
    private Phone matchTab() {
        SPUtils.getInstance("sp_wzy").put("ISPrivacy", 1);
        backend.log.clear();
        return Phone.launch(backend).tap("赛事");
    }

    private Phone open(Class<? extends Activity> screen) {
        backend.log.clear();
        return Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private File file(String name, byte[] bytes) throws Exception {
        File f = dir.newFile(name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /** Taps a tile and answers the system picker it opens with the file. */
    private static void pick(Phone phone, int tile, File file) {
        phone.tap(tile);
        ShadowActivity screen = shadowOf(phone.current());
        ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        screen.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        phone.settle();
    }

    private static void select(Phone phone, int spinner, int position) {
        ((Spinner) phone.current().findViewById(spinner)).setSelection(position);
        phone.settle();
    }

    /** How many requests this test sent to the path. */
    private int count(String path) {
        int n = 0;
        for (String line : backend.log) {
            if (line.endsWith(path)) n++;
        }
        return n;
    }
}
