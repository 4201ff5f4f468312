/*
 * Compares the installed version with a version JSON from the server. Depending on the result, it
 * starts a download at once, offers one in a dialog, or reports that the app is current. Downloads
 * go through FinalHttp to a fixed external-storage file while a progress dialog shows the
 * percentage, then installAPK opens the system installer. The static apkPath and progressDialog
 * fields carry state from update to its callbacks and to installAPK. If storage permission is
 * missing, or on Android O the unknown-sources permission is missing, the flow stops after
 * starting another screen; installAPK can be called again later because apkPath stays set.
 */
package com.prinolio.wzy.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Activity.PermissionsActivity;
import com.prinolio.wzy.Course.Entity.UpdateEntity;
import com.prinolio.wzy.Network.ICallback;
import com.umeng.socialize.utils.ContextUtil;

import java.io.File;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

public class UpdataUtils {
    /**
     * Shared with the download callbacks so they can update and dismiss the dialog that update
     * created.
     */
    private static ProgressDialog progressDialog;
    final static String[] PERMISSIONS = new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };


    /**
     * 检测新版本
     */
    public static void Updata(final Activity activity, final boolean IsHome) {
        final int localVersion;
        try {
            // Versions are compared as integers with the dots removed, for example "1.2.3" becomes
            // 123.
            localVersion = Integer.valueOf(activity.getApplicationContext().getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionName.replace(".", ""));

            // The response arrives asynchronously; the error and nonum callbacks do nothing, so a
            // failed check shows nothing.
            HttpUtil.getInstance().get(activity, "/android/Version.json", null, new ICallback() {
                @Override
                public void success(String json) {
                    final UpdateEntity entity = GsonUtils.parseJSON(json, UpdateEntity.class);
                    int newVersion = Integer.valueOf(entity.getVersion().replace(".", ""));
                    if(newVersion > localVersion)
                    {
                        // A home-screen check with Update set to "True" downloads straight away
                        // without asking; otherwise a dialog shows the header of the first content
                        // entry.
                        if(IsHome && entity.getUpdate().equals("True"))
                        {
                            update(activity,entity.getAppUrl());
                            return;
                        }
                        showDialog(activity,entity.getContent().get(0).getHeader(),"立即更新",entity.getAppUrl());
                    }
                    else
                    {
                        // Only a manual check (IsHome false) tells the user that no update exists.
                        if(!IsHome)
                            showDialog(activity,"当前已是最新版本","完成",null);
                    }
                }

                @Override
                public void error(String msg) {

                }

                @Override
                public void nonum() {

                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    private static void showDialog(Activity activity, String msg,String buttonText,String apkurl){
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("更新");
        dialog.setMessage(msg);
        dialog.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The button text decides the action: "立即更新" starts the download and anything else
                // just closes the dialog; apkurl is null only on the "完成" path, where it is never
                // used.
                if(buttonText.equals("立即更新"))
                {
                    update(activity,apkurl);
                }
                else
                    dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Set only by update and read by installAPK, so it stays null until a download has been
     * started.
     */
    private static String apkPath;
    private static void update(final Activity activity,String apkUrl){
        if (new PermissionsChecker(activity).lacksPermissions(PERMISSIONS)) {
            // Nothing is downloaded on this branch; the permission screen is started with request
            // code 3011 and the update must be requested again.
            PermissionsActivity.startActivityForResult(activity,3011,PERMISSIONS);
        } else {
            // The path is fixed, so each download overwrites the previous app.apk.
            apkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/app.apk";
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                ToastUtils.showShort("没有sdcard");
                return;
            }
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setTitle("正在更新下载");
            // Because the dialog is not cancelable, it closes only in onFailure or onSuccess.
            progressDialog.setCancelable(false);
            progressDialog.show();

            FinalHttp fh = new FinalHttp();
            fh.download(apkUrl, apkPath, new AjaxCallBack<File>() {
                @Override
                public void onLoading(long count, long current) {
                    super.onLoading(count, current);
                    // Multiplying before dividing keeps integer precision, for example current 512
                    // of count 1024 gives 50.
                    int progress = (int) (current * 100 / count);
                    progressDialog.setProgress(progress);
                }
                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    t.printStackTrace();
                    ToastUtils.showShort(strMsg);
                    progressDialog.dismiss();
                    super.onFailure(t, errorNo, strMsg);
                }

                @Override
                public void onSuccess(File file) {
                    super.onSuccess(file);
                    progressDialog.dismiss();
                    // The installer is launched only after the dialog is dismissed and the file is
                    // complete.
                    installAPK(activity);
                }
            });
        }

    }

    /**
     * 安装APK
     */
    public static void installAPK(Activity activity) {
        // Returns silently when no download has set a path yet.
        if (apkPath == null)
            return;
        Intent intent =  new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N on, the file is shared through a FileProvider content URI; older versions
        // use a plain file URI.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean hasInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
                // Without permission to install unknown apps, the settings screen opens and
                // nothing is installed during this call.
                if (!hasInstallPermission) {
                    toInstallPermissionSettingIntent(activity);
                    return;
                }
            }
            Uri apkUri = FileProvider.getUriForFile(activity, "com.prinolio.wzy.fileprovider", new File(apkPath));//在AndroidManifest中的android:authorities值
            // The read grant lets the installer open the content URI owned by this app.
            intent .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent .setDataAndType(apkUri , "application/vnd.android.package-archive");
        }else {
            intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        }
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        activity.startActivity(intent);
    }

    /**
     *  跳转到未知应用APK安装设置界面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void toInstallPermissionSettingIntent(Activity activity) {
            //兼容 8.0
            Uri packageURI = Uri.parse("package:" + ContextUtil.getPackageName());
            // The settings screen is started with request code 1006, so its result is delivered to
            // the given activity.
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            activity.startActivityForResult(intent, 1006);
    }
}
