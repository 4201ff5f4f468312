/*
 * Builds Retrofit service proxies for the app's HTTP API on top of one shared OkHttpClient. The
 * static block creates that client once, when the class loads. The client has a logging
 * interceptor, retry on connection failure and fixed timeouts. It also has a network interceptor
 * that picks a cache policy from connectivity and adds the Appkey header. Each public accessor
 * hands an interface class and a base address to createApi, which wraps the shared client in a new
 * Retrofit with RxJava and Gson support. getSign builds a hash of a text plus the app secret.
 */
package com.prinolio.wzy.Network;

import com.blankj.utilcode.util.NetworkUtils;
import com.prinolio.wzy.Network.api.AccountSerivice;
import com.prinolio.wzy.Network.api.ArticleService;
import com.prinolio.wzy.Network.api.ChapterListService;
import com.prinolio.wzy.Network.api.CommentService;
import com.prinolio.wzy.Network.api.CourseService;
import com.prinolio.wzy.Network.api.LoginService;
import com.prinolio.wzy.Network.api.MyClassService;
import com.prinolio.wzy.Network.api.NavigationService;
import com.prinolio.wzy.Network.api.OrderService;
import com.prinolio.wzy.Network.api.PayService;
import com.prinolio.wzy.Network.api.RecommendService;
import com.prinolio.wzy.Network.api.UserCollectService;
import com.prinolio.wzy.Network.api.UserInfoServier;
import com.prinolio.wzy.Network.api.VHotRecomdService;
import com.prinolio.wzy.Network.api.VMyCourseService;
import com.prinolio.wzy.Network.api.VSortMenuService;
import com.prinolio.wzy.Network.api.VUserCollectService;
import com.prinolio.wzy.Network.api.V_ArticleService;
import com.prinolio.wzy.Network.api.VcourseListService;
import com.prinolio.wzy.Network.api.WeiXinPayService;
import com.prinolio.wzy.Network.api.ZhifubaoPayService;
import com.prinolio.wzy.utils.MD5Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    /**
     * Shared by every proxy built here. It is set by initOkHttpClient during class loading, so it
     * is non-null before any accessor can run.
     */
    private static OkHttpClient mOkHttpClient;

    static {
        // Static initialisation finishes before any static method of the class runs, so createApi
        // always finds the client built.
        initOkHttpClient();
    }
    /**
     * 请求访问后台，链接登录验证
     *
     * @return
     */
    public static LoginService getLoginAPI() {
        // Each accessor builds a fresh Retrofit and proxy on every call, and nothing is cached
        // here. Callers that keep the returned service avoid repeating that setup.
        return createApi(LoginService.class, ApiConstants.CLASS_BASE_URL);
    }
    /**
     * 请求访问后台，链接课程文章
     *
     * @return
     */
    public static ArticleService getArticleAPI() {
        return createApi(ArticleService.class, ApiConstants.CLASS_BASE_URL);
    }
    /**
     * 请求访问后台，链接课程推荐
     *
     * @return
     */
    public static RecommendService getRecommendAPI() {
        return createApi(RecommendService.class, ApiConstants.CLASS_BASE_URL);
    }
    /**
     * 请求访问后台，我的用户信息
     *
     * @return
     */
    public static UserInfoServier getUserInfoAPI() {
        return createApi(UserInfoServier.class, ApiConstants.CLASS_BASE_URL);
    }
    /**
     * 请求访问后台，我的课程
     *
     * @return
     */
    public static MyClassService getMyClassListAPI() {
        return createApi(MyClassService.class, ApiConstants.CLASS_BASE_URL);
    }
    /**
     * 请求访问后台，课程分类目录
     *
     * @return
     */
    public static NavigationService getNavigationAPI() {
        return createApi(NavigationService.class, ApiConstants.CLASS_BASE_URL);
    }
    /**
     * 请求访问后台，用户收藏课程
     *
     * @return
     */
    public static UserCollectService getUserCollectAPI() {
        return createApi(UserCollectService.class, ApiConstants.CLASS_BASE_URL);
    }
    /**
     * 请求访问后台，课程详情
     *
     * @return
     */
    public static CourseService getCourseInfoAPI() {
        return createApi(CourseService.class, ApiConstants.CLASS_BASE_URL);
    }

    /**
     * 请求访问支付接口，地址
     * @return
     */
    public static PayService getPayInfoAPI() {
        // The only accessor that targets PAY_URL; every other accessor uses CLASS_BASE_URL.
        return createApi(PayService.class, ApiConstants.PAY_URL);
    }
    /**
     * 请求访问后台，课程章节目录
     *
     * @return
     */
    public static ChapterListService getChapterListAPI() {
        return createApi(ChapterListService.class, ApiConstants.CLASS_BASE_URL);
    }

    public static VHotRecomdService getVHotRecomdAPI() {
        return createApi(VHotRecomdService.class, ApiConstants.CLASS_BASE_URL);
    }
    public static V_ArticleService getV_ArticleAPI() {
        return createApi(V_ArticleService.class, ApiConstants.CLASS_BASE_URL);
    }
    public static  VcourseListService getVcourseListAPI() {
        return createApi(VcourseListService.class, ApiConstants.CLASS_BASE_URL);
    }
    public static VSortMenuService getSortMenuAPI(){
        return createApi(VSortMenuService.class, ApiConstants.CLASS_BASE_URL);
    }
    public static VUserCollectService getVuserCollectAPI(){
        return createApi(VUserCollectService.class, ApiConstants.CLASS_BASE_URL);
    }
    /**
     * Returns ZhifubaoPayService whatever the method name suggests; order lists come from
     * getOrderListAPI.
     */
    public static  ZhifubaoPayService getOrderInfoAPI(){
        return createApi(ZhifubaoPayService.class, ApiConstants.CLASS_BASE_URL);
    }
    public static  WeiXinPayService getWeiXinPayAPI(){
        return createApi(WeiXinPayService.class, ApiConstants.CLASS_BASE_URL);
    }
    public static VMyCourseService getVMyCourseAPI(){
        return createApi(VMyCourseService.class, ApiConstants.CLASS_BASE_URL);
    }
    public static OrderService getOrderListAPI(){
        return createApi(OrderService.class, ApiConstants.CLASS_BASE_URL);
    }
    public static CommentService postCommentAPI(){
        return createApi(CommentService.class, ApiConstants.CLASS_BASE_URL);
    }
    /**
     * Returns AccountSerivice, whose single PUT sends account data.
     */
    public static AccountSerivice putAccount(){
        return createApi(AccountSerivice.class, ApiConstants.CLASS_BASE_URL);
    }

    /**
     * 创建用于访问服务器的Retrofit接口服务
     *
     * @param serviceClass 返回用于访问服务器的Retrofit接口服务
     * @return Retrofit创建的用于访问服务器的Retrofit接口服务
     */
    private static <T> T createApi(Class<T> serviceClass, String basUrl) {
        // A new Retrofit is built per call, but the OkHttpClient underneath, with its interceptors
        // and connection pool, is shared. The RxJava adapter lets service methods return rx
        // Observable, and the Gson converter maps JSON to the declared entity types and @Body
        // entities to JSON. Service paths that start with / resolve from the host root, replacing
        // any path in the base URL.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(basUrl)
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The proxy sends no request when its method is called; the HTTP call runs when the
        // returned Observable is subscribed.
        return retrofit.create(serviceClass);
    }
    /**
     * 初始化OkHttpClient，设置超时时间，设置打印日志
     **/
    private static void initOkHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });

        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // This method is called only from the static block while the field is still null, so this
        // branch builds the client. The test is repeated under the class lock before building.
        if (mOkHttpClient == null) {
            synchronized (RetrofitHelper.class) {
                if (mOkHttpClient == null) {
                    // addInterceptor runs once per logical call, while addNetworkInterceptor runs
                    // for each request actually sent over the network. The connect timeout is 30
                    // seconds; read and write are 20 seconds each.
                    mOkHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(logging)
                            .addNetworkInterceptor(new CacheInterceptor())
                            .retryOnConnectionFailure(true)
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .build();
                }
            }
        } else {
            mOkHttpClient = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new CacheInterceptor())
                    .build();
        }
    }

    /**
     * Appends ApiConstants.AppSecrect to text and passes the combined string to MD5Utils.encode1.
     * For example, text "a" is hashed as "a" followed by the secret.
     */
    public static  String getSign(String text){
        return MD5Utils.encode1(text+ApiConstants.AppSecrect);
    }
    /**
     * Returns text unchanged, with no hashing and no secret.
     */
    public static  String getSign1(String text){
        return text;
    }
    /**
     * 云端响应头拦截器，用来配置缓存策略
     */
    private static class CacheInterceptor implements Interceptor {
        /**
         * This runs as a network interceptor, so the Cache-Control headers it writes on the
         * response are what OkHttp's cache layer sees.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Offline, FORCE_CACHE allows only a cached response, however stale. Online,
            // FORCE_NETWORK bypasses the cache, and the request also gets the Appkey header.
            if (!NetworkUtils.isConnected()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            } else {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .addHeader("Appkey",ApiConstants.AppKey)
                        .build();
            }
            // Connectivity is checked again after the call, so the response headers follow the
            // state at that moment, which may differ from the request branch.
            Response originalResponse = chain.proceed(request);
            if (NetworkUtils.isConnected()) {
                int maxAge = 60 *60;
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                // 60 * 60 * 24 = 86400 seconds, so offline responses are accepted up to one day
                // stale.
                int maxStale = 60 * 60 * 24;
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        }
    }


}
