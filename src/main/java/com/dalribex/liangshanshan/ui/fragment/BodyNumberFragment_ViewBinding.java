/*
 * Connects a BodyNumberFragment to the views of its inflated layout and later lets them go. The
 * constructor looks up each view by id and writes it straight into the fragment's field of the
 * same name. The fragment can use those fields only after the constructor has run. unbind sets
 * every field back to null and may be called once; a second call throws. One object serves one
 * fragment for one inflated view.
 */
package com.dalribex.liangshanshan.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalribex.liangshanshan.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class BodyNumberFragment_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until the first unbind. unbind uses it as the marker that the
   * bindings are still live.
   */
  private BodyNumberFragment target;

  public BodyNumberFragment_ViewBinding(BodyNumberFragment target, View view) {

    this.target = target;
    // findRequiredViewAsType fails with an IllegalStateException if the id is missing from the
    // layout or the view is not of the given class. The quoted field name is used in that error's
    // message, so a layout change that drops or retypes a view fails here and not later at first
    // use.
    target.playerListVideo = Utils.findRequiredViewAsType(view, R.id.player_list_video, "field 'playerListVideo'", JCVideoPlayerStandard.class);
    target.imageList = Utils.findRequiredViewAsType(view, R.id.image_list, "field 'imageList'", RecyclerView.class);
    // The TextViews from here down to tvTunxingZhuitun come in groups named by the part after tv:
    // banxing, jinbu, xiongbei, duxing, zuojian, youjian and tunxing. Each group holds one
    // TextView per choice, so adding a choice needs a new field, a line here and a matching null
    // in unbind.
    target.tvBanxingHeti = Utils.findRequiredViewAsType(view, R.id.tv_banxing_heti, "field 'tvBanxingHeti'", TextView.class);
    target.tvBanxingKuansong = Utils.findRequiredViewAsType(view, R.id.tv_banxing_kuansong, "field 'tvBanxingKuansong'", TextView.class);
    target.tvBanxingJinshen = Utils.findRequiredViewAsType(view, R.id.tv_banxing_jinshen, "field 'tvBanxingJinshen'", TextView.class);
    target.tvJinbuZhengchang = Utils.findRequiredViewAsType(view, R.id.tv_jinbu_zhengchang, "field 'tvJinbuZhengchang'", TextView.class);
    target.tvJinbuDuancu = Utils.findRequiredViewAsType(view, R.id.tv_jinbu_duancu, "field 'tvJinbuDuancu'", TextView.class);
    target.tvXiongbeiZhengchang = Utils.findRequiredViewAsType(view, R.id.tv_xiongbei_zhengchang, "field 'tvXiongbeiZhengchang'", TextView.class);
    target.tvXiongbeiTingxiong = Utils.findRequiredViewAsType(view, R.id.tv_xiongbei_tingxiong, "field 'tvXiongbeiTingxiong'", TextView.class);
    target.tvXiongbeiTuobei = Utils.findRequiredViewAsType(view, R.id.tv_xiongbei_tuobei, "field 'tvXiongbeiTuobei'", TextView.class);
    target.tvXiongbeiXiongjifada = Utils.findRequiredViewAsType(view, R.id.tv_xiongbei_xiongjifada, "field 'tvXiongbeiXiongjifada'", TextView.class);
    target.tvDuxingZhengchang = Utils.findRequiredViewAsType(view, R.id.tv_duxing_zhengchang, "field 'tvDuxingZhengchang'", TextView.class);
    target.tvDuxingXiao = Utils.findRequiredViewAsType(view, R.id.tv_duxing_xiao, "field 'tvDuxingXiao'", TextView.class);
    target.tvDuxingZhong = Utils.findRequiredViewAsType(view, R.id.tv_duxing_zhong, "field 'tvDuxingZhong'", TextView.class);
    target.tvDuxingDa = Utils.findRequiredViewAsType(view, R.id.tv_duxing_da, "field 'tvDuxingDa'", TextView.class);
    target.tvZuojianZhengchang = Utils.findRequiredViewAsType(view, R.id.tv_zuojian_zhengchang, "field 'tvZuojianZhengchang'", TextView.class);
    target.tvZuojianLiujian = Utils.findRequiredViewAsType(view, R.id.tv_zuojian_liujian, "field 'tvZuojianLiujian'", TextView.class);
    target.tvZuojianSongjian = Utils.findRequiredViewAsType(view, R.id.tv_zuojian_songjian, "field 'tvZuojianSongjian'", TextView.class);
    target.tvZuojianPingjian = Utils.findRequiredViewAsType(view, R.id.tv_zuojian_pingjian, "field 'tvZuojianPingjian'", TextView.class);
    target.tvYoujianZhengchang = Utils.findRequiredViewAsType(view, R.id.tv_youjian_zhengchang, "field 'tvYoujianZhengchang'", TextView.class);
    target.tvYoujianLiujian = Utils.findRequiredViewAsType(view, R.id.tv_youjian_liujian, "field 'tvYoujianLiujian'", TextView.class);
    target.tvYoujianSongjian = Utils.findRequiredViewAsType(view, R.id.tv_youjian_songjian, "field 'tvYoujianSongjian'", TextView.class);
    target.tvYoujianPingjian = Utils.findRequiredViewAsType(view, R.id.tv_youjian_pingjian, "field 'tvYoujianPingjian'", TextView.class);
    target.tvTunxingZhengchang = Utils.findRequiredViewAsType(view, R.id.tv_tunxing_zhengchang, "field 'tvTunxingZhengchang'", TextView.class);
    target.tvTunxingPingtun = Utils.findRequiredViewAsType(view, R.id.tv_tunxing_pingtun, "field 'tvTunxingPingtun'", TextView.class);
    target.tvTunxingQiaotun = Utils.findRequiredViewAsType(view, R.id.tv_tunxing_qiaotun, "field 'tvTunxingQiaotun'", TextView.class);
    target.tvTunxingZhuitun = Utils.findRequiredViewAsType(view, R.id.tv_tunxing_zhuitun, "field 'tvTunxingZhuitun'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // etName, etTizhong, tvOld and etHigh are bound as EditText. This includes tvOld, despite its
    // tv prefix, so the view with id tv_old must be an EditText or a subclass of it.
    target.etName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'etName'", EditText.class);
    target.etTizhong = Utils.findRequiredViewAsType(view, R.id.et_tizhong, "field 'etTizhong'", EditText.class);
    target.tvOld = Utils.findRequiredViewAsType(view, R.id.tv_old, "field 'tvOld'", EditText.class);
    target.etHigh = Utils.findRequiredViewAsType(view, R.id.et_high, "field 'etHigh'", EditText.class);
    // tvJingtiNum is a plain TextView, unlike the EditText fields just above it.
    target.tvJingtiNum = Utils.findRequiredViewAsType(view, R.id.tv_jingti_num, "field 'tvJingtiNum'", TextView.class);
    target.uploadImages = Utils.findRequiredViewAsType(view, R.id.upload_images, "field 'uploadImages'", RecyclerView.class);
  }

  @Override
  public void unbind() {

    // Copies the target into a local so the field can be cleared first while the fragment's fields
    // are still reachable through the local.
    BodyNumberFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the field before the fragment's fields means a repeated unbind hits the check above
    // and throws, rather than silently nulling fields a second time.
    this.target = null;

    // Every field bound in the constructor is nulled here in the same order, so the fragment keeps
    // no view once it is unbound. A field bound above but not cleared here would keep its view
    // alive.
    target.playerListVideo = null;
    target.imageList = null;
    target.tvBanxingHeti = null;
    target.tvBanxingKuansong = null;
    target.tvBanxingJinshen = null;
    target.tvJinbuZhengchang = null;
    target.tvJinbuDuancu = null;
    target.tvXiongbeiZhengchang = null;
    target.tvXiongbeiTingxiong = null;
    target.tvXiongbeiTuobei = null;
    target.tvXiongbeiXiongjifada = null;
    target.tvDuxingZhengchang = null;
    target.tvDuxingXiao = null;
    target.tvDuxingZhong = null;
    target.tvDuxingDa = null;
    target.tvZuojianZhengchang = null;
    target.tvZuojianLiujian = null;
    target.tvZuojianSongjian = null;
    target.tvZuojianPingjian = null;
    target.tvYoujianZhengchang = null;
    target.tvYoujianLiujian = null;
    target.tvYoujianSongjian = null;
    target.tvYoujianPingjian = null;
    target.tvTunxingZhengchang = null;
    target.tvTunxingPingtun = null;
    target.tvTunxingQiaotun = null;
    target.tvTunxingZhuitun = null;
    target.tvSubmit = null;
    target.etName = null;
    target.etTizhong = null;
    target.tvOld = null;
    target.etHigh = null;
    target.tvJingtiNum = null;
    target.uploadImages = null;
  }
}
