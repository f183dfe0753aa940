/*
 * Settings screen. It links to the agreement, privacy, address list and pay password screens,
 * opens the dialer, clears the cache and logs out after confirmation dialogs, and checks for an
 * app update. initView wires a one-second throttled handler on each row and then asks the
 * presenter for version data. The presenter answers through addNewData with type 1 and a
 * VersionBean, whose latest version string is compared with the installed versionName from
 * getVersionName. onResume re-reads the cached user's pay_password flag each time the screen
 * shows, so returning from SetPayPasswordActivity switches which pay password row is visible.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azhon.appupdate.manager.DownloadManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.VersionBean;
import com.dalribex.liangshanshan.presenter.activity.SettingPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.DataCleanManager;
import com.dalribex.liangshanshan.utils.ToastUtil;
import com.dalribex.liangshanshan.view.MyDialog;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements ArrayObjectView {
    @BindView(R.id.nav_left_text)
    ImageButton navLeftText;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.nav_right_text_button)
    TextView navRightTextButton;
    @BindView(R.id.nav_right_imge_button)
    ImageView navRightImgeButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_address_list)
    TextView tvAddressList;
    @BindView(R.id.is_have_new)
    TextView isHaveNew;
    @BindView(R.id.check_version)
    LinearLayout checkVersion;
    @BindView(R.id.set_pay_password)
    TextView setPayPassword;
    @BindView(R.id.edit_pay_password)
    TextView editPayPassword;
    @BindView(R.id.tv_zhuxiao)
    TextView tvZhuxiao;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.logout)
    TextView logout;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;

    @Override
    public void initView() {
        setTitleContent("设置");

        // Every row handler below uses throttleFirst, so only the first tap in any one-second
        // window opens a screen.
        RxView.clicks(tvXieyi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        Intent intent = new Intent(SettingActivity.this, XieYiActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(tvYinsi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        Intent intent = new Intent(SettingActivity.this, YinsiActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(tvAddressList)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        Intent intent = new Intent(SettingActivity.this, AddressListActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(setPayPassword)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        Intent intent = new Intent(SettingActivity.this, SetPayPasswordActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(editPayPassword)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        Intent intent = new Intent(SettingActivity.this, EditPayPasswordActivity.class);
                        startActivity(intent);
                    }
                });
        RxView.clicks(tvZhuxiao)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        // ACTION_DIAL only opens the dialer with the number filled in. The user
                        // still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL,  Uri.parse("tel:13000000000"));
                       startActivity(intent);
                    }
                });
        RxView.clicks(tvClean)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        // The cache is cleared only from onRight, the "确定" button. onLeft just
                        // dismisses the dialog.
                        new MyDialog(SettingActivity.this,"","确定要清空量衫衫本地的缓存？","取消","确定",false){
                            @Override
                            public void onRight() {
                                super.onRight();
                                cleanCache();
                            }

                            @Override
                            public void onLeft() {
                                super.onLeft();
                            }
                        }.show();

                    }
                });
        RxView.clicks(logout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        // Logout asks for confirmation only when a user is cached, and otherwise
                        // the tap does nothing. Confirming deletes the stored user info and closes
                        // the screen.
                        if (UserInfo.getUser()!=null){
                            //有登录
                            new MyDialog(SettingActivity.this,"","确定退出登录？","取消","退出",false){
                                @Override
                                public void onRight() {
                                    super.onRight();
                                    UserInfo.delectUserInfo();
                                    finish();
                                }

                                @Override
                                public void onLeft() {
                                    super.onLeft();
                                }
                            }.show();
                        }
                    }
                });
        // Starts the version check, whose result arrives in addNewData with type 1.
        presenter.userVersion(this);
    }

    /**
     * 获取缓存大小
     */
    private String getCacheSize() {
        // If reading the size throws, the error is printed and an empty string is returned, so the
        // toast then shows no size.
        String cacheSize = "";
        try {
            cacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    /**
     * 清除缓存
     */
    private void cleanCache() {
        // The size is read before clearing so the toast reports the amount removed. Swapping these
        // two calls would report what remains after clearing.
        ToastUtil.showLongToast("已经为您清理缓存" + getCacheSize() + "!");
        DataCleanManager.clearAllCache(SettingActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A flag of 1 shows only the edit row, and any other value shows only the set row.
        int pay_password = UserInfo.getUser().getPay_password();
        if (pay_password==1){
            setPayPassword.setVisibility(View.GONE);
            editPayPassword.setVisibility(View.VISIBLE);
        }else{
            setPayPassword.setVisibility(View.VISIBLE);
            editPayPassword.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public void addNewData(List list, int currentPage, Object o, int type) {
        // Versions are compared by exact string equality, so any difference counts as a new
        // version. For example, server "1.2" against installed "1.2.0" shows "有新版".
        if (type==1){
            //获取文件版本
             VersionBean versionBean = (VersionBean) o;
            if (TextUtils.equals(versionBean.getAndroid_last_version(),getVersionName(this))){
                //最新版本，不需要升级
                isHaveNew.setText("最新版");
                // The up-to-date toast appears each time the check result arrives with matching
                // versions, not only when the user taps the row.
                ToastUtil.showLongToast("已经是最新版本了");
            }else{
                //发现新版本
                isHaveNew.setText("有新版");
                // The checkVersion row gets a click handler only when the versions differ, so an
                // up-to-date row does nothing on tap. Each mismatching result adds another
                // subscription.
                RxView.clicks(checkVersion)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object obj) throws Exception {
                                if (TextUtils.equals(versionBean.getAndroid_last_version(),getVersionName(SettingActivity.this))){
                                    //最新版本，不需要升级
                                }else{
                                    //发现新版本
                                    new AlertDialog.Builder(SettingActivity.this)
                                            .setTitle("提示").setMessage("发现新版本,请您现在升级!"+versionBean.getAndroid_last_version()+"  "+getVersionName(SettingActivity.this)).setPositiveButton("升级", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The download goes through the DownloadManager
                                            // singleton, which saves the APK under an AppUpdate
                                            // folder on external storage using the URL from the
                                            // VersionBean.
                                            DownloadManager manager = DownloadManager.getInstance(SettingActivity.this);
                                            manager.setApkName("ybt.apk")
                                                    .setApkUrl(versionBean.getAndroid_update_url())
                                                    .setShowNewerToast(true)
                                                    .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                                                    .setSmallIcon(R.mipmap.logo)
                                                    .download();
                                        }
                                    }).create().show();
                                }

                            }

                        });

            }
        }
    }

    /**
     * 获取currentVison  版本名称
     */
    public static String getVersionName(Context context) {
        // Looks up versionName for the fixed package name instead of context.getPackageName(). If
        // that package is not found, the error is logged and an empty string is returned.
        String result = "";
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo("com.dalribex.liangshanshan", 0);
            result = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("msg", e.getMessage());
        }
        return result;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

}
