/*
 * Lets a user register for a match by uploading a video, with an optional image, while
 * registration is still open. On start it fetches the match record and the project tree. The tree
 * fills three parallel lists that drive a chain of pick dialogs, and the match record gates every
 * tap. Picked files are copied into the cache dir, and their paths are kept in videopath and
 * imagePath. Upload sends the video parts one request at a time under one random guid, then
 * MergeVideo asks the server to join them, and the image is sent only after that succeeds.
 */
package com.prinolio.wzy.Course.Activity.match;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.prinolio.wzy.Course.Entity.MatchEntitys;
import com.prinolio.wzy.Course.Entity.UpHead;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.ProgressListener;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.DateUtils;
import com.prinolio.wzy.utils.FileUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*
上传比赛
 */
public class UploadActivity extends RxBaseActivity {


    @BindView(R.id.upload_rl_selece_video)
    RelativeLayout btSeleceVideo;
    @BindView(R.id.bt_upload)
    Button btUpload;
    @BindView(R.id.upload_iv_video)
    ImageView uploadIvvideo;
    @BindView(R.id.upload_bt_selectproject)
    Button uploadBtSelectproject;
    @BindView(R.id.upload_et_name)
    EditText uploadETName;
    @BindView(R.id.upload_et_number)
    EditText uploadETNumber;
    @BindView(R.id.rb_nan)
    RadioButton rbNan;
    @BindView(R.id.rb_nv)
    RadioButton rbNv;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.upload_iv_img)
    ImageView uploadIvImg;
    @BindView(R.id.upload_rl_selece_img)
    RelativeLayout uploadRlSeleceImg;
    /**
     * Cache copy of the last picked video, set in onActivityResult; it is null until then, and
     * UploadData will not start while it is null.
     */
    private String videopath;
    /**
     * Project list from the last successful getMatch response; initData reads the same list as it
     * arrives.
     */
    private List<MatchEntitys> entitys;
    /**
     * Cache copy of the last picked image; it is optional, and MergeVideo's success handler sends
     * it only when it is non-null.
     */
    private String imagePath;

    /**
     * Starts this screen with no extras; both requests use fixed paths, so nothing has to be
     * passed in.
     */
    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, UploadActivity.class));
    }

    /**
     * Top-level project names. options2Items.get(i) holds the children of entry i, and
     * options3Items.get(i).get(j) holds the grandchildren of child j, so the three lists stay
     * index-aligned as initData fills them.
     */
    private final ArrayList<String> options1Items = new ArrayList<>();
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * 性别
     */
    private String sex = "男";
    /**
     * 比赛信息
     */
    private MatchEntitys match;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both requests are asynchronous, and either may finish first. match stays null until
        // getMatchDetails succeeds, and onViewClicked ignores taps until then.
        getMatch();
        getMatchDetails();
        // Any checked id other than rb_nan sets 女, including -1 when the group is cleared.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_nan) {
                    sex = "男";
                } else {
                    sex = "女";
                }
            }
        });
    }

    private void getMatchDetails() {
        // If the record is already stopped, or getTimeCompareSize of getBmBeginTime and
        // getBmEndTime returns 0, the user is warned at once. match is still stored, so later taps
        // show the same warning; an error leaves match null and every tap is ignored.
        HttpUtil.getInstance().get(this, "/api/bm/match/match/5", null, new ICallback() {
            @Override
            public void success(String meg) {
                match = GsonUtils.parseJSON(meg, MatchEntitys.class);
                if (match.getMatch().isStop() || DateUtils.getTimeCompareSize(match.getMatch().getBmBeginTime(), match.getMatch().getBmEndTime()) == 0) {
                    ToastUtils.showLong("比赛已结束报名");
                }
            }

            @Override
            public void error(String meg) {

            }

            @Override
            public void nonum() {

            }
        });
    }

    @Override
    public void initToolBar() {

    }


    /**
     * Called with (0, 1) from the video tile and (1, 0) from the image tile: the system picker
     * chooses a video (request 0) or an image (request 1).
     */
    public void seleteImgVideo(int requestCode, int otherRequestCode) {
        // The request code both selects the MIME filter and comes back in onActivityResult, which
        // uses it to choose .mp4 or .jpg and to pick which field and tile to update.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(requestCode == 0 ? "video/*" : "image/*"), requestCode);
    }


    @Override
    public void loadData() {
    }

    @Override
    public void finishTask() {
    }

    @OnClick({R.id.upload_rl_selece_video, R.id.bt_upload, R.id.upload_bt_selectproject, R.id.upload_rl_selece_img})
    public void onViewClicked(View view) {
        // Every branch checks first whether registration is closed.
        if (match == null) {
            return;
        }
        // When registration is closed, a tap on the video tile also opens VoteActivity; the other
        // three targets only show the warning.
        switch (view.getId()) {
            case R.id.upload_rl_selece_video:
                if (match.getMatch().isStop() || DateUtils.getTimeCompareSize(match.getMatch().getBmBeginTime(), match.getMatch().getBmEndTime()) == 0) {
                    ToastUtils.showLong("比赛已结束报名");
                    VoteActivity.runActivity(this);
                } else {
                    seleteImgVideo(0, 1);
                }
                break;
            case R.id.upload_bt_selectproject:
                if (match.getMatch().isStop() || DateUtils.getTimeCompareSize(match.getMatch().getBmBeginTime(), match.getMatch().getBmEndTime()) == 0) {
                    ToastUtils.showLong("比赛已结束报名");
                } else {
                    showPickerView();
                }
                break;
            case R.id.bt_upload:
                if (match.getMatch().isStop() || DateUtils.getTimeCompareSize(match.getMatch().getBmBeginTime(), match.getMatch().getBmEndTime()) == 0) {
                    ToastUtils.showLong("比赛已结束报名");
                } else {
                    UploadData();
                }
                break;
            case R.id.upload_rl_selece_img:
                if (match.getMatch().isStop() || DateUtils.getTimeCompareSize(match.getMatch().getBmBeginTime(), match.getMatch().getBmEndTime()) == 0) {
                    ToastUtils.showLong("比赛已结束报名");
                } else {
                    seleteImgVideo(1, 0);
                }
                break;
        }
    }

    private void UploadData() {
        // Only lengths are checked: the name needs at least 2 characters and the ID number at
        // least 18. Both failures show the same toast. A video must have been picked.
        if (uploadETName.getText().toString().length() < 2) {
            ToastUtils.showLong("请核实姓名与身份证号信息");
        } else if (uploadETNumber.getText().length() < 18) {
            ToastUtils.showLong("请核实姓名与身份证号信息");
        } else if (videopath == null) {
            ToastUtils.showLong("请选择视频");
        } else {
            // A new random guid ties all parts of this attempt together for the merge. The count
            // from FileUtils.getSplitFile becomes totalLength, and sending starts at part 0.
            Upload(0, FileUtils.getSplitFile(new File(videopath), 4194304), UUID.randomUUID().toString());
        }
    }

    private void showPickerView() {
        // Starts at level 0 with no indexes and no names. If options1Items is still empty because
        // getMatch has not succeeded, no dialog opens and the button text is kept.
        pickProject(new int[3], 0, "");
    }

    /**
     * Lists one level of projects under the entries chosen so far. An entry without children ends
     * the choice, and the chosen names go on the button.
     */
    private void pickProject(int[] chosen, int level, String names) {
        // Level 3 and beyond always give an empty list, so at most three dialogs open in a row.
        List<String> items = level == 0 ? options1Items : level == 1 ? options2Items.get(chosen[0])
                : level == 2 ? options3Items.get(chosen[0]).get(chosen[1]) : new ArrayList<>();
        // Example: choosing A, then B under A, then C under B leads to a call with level 3 and
        // names "A B C", which goes on the button; if B has no children, the text becomes "A B"
        // instead.
        if (items.isEmpty()) {
            if (level > 0) uploadBtSelectproject.setText(names);
            return;
        }
        new AlertDialog.Builder(this).setTitle("选择项目").setItems(items.toArray(new String[0]), (dialog, which) -> {
            // The shared chosen array records the tapped index so the next level can look up its
            // list; trim drops the leading space added before the first name.
            chosen[level] = which;
            pickProject(chosen, level + 1, (names + " " + items.get(which)).trim());
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
    }

    private void getMatch() {
        // Fetches the project tree and flattens it into the picker lists; an error leaves the
        // lists empty, so the project button opens nothing.
        HttpUtil.getInstance().get(this, "/api/bm/match/item/5", null, new ICallback() {
            @Override
            public void success(String meg) {
                entitys = GsonUtils.jsonToArrayList(meg, MatchEntitys.class);
                initData(entitys);
            }

            @Override
            public void error(String meg) {

            }

            @Override
            public void nonum() {

            }
        });
    }

    /**
     * Appends rather than replaces, so each successful getMatch call adds its projects after any
     * already present.
     */
    private void initData(List<MatchEntitys> projects) {
        for (MatchEntitys project : projects) {
            options1Items.add(project.getName());
            ArrayList<String> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
            for (MatchEntitys.ChildrensEntity child : project.getChildren()) {
                options2Items_01.add(child.getName());
                ArrayList<String> options3Items_01_01 = new ArrayList<>();
                // A child with no grandchildren still gets an empty inner list, which keeps index
                // j valid at level 2 and ends the pick there.
                for (MatchEntitys.ChildrensEntity.ChildrenEntity grandchild : child.getChildren()) {
                    options3Items_01_01.add(grandchild.getName());

                }
                options3Items_01.add(options3Items_01_01);
            }
            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }
    }

    /**
     * 上传
     *
     * @param postion
     * @param totalLength
     */
    private void Upload(int postion, int totalLength, String guid) {
        // Sends part postion and, on success, calls itself for the next index; the last success
        // (postion + 1 == totalLength) calls MergeVideo instead. Example with totalLength 3: parts
        // 0, 1 and 2 go out one after another, then the merge runs. error or nonum shows a retry
        // toast, and no further parts are sent.
        try {
            RequestBody fileBody;
            // The part file name is the text of videopath before the first match of its suffix
            // (split takes a regex), followed by _index and .mp4. For example, if the suffix is
            // .mp4, /cache/17.mp4 gives /cache/17_2.mp4 for index 2.
            String _file = videopath.split(FileUtils.suffixName(new File(videopath)))[0];
            File file = new File(_file + "_" + postion + ".mp4");
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            builder.addFormDataPart("file", file.getName(), fileBody);
            // The form carries the part as file plus path, guid and index fields; the date in path
            // is read each time a part is sent.
            builder.addFormDataPart("path", "/upload/video/" + DateUtils.getNowDate());
            builder.addFormDataPart("guid", guid);
            builder.addFormDataPart("index", postion + "");
            HttpUtil.getInstance().uploadVideo(this, "/api/FileUpload/part", builder, new ProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount, boolean done) {

                }
            }, new ICallback() {
                @Override
                public void success(String meg) {
                    if (postion + 1 < totalLength) {
                        Upload(postion + 1, totalLength, guid);
                    } else {
                        MergeVideo(guid);
                    }
                }

                @Override
                public void error(String meg) {
                    ToastUtils.showLong("上传失败，请重新上传");
                }

                @Override
                public void nonum() {
                    ToastUtils.showLong("上传失败，请重新上传");
                }
            });
        } catch (Exception e) {

        }
    }


    private void UploadImg() {
        // The image is sent in a single request from imagePath, not in chunks.
        HttpUtil.getInstance().uploadImg(this, "http://www.upload-host.example/api/FileUpload", imagePath, RetrofitHelper.getSign1(""), new ICallback() {
            @Override
            public void success(String meg) {
                UpHead upHead = GsonUtils.parseJSON(meg, UpHead.class);
            }

            @Override
            public void error(String meg) {
                ToastUtils.showLong("上传失败");
            }

            @Override
            public void nonum() {

            }
        });

    }

    /**
     * 合并视频
     *
     * @param guid
     */
    private void MergeVideo(String guid) {
        // Runs once every part has succeeded. It sends the same guid together with the cached
        // video's file name. Success continues to UploadImg only when imagePath is set; with no
        // image, the chain ends without a message.
        File file = new File(videopath);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // path and uploadDir get the same date-based value, computed again here rather than taken
        // from Upload.
        builder.addFormDataPart("path", "/upload/video/" + DateUtils.getNowDate());
        builder.addFormDataPart("guid", guid);
        builder.addFormDataPart("uploadDir", "/upload/video/" + DateUtils.getNowDate());
        builder.addFormDataPart("oldFileName", file.getName());
        HttpUtil.getInstance().uploadVideo(this, "/api/FileUpload/part/merge", builder, new ProgressListener() {
            @Override
            public void onProgress(long currentBytesCount, long totalBytesCount, boolean done) {

            }
        }, new ICallback() {
            @Override
            public void success(String meg) {
                if (imagePath != null) {
                    UploadImg();
                }
            }

            @Override
            public void error(String meg) {
                ToastUtils.showLong("上传失败，请重新上传");
            }

            @Override
            public void nonum() {
                ToastUtils.showLong("上传失败，请重新上传");
            }
        });
    }

    /**
     * The picked file is copied into the cache (its parts are written beside it) and shown on its
     * tile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no URI, leaves the previous path and preview unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The millisecond timestamp gives each pick its own name, so picking again writes a new
        // file and the field then points at it.
        File file = new File(getCacheDir(), System.currentTimeMillis() + (requestCode == 0 ? ".mp4" : ".jpg"));
        try {
            // Only FileNotFoundException from opening the URI is caught here.
            FileIOUtils.writeFileFromIS(file, getContentResolver().openInputStream(data.getData()));
        } catch (FileNotFoundException e) {
            ToastUtils.showLong("文件读取失败");
            return;
        }
        if (requestCode == 0) {
            videopath = file.getPath();
        } else {
            imagePath = file.getPath();
        }
        // The preview goes to the tile that matches the request code.
        Glide.with(this).load(file).into(requestCode == 0 ? uploadIvvideo : uploadIvImg);
    }


}
