/*
 * Collects a person's body measurements and a set of one-of-N shape choices, fills them in from
 * the presenter's saved data, and submits them with cropped photos as one multipart map. initView
 * wires every option button and the submit button through throttled RxView clicks, sets up two
 * image grids, then asks the presenter for saved data. addNewData receives that data under flag 2
 * and the upload result under flag 3. Seven String fields hold the current choice of each option
 * group, and each init* method both sets its field and recolors that group's buttons, so what is
 * highlighted matches what is sent. data_string and selectList are also replaced by results
 * returned from other screens in onActivityResult, and submit reads whatever they hold at that
 * moment.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BaseFragment;
import com.dalribex.liangshanshan.bean.BodyDataBean;
import com.dalribex.liangshanshan.presenter.fragment.BodyNumberPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.activity.JingTiBodyActivity;
import com.dalribex.liangshanshan.ui.adapter.GridImageAdapter;
import com.dalribex.liangshanshan.ui.adapter.UpLOadImageAdapter;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;
import com.dalribex.liangshanshan.view.GlideEngine;
import com.dalribex.liangshanshan.view.PhotoLayoutManager;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 填写并上传身材数据
 */

public class BodyNumberFragment extends BaseFragment<BodyNumberPresenter> implements ArrayObjectView {
    /**
     * Views are bound by id from the layout returned by provideContentViewId. The four EditTexts
     * are the required text inputs; the TextViews below are grouped as one-of-N option buttons,
     * one group per String field such as ban_xing or tun_xing.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_old)
    EditText tvOld;
    @BindView(R.id.et_tizhong)
    EditText etTizhong;
    @BindView(R.id.et_high)
    EditText etHigh;
    @BindView(R.id.tv_banxing_heti)
    TextView tvBanxingHeti;
    @BindView(R.id.tv_banxing_jinshen)
    TextView tvBanxingJinshen;
    @BindView(R.id.tv_banxing_kuansong)
    TextView tvBanxingKuansong;
    /**
     * Opens JingTiBodyActivity under request code 111; the value it returns is stored in
     * data_string, not shown in this view.
     */
    @BindView(R.id.tv_jingti_num)
    TextView tvJingtiNum;
    @BindView(R.id.tv_jinbu_zhengchang)
    TextView tvJinbuZhengchang;
    @BindView(R.id.tv_jinbu_duancu)
    TextView tvJinbuDuancu;
    @BindView(R.id.tv_xiongbei_zhengchang)
    TextView tvXiongbeiZhengchang;
    @BindView(R.id.tv_xiongbei_tingxiong)
    TextView tvXiongbeiTingxiong;
    @BindView(R.id.tv_xiongbei_tuobei)
    TextView tvXiongbeiTuobei;
    @BindView(R.id.tv_xiongbei_xiongjifada)
    TextView tvXiongbeiXiongjifada;
    @BindView(R.id.tv_duxing_zhengchang)
    TextView tvDuxingZhengchang;
    @BindView(R.id.tv_duxing_xiao)
    TextView tvDuxingXiao;
    @BindView(R.id.tv_duxing_zhong)
    TextView tvDuxingZhong;
    @BindView(R.id.tv_duxing_da)
    TextView tvDuxingDa;
    @BindView(R.id.tv_zuojian_zhengchang)
    TextView tvZuojianZhengchang;
    @BindView(R.id.tv_zuojian_liujian)
    TextView tvZuojianLiujian;
    @BindView(R.id.tv_zuojian_songjian)
    TextView tvZuojianSongjian;
    @BindView(R.id.tv_zuojian_pingjian)
    TextView tvZuojianPingjian;
    @BindView(R.id.tv_youjian_zhengchang)
    TextView tvYoujianZhengchang;
    @BindView(R.id.tv_youjian_pingjian)
    TextView tvYoujianPingjian;
    @BindView(R.id.tv_youjian_liujian)
    TextView tvYoujianLiujian;
    @BindView(R.id.tv_youjian_songjian)
    TextView tvYoujianSongjian;
    @BindView(R.id.tv_tunxing_zhengchang)
    TextView tvTunxingZhengchang;
    @BindView(R.id.tv_tunxing_pingtun)
    TextView tvTunxingPingtun;
    @BindView(R.id.tv_tunxing_qiaotun)
    TextView tvTunxingQiaotun;
    @BindView(R.id.tv_tunxing_zhuitun)
    TextView tvTunxingZhuitun;
    /**
     * The only control that builds and sends the upload map; its click first checks the four text
     * inputs.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Grid of photos the user picked for upload, backed by selectList through adapter.
     */
    @BindView(R.id.image_list)
    RecyclerView imageList;
    /**
     * Grid of server-supplied thumbnails, backed by member_thumb through upLOadImageAdapter;
     * filled only when flag 2 data arrives.
     */
    @BindView(R.id.upload_images)
    RecyclerView uploadImages;
    /**
     * Plays the video whose path comes with the flag 2 data; released in onPause and onHide.
     */
    @BindView(R.id.player_list_video)
    JCVideoPlayerStandard playerListVideo;

