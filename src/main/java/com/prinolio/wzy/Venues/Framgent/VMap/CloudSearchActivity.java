/*
 * Shows venue entries on a map and in a list around the user, fed by a location client, an
 * orientation sensor and two HTTP queries. Each location fix updates the shared latitude and
 * longitude fields and the location dot. The first fix also centres the map and calls getMapData
 * for entries near that point, while a name search from the edit box calls getSearchData. Both
 * queries pass their result list to addMarker, which replaces the map markers and fits the camera
 * to them, and to addRecycle, which rebuilds the list. Tapping a marker or a list row runs
 * clickMarker, which shows a bubble and fills the detail panel through popupInfo, and a toggle
 * button switches between map and list.
 */
package com.prinolio.wzy.Venues.Framgent.VMap;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SnackbarUtils;
import com.prinolio.wzy.Course.Entity.VenueDetailsEntity;
import com.prinolio.wzy.Course.Framgent.Venue.VenueDetailsActivity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Adapter.VenuesAdapter;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements SensorEventListener so that onResume can register the activity itself for orientation
 * updates and onStop can unregister it.
 */
public class CloudSearchActivity extends RxBaseActivity implements SensorEventListener {

    @BindView(R.id.bmapView)
    TextureMapView bmapView;
    @BindView(R.id.ib_mylocation)
    TextView ibMylocation;
    @BindView(R.id.id_marker_info)
    RelativeLayout idMarkerInfo;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_text_clear)
    ImageView searchTextClear;
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.toggleButton)
    ToggleButton toggleButton;

    /**
     * Receives fixes from mLocClient once initLocation registers it, and writes mCurrentLat and
     * mCurrentLon, which onSensorChanged and center2myLoc read.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Last azimuth seen by onSensorChanged; it is updated on every event, not only when the
     * heading is redrawn.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Accuracy put into each MyLocationData; starts at 100, becomes the value passed to a
     * successful getMapData, and goes back to 100 after a successful name search.
     */
    private int mCurrentAccrac=100;
    private BaiduMap mBaiduMap;
    /**
     * Search text handed from the click or editor-action subscriptions to getSearchData, which
     * reads this field instead of taking a parameter.
     */
    private String content;
    private MyLocationData locData;
    private MyLocationConfiguration.LocationMode mCurrentMode;

    private LocationManager lm;

    /**
     * Request code shared by requestPermissions and the check in onRequestPermissionsResult; the
     * two must match for the denial toast to appear.
     */
    private static final int LOCATION_CODE = 1;

    /**
     * 验证开启GPS定位以及权限
     */
    public void quanxian() {
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; when it is off, no permission is checked or requested
        // in this call and the user is sent to location settings instead.
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {
            //验证是否已经有该权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.e("BRG", "没有权限");
                //申请权限，第三个参数是一个唯一值（int常量即可）；该值和后面 回调方法里面的requestCode是保持一致的
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_CODE);
            }
        } else {
            Log.e("BRG", "系统检测到未开启GPS定位服务");
            Toast.makeText(this, "系统检测到未开启GPS定位服务", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1315);
        }
    }

    /**
     * 申请权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_CODE) {
            // Only the first result is read, which is coarse location given the order used in
            // quanxian; an empty result array also counts as denied.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "定位权限被禁止，相关地图功能无法使用！", Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void runActivity(Context context) {
        context.startActivity(new Intent(context, CloudSearchActivity.class));
    }

    /**
     * 发布marker的点击事件
     */
    private void initMarkerClickEvent() {
        // 对Marker的点击
        mBaiduMap.setOnMarkerClickListener(marker -> {
            // Reads back the entity that addMarker stored under the same key in each marker's
            // extra bundle; returning true consumes the click.
            clickMarker((VenueDetailsEntity) marker.getExtraInfo().getSerializable("MarkerInfo"));
            return true;
        });
    }

    /**
     * 点击marker会执行的方法
     *
     * @param bean
     */
    private void clickMarker(VenueDetailsEntity bean) {
        // The bubble is a plain TextView rendered to a bitmap, so only its text and background
        // show.
        TextView view = new TextView(getApplicationContext());
        view.setBackgroundResource(R.drawable.location_tips);
        view.setPadding(30, 20, 30, 50);
        view.setText(bean.getName() + "");
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        // 定义用于显示该InfoWindow的坐标点
        LatLng ll = new LatLng(Double.valueOf(bean.getLocationY()), Double.valueOf(bean.getLocationX()));  //获取经纬度
        // The LatLng above takes locationY as latitude and locationX as longitude; a null or
        // non-numeric value makes Double.valueOf throw.
        Point p = mBaiduMap.getProjection().toScreenLocation(ll);
        // Moving the screen point 47 pixels up and converting back anchors the bubble above the
        // marker icon, which is why the InfoWindow uses a y offset of 0; a marker at screen (500,
        // 800) gets its bubble at (500, 753).
        p.y -= 47;
        LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);
        // 创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
        InfoWindow mInfoWindow = new InfoWindow(bitmapDescriptor, llInfo, 0,
                () -> mBaiduMap.hideInfoWindow());
        // 显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
        // Tapping the bubble hides only the bubble; this panel stays visible.
        idMarkerInfo.setVisibility(View.VISIBLE);
        popupInfo(idMarkerInfo, bean);
    }

    /**
     * 定位数据
     *
     * @param event
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // For the orientation sensor registered in onResume, the first value is the azimuth in
        // degrees.
        double x = event.values[SensorManager.DATA_X];
        // Redraws only when the heading moves more than one degree from the previous event: with
        // lastX 90.4, a reading of 91.2 is ignored, while 91.6 sets the direction to 91, since the
        // cast truncates.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccrac)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            // Uses the last position written by MyLocationListenner, so before the first fix the
            // latitude and longitude sent are both 0.
            mBaiduMap.setMyLocationData(locData);
        }
        // lastX follows every reading, so a slow turn of under one degree per event never triggers
        // a redraw.
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * 覆盖物的接口回调
     *
     * @param locationX
     * @param locationY
     * @param accuracy
     */
    public void getMapData(String locationX, String locationY, final int accuracy) {
        // The first-fix call passes longitude as locationX and latitude as locationY, with the
        // accuracy argument sent as val.
        HttpUtil.getInstance().get(this, "/api/Venue?LocationX=" + locationX + "&LocationY=" + locationY
                + "&val=" + accuracy, null, new ICallback() {
            @Override
            public void success(String body) {
                // Stored only on success, so later location and sensor updates carry this value;
                // after the first-fix call it is 30000.
                mCurrentAccrac=accuracy;
                List<VenueDetailsEntity> detailsEntities = GsonUtils.jsonToArrayList(body,
                        VenueDetailsEntity.class);
                // Markers and rows are built from the same list, so a row position and its marker
                // refer to the same entity.
                addMarker(detailsEntities);
                addRecycle(detailsEntities);
            }

            @Override
            public void error(String error) {
                SnackbarUtils.with(bmapView).setMessage("数据加载失败,请重新加载或者检查网络是否链接").show();
            }

            @Override
            public void nonum() {
                // Unlike a success, this only shows a message and leaves the existing markers and
                // rows in place.
                SnackbarUtils.with(bmapView).setMessage("暂未查询到").show();
            }
        });
    }

    private void addRecycle(final List<VenueDetailsEntity> detailsEntities) {
        // A one-column grid stacks rows like a vertical list; the layout manager and adapter are
        // replaced on every result.
        recycle.setLayoutManager(new GridLayoutManager(this, 1));
        VenuesAdapter venuesAdapter = new VenuesAdapter(R.layout.item_myclass, detailsEntities);
        recycle.setAdapter(venuesAdapter);
        venuesAdapter.notifyDataSetChanged();
        recycle.scrollToPosition(0);
        // Child clicks inside a row trigger this, and the position indexes the same list the
        // adapter was built from.
        venuesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            /**
             * 手动点击覆盖物，去找到覆盖物应有的属性，再显示出来。
             */
            MapStatusUpdate u = MapStatusUpdateFactory
                    .newLatLng(new LatLng(Double.valueOf(detailsEntities.get(position).getLocationY()),
                            Double.valueOf(detailsEntities.get(position).getLocationX())));
            mBaiduMap.setMapStatus(u);
            clickMarker(detailsEntities.get(position));
            // Rows are visible only while the toggle is unchecked, so this click checks it and its
            // listener switches to the map.
            toggleButton.performClick();
        });
    }

    /**
     * @param detailsEntities 添加覆盖物
     */
    private void addMarker(List<VenueDetailsEntity> detailsEntities) {
        // An empty list prints as "[]", so this branch runs only when at least one entity came
        // back.
        if (!detailsEntities.toString().equals("[]")) {
            // Removes every overlay from the previous result, so markers never accumulate across
            // searches.
            mBaiduMap.clear();
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_gcoding);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (VenueDetailsEntity bean : detailsEntities) {
                Bundle bundle = new Bundle();
                // Read back by the marker click listener set in initMarkerClickEvent.
                bundle.putSerializable("MarkerInfo", bean);
                LatLng ll = new LatLng(Double.valueOf(bean.getLocationY()), Double.valueOf(bean.getLocationX()));  //获取经纬度
                MarkerOptions option = new MarkerOptions().icon(bitmap)
                        .position(ll).title(bean.getName()).extraInfo(bundle);
                mBaiduMap.addOverlay(option);
                // Each point widens the bounds; after the loop the camera animates to a view
                // covering every marker.
                builder.include(ll);
            }
            MapStatusUpdate u2 = MapStatusUpdateFactory
                    .newLatLngBounds(builder.build());
            mBaiduMap.animateMapStatus(u2);
        } else {
            mBaiduMap.clear();
            // An empty result also clears the map, so markers from an earlier query do not remain
            // beside this message.
            SnackbarUtils.with(bmapView).setMessage("没有搜索到数据").show();
        }
    }

    /**
     * @param idMarkerInfo 点击覆盖物所显示的框
     * @param info         对象数据
     */
    protected void popupInfo(RelativeLayout idMarkerInfo, VenueDetailsEntity info) {
        // The view lookups run once; the holder is cached in the panel's tag and reused on later
        // taps.
        if (idMarkerInfo.getTag() == null) {
            ViewHolder viewHolder = new ViewHolder();
            // findViewById searches the whole activity layout, not idMarkerInfo, so the first view
            // with each id is taken.
            viewHolder.infoImg = findViewById(R.id.info_img);
            viewHolder.infoName = findViewById(R.id.info_name);
            viewHolder.infoDistance = findViewById(R.id.info_distance);
            viewHolder.infoZan = findViewById(R.id.info_zan);
            idMarkerInfo.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) idMarkerInfo.getTag();
        // getImage is treated as a path appended directly to a fixed host string.
        GlideUtils.getInstance().initGlideImg(this, holder.infoImg, "http://www.venues.example" + info.getImage());
        // The address goes into the view named for distance and the phone text into infoZan;
        // concatenating "" turns a null into the text "null" instead of throwing.
        holder.infoDistance.setText(info.getAddress() + "");
        holder.infoName.setText(info.getName() + "");
        holder.infoZan.setText(info.getPhoneExplain() + "");
        // Replaced on each call, so tapping the panel opens details for the entity shown last.
        idMarkerInfo.setOnClickListener(v -> {
            VenueDetailsActivity.runActivity(this, info);
        });
    }

    /**
     * ToggleButton状态改变
     */
    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = (buttonView, isChecked) -> {
        // Checked means map mode: rows hidden, map and my-location button shown, and the button's
        // top icon set to the map drawable.
        if (isChecked) {
            recycle.setVisibility(View.GONE);
            bmapView.setVisibility(View.VISIBLE);
            ibMylocation.setVisibility(View.VISIBLE);
            Drawable Img = getResources().getDrawable(R.drawable.ico_map);
            // setCompoundDrawables draws with the drawable's own bounds, which stay empty unless
            // set, so they are set to its minimum size first.
            Img.setBounds(0, 0, Img.getMinimumWidth(), Img.getMinimumHeight());
            toggleButton.setCompoundDrawables(null, Img, null, null);
        } else {
            // Unchecked is list mode, the reverse of the branch above.
            Drawable Img = getResources().getDrawable(R.drawable.ico_list);
            Img.setBounds(0, 0, Img.getMinimumWidth(), Img.getMinimumHeight());
            toggleButton.setCompoundDrawables(null, Img, null, null);
            recycle.setVisibility(View.VISIBLE);
            bmapView.setVisibility(View.GONE);
            ibMylocation.setVisibility(View.GONE);
        }
    };

    /**
     * 搜索
     */
    private void search() {
        // throttleFirst passes the first tap and drops further taps for two seconds after it;
        // blank text is filtered out before the query.
        RxView.clicks(searchImg).throttleFirst(2, TimeUnit.SECONDS)
                .map(o -> searchEdit.getText().toString().trim())
                .filter(s -> !TextUtils.isEmpty(s))
                .subscribe(content -> {
                    closeKeybord(searchEdit, CloudSearchActivity.this);
                    this.content = content;
                    getSearchData();
                });
    }

    /**
     * 获取搜索场馆
     */
    private void getSearchData() {
        // area_Name is sent empty and the name filter carries the text, URL-encoded so spaces and
        // non-ASCII characters survive the query string.
        HttpUtil.getInstance().get(this, "/api/Venue?area_Name=&name=" + Uri.encode(content), null, new ICallback() {
            @Override
            public void success(String body) {
                List<VenueDetailsEntity> detailsEntities = GsonUtils.jsonToArrayList(body,
                        VenueDetailsEntity.class);
                mCurrentAccrac=100;
                addMarker(detailsEntities);
                addRecycle(detailsEntities);
            }

            @Override
            public void error(String error) {
                SnackbarUtils.with(bmapView).setMessage("数据加载失败,请重新加载或者检查网络是否链接").show();
            }

            @Override
            public void nonum() {
                SnackbarUtils.with(bmapView).setMessage("暂未查询到").show();
            }
        });
    }

    /**
     * 搜索键更改，添加点击事件
     */
    private void setUpEditText() {
        // Bound to the lifecycle; the clear icon shows while there is any text, spaces included,
        // since no trim is applied here.
        RxTextView.textChanges(searchEdit)
                .compose(bindToLifecycle())
                .map(CharSequence::toString)
                .subscribe(s -> {
                    if (!TextUtils.isEmpty(s)) {
                        searchTextClear.setVisibility(View.VISIBLE);
                    } else {
                        searchTextClear.setVisibility(View.GONE);
                    }
                });

        // Setting empty text also fires textChanges above, which hides this icon again.
        RxView.clicks(searchTextClear)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> searchEdit.setText(""));

        // Handles the keyboard search key: the trimmed text must be non-empty and the action must
        // be IME_ACTION_SEARCH, so other editor actions are dropped.
        RxTextView.editorActions(searchEdit)
                .filter(integer -> !TextUtils.isEmpty(searchEdit.getText().toString().trim()))
                .filter(integer -> integer == EditorInfo.IME_ACTION_SEARCH)
                .flatMap(new Function<Integer, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
                        // Emits only a String, which the subscriber's cast relies on.
                        return Observable.just(searchEdit.getText().toString().trim());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Same steps as the search icon path: hide the keyboard, store the text in
                    // content, then query.
                    closeKeybord(searchEdit, CloudSearchActivity.this);
                    content = (String) o;
                    getSearchData();
                });
    }

    /**
     * 关闭键盘
     *
     * @param mEditText
     * @param mContext
     */
    public void closeKeybord(EditText mEditText, Context mContext) {
        //获取硬件的接口管理者
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 覆盖物
     */
    @Override
    public void initViews(Bundle saveInstanceState) {
        // The matching onPageEnd with the same page name is in onDestroy.
        StatService.onPageStart(this, "地图");
        // loadData must run before initLocation: it assigns mBaiduMap, which initLocation uses at
        // once.
        loadData();
        initLocation();
        setUpEditText();
        search();
        // The listener does not fire on attach, so views keep their layout visibility until the
        // toggle first changes.
        toggleButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    @Override
    public void finishTask() {

    }

    /**
     * 覆盖物
     */
    @Override
    public void loadData() {
        // Every later map call in the class goes through this reference.
        mBaiduMap = bmapView.getMap();
        //设置地图类型
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //设置地图缩放控件的位置，放大缩小按钮
        mBaiduMap.setOnMapLoadedCallback(() -> {
            //设置缩放控件的位置
            bmapView.setZoomControlsPosition(new Point(10, 80));
            //设置比例尺控件的位置
            bmapView.setScaleControlPosition(new Point(10, 10));
        });

        //初始化点击事件
        initMarkerClickEvent();
    }

    /**
     * Cleared by the first location fix, so the centring and the initial venue query happen once
     * per activity instance.
     */
    boolean isFirstLoc = true;// 是否首次定位

    /**
     * 初始化定位服务
     */
    public void initLocation() {
        // The permission and GPS check does not wait for the user; location setup continues
        // immediately.
        quanxian();
        // onResume and onStop register and unregister the orientation listener with this manager.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        //注册定位监听
        mLocClient.registerLocationListener(myListener);
        //定位初始化，设置定位服务参数
        LocationClientOption option = new LocationClientOption();
        // 打开gps
        option.setOpenGps(true);
        // 设置坐标类型
        option.setCoorType("bd09ll");
        //设置定位频率
        option.setScanSpan(1000);
        //设置定位选项
        mLocClient.setLocOption(option);
        //启动定位服务
        mLocClient.start();
    }

    /**
     * Butter Knife routes both bound views here by id.
     */
    @OnClick({R.id.ib_mylocation, R.id.search_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_mylocation:
                center2myLoc();
                break;
            case R.id.search_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_search;
    }

    @Override
    public void initToolBar() {

    }

    /**
     * 系统自带的物理返回健也执行
     */
    @Override
    public void onBackPressed() {
        // Only delegates, so the back icon and the hardware key behave the same.
        super.onBackPressed();
    }

    /**
     * 定位成功后回调函数
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || bmapView == null) {
                return;
            }
            // bmapView is nulled in onDestroy, so the check above drops fixes that arrive after
            // teardown.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccrac)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // The dot keeps the heading last set by onSensorChanged.
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // Zoom 18 on the first fix only.
                builder.target(ll).zoom(18.0f);
                // After this, getMapData is called with the fix and 30000; if entries come back,
                // addMarker animates again to their bounds.
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                /**
                 * 这里初始化第一次加载覆盖物的方法
                 */
                getMapData(mCurrentLon + "", mCurrentLat + "",30000);
            }
        }

        /**
         * Left empty.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    /**
     * Assigned in initLocation; onResume and onStop use it without a null check.
     */
    private SensorManager mSensorManager;
    /**
     * Created and started in initLocation, stopped in onDestroy.
     */
    LocationClient mLocClient;

    @Override
    protected void onDestroy() {
        StatService.onPageEnd(this, "地图");
        // The map view is destroyed before the location client stops.
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        // 退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // Makes MyLocationListenner ignore any fix still delivered after this point.
        bmapView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Forwards the pause to the map view.
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        bmapView.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the map view and registers for TYPE_ORIENTATION at UI rate, the source of the
        // azimuth read in onSensorChanged.
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        bmapView.onResume();
        // 注册传感器
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);

    }

    /**
     * Pairs with the registration in onResume; between onPause and onStop the sensor still updates
     * the location data.
     */
    @Override
    protected void onStop() {
        // 取消注册传感器监听
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    /**
     * 将地图移动到我的当前位置
     */
    private void center2myLoc() {
        // Uses the last fix; before any fix both values are 0.0, so the camera moves to latitude
        // 0, longitude 0.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                .newLatLng(new LatLng(mCurrentLat, mCurrentLon));
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * 点击覆盖物显示的界面属性
     */
    private class ViewHolder {
        /**
         * Holds the four detail-panel views looked up once by popupInfo.
         */
        ImageView infoImg;
        TextView infoName;
        TextView infoDistance;
        TextView infoZan;
    }
}
