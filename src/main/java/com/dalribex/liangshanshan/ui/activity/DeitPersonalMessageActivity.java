/*
 * Edits the user's profile picture and nickname. Tapping the picture row opens a single-image
 * gallery picker with a square crop and compression. The picker's result comes back in
 * onActivityResult, which uploads the cropped file through DeitPersonalMessagePresenter, and the
 * presenter answers through addNewData, where type 2 reloads the avatar from UserInfo. Tapping the
 * name row opens DeitNameActivity, and onResume reads the nickname from UserInfo again, so the
 * label follows it when the user returns.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.presenter.activity.DeitPersonalMessagePresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.ToastUtil;
import com.dalribex.liangshanshan.view.CircularImage;
import com.dalribex.liangshanshan.view.GlideEngine;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeitPersonalMessageActivity extends BaseActivity<DeitPersonalMessagePresenter> implements ArrayObjectView {
    //相机拍摄
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK = 2;
    private static final int TAKE_CAMERA = 0;

    //调用照相机返回图片文件
    private Uri cropUri;
    private final static int CODE_RESULT_REQUEST = 2;
    private final static int TAKE_PHOTO = 1;
    private File mCurrentPhotoFile;//照相机拍照得到的图片

    private static int output_X = 100;
    private static int output_Y = 100;
    private static final int quanxian1 = 0x123;//权限
    private static final int quanxian2 = 0x124;//权限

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
    @BindView(R.id.image_layout)
    LinearLayout imageLayout;
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.cir_image)
    CircularImage cirImage;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Overwritten with the picker's result each time one arrives, and only its first entry is
     * uploaded.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    List<File> files = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_deit_personal_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields by looking them up in this window, so the layout must already
        // be attached when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleContent("修改信息");
        // Taps are throttled to one per second, so a quick double tap opens the picker only once.
        RxView.clicks(imageLayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // Opens an image-only picker that allows exactly one selection and crops
                        // to a square. The result arrives in onActivityResult under request code
                        // 188, so the case label there must stay equal to the value passed to
                        // forResult.
                        PictureSelector.create(DeitPersonalMessageActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.SINGLE)
                                .previewImage(true)// 是否可预览图片
                                .isCamera(true)// 是否显示拍照按钮
                                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                .enableCrop(true)// 是否裁剪
                                .compress(true)// 是否压缩
                                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                .forResult(188);

                    }
                });

        RxView.clicks(nameLayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Only opens the editor: the new name is picked up in onResume and is not
                        // returned as a result.
                        Intent intent = new Intent(DeitPersonalMessageActivity.this, DeitNameActivity.class);
                        startActivity(intent);
                    }
                });

        // Shows the avatar URL cached in UserInfo when the screen is first built.
        Glide.with(this).load(UserInfo.getUser().getUser_thumb()).into(cirImage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, including after DeitNameActivity finishes, so
        // the label shows what UserInfo holds at that moment.
        tvName.setText(UserInfo.getUser().getUser_nickname());
    }

    @Override
    public DeitPersonalMessagePresenter createPresenter() {
        return new DeitPersonalMessagePresenter();
    }


    @Override
    public void addNewData(List list, int currentPage, Object obj, int type) {
        // type 2 is handled as the upload reply. The new thumbnail URL is read back from
        // UserInfo rather than from obj.
        if (type == 2) {
            Glide.with(this).load(UserInfo.getUser().getUser_thumb()).into(cirImage);
            ToastUtil.showLongToast("更换头像成功！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks arrive with another result code and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://相册
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    if (selectList != null && selectList.size() != 0) {
                        // Uploads the cropped file rather than the original, since crop is enabled
                        // for this picker.
                        presenter.userUpload(DeitPersonalMessageActivity.this, new File(selectList.get(0).getCutPath()));
                    }
                    break;

                // Results for other request codes are not handled here.
                default:
                    break;
            }
        }
    }
}
