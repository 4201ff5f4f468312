/*
 * Shares a web link in two ways: through the WeChat SDK to a chat or to the timeline, or through
 * the Umeng share SDK for an information item or a course. The WeChat path builds the request
 * first, then loads a thumbnail with Glide. When the image is ready, it writes the image to a JPEG
 * file with saveImageToGallery, decodes that file back and attaches it as the thumbnail before
 * sending. If loading fails, the request is sent without a thumbnail. The Umeng overloads always
 * use the app logo as the thumbnail and report the outcome through the listener passed in.
 */
package com.prinolio.wzy.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prinolio.wzy.Course.Entity.InformationDetailsEntity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareUtils {
    /**
     * A type of 0 selects a chat session and any other value selects the timeline; path is
     * appended to a fixed server base to form the thumbnail URL, and sending waits until Glide
     * reports success or failure.
     */
    public static void shareWXUrl(int type, Context context, String url, String title, String content,String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction identifier.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // For example, type 1 posts to the timeline, the same as any other non-zero value.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        // 缩略图加载完（或失败）后再发送
        Glide.with(context)
                .asBitmap()
                .load("http://203.0.113.10:10010"+path)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is re-encoded through a JPEG file at quality 60 before it
                        // becomes the thumbnail.
                        String thumbPath = saveImageToGallery(resource);
                        Bitmap weichatIcon = BitmapFactory.decodeFile(thumbPath);
                        msg.setThumbImage(weichatIcon);
                        api.sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Sending anyway on failure means the link is still shared, just with no
                        // thumbnail.
                        api.sendReq(req);
                    }
                });
    }

    /*保存bitmap到本地*/
    public static String saveImageToGallery(Bitmap bmp) {
        // 首先保存图片
        String path = SDPathUtils.getCachePath() + "dearxy";
        // The target folder is the cache path with "dearxy" appended; mkdir creates only this last
        // level, so the cache path itself must already exist.
        File file = new File(path);
        if (!file.exists()) {
            // 创建指定的文件夹
            file.mkdir();
        }
        // The name comes from the current millisecond, so two saves in the same millisecond write
        // to the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The returned path is rebuilt from the folder string and is returned even when writing
        // failed and only the stack trace was printed.
        return path + "/" + fileName;
    }

    /**
     * 通用分享到url
     */
    public static void shareUrl(Activity activity, SHARE_MEDIA share_media, UMShareListener umShareListener, InformationDetailsEntity.Data data) {
        // The thumbnail is always the bundled logo drawable, never an image of the item.
        UMImage thumb = new UMImage(activity, R.drawable.logo);
        // The page address is built from the item id; for example, id 42 gives a path ending in
        // Information/42.html.
        UMWeb web = new UMWeb("http://www.share-host.example/Information/"+data.getId()+".html");
        web.setTitle(data.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(data.getBrief());//描述

        // Sharing runs asynchronously, and success, error or cancel reaches the caller only
        // through umShareListener.
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(share_media)//传入平台
                .setCallback(umShareListener)//设置监听
                .share();
    }

    /**
     * 通用分享到url(课程中)
     */
    public static void shareUrl(Activity activity, SHARE_MEDIA share_media, UMShareListener umShareListener, VcourseEntity data) {
        UMImage thumb = new UMImage(activity, R.drawable.logo);
        // Unlike the information page, the course path is the bare ID with no .html suffix.
        UMWeb web = new UMWeb("http://www.share-host.example/Course/CourseInfo/"+data.getID());
        web.setTitle(data.getName());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(data.getExplain());//描述

        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(share_media)//传入平台
                .setCallback(umShareListener)//设置监听
                .share();
    }

}
