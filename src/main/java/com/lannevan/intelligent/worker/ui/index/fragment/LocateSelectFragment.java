/*
 * Lets the user pick a place on a Baidu map. A location fix, a typed address search or a drag of
 * the map each ends in a reverse-geocode request, and coderListener turns the result into a
 * refreshed address list and marker through refreshMapData. codeLogic registers the SDK receiver
 * and calls initSettingMapView, which starts the location client, creates the GeoCoder and
 * adapter, and listens for map drags. isSearchIconClicked is shared by the search action, the
 * location listener and the geocode callback, so that after a search the map recenters on its
 * result. Tapping a list row adds the choice to the JSON saved under "BZXX"/"selectBean" and
 * returns it to the caller.
 */
package com.lannevan.intelligent.worker.ui.index.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.location.LocateSelectPlaceAdapter;
import com.lannevan.intelligent.worker.base.SuperFragment;
import com.lannevan.intelligent.worker.beans.index.LocateSelectBean;
import com.lannevan.intelligent.worker.ui.index.CityChoiceUI;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地点选择
 */
public class LocateSelectFragment extends SuperFragment {

	@BindView(R.id.ll_locate_city)LinearLayout ll_locate_city;
	@BindView(R.id.tv_locate_city)TextView tv_locate_city;
	@BindView(R.id.et_dzSearch)EditText et_dzSearch;
	@BindView(R.id.bd_mapview)TextureMapView bd_mapview;
	@BindView(R.id.lv_address)ListView lv_address;
	@BindView(R.id.pb_loading)ProgressBar mProgressBar;

	private LocateSelectPlaceAdapter mAdapter;//数据适配器
	/**
	 * Set true once a search is submitted; the next handleLocationData call sees it, recenters the
	 * map and clears it.
	 */
	private boolean isSearchIconClicked=false;//搜索地点按钮是否被点击过
	private BaiduMap mBaiduMap;//百度地图操作对象
	private LocationClient mLocationClient;//定位客户端
	/**
	 * Cleared by the first handleLocationData call, so only that first fix recenters the map
	 * without a search.
	 */
	public boolean isFirstLoc = true;//是否首次定位
	private LocationClientOption mOption;

	//UI相关属性
	private ImageView mImageViewPointer;//中心点呈现的对象
	/**
	 * Cleared and refilled by refreshMapData, which then calls notifyDataSetChanged on the adapter
	 * built with this list.
	 */
	private ArrayList<PoiInfo> mInfoList;//保存POI实例信息到列表当中
	private LatLng mCurrentSelected;//当前选中位置的经纬度
	/**
	 * Request code passed to requestPermissions; onRequestPermissionsResult does not inspect it.
	 */
	private final int ACCESS_LOCATION = 127;//权限请求常量
	/**
	 * Starts as the map's initial center and is overwritten by every handleLocationData call,
	 * including ones fed by geocode results.
	 */
	private LatLng mLoactionLatLng;//定位经纬度
	private SDKReceiver mReceiver;//构造广播监听类
	/**
	 * When true, initSettingMapView skips mLocationClient.start().
	 */
	private boolean isHaveValue = false;//为true时不启动定位

	//地图相关的属性
	private GeoCoder mGeoCoder;//地址(地点)搜索类
	/**
	 * Assigned only inside the runnable posted in initSettingMapView, so it is null until that
	 * runs.
	 */
	private Point mCenterPoint;//中心对应的屏幕坐标点

	/**
	 * City for forward geocoding; set from the city chooser or from the first POI of a refresh,
	 * with "未知城市" as the fallback when nothing is known.
	 */
	private String cityStr;//城市名称
	/**
	 * Marker icon drawn by addOverlay for the selected position; nulled in onDestroy.
	 */
	private BitmapDescriptor mSelectIco = BitmapDescriptorFactory
	        .fromResource(R.mipmap.ic_location_point);//标记选中图标样式

	@Override
	protected int getLayoutId() {
		return R.layout.locate_select_fragment;
	}