    /**
     * Read from the arguments bundle in onCreate and stays 0 if no arguments were set. The same
     * value is passed to the presenter load, to JingTiBodyActivity and, as text, in the sex part
     * of the upload.
     */
    private int  xingbie;
    /**
     * These seven defaults are what submit sends for any group the user never taps and the loaded
     * data never sets. initView does not call the init* methods, so until one runs the buttons
     * keep the layout's own styling rather than showing these defaults as selected.
     */
    private String ban_xing = "合体版";
    private String jing_bu = "正常";
    private String xiong_bei = "正常";
    private String du_xing = "正常";
    private String zuo_jian = "正常";
    private String you_jian = "正常";
    private String tun_xing = "正常";

    /**
     * Shows selectList with an add button whose click runs onAddPicClickListener.
     */
    private GridImageAdapter adapter;
    private UpLOadImageAdapter upLOadImageAdapter;//上传页面其他图片
    /**
     * Replaced wholesale by each gallery result (request 188) rather than edited in place, so
     * adapter.setList must be called again each time. Submit reads it to add one file part per
     * entry.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Last object delivered under flag 2; kept only as the source for filling the form.
     */
    private BodyDataBean bodyDataBean;
    /**
     * The same list instance is handed to upLOadImageAdapter, so addNewData must clear and refill
     * it rather than assign a new list, or the adapter would keep showing the old one.
     */
    private List<BodyDataBean.MemberThumbBean> member_thumb;
    /**
     * Starts empty, then is overwritten by the loaded data and by JingTiBodyActivity's result;
     * whichever arrived last is both passed back into that activity and sent with submit.
     */
    private String data_string = "";
    private PhotoLayoutManager manager;//自定义宫格

