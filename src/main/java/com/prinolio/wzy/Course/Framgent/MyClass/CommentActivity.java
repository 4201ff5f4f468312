/*
 * Lets the user write and submit a comment on one course. runActivity passes the course id as the
 * "ClassId" extra, and initViews reads it back into classID. Pressing the comment button calls
 * toloadData, which builds a CommentEntity from the text box, the stored userid and the current
 * time. It posts that on an io thread and handles the reply on the main thread. A reply equal to
 * "1" shows a success toast and closes the screen; any other reply or an error shows a snackbar
 * and leaves the typed text for another try.
 */
package com.prinolio.wzy.Course.Framgent.MyClass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Entity.CommentEntity;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentActivity extends RxBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_comment_cantent)
    EditText etCommentCantent;
    @BindView(R.id.btn_comment)
    Button btnComment;

    int classID;

    public static void runActivity(Context mContext, int classId) {
        Intent intent = new Intent(mContext, CommentActivity.class);
        // NEW_TASK lets a non-Activity context start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ClassId",classId);
        mContext.startActivity(intent);
    }

    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the page-statistics record opened by onPageStart in initViews.
        StatService.onPageEnd(this, "发表评价");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initViews(Bundle state) {
        StatService.onPageStart(this, "发表评价");
        // Requires the "ClassId" extra: runActivity stores a boxed int, and without it the cast
        // gives null and unboxing throws.
        classID = (Integer) getIntent().getSerializableExtra("ClassId");
        initRefreshLayout();
        initRecyclerView();
    }

    /**
     * Nothing loads on open; the only request is the submit in toloadData.
     */
    @Override
    public void loadData() {
    }

    public void toloadData() {

        CommentEntity commentEntity = new CommentEntity();
        commentEntity.setID(0);
        commentEntity.setCourseid(classID);
        // The text is sent exactly as typed, including an empty string.
        commentEntity.setCommentt(""  + etCommentCantent.getText().toString());
        commentEntity.setCommentuserid(SPUtils.getInstance("sp_wzy").getInt("userid"));
        commentEntity.setCommenttime(TimeUtils.getNowString());
        // The request goes to the comment endpoint with a sign built from its URL.
        RetrofitHelper.postCommentAPI()
                .postComment(RetrofitHelper.getSign("http://www.sports-app.example/api/Comment"),commentEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            LogUtils.v("---------",result);
                            // Success is a string equal to "1"; any other reply, for example "0",
                            // counts as a failed post.
                            if (result.equals("1")){
                                finishTask();
                            }else {
                                SnackbarUtils.with(llContent).setMessage("评论发表失败").show();
                            }
                        },
                        throwable -> {
                            SnackbarUtils.with(llContent).setMessage("数据加载失败,请重新加载或者检查网络是否链接").show();
                        });
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "发表评价");
    }

    @Override
    public void finishTask() {
        ToastUtils.showLong("评论发表成功");
        // Closing the screen after the toast returns the user to whatever opened it.
        finish();
    }


    @OnClick(R.id.btn_comment)
    public void onViewClicked() {
        toloadData();
    }
}
