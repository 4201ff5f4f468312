/*
 * Shows the signed-in user's profile and lets them replace their avatar. On each start, loadData
 * asks the account API for the stored user id and fills the text fields from the first record
 * returned. Tapping the avatar row opens a bottom sheet that offers the camera or the gallery,
 * after a runtime permission check if needed. Either path ends in PreviewActivity (request 3).
 * setPicToView then saves the returned bytes to the cache dir and uploads them, and
 * modifyHeadImageurl records the new server path. userInfoEntities feeds the edit button, and
 * localImg holds the saved avatar file name that the back key sends back to the caller.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.text.TextUtils;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Activity.PreviewActivity;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Entity.LoginEntity;
import com.prinolio.wzy.Course.Entity.UpHead;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.utils.SDPathUtils;
import com.prinolio.wzy.widget.CircleImageView;

import java.io.File;
import java.util.List;

public class UserInfoActivity extends RxBaseActivity {


    /**
     * 用户信息
     */
    public static final String USERINFO = "userInfo";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_userinfo_username)
    TextView tvUserinfoUsername;
    @BindView(R.id.tv_userinfo_name)
    TextView tvUserinfoName;
    @BindView(R.id.tv_userinfo_sex)
    TextView tvUserinfoSex;
    @BindView(R.id.tv_userinfo_email)
    TextView tvUserinfoEmail;
    @BindView(R.id.tv_userinfo_phone)
    TextView tvUserinfoPhone;
    @BindView(R.id.btn_seve)
    Button btnSeve;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.user_pic)
    CircleImageView userPic;
    @BindView(R.id.ll_image)
    LinearLayout llImage;


    private List<LoginEntity.DataBean> userInfoEntities;

    /**
     * Opens the profile only when SPUtils holds a positive stored user id, and sends the user to
     * login otherwise. The profile is started with request code 0 so that the caller can receive
     * the avatar result that onKeyDown sets.
     */
    public static void runActivity(Activity activity, LoginEntity.DataBean userInfoEntity) {
        SPUtils spUtils = SPUtils.getInstance("sp_wzy");
        if (spUtils.getInt("userid") > 0) {
            Intent intent = new Intent(activity, UserInfoActivity.class);
            intent.putExtra(USERINFO, userInfoEntity);
            activity.startActivityForResult(intent, 0);
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart rather than onCreate, so the fields are fetched again whenever the
        // screen becomes visible, for example after returning from UserInfoSettingActivity.
        loadData();

        LoginEntity.DataBean userInfoEntity = (LoginEntity.DataBean) getIntent().getSerializableExtra(USERINFO);
        // The avatar path in the entity passed by runActivity is relative to the server, so the
        // host is prepended before Glide loads it.
        setImageUrl(userPic, "http://www.coursehub.example" + userInfoEntity.getAvatar(), R.mipmap.morentoux);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with StatService.onPageEnd in onDestroy under the same page name, so the visit is
        // timed between the two calls.
        StatService.onPageStart(this, "个人信息");
        initToolBar(toolbar, true, "个人信息");
    }


    @Override
    public void loadData() {
        // The id comes from the same store that runActivity checks, and the response is parsed as
        // a JSON array of which only element 0 is shown.
        HttpUtil
                .getInstance()
                .get(this, "/api/Account?userid=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
                    @Override
                    public void success(String data) {
                        userInfoEntities = GsonUtils.jsonToArrayList(data, LoginEntity.DataBean.class);
                        if (userInfoEntities == null || userInfoEntities.isEmpty()) {
                            SnackbarUtils.with(ll).setMessage("暂未获取到用户信息").show();
                            return;
                        }

                        // Empty or null values are shown as an empty string, so a field from an
                        // earlier load is overwritten rather than left in place.
                        tvUserinfoPhone.setText(TextUtils.isEmpty(userInfoEntities.get(0).getMobile()) ? "" : userInfoEntities.get(0).getMobile());
                        tvUserinfoEmail.setText(TextUtils.isEmpty(userInfoEntities.get(0).getEmail()) ? "" : userInfoEntities.get(0).getEmail());
                        tvUserinfoUsername.setText(TextUtils.isEmpty(userInfoEntities.get(0).getAccountName()) ? "" : userInfoEntities.get(0).getAccountName());
                        try {
                            // getSex is called without a null check, so a null value throws here
                            // and the catch shows a fixed default label instead.
                            tvUserinfoSex.setText(userInfoEntities.get(0).getSex().isEmpty() ? "" : userInfoEntities.get(0).getSex());
                        } catch (Exception e) {
                            tvUserinfoSex.setText("男");
                        }

                    }

                    @Override
                    public void error(String msg) {
                        SnackbarUtils.with(ll).setMessage("暂未获取到用户信息").show();
                    }

                    @Override
                    public void nonum() {
                        SnackbarUtils.with(ll).setMessage("暂未获取到用户信息").show();
                    }
                });
    }

    @Override
    public void finishTask() {

    }

    @OnClick({R.id.btn_seve, R.id.ll_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_seve:
                // Guards against tapping edit before a load has succeeded, when the list is still
                // null or came back empty.
                if (userInfoEntities != null && !userInfoEntities.isEmpty()) {
                    UserInfoSettingActivity.runActivity(this, userInfoEntities.get(0));
                }
                break;
            case R.id.ll_image:
                //弹出拍照窗口
                showSheetDialog();
                break;
        }
    }



    /**
     * Inflates the choice sheet and pins it to the bottom of the screen. Setting wl.y to the
     * display height with full width and wrap height puts the window at the lower edge, and a
     * touch outside closes it.
     */
    private void showSheetDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.sp_photo_choose_dialog, null);
        //利用style样式，并且拿到动画
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        //设置宽度
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        //拍照事件
        dialogView.findViewById(R.id.btn_to_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Camera, write-storage and read-storage permissions are requested one at a time,
                // each with code 222, and the method returns after each request. When any grant
                // arrives, onRequestPermissionsResult case 222 starts the camera directly.
                if ((ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{android.Manifest.permission.CAMERA}, 222);
                    return;
                }
                if ((ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 222);
                    return;
                }
                if ((ContextCompat.checkSelfPermission(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(UserInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 222);
                    return;
                }
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Below API 24 a plain file URI can be handed to the camera app. From 24 on the
                // file must be shared through the FileProvider content URI with read and write
                // grant flags, and that capture uses request code 4.
                if (Build.VERSION.SDK_INT < 24) {
                    capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(SDPathUtils.getCachePath(), "temp" + ".jpg")));
                    startActivityForResult(capture, 2);
                } else {
                    // The authority string must match the provider declared for this app; the
                    // target file is the same fixed temp.jpg that onActivityResult later reads
                    // back.
                    Uri uriForFile = FileProvider.getUriForFile(UserInfoActivity.this, "com.prinolio.wzy.fileprovider", new File(SDPathUtils.getCachePath(), "temp" + ".jpg"));
                    capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                    capture.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                    capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivityForResult(capture, 4);
                }
            }
        });
        //相册选择事件
        dialogView.findViewById(R.id.btn_to_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only write-storage is checked before the gallery opens; a denial goes through
                // request code 223 and, once granted, reaches the same ACTION_PICK on code 1.
                try {
                    //先检查存储权限
                    if (ContextCompat.checkSelfPermission(UserInfoActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(UserInfoActivity.this,
                                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 223);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(intent, 1);
                    }
                } catch (Exception e) {
                    SnackbarUtils.with(ll).setMessage("打开相册失败").show();
                }
            }
        });
        dialogView.findViewById(R.id.btn_to_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }



    /**
     * 权限申请结果回调
     *
     * @param requestCode  请求码，即调用requestPermissions()传递过去的值
     * @param permissions  申请的权限
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request above asks for a single permission, so grantResults[0] is the only result
        // that is read.
        switch (requestCode) {
            case 222:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT < 24) {
                        capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(SDPathUtils.getCachePath(), "temp" + ".jpg")));
                        startActivityForResult(capture, 2);
                    } else {
                        Uri uriForFile = FileProvider.getUriForFile(this, "com.prinolio.wzy.fileprovider", new File(SDPathUtils.getCachePath(), "temp" + ".jpg"));
                        capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                        capture.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                        // This capture uses request code 2 on every API level. onActivityResult
                        // treats codes 2 and 4 the same way: it crops the fixed temp file.
                        startActivityForResult(capture, 2);
                    }
                } else {
                    Toast.makeText(this, "获取相机权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case 223:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, 1);
                } else {
                    Toast.makeText(this, "获取相册权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * 结果回调
     * 打开相册的结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data        返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on request code. Code 1 is a gallery pick whose URI is in data. Codes 2 and 4
        // are camera captures that need RESULT_OK and are read from temp.jpg. Code 3 is the
        // preview result, which carries the image bytes.
        super.onActivityResult(requestCode, resultCode, data);

        //相册选择
        if (requestCode == 1 && data != null) {
            // A cancelled pick returns null data, so the branch is skipped and nothing further
            // happens.
            startPhotoZoom(data.getData());
        }
        else if (requestCode == 2 && resultCode == RESULT_OK) {
            startPhotoZoom(Uri.fromFile(new File(SDPathUtils.getCachePath(), "temp" + ".jpg")));
        }
        else if (requestCode == 3) {//裁剪

            // Any non-null result from the preview step is processed, whatever its result code.
            if (data != null) {
                setPicToView(data);
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            //直接拿到从设备拍摄的照片文件（大图）进行裁剪处理
            startPhotoZoom(Uri.fromFile(new File(SDPathUtils.getCachePath(), "temp" + ".jpg")));
        }
    }


    //裁剪图片
    public void startPhotoZoom(Uri uri) {
        // PreviewActivity gets the image URI and is expected to return the edited image as a byte
        // array extra named "bitmap", which setPicToView decodes.
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.setDataAndType(uri, "image/*");
        startActivityForResult(intent, 3);
    }


    //Bitmap保存到本地
    private String localImg;


    /**
     * 保存裁剪之后的图片数据
     */
    private void setPicToView(Intent picdata) {
        // Reads the byte array returned by PreviewActivity. The file name is the current time in
        // milliseconds plus ".JPEG", so each edit writes a new cache file and localImg always
        // names the latest one.
        byte[] bis = picdata.getByteArrayExtra("bitmap");
        Bitmap photo = BitmapFactory.decodeByteArray(bis, 0, bis.length);
        localImg = System.currentTimeMillis() + ".JPEG";
        if (photo != null) {
            SDPathUtils.saveBitmap(photo, localImg);
            setImageUrl(userPic, "file://" + SDPathUtils.getCachePath() + localImg, R.mipmap.morentoux);
        }
        // The upload path is rebuilt from the cache dir and the same name, so it points at the
        // file saveBitmap just wrote.
        String urlpath = SDPathUtils.getCachePath() + localImg;
        postImage(urlpath);
    }


    /**
     * 通过Glide加载网络图片
     *
     * @param imageView
     * @param url
     * @param ErrorImageId 占位图
     */
    public void setImageUrl(ImageView imageView, String url, int ErrorImageId) {
        // Delegates to GlideUtils with this activity as the context.
        GlideUtils.getInstance()
                .initGlideImg(this, imageView, url);
    }

    /**
     * 通上传图片
     *
     * @param urlpath 图片路径
     */
    private void postImage(String urlpath) {

        // Uploads the local file, signed with getSign1 over an empty string. The reply is parsed
        // as UpHead, and when its status is true the server-side path is passed on to
        // modifyHeadImageurl; otherwise the server's message is shown.
        HttpUtil
                .getInstance()
                .uploadImg(this, "http://www.coursehub.example/api/FileUpload", urlpath, RetrofitHelper.getSign1(""), new ICallback() {
                    @Override
                    public void success(String data) {
                        UpHead upHead = GsonUtils.parseJSON(data, UpHead.class);
                        if (upHead.isStatus()) {
                            modifyHeadImageurl(upHead.getImgPath());
                        } else {
                            ToastUtils.showLong(upHead.getMsg());
                        }
                    }

                    @Override
                    public void error(String msg) {
                        ToastUtils.showLong("上传失败");

                    }

                    @Override
                    public void nonum() {

                    }
                });
    }


    /**
     * 修改头像
     *
     * @param imageUrl 图片地址
     */
    private void modifyHeadImageurl(final String imageUrl) {
        // The same params string is both the query string and the signature input, so the two must
        // match. For example, Path=/up/a.jpg and user 42 give "Path=/up/a.jpg&UserId=42".
        String params = "Path=" + imageUrl + "&UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid");
        HttpUtil.getInstance().post(this,
                "http://www.coursehub.example/api/Account/UpdatePath?" + params,
                null,
                RetrofitHelper.getSign1(params),
                new ICallback() {
                    @Override
                    public void success(String data) {
                        // The server answers the literal "1" on success. The avatar is then
                        // reloaded from host plus the returned relative path, in the same way
                        // onStart builds it.
                        if (data.equals("1")) {
                            GlideUtils.getInstance()
                                    .initGlideImg(UserInfoActivity.this, userPic, "http://www.coursehub.example" + imageUrl);
                        } else {
                            ToastUtils.showLong("上传失败");
                        }
                    }

                    @Override
                    public void error(String msg) {
                        ToastUtils.showLong("上传失败");
                    }

                    @Override
                    public void nonum() {

                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, if an avatar was saved in this session, its file URI is returned under "image"
        // with RESULT_OK to the caller that used runActivity's request code 0. The method returns
        // true for every key, so each key event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (localImg != null && !localImg.equals("")) {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("image", "file://" + SDPathUtils.getCachePath() + localImg);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                finish();
            }
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the page timing started in initViews.
        StatService.onPageEnd(this, "个人信息");
    }
}