    /**
     * Stores xingbie in the arguments bundle rather than a field, since a fragment's arguments
     * survive recreation of the fragment while plain fields do not.
     */
    public static BodyNumberFragment newInstance(int xingbie) {
        BodyNumberFragment fragment = new BodyNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("xingbie", xingbie);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Restores xingbie from the arguments; runs before initView, so the value is ready when the
     * presenter load and the click handlers use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            xingbie = getArguments().getInt("xingbie");
        }
    }


    /**
     * Order matters here: option buttons and both grids are set up before
     * presenter.bodydataShowdata is called, because the flag 2 reply writes into member_thumb,
     * upLOadImageAdapter, playerListVideo and the option buttons.
     */
    @Override
    public void initView() {
        initbutton();
        // The 9 given to adapter.setSelectMax below and the 6 given to maxSelectNum in the gallery
        // builder are separate limits; the gallery's 6 caps what one pick can return.
        manager = new PhotoLayoutManager(getActivity(), 4, 1, false);
        imageList.setLayoutManager(manager);//注意：设置宫格
        adapter = new GridImageAdapter(getActivity(), onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        imageList.setAdapter(adapter);
        // throttleFirst lets only the first tap in each one-second window through, so a double tap
        // does not start JingTiBodyActivity twice. data_string is sent so that screen opens with
        // the current value.
        RxView.clicks(tvJingtiNum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent intent = new Intent(getActivity(), JingTiBodyActivity.class);
                        intent.putExtra("xingbie", xingbie);
                        intent.putExtra("data_string", data_string);
                        startActivityForResult(intent, 111);
                    }
                });
        // Also throttled to one tap per second, which keeps a quick double tap from posting the
        // same form twice.
        RxView.clicks(tvSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Checks run in the order name, age, weight, height; the first empty field
                        // (after trim) shows its toast and ends the click, so nothing is sent and
                        // later fields are not checked.
                        String name = etName.getText().toString().trim();
                        if(TextUtils.isEmpty(name)){
                           ToastUtil.showLongToast("请输入姓名！");
                           return;
                        }
                        String age = tvOld.getText().toString().trim();
                        if(TextUtils.isEmpty(age)){
                            ToastUtil.showLongToast("请输入年龄！");
                            return;
                        }

                        String tizhong = etTizhong.getText().toString().trim();
                        if(TextUtils.isEmpty(tizhong)){
                            ToastUtil.showLongToast("请输入体重！");
                            return;
                        }

                        String shengao = etHigh.getText().toString().trim();
                        if(TextUtils.isEmpty(shengao)){
                            ToastUtil.showLongToast("请输入身高！");
                            return;
                        }

                        // Each entry is a key glued to its value with no separator, for example
                        // "format" + "json" gives "formatjson" and "ver" + "1.0" gives "ver1.0".
                        // Only method, timestamp, format, ver and token go into the list passed to
                        // getMD5; type, sign and the form fields are not part of it.
                        List<String> mListPartName = new ArrayList<>();
                        mListPartName.add("method" + "com.liangshanshan.user.bodydata.commitdata");
                        // The timestamp is formatted once, to the second in local time, and the
                        // same string is used both in the signed list and in the timestamp part,
                        // so the two always agree.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String timestamp = sdf.format(new Date());
                        mListPartName.add("timestamp" + timestamp);
                        mListPartName.add("format" + "json");
                        mListPartName.add("ver" + "1.0");
                        mListPartName.add("token" + UserInfo.getLocationBean().getAppkey());
                        String sign = SimpleUtils.getMD5(mListPartName);

                        // A HashMap does not keep insertion order, so the parts are not sent in
                        // the order they are put below.
                        Map<String, RequestBody> map = new HashMap<>();
                        // A null media type means the part carries no Content-Type, and OkHttp
                        // encodes the string content as UTF-8.
                        RequestBody methodBody = RequestBody.create(null, "com.liangshanshan.user.bodydata.commitdata");
                        RequestBody timestampBody = RequestBody.create(null, timestamp);
                        RequestBody formatBody = RequestBody.create(null, "json");
                        RequestBody verBody = RequestBody.create(null, "1.0");
                        RequestBody tokenBody = RequestBody.create(null, UserInfo.getLocationBean().getAppkey());
                        RequestBody typeBody = RequestBody.create(null, "1");
                        RequestBody signBody = RequestBody.create(null, sign);

                        RequestBody username = RequestBody.create(null, name);
                        // Appending "" turns the int into text, so a xingbie of 1 is sent as "1".
                        RequestBody sex = RequestBody.create(null, xingbie+"");
                        RequestBody age1 = RequestBody.create(null, age);
                        RequestBody weight  = RequestBody.create(null, tizhong);
                        RequestBody height = RequestBody.create(null, shengao);
                        // Sent exactly as it stands, which is "" if neither the loaded data nor
                        // JingTiBodyActivity has set it.
                        RequestBody data_string1 = RequestBody.create(null, data_string);
                        // The seven choice fields hold whatever the last init* call stored,
                        // including a loaded value that matched none of its group's buttons.
                        RequestBody ban_xing1 = RequestBody.create(null, ban_xing);
                        RequestBody jing_bu1 = RequestBody.create(null, jing_bu);
                        RequestBody xiong_bei1 = RequestBody.create(null, xiong_bei);
                        RequestBody du_xing1 = RequestBody.create(null, du_xing);
                        RequestBody zuo_jian1 = RequestBody.create(null, zuo_jian);
                        RequestBody you_jian1 = RequestBody.create(null, you_jian);
                        RequestBody tun_xing1 = RequestBody.create(null, tun_xing);

                        map.put("method", methodBody);
                        map.put("timestamp", timestampBody);
                        map.put("format", formatBody);
                        map.put("ver", verBody);
                        map.put("token", tokenBody);
                        map.put("type", typeBody);
                        map.put("sign", signBody);
                        map.put("username", username);
                        map.put("sex", sex);
                        map.put("age", age1);
                        map.put("weight", weight);
                        map.put("height", height);
                        map.put("data_string", data_string1);
                        map.put("ban_xing", ban_xing1);
                        map.put("jing_bu", jing_bu1);
                        map.put("xiong_bei", xiong_bei1);
                        map.put("du_xing", du_xing1);
                        map.put("zuo_jian", zuo_jian1);
                        map.put("you_jian", you_jian1);
                        map.put("tun_xing", tun_xing1);

                        // Adds one part per selected photo, using the cropped file path of each
                        // entry; an empty list adds no file parts and the form is still sent.
                        if (selectList != null) {
                            if(selectList.size()>0){
                                for (int i=0;i<selectList.size();i++){
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(selectList.get(i).getCutPath()));
                                    // The key carries its own quote marks: for i = 0 it is
                                    // file[]"; filename="sanshitu0.jpg. When it is written inside
                                    // a quoted name="…" header, the inner quotes end the name and
                                    // add a filename parameter. The index keeps keys distinct, so
                                    // no photo overwrites another in the map.
                                    map.put("file[]\"; filename=\"sanshitu" +i+ ".jpg", requestBody);
                                }
                            }
                        }

                        // The reply comes back through addNewData with flag 3.
                        presenter.bodydataCommit(getActivity(), map);
                    }
                });

        // Four columns; nested scrolling is turned off so this grid moves with its scrolling
        // parent instead of scrolling on its own.
        uploadImages.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        uploadImages.setHasFixedSize(true);
        uploadImages.setNestedScrollingEnabled(false);
        // Created empty here and filled in place later in addNewData.
        member_thumb = new ArrayList<>();
        upLOadImageAdapter = new UpLOadImageAdapter(this, member_thumb);
        upLOadImageAdapter.bindToRecyclerView(uploadImages);
        uploadImages.swapAdapter(upLOadImageAdapter, true);

        // Loads saved data for this xingbie; the reply reaches addNewData with flag 2.
        presenter.bodydataShowdata(getActivity(), xingbie);
    }

    /**
     * Stops and releases any playing video when the fragment pauses, so playback does not continue
     * off screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Does the same release when the base class reports the fragment hidden, which can happen
     * while the fragment is not paused.
     */
    @Override
    public void onHide() {
        super.onHide();
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Supplies the presenter instance that the rest of the class calls as presenter.
     */
    @Override
    public BodyNumberPresenter createPresenter() {
        return new BodyNumberPresenter();
    }


    /**
     * Receives presenter results, picked by flag: 2 fills the form from a BodyDataBean carried in
     * datas_obj, 3 reports a finished upload. Other flags, datas and currentPage are ignored here.
     */
    @Override
    public void addNewData(List datas, int currentPage, Object datas_obj, int flag) {

        switch (flag) {
            case 2:
                //获取数据返回
                bodyDataBean = (BodyDataBean) datas_obj;
                // Points the player at the loaded video path; playback is left to the user.
                playerListVideo.setUp(bodyDataBean.getVideo_path(), 1, "");
                data_string = bodyDataBean.getData_string();
                // Clearing first means a second load replaces the thumbnails instead of adding to
                // them; notifyDataSetChanged then redraws the grid from the same list.
                member_thumb.clear();
                member_thumb.addAll(bodyDataBean.getMember_thumb());
                upLOadImageAdapter.notifyDataSetChanged();
                // Loaded values replace whatever the user had typed, since setText overwrites the
                // fields.
                etName.setText(bodyDataBean.getUsername());
                etTizhong.setText(bodyDataBean.getWeight());
                tvOld.setText(bodyDataBean.getAge());
                etHigh.setText(bodyDataBean.getHeight());
                // Each init* call both stores the loaded value in its field and highlights the
                // matching button, so a submit right after loading sends the loaded choices.
                initBanXing(bodyDataBean.getBan_xing());
                initJingBu(bodyDataBean.getJing_bu());
                initXiongBei(bodyDataBean.getXiong_bei());
                initDuXing(bodyDataBean.getDu_xing());
                initZuoJian(bodyDataBean.getZuo_jian());
                initYouJian(bodyDataBean.getYou_jian());
                initTUNXing(bodyDataBean.getTun_xing());
                break;
            case 3:
                // After the toast the hosting activity is closed, so this fragment goes away with
                // it.
                ToastUtil.showLongToast("上传成功！");
                getActivity().finish();
                break;

        }

    }

    /**
     * Only results with RESULT_OK are used; a cancelled gallery or JingTiBodyActivity leaves
     * selectList and data_string as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
             switch (requestCode){
                 // Matches forResult(188) in the gallery builder. The returned list replaces
                 // selectList, then is handed to the adapter because the adapter still held the
                 // old instance.
                 case 188:
                     selectList = PictureSelector.obtainMultipleResult(data);
                     adapter.setList(selectList);
                     adapter.notifyDataSetChanged();
                     break;
                 // Matches startActivityForResult(intent, 111) from the tvJingtiNum click; the
                 // returned extra replaces data_string.
                 case 111:
                     data_string = data.getStringExtra("data_string");
                     break;
             }

        }
    }

    /**
     * Created when the fragment object is constructed, so it already exists when initView passes
     * it to GridImageAdapter.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens a multi-select image gallery with the camera allowed, returning between 1 and
            // 6 images. Each pick is cropped square (1:1, free-style crop also allowed) and
            // compressed, and the result arrives in onActivityResult under 188.
            // selectionMedia(selectList) marks the current picks as already selected, so reopening
            // the gallery starts from them rather than from nothing.
            PictureSelector.create(BodyNumberFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(6)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE)//多选
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(true)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    .freeStyleCropEnabled(true)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .selectionMedia(selectList)
                    .minimumCompressSize(100)
                    .forResult(188);

        }

    };

    /**
     * Subscribes every option button to its group's init* method with a fixed value; each click,
     * throttled to one per second, selects that option and deselects the rest of its group.
     */
    private void initbutton() {
        RxView.clicks(tvBanxingHeti)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The values passed by these handlers are the same strings the init*
                        // methods compare against, so a tap always highlights exactly the button
                        // that was tapped.
                        initBanXing("合体版");
                    }
                });

        RxView.clicks(tvBanxingJinshen)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initBanXing("紧身版");
                    }
                });

        RxView.clicks(tvBanxingKuansong)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initBanXing("宽松版");
                    }
                });

        RxView.clicks(tvJinbuZhengchang)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initJingBu("正常");
                    }
                });

        RxView.clicks(tvJinbuDuancu)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initJingBu("短粗脖");
                    }
                });

        RxView.clicks(tvXiongbeiZhengchang)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initXiongBei("正常");
                    }
                });

        RxView.clicks(tvXiongbeiTingxiong)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initXiongBei("挺胸");
                    }
                });

        RxView.clicks(tvXiongbeiTuobei)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initXiongBei("驼背");
                    }
                });

        RxView.clicks(tvXiongbeiXiongjifada)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initXiongBei("胸肌发达");
                    }
                });

        RxView.clicks(tvDuxingZhengchang)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initDuXing("正常");
                    }
                });

        RxView.clicks(tvDuxingXiao)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initDuXing("小凸肚");
                    }
                });

        RxView.clicks(tvDuxingZhong)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initDuXing("中凸肚");
                    }
                });

        RxView.clicks(tvDuxingDa)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initDuXing("大凸肚");
                    }
                });

        RxView.clicks(tvZuojianZhengchang)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initZuoJian("正常");
                    }
                });

        RxView.clicks(tvZuojianLiujian)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initZuoJian("溜肩");
                    }
                });

        RxView.clicks(tvZuojianSongjian)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initZuoJian("耸肩");
                    }
                });

        RxView.clicks(tvZuojianPingjian)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initZuoJian("平肩");
                    }
                });


        RxView.clicks(tvYoujianZhengchang)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initYouJian("正常");
                    }
                });

        RxView.clicks(tvYoujianPingjian)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initYouJian("平肩");
                    }
                });

        RxView.clicks(tvYoujianLiujian)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initYouJian("溜肩");
                    }
                });

        RxView.clicks(tvYoujianSongjian)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initYouJian("耸肩");
                    }
                });

        RxView.clicks(tvTunxingZhengchang)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initTUNXing("正常");
                    }
                });

        RxView.clicks(tvTunxingPingtun)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initTUNXing("平臀");
                    }
                });

        RxView.clicks(tvTunxingQiaotun)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initTUNXing("翘臀");
                    }
                });

        RxView.clicks(tvTunxingZhuitun)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        initTUNXing("坠臀");
                    }
                });
    }

    /**
     * Pattern shared by all seven init* methods: store the value, reset every button in the group
     * to the gray drawable and font_black text, then give the single matching button a yellow
     * background and white text. A value that matches no button, such as null or an unknown string
     * from the server, is still stored but leaves every button gray. TextUtils.equals handles null
     * without throwing.
     */
    private void initTUNXing(String jiankang) {
        tun_xing = jiankang;
        tvTunxingZhengchang.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvTunxingZhengchang.setTextColor(getResources().getColor(R.color.font_black));
        tvTunxingPingtun.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvTunxingPingtun.setTextColor(getResources().getColor(R.color.font_black));
        tvTunxingQiaotun.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvTunxingQiaotun.setTextColor(getResources().getColor(R.color.font_black));
        tvTunxingZhuitun.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvTunxingZhuitun.setTextColor(getResources().getColor(R.color.font_black));
        if (TextUtils.equals("正常", jiankang)) {
            tvTunxingZhengchang.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvTunxingZhengchang.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("平臀", jiankang)) {
            tvTunxingPingtun.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvTunxingPingtun.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("翘臀", jiankang)) {
            tvTunxingQiaotun.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvTunxingQiaotun.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("坠臀", jiankang)) {
            tvTunxingZhuitun.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvTunxingZhuitun.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same pattern for you_jian; its buttons are checked in a different order than they are reset,
     * which does not change the result since at most one string can match.
     */
    private void initYouJian(String jiankang) {
        you_jian = jiankang;
        tvYoujianZhengchang.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvYoujianZhengchang.setTextColor(getResources().getColor(R.color.font_black));
        tvYoujianPingjian.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvYoujianPingjian.setTextColor(getResources().getColor(R.color.font_black));
        tvYoujianLiujian.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvYoujianLiujian.setTextColor(getResources().getColor(R.color.font_black));
        tvYoujianSongjian.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvYoujianSongjian.setTextColor(getResources().getColor(R.color.font_black));
        if (TextUtils.equals("正常", jiankang)) {
            tvYoujianZhengchang.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvYoujianZhengchang.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("溜肩", jiankang)) {
            tvYoujianLiujian.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvYoujianLiujian.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("耸肩", jiankang)) {
            tvYoujianSongjian.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvYoujianSongjian.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("平肩", jiankang)) {
            tvYoujianPingjian.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvYoujianPingjian.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same pattern for zuo_jian, over four buttons.
     */
    private void initZuoJian(String jiankang) {
        zuo_jian = jiankang;
        tvZuojianZhengchang.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvZuojianZhengchang.setTextColor(getResources().getColor(R.color.font_black));
        tvZuojianLiujian.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvZuojianLiujian.setTextColor(getResources().getColor(R.color.font_black));
        tvZuojianSongjian.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvZuojianSongjian.setTextColor(getResources().getColor(R.color.font_black));
        tvZuojianPingjian.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvZuojianPingjian.setTextColor(getResources().getColor(R.color.font_black));
        if (TextUtils.equals("正常", jiankang)) {
            tvZuojianZhengchang.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvZuojianZhengchang.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("溜肩", jiankang)) {
            tvZuojianLiujian.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvZuojianLiujian.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("耸肩", jiankang)) {
            tvZuojianSongjian.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvZuojianSongjian.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("平肩", jiankang)) {
            tvZuojianPingjian.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvZuojianPingjian.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same pattern for du_xing, over four buttons.
     */
    private void initDuXing(String jiankang) {
        du_xing = jiankang;
        tvDuxingZhengchang.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvDuxingZhengchang.setTextColor(getResources().getColor(R.color.font_black));
        tvDuxingXiao.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvDuxingXiao.setTextColor(getResources().getColor(R.color.font_black));
        tvDuxingZhong.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvDuxingZhong.setTextColor(getResources().getColor(R.color.font_black));
        tvDuxingDa.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvDuxingDa.setTextColor(getResources().getColor(R.color.font_black));
        if (TextUtils.equals("正常", jiankang)) {
            tvDuxingZhengchang.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvDuxingZhengchang.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("小凸肚", jiankang)) {
            tvDuxingXiao.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvDuxingXiao.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("中凸肚", jiankang)) {
            tvDuxingZhong.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvDuxingZhong.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("大凸肚", jiankang)) {
            tvDuxingDa.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvDuxingDa.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same pattern for xiong_bei, over four buttons.
     */
    private void initXiongBei(String jiankang) {
        xiong_bei = jiankang;
        tvXiongbeiZhengchang.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvXiongbeiZhengchang.setTextColor(getResources().getColor(R.color.font_black));
        tvXiongbeiTingxiong.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvXiongbeiTingxiong.setTextColor(getResources().getColor(R.color.font_black));
        tvXiongbeiTuobei.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvXiongbeiTuobei.setTextColor(getResources().getColor(R.color.font_black));
        tvXiongbeiXiongjifada.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvXiongbeiXiongjifada.setTextColor(getResources().getColor(R.color.font_black));
        if (TextUtils.equals("正常", jiankang)) {
            tvXiongbeiZhengchang.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvXiongbeiZhengchang.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("挺胸", jiankang)) {
            tvXiongbeiTingxiong.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvXiongbeiTingxiong.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("驼背", jiankang)) {
            tvXiongbeiTuobei.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvXiongbeiTuobei.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("胸肌发达", jiankang)) {
            tvXiongbeiXiongjifada.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvXiongbeiXiongjifada.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same pattern for jing_bu, but its group has only two buttons.
     */
    private void initJingBu(String jiankang) {
        jing_bu = jiankang;
        tvJinbuZhengchang.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvJinbuZhengchang.setTextColor(getResources().getColor(R.color.font_black));
        tvJinbuDuancu.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvJinbuDuancu.setTextColor(getResources().getColor(R.color.font_black));
        if (TextUtils.equals("正常", jiankang)) {
            tvJinbuZhengchang.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvJinbuZhengchang.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("短粗脖", jiankang)) {
            tvJinbuDuancu.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvJinbuDuancu.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same pattern for ban_xing over three buttons. Its default field value matches the first
     * button, so a fresh form submits that choice unless changed.
     */
    private void initBanXing(String jiankang) {
        ban_xing = jiankang;
        tvBanxingHeti.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvBanxingHeti.setTextColor(getResources().getColor(R.color.font_black));
        tvBanxingJinshen.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvBanxingJinshen.setTextColor(getResources().getColor(R.color.font_black));
        tvBanxingKuansong.setBackgroundResource(R.drawable.bg_btn_gray_kong);
        tvBanxingKuansong.setTextColor(getResources().getColor(R.color.font_black));
        if (TextUtils.equals("合体版", jiankang)) {
            tvBanxingHeti.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvBanxingHeti.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("宽松版", jiankang)) {
            tvBanxingKuansong.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvBanxingKuansong.setTextColor(getResources().getColor(R.color.white));
        } else if (TextUtils.equals("紧身版", jiankang)) {
            tvBanxingJinshen.setBackgroundColor(getResources().getColor(R.color.yellow));
            tvBanxingJinshen.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Layout inflated for this fragment; the BindView ids above must exist in it.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_body_number;
    }
}
