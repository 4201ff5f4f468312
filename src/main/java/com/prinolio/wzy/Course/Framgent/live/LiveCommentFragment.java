/*
 * Shows a live session's comment list in a RecyclerView and fetches it page by page from the
 * comments endpoint. setLiveID stores the session id and starts the first fetch; getComment then
 * follows one of two modes chosen by the static isLive flag. In live mode each successful fetch
 * asks for one comment and sends message 0 to the handler, which posts RunComment two seconds
 * later to fetch again, so polling keeps going until a request fails or onDestroyView removes the
 * pending callback. In the other mode, pages of 10 are appended as the user scrolls to the end.
 */
package com.prinolio.wzy.Course.Framgent.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinolio.wzy.Course.Adapder.CommentAdapter;
import com.prinolio.wzy.Course.Entity.InformationDetailsEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.view.EndLessOnScrollListener;
import com.prinolio.wzy.view.ScrollLinearLayoutManager;
import com.orzangleli.xdanmuku.DanmuEntity;

import java.util.ArrayList;

public class LiveCommentFragment extends RxLazyFragment {
    @BindView(R.id.fragment_live_comment_rv)
    RecyclerView fragmentLiveCommentRv;
    //点赞评论
    private final ArrayList<InformationDetailsEntity.DataBean> GroupList = new ArrayList<>();
    private CommentAdapter commentAdapter;
    /**
     * Static, so every instance shares the value most recently passed to newIntance; it decides
     * between polling one comment at a time and paging ten at a time.
     */
    static boolean isLive;
    /**
     * Static as well; set by setLiveID and read by every fetch, including the delayed ones
     * RunComment starts.
     */
    static String liveid;

    /**
     * Stores the mode in the shared static field before building the instance, because getComment
     * reads it from there.
     */
    public static LiveCommentFragment newIntance(boolean isLive) {
        LiveCommentFragment.isLive = isLive;
        return new LiveCommentFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_comment;
    }


    @Override
    public void finishCreateView(Bundle state) {
        //设置评论

        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        fragmentLiveCommentRv.setLayoutManager(linearLayoutManager);
        //设置适配器
        if (commentAdapter == null) {
            // The adapter is created only once per fragment instance and reused if the view is
            // rebuilt, so it keeps pointing at the same GroupList.
            commentAdapter = new CommentAdapter(R.layout.item_informationdetails, GroupList);
        }
        fragmentLiveCommentRv.setAdapter(commentAdapter);
        // Paging by scroll: once the last row is reached, the next page is fetched only if the
        // current pages came back full.
        fragmentLiveCommentRv.addOnScrollListener(new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                isReash = true;
                // Example: on page 1 with 10 comments loaded, 1*10 <= 10 holds, so pageIndex
                // becomes 2 and page 2 is requested; with only 7 loaded, 10 <= 7 fails and nothing
                // is requested.
                if (pageIndex * 10 <= GroupList.size()) {
                    pageIndex++;
                    isReash = false;
                    getComment();
                }
            }
        });

        // Created after the view is set up; the handler drops poll requests while this is still
        // null.
        runComment = new RunComment();
    }

    /**
     * Entry point for the owning screen; nothing is fetched until an id arrives here.
     */
    public void setLiveID(String id) {
        liveid = id;
        getComment();
    }

    /**
     * 1-based page number sent with every request; in live mode it only moves forward through
     * onLoadMore.
     */
    private int pageIndex = 1;
    private boolean isReash = false;

    //获取评论列表
    private void getComment() {
        // No request is made without an id, and the literal text "null" is treated the same as a
        // missing id.
        if (liveid == null || liveid.equals("null")) {
            return;
        }
        // Live mode asks for pageSize=1, so each poll returns at most one comment.
        if (isLive) {
                // The signature is computed from the same query string as the URL, so any
                // parameter change has to go into both strings.
                HttpUtil.getInstance().post1(getActivity(), "http://www.demo-app.example/api/Live/GetComments?liveId=" + liveid + "&pageIndex=" + pageIndex + "&pageSize=1"
                        , null, RetrofitHelper.getSign1("liveId=" + liveid + "&pageIndex=" + pageIndex + "&pageSize=1"), new ICallback() {
                            @Override
                            public void success(String response) {
                                final InformationDetailsEntity infomationdetailsEntity = GsonUtils.parseJSON(response, InformationDetailsEntity.class);
                                if (infomationdetailsEntity.getStatus() == 0) {
                                    // Schedules the next poll before the list is updated; polling
                                    // only goes on after a response with status 0.
                                    handler.sendEmptyMessage(0);
                                    if (GroupList.size() > 0) {
                                        // Appends only if the first returned comment's id differs
                                        // from the id of the last one in the list. Example: the
                                        // list ends with id X and the poll returns X again, so
                                        // nothing is added, yet the next poll is still scheduled.
                                        if (!infomationdetailsEntity.getData().getData().get(0).getId().equals(GroupList.get(GroupList.size() - 1).getId())) {
                                            GroupList.addAll(infomationdetailsEntity.getData().getData());
                                        }

                                    } else {
                                        GroupList.addAll(infomationdetailsEntity.getData().getData());
                                    }
                                    // The total count from the response is handed to the adapter
                                    // separately from the rows it shows.
                                    commentAdapter.setTvNumber(infomationdetailsEntity.getData().getCount());
                                    //改变RecyclerView的位置(定位到)
                                    fragmentLiveCommentRv.smoothScrollToPosition(GroupList.size());
                                    //改变评论布局
                                    commentAdapter.notifyDataSetChanged();

                                }
                            }

                            // No message is sent from here or from nonum, so after a failed
                            // request no further poll is scheduled.
                            @Override
                            public void error(String error) {

                            }

                            @Override
                            public void nonum() {

                            }
                        });


        }else {
            // Non-live mode: pages of 10, each appended without the duplicate check, and no
            // follow-up poll.
            HttpUtil.getInstance().post1(getActivity(), "http://www.demo-app.example/api/Live/GetComments?liveId=" + liveid + "&pageIndex=" + pageIndex + "&pageSize=" + 10
                    , null, RetrofitHelper.getSign1("liveId=" + liveid + "&pageIndex=" + pageIndex + "&pageSize=" + 10), new ICallback() {
                        @Override
                        public void success(String response) {
                            final InformationDetailsEntity infomationdetailsEntity = GsonUtils.parseJSON(response, InformationDetailsEntity.class);

                            if (infomationdetailsEntity.getStatus() == 0) {
                                GroupList.addAll(infomationdetailsEntity.getData().getData());
                                commentAdapter.setTvNumber(infomationdetailsEntity.getData().getCount());
                                //改变评论布局
                                commentAdapter.notifyDataSetChanged();
                            }

                        }

                        @Override
                        public void error(String error) {

                        }

                        @Override
                        public void nonum() {

                        }
                    });

        }

    }

    public void setData(DanmuEntity danmuEntity) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (runComment != null) {
            handler.removeCallbacks(runComment);

        }

    }

    private RunComment runComment;

    /**
     * Created without a Looper argument, so it runs on the thread that builds the fragment;
     * message 0 means "poll again".
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (runComment == null) {
                    return;
                }
                // Delay between live polls in milliseconds; each successful response queues
                // exactly one more fetch.
                handler.postDelayed(runComment, 2000);

            }
        }
    };

    /**
     * Delayed task that repeats getComment with the current id and page.
     */
    class RunComment implements Runnable {
        @Override
        public void run() {
            getComment();
        }
    }



}
