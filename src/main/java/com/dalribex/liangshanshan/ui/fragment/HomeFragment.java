/*
 * Builds the home screen: a banner, a list of activities, a two-column grid of popular goods, and
 * a shop selector showing the current shop and its status. initView sets up both lists over empty
 * backing lists, wires the clicks, then asks for runtime permissions. When they are granted, the
 * last known location from the network or GPS provider goes to the presenter. The presenter
 * answers through addNewData, where tag 1 carries an IndexBean that fills the shop header, banner
 * and both lists. Picking a shop in ShopListActivity (request 200) replaces the shop, and
 * showShopBean stores it in UserInfo, where GroupCustomFragment reads it.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BaseFragment;
import com.dalribex.liangshanshan.bean.AreaInfoBean;
import com.dalribex.liangshanshan.bean.GoodsHomeBean;
import com.dalribex.liangshanshan.bean.IndexBean;
import com.dalribex.liangshanshan.presenter.fragment.HomePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.activity.GoodsDetailActivity;
import com.dalribex.liangshanshan.ui.activity.ShopListActivity;
import com.dalribex.liangshanshan.ui.adapter.ActivitiesAdapter;
import com.dalribex.liangshanshan.ui.adapter.HomeGoodsAdapter;
import com.dalribex.liangshanshan.ui.adapter.ImageAdapter;
import com.dalribex.liangshanshan.utils.LogTool;
import com.dalribex.liangshanshan.utils.ToastUtil;
import com.dalribex.liangshanshan.utils.UrlUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseFragment<HomePresenter> implements ArrayObjectView {

    @BindView(R.id.banner)
    Banner  banner;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.shop_name)
    TextView     shopName;
    @BindView(R.id.is_show)
    TextView     isShow;
    @BindView(R.id.choice_shop_layout)
    LinearLayout choiceShopLayout;
    @BindView(R.id.activity_recy)
    RecyclerView activityRecy;

    private HomeGoodsAdapter         homeGoodsAdapter;
    /**
     * Backing list shared with homeGoodsAdapter: it is filled in place before the adapter is
     * notified, and item clicks index into it by position.
     */
    private List<GoodsHomeBean>      goodsItemBeans;

    private ActivitiesAdapter        activitiesAdapter;
    /**
     * Backing list shared with activitiesAdapter, filled in place from the index reply.
     */
    private List<IndexBean.ActivityBean> activityBeans;


    /**
     * Request code for the permission batch; the PermissionYes and PermissionNo handlers are
     * matched to it by their annotation value.
     */
    private static final int    REQUEST_CODE_PERMISSION_SD = 100;
    /**
     * Request code for the settings dialog; onActivityResult uses it to start the permission
     * request again.
     */
    private static final int    REQUEST_CODE_SETTING       = 300;
    private              List<String> strPermission;

    private LocationManager locationManager;
    private String          locationProvider;

    /**
     * Current shop, set either from the index reply or from the shop picker and shown by
     * showShopBean.
     */
    private AreaInfoBean shopBean;


    public static HomeFragment newInstance()
    {
        HomeFragment fragment = new HomeFragment();
        Bundle       bundle   = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int provideContentViewId()
    {
        return R.layout.fragment_home;
    }

    @Override
    public void initView()
    {

        // Lets the banner follow this fragment's lifecycle for starting and stopping its playback.
        banner.addBannerLifecycleObserver(this);

        //广告
        activityRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        activityRecy.setHasFixedSize(true);
        // With nested scrolling off, this list doesn't take scroll gestures for itself and moves
        // with its parent.
        activityRecy.setNestedScrollingEnabled(false);

        activityBeans = new ArrayList<>();

        activitiesAdapter = new ActivitiesAdapter(getActivity(), activityBeans);
        // swapAdapter with true also discards any views recycled from a previous adapter.
        activitiesAdapter.bindToRecyclerView(activityRecy);

        activityRecy.swapAdapter(activitiesAdapter, true);


        //热门爆款
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL);
        // A staggered grid with 2 spans, vertical, packs goods cells of uneven height into two
        // columns.
        recycleView.setLayoutManager(manager);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);

        goodsItemBeans = new ArrayList<>();
        homeGoodsAdapter = new HomeGoodsAdapter(getActivity(), goodsItemBeans);
        recycleView.swapAdapter(homeGoodsAdapter, true);
        homeGoodsAdapter.bindToRecyclerView(recycleView);
        homeGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // position indexes goodsItemBeans directly, which holds because the adapter was
                // built on this same list.
                intent.putExtra("clothes_id", goodsItemBeans.get(position).getClothes_id());
                startActivity(intent);
            }
        });
        // The picker answers with request 200, handled in onActivityResult.
        RxView.clicks(choiceShopLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception
            {
                Intent intent = new Intent(getActivity(), ShopListActivity.class);
                startActivityForResult(intent, 200);
            }
        });

        // The location lookup waits on the permission outcome, so it starts from getLocationYes
        // rather than here.
        getPermission();
    }

    @Override
    public HomePresenter createPresenter()
    {
        return new HomePresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object o, int tag)
    {
        // Tag 1 is the index payload; o must be an IndexBean or the cast throws.
        if (tag == 1) {
            IndexBean indexBean = (IndexBean) o;
            shopBean = indexBean.getAgent();
            showShopBean();


            // The banner images come from the reply, and it gets a circle indicator and starts
            // playing.
            banner.addBannerLifecycleObserver(this).setAdapter(new ImageAdapter(getActivity(), indexBean
                    .getBanner())).setIndicator(new CircleIndicator(getActivity())).start();

            //更新活动列表
            activityBeans.addAll(indexBean.getActivity());
            // Index items are appended to whatever the list already holds, and
            // notifyDataSetChanged redraws the whole list.
            activitiesAdapter.notifyDataSetChanged();

            //热门商品
            goodsItemBeans.addAll(indexBean.getClothes());
            homeGoodsAdapter.notifyDataSetChanged();
        } else if (tag == 2) {
            // Tag 2 answers an id upload and only shows a confirmation toast.
            ToastUtil.showLongToast("极光推送id上传成功");

        }
    }

    /**
     * Picks the network provider over GPS, reads its cached last fix and, if one exists, passes it
     * to presenter.getshop. With no enabled provider it shows a toast and stops; with a null fix
     * it sends nothing.
     */
    private void getLocation(Context mcontext)
    {//获取地理位置管理器
        locationManager = (LocationManager) mcontext.getSystemService(Context.LOCATION_SERVICE);

        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        // getProviders(true) lists only enabled providers; network is checked first, so it wins
        // whenever both are on.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            Toast.makeText(getActivity(), "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return;
        }
        Location location = locationManager.getLastKnownLocation(locationProvider); //位置信息，刚开机时，没有，过一会才有

        if (null != location) {


            presenter.getshop(getActivity(), location);
        }
    }

    /**
     * Requests six permissions in one batch under REQUEST_CODE_PERMISSION_SD; callback(this)
     * routes the outcome to the methods annotated with that code, and the rationale listener shows
     * a dialog whenever the library asks for a rationale.
     */
    private void getPermission()
    {
        strPermission = new ArrayList<>();
        strPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        strPermission.add(Manifest.permission.READ_PHONE_STATE);
        strPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        strPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        strPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        strPermission.add(Manifest.permission.CAMERA);

        // The six entries are passed by index, so adding to strPermission also needs a matching
        // get here.
        AndPermission.with(this).requestCode(REQUEST_CODE_PERMISSION_SD).permission(strPermission.get(0),
                strPermission.get(1), strPermission.get(2), strPermission.get(3), strPermission
                        .get(4), strPermission.get(5)).callback(this).rationale(new RationaleListener() {
            @Override
            public void showRequestPermissionRationale(int requestCode, final Rationale rationale)
            { //提示弹框
                AndPermission.rationaleDialog(getActivity(), rationale).show();
            }
        }).start();
    }

    /**
     * Runs on grant: calls UrlUtils.CheckFilePath, then starts the location lookup.
     */
    @PermissionYes(REQUEST_CODE_PERMISSION_SD)
    private void getLocationYes(List<String> grantedPermissions)
    {
        LogTool.e("获取权限成功数据：" + grantedPermissions.toString());
        UrlUtils.CheckFilePath();
        getLocation(getActivity());
    }

    /**
     * Failure.
     */
    @PermissionNo(REQUEST_CODE_PERMISSION_SD)
    private void getLocationNo(List<String> deniedPermissions)
    {
        LogTool.e("获取权限失败数据：" + deniedPermissions.toString());
        // The settings dialog is offered only when a denial is permanent; its result returns with
        // REQUEST_CODE_SETTING.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {

            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).setTitle("权限申请失败").setMessage
                    ("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！").setPositiveButton("好，去设置").show();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings screen, the permissions are asked for again.
        if (requestCode == REQUEST_CODE_SETTING) {
            getPermission();
        }
        // Request 200 is the shop picker; the chosen shop arrives as the "shopBean" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            shopBean = data.getParcelableExtra("shopBean");
            showShopBean();

        }
    }

    /**
     * Publishes the shop to UserInfo and updates the header: status 1 hides the isShow label, and
     * any other status shows it with the status description.
     */
    private void showShopBean()
    {
        UserInfo.setShopListBean(shopBean);
        isShow.setVisibility(View.GONE);
        shopName.setText(shopBean.getAgent_area());
        if (shopBean.getAgent_status() == 1 ) {
            isShow.setVisibility(View.GONE);
        } else {
            isShow.setVisibility(View.VISIBLE);
            isShow.setText(shopBean.getAgent_status_desc());
        }
    }


}