	@Override
	protected void initData() {
		super.initData();
		// Asks only for the location permissions not yet granted.
		getPersimmions();
	}

	@Override
	protected void codeLogic() {
		super.codeLogic();
		// Created here, but given its bitmap, position and parent only in the runnable posted from
		// initSettingMapView.
		mImageViewPointer=new ImageView(activity);
		//注册 SDK 广播监听者
		IntentFilter iFilter = new IntentFilter();
		// The receiver shows a toast only for the error and network actions; the ok action is
		// received and ignored.
		iFilter.addAction("permission check ok");
		iFilter.addAction("permission check error");
		iFilter.addAction("network error");
		mReceiver = new SDKReceiver();
		// Paired with unregisterReceiver in onDestroy.
		activity.registerReceiver(mReceiver, iFilter);

		initSettingMapView();//初始化地图设置
		// The keyboard's search action triggers a forward geocode of the typed address.
		et_dzSearch.setOnEditorActionListener(searchAction);
	}

	//点击事件
	@OnClick({R.id.ll_locate_city})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_locate_city:
				// Request code 111 is the one onActivityResult matches to read the chosen city.
				startActivityForResult(CityChoiceUI.class,null,111);
				break;
			default:
				break;
		}
	}

	/*初始化地图设置*/
	private void initSettingMapView() {
		/*
		* 隐藏缩放控件
		* */
		bd_mapview.showZoomControls(false);
		mBaiduMap=bd_mapview.getMap();
		// Needed so setMyLocationData in handleLocationData is drawn on the map.
		mBaiduMap.setMyLocationEnabled(true);//开启定位图层

		/********百度地图定位********/
		mLocationClient = new LocationClient(activity);
		mLocationClient.registerLocationListener(bdLocationClick);

		mOption = new LocationClientOption();
		mOption.setOpenGps(true);//打开gps
		mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
		mOption.setCoorType("bd09ll");//设置坐标类型
		// A 1000 ms span yields repeated fixes, each passing through onReceiveLocation; only the
		// first fix or one after a search moves the map.
		mOption.setScanSpan(1000);//设置扫描时间
		mOption.setLocationNotify(true);//设置是否当gps有效时输出gps结果
		mOption.setIsNeedLocationPoiList(true);//设置是否需要周边POI信息
		mOption.SetIgnoreCacheException(true);//设置是否忽略缓存异常
		mLocationClient.setLocOption(mOption);
		if (!isHaveValue) {
			mLocationClient.start();
		}

		/********百度地图定位********/
		MapStatusUpdate status=MapStatusUpdateFactory.zoomTo(18.0f);
		mBaiduMap.setMapStatus(status);//设置缩放地图级别
		mInfoList=new ArrayList<PoiInfo>();
		//地位图标初始化
		bd_mapview.post(new Runnable() {
			@Override
			public void run() {
				mCenterPoint=mBaiduMap.getMapStatus().targetScreen;
				int x=mCenterPoint.x;
				int y=mCenterPoint.y;
				Bitmap locationBp = BitmapFactory.decodeResource(getResources(),
						R.mipmap.ic_location_point);
				mImageViewPointer.setImageBitmap(locationBp);
				// Places the bitmap so its bottom center sits on the screen center: center (540,
				// 800) with a 60x80 bitmap gives x=510, y=720.
				mImageViewPointer.setX(x - locationBp.getWidth() / 2);
				mImageViewPointer.setY(y - locationBp.getHeight());

				ViewGroup parentView=(ViewGroup)bd_mapview.getParent();
				// The pointer is a plain view above the map, not a map marker, so it stays fixed
				// on screen while the map is dragged beneath it.
				parentView.addView(mImageViewPointer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT));
			}
		});
		// Initial value before any location fix arrives.
		mLoactionLatLng = mBaiduMap.getMapStatus().target;// 获取中心点地理位置

		//GeoCoder 初始化
		mGeoCoder = GeoCoder.newInstance();
		mGeoCoder.setOnGetGeoCodeResultListener(coderListener);
		//为ListView适配
		mAdapter =new LocateSelectPlaceAdapter(activity, mInfoList);
		lv_address.setAdapter(mAdapter);
		lv_address.setOnItemClickListener(poisClick);

		/*监听屏幕的变化*/
		//map was dragged.
		mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
			@Override
			public void onMapStatusChangeStart(MapStatus arg0) {
			}
			@Override
			public void onMapStatusChangeStart(MapStatus arg0, int arg1) {
			}
			@Override
			public void onMapStatusChange(MapStatus arg0) {
			}
			@Override
			public void onMapStatusChangeFinish(MapStatus arg0) {
				LatLng target = mBaiduMap.getMapStatus().target;
				LatLng ptCenter = new LatLng(target.latitude, target.longitude);
				/* Poi信息回调在mGeoCoder中注册的监听器中实现*/
				mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
			}
		});
	}

	/**
	 * Always updates the location dot and mLoactionLatLng; it recenters and reverse-geocodes only
	 * on the first fix or when a search is pending, clearing both flags.
	 */
	private void handleLocationData(float direction,double Latitude, double Longitude) {
		MyLocationData data=new MyLocationData.Builder()
				    .accuracy(0)                               		//设定定位精度，单位m
				    .direction(direction)                   	//设定方向
				    .latitude(Latitude)								//更新纬度
				    .longitude(Longitude)							//更新经度
				    .build();
		mBaiduMap.setMyLocationData(data);//设置MyLocationData
		mLoactionLatLng = new LatLng(Latitude, Longitude);
		// Example: the first fix recenters; later fixes, with both flags false, only move the dot;
		// a geocode result after a search recenters once.
		if (isFirstLoc||isSearchIconClicked) {
			isFirstLoc = false;
			isSearchIconClicked=false;
			MapStatusUpdate status=MapStatusUpdateFactory.newLatLng(mLoactionLatLng);//设定具体位置
			mBaiduMap.animateMapStatus(status);//执行更新地图
			//查询地址--》刷新数据
			mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
					.location(mLoactionLatLng));
		}
	}
	/********************************百度定位回调对象******************************************/
	private BDLocationListener bdLocationClick=new BDLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation bdLocation) {
			if (bdLocation == null || bd_mapview == null)
				return;
			// The flag is hidden for this call and restored afterwards, so a periodic fix arriving
			// between a search and its geocode result neither recenters onto the GPS position nor
			// clears the pending search.
			boolean searching = isSearchIconClicked;
			isSearchIconClicked = false;
			handleLocationData(bdLocation.getDirection(), bdLocation.getLatitude(), bdLocation.getLongitude());
			isSearchIconClicked = searching;
		}
	};
	private TextView.OnEditorActionListener searchAction=new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			//点击软键盘的搜索按钮
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				//隐藏软键盘
				InputMethodManager imm = (InputMethodManager) et_dzSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
				String addressString = et_dzSearch.getText().toString().trim();
				GeoCodeOption geoOption = new GeoCodeOption();
				// cityStr scopes the search to the currently chosen city.
				geoOption.city(cityStr).address(addressString);//地址数据设置
				mGeoCoder.geocode(geoOption);//执行搜索数据查询
				// Set after the request is sent; onGetGeoCodeResult reads it when the result
				// arrives.
				isSearchIconClicked=true;
				return true;
			}
			return false;
		}
	};

	//监听信息类，监听检索结果状态
	private OnGetGeoCoderResultListener coderListener=new OnGetGeoCoderResultListener() {
		@Override
		public void onGetGeoCodeResult(GeoCodeResult result) {
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				ToastUtil.showMessage(activity, "未检索到相应的结果！");
			} else {
				// With a pending search, handleLocationData recenters and issues a reverse geocode
				// whose result fills the list; otherwise the dot is moved and the list is filled
				// directly from this forward result without POIs.
				if (isSearchIconClicked) {
					//刷新地图
					handleLocationData(0, result.getLocation().latitude,result.getLocation().longitude);
				} else {
					// 获取地理编码结果,自动,地址名称 经纬度
					handleLocationData(0, result.getLocation().latitude,result.getLocation().longitude);
					//刷新地图
					refreshMapData(result.getAddress(),result.getAddress(), result.getLocation(), null);
				}
			}
		}

		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
			//获取反向地理编码结果
			if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
				Log.e("PlaceChoiceActivity", "逆编码结果:"+ result.toString());
				ReverseGeoCodeResult.AddressComponent component=result.getAddressDetail();
				Log.d("zizoy",
						"addressComponent.countryName->" + component.countryName
								+ "\n"
								+ "addressComponent.countryCode->" + component.countryCode
								+ "\n"
								+ "addressComponent.province->" + component.province
								+ "\n"
								+ "addressComponent.city->" + component.city
								+ "\n"
								+ "addressComponent.district->" + component.district
								+ "\n"
								+ "addressComponent.street->" + component.street
								+ "\n"
								+ "addressComponent.streetNumber->" + component.streetNumber
								+ "\n"+
								"addressComponent.adcode->" + component.adcode + "\n");
				Log.d("zizoy", "address->" + result.getAddress());
				String city=component.city;
				String street=component.street;
				String streetNumber=component.streetNumber;
				// 获取地理编码结果，自动，addressName 详细地址 经纬度，逆查的城市名
				String addressName=city+street+streetNumber;
				//刷新地图
				refreshMapData(addressName, result.getAddress(), result.getLocation(), result.getPoiList());
			}
		}
	};


	//地址条目点击事件
	private AdapterView.OnItemClickListener poisClick=new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
			// An empty string, the default, means no selection has been saved yet.
			String value=DataUtil.getStringData(activity, "BZXX", "selectBean","");
			List<LocateSelectBean.LocateInfo> lists=new ArrayList<LocateSelectBean.LocateInfo>();
			LocateSelectBean bean=new LocateSelectBean();
			/*判断位置集合是否已经有值*/
			if (!"".equals(value)) {
				/*需要更新*/
				bean= JSON.parseObject(value,LocateSelectBean.class);
			} else {
				/*新建*/
				bean.setPlaces(new ArrayList<LocateSelectBean.LocateInfo>());
			}
			// The top-level fields are replaced by the latest choice while places keeps growing: a
			// saved bean with 2 places becomes 3 after a tap, named after the tapped row.
			PoiInfo info=(PoiInfo) mAdapter.getItem(position);
			bean.setName(info.name);
			bean.setAddress(info.address);
			bean.setLatitude(info.location.latitude);
			bean.setLongitude(info.location.longitude);

			/*数据转换，放入集合*/
			LocateSelectBean.LocateInfo locInfo=new LocateSelectBean.LocateInfo();
			locInfo.setName(info.name);
			locInfo.setAddress(info.address);
			locInfo.setLatitude(info.location.latitude);
			locInfo.setLongitude(info.location.longitude);
			lists.add(locInfo);
			bean.getPlaces().addAll(lists);

			/*最终数据保存并回传*/
			String selectContext= JSON.toJSONString(bean);
			// Saved before returning, so the next selection merges onto this one.
			DataUtil.setStringData(activity, "BZXX", "selectBean", selectContext);
			Bundle bundle=new Bundle();
			bundle.putSerializable("selectBean",bean);
			finishActivityForResult(bundle);
		}
	};

	/*更新屏幕上显示的数据*/
	private void refreshMapData(String name,String address,LatLng latLng,List<PoiInfo> poiInfos){
		PoiInfo info=new PoiInfo();
		info.address = address;
		info.location = latLng;
		info.name = name;

		mInfoList.clear();//清除数据
		mInfoList.add(info);//添加刚查询的数据
		if (poiInfos!=null) {
			mInfoList.addAll(poiInfos);//添加查询到的POI
		}
		mAdapter.notifyDataSetChanged();
		if (mInfoList.size() > 0)
			lv_address.setSelection(0);//使第一个条目默认选中
		// Removes earlier markers before addOverlay adds the new one, so one selection marker
		// remains.
		mBaiduMap.clear();//清除地图中已显示的信息
		// 停掉加载的progressbar
		mProgressBar.setVisibility(View.GONE);
		//中心点位置抖动
		runShakeAnimation(mImageViewPointer);
		mCurrentSelected = latLng;

		// 获取当前城市信息
		if (mInfoList.size() > 1) {//如果有周边POI数据,使用第一个POI获取城市名称
			cityStr = mInfoList.get(1).city;
		} else {
			if (cityStr == null|| "".equals(cityStr)) {
				cityStr = "未知城市";
			}
		}
		tv_locate_city.setText(cityStr);//更改顶部View的城市信息
		// Anchor 0.5/0.5 centers the icon on the point, unlike the screen pointer, which is
		// anchored at its bottom center.
		addOverlay(mCurrentSelected, mSelectIco, 0.5f, 0.5f);//添加覆盖物，选中的图标
	}

	/*在指定位置添加一个覆盖物，并设置锚点*/
	private void addOverlay(LatLng current,BitmapDescriptor descriptor,float anchorX,float anchorY) {
		MarkerOptions options=new MarkerOptions().position(current).icon(descriptor).draggable(true);
		// Both anchors must be positive; passing zeros leaves the SDK's default anchor.
		if (anchorX>0 && anchorY>0) {
			options.anchor(anchorX,anchorY);
		}
		mBaiduMap.addOverlay(options);
	}

	/*抖动动画
	* 纵向从0移动到10再回来
	* */
	private void runShakeAnimation(View userView) {
		TranslateAnimation animation=new TranslateAnimation(0f,0f,0f,10f);
		animation.setDuration(500l);
		// CycleInterpolator(1) runs one sine cycle over 500 ms, so the view moves down 10 px, up
		// to 10 px above its start, and back.
		animation.setInterpolator(new CycleInterpolator(1));
		userView.startAnimation(animation);//执行动画效果
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops location updates before the map view and GeoCoder are released.
		mLocationClient.stop();
		mBaiduMap.setMyLocationEnabled(false);
		if (bd_mapview!=null) {
			bd_mapview.onDestroy();
		}
		bd_mapview=null;
		mSelectIco=null;
		mGeoCoder.destroy();
		//注销 SDK 广播监听者
		activity.unregisterReceiver(mReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Forwards the lifecycle to the map view; the same applies in onPause.
		bd_mapview.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		bd_mapview.onPause();
	}

	@TargetApi(23)
	private void getPersimmions() {
		// Runtime permissions exist only from API 23.
		if (android.os.Build.VERSION.SDK_INT >= 23) {
			ArrayList<String> permissions = new ArrayList<String>();
			/***
			 * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
			 */
			// 定位精确位置
			if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
			}
			if(activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
				permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
			}

			// A single request covers every permission still missing.
			if (permissions.size() > 0) {
				requestPermissions(
						(String[]) permissions.toArray(new String[permissions
								.size()]), ACCESS_LOCATION);
			}
		}
	}

	@TargetApi(23)
	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * 构造广播监听类，监听 SDK key 验证以及网络异常广播
	 */
	public class SDKReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String s = intent.getAction();
			if (s
					.equals("permission check error")) {
				ToastUtil.showMessage(activity, "百度地图 key 验证出错!");
			} else if (s
					.equals("network error")) {
				ToastUtil.showMessage(activity, "网络连接异常!");
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled city chooser leaves the current city unchanged.
		if (resultCode!=activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case 111:
				Bundle bundle=data.getExtras();
				String name;
				// The chooser's "cityName" extra updates both the label and cityStr, which scopes
				// the next search.
				name=bundle.getString("cityName");
				tv_locate_city.setText(name);
				cityStr=name;
				break;
			default:
				break;
		}
	}
}
