/*
 * Lets the user adjust a garment's details and hands the choices back to the screen that started
 * it. initView wires the toolbar confirm button, the font and color grids and the craft list, then
 * asks the presenter for the garment. The answer arrives in addNewData with requestType 1, which
 * stores it, restores earlier selections parsed from the craft_string extra and fills the views.
 * The fabric row opens ChoiceMianLiaoActivity with request code 100, and onActivityResult swaps in
 * the chosen fabric. Confirming rebuilds craft_string from the current selections and returns it
 * with text_content and clothes_material_id as a RESULT_OK result.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.ChildBean;
import com.dalribex.liangshanshan.bean.ChoiceClothesBean;
import com.dalribex.liangshanshan.presenter.activity.ChoiceClothesDetailPresenter;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.ui.adapter.ChildrenAdapter;
import com.dalribex.liangshanshan.ui.adapter.ChildrenXAdapter;
import com.dalribex.liangshanshan.ui.adapter.CraftBeanAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChoiceClothesDetailActivity extends BaseActivity<ChoiceClothesDetailPresenter> implements ArrayObjectView {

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


    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.mianliao_image)
    ImageView mianliaoImage;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_chengfen)
    TextView tvChengfen;
    @BindView(R.id.choice_mianliao)
    LinearLayout choiceMianliao;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.ziti_list)
    RecyclerView zitiList;
    @BindView(R.id.color_list)
    RecyclerView colorList;
    @BindView(R.id.ziti_title)
    TextView zitiTitle;
    @BindView(R.id.color_title)
    TextView colorTitle;
    /**
     * Read from the launching intent and passed to the presenter's detail request.
     */
    private String clothes_id;
    private CraftBeanAdapter craftBeanAdapter;
    private ChildrenAdapter zitiAdapter;
    private ChildrenXAdapter colorAdapter;
    /**
     * craftBeans, zitichildrens and colorchildrens are the lists the three adapters were built on.
     * They are refilled in place rather than replaced, so each adapter keeps seeing its own list.
     */
    private List<ChoiceClothesBean.CraftBean> craftBeans;
    private List<ChildBean> zitichildrens;
    private List<ChildBean> colorchildrens;

    @BindView(R.id.cixiu_context)
    EditText cixiuContext;
    @BindView(R.id.cixiu_layout)
    LinearLayout cixiuLayout;

    /**
     * craft_string holds the comma-separated key=value selections, first as received from the
     * intent and then as rebuilt on confirm; text_content is the embroidery text.
     */
    private String craft_string,text_content;

    /**
     * Null until the detail response arrives; the confirm handler and the two grid click handlers
     * read and change its children's select flags.
     */
    private ChoiceClothesBean choiceClothesBean;
    /**
     * Indexes into the embroidery color and font child lists; 0 selects the first option unless
     * addNewData restores another index from craft_string.
     */
    private int currentColor=0;
    private int currentZiTi=0;
    private ChoiceClothesBean.MaterialBean currentmaterialBean;
    /**
     * 0 means no fabric has been chosen yet, in which case addNewData falls back to the first
     * material.
     */
    private int clothes_material_id=0;

    @Override
    public void initView() {
        setTitleContent("细节调整");
        navRightTextButton.setVisibility(View.VISIBLE);
        navRightTextButton.setText("确定");

        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap sets the result and finishes only once.
        RxView.clicks(navRightTextButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // choiceClothesBean is set only in addNewData, so a tap before the detail response
                // has arrived does nothing.
                if (choiceClothesBean == null) {
                    return;
                }
                text_content=cixiuContext.getText().toString();
                // Selections are encoded as comma-separated key=value pairs
                craft_string="";
                for(ChoiceClothesBean.CraftBean bean:choiceClothesBean.getCraft()){
                    // Each craft contributes its key and the val of the child at its selectIndex.
                    // For example, key collar with selectIndex 1 over children a,b gives collar=b,
                    // so the whole string reads like collar=b,color=red,font=kai.
                    craft_string+=bean.getKey()+"="+bean.getChild().get(bean.getSelectIndex()).getVal()+",";
                }
                // The color pair is appended only when cixiu, its color, a non-empty color key and
                // a child all exist. The same rule applies to the font below.
                if(choiceClothesBean.getCixiu()!=null&&choiceClothesBean.getCixiu().getColor()!=null&&!TextUtils.isEmpty(choiceClothesBean.getCixiu().getColor().getKey())&&!choiceClothesBean.getCixiu().getColor().getChild().isEmpty()){
                    craft_string+=choiceClothesBean.getCixiu().getColor().getKey()+"="+choiceClothesBean.getCixiu().getColor().getChild().get(currentColor).getVal()+",";
                }
                if(choiceClothesBean.getCixiu()!=null&&choiceClothesBean.getCixiu().getFont()!=null&&!TextUtils.isEmpty(choiceClothesBean.getCixiu().getFont().getKey())&&!choiceClothesBean.getCixiu().getFont().getChild().isEmpty()){
                    // The font pair is written last and without a trailing comma. When only the
                    // color pair is present the string ends in a comma, which split in addNewData
                    // discards because String.split drops trailing empty strings.
                    craft_string+=choiceClothesBean.getCixiu().getFont().getKey()+"="+choiceClothesBean.getCixiu().getFont().getChild().get(currentZiTi).getVal();
                }

                // The caller reads these three extras; clothes_material_id is the one passed in,
                // the first material's id, or the one picked in ChoiceMianLiaoActivity.
                Intent intent=new Intent();
                intent.putExtra("craft_string",craft_string);
                intent.putExtra("text_content",text_content);
                intent.putExtra("clothes_material_id",clothes_material_id);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        clothes_id = getIntent().getStringExtra("clothes_id");
        // The fabric chosen earlier (sent by MakeOrderActivity only when non-zero) stays selected.
        clothes_material_id = getIntent().getIntExtra("clothes_material_id", 0);
        // The response is delivered to addNewData with requestType 1.
        presenter.clothesDetail(this, clothes_id);

        // Puts the previously entered embroidery text back into the edit box.
        if(getIntent()!=null||getIntent().hasExtra("text_content")){
            text_content = getIntent().getStringExtra("text_content");
            cixiuContext.setText(text_content);
        }

        // The adapters start on empty lists and are filled by addNewData.
        craftBeans = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        craftBeanAdapter = new CraftBeanAdapter(this, craftBeans);
        recycleView.swapAdapter(craftBeanAdapter, true);
        craftBeanAdapter.bindToRecyclerView(recycleView);

        // Fonts are laid out three per row; colors, below, five per row.
        zitiList.setLayoutManager(new GridLayoutManager(this, 3));
        zitichildrens = new ArrayList<>();
        zitiAdapter = new ChildrenAdapter(this, zitichildrens);
        zitiList.swapAdapter(zitiAdapter, true);
        zitiAdapter.bindToRecyclerView(zitiList);
        // Moves the single selected flag. The old font child is reset to 0 before currentZiTi
        // changes, then the tapped child is set to 1, so only one font shows as selected. The grid
        // is filled only after choiceClothesBean is set, so a tap always finds it.
        zitiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                choiceClothesBean.getCixiu().getFont().getChild().get(currentZiTi).setSelect(0);
                currentZiTi = position;
                choiceClothesBean.getCixiu().getFont().getChild().get(currentZiTi).setSelect(1);
                zitiAdapter.notifyDataSetChanged();
            }
        });

        colorchildrens = new ArrayList<>();
        colorList.setLayoutManager(new GridLayoutManager(this, 5));
        colorAdapter = new ChildrenXAdapter(this, colorchildrens);
        colorList.swapAdapter(colorAdapter, true);
        colorAdapter.bindToRecyclerView(colorList);
        colorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same one-selection rule as the font grid, applied to the embroidery color.
                choiceClothesBean.getCixiu().getColor().getChild().get(currentColor).setSelect(0);
                currentColor = position;
                choiceClothesBean.getCixiu().getColor().getChild().get(currentColor).setSelect(1);
                colorAdapter.notifyDataSetChanged();
            }
        });


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ChoiceClothesDetailActivity_ViewBinding, searching
        // the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        // Layout id supplied to BaseActivity; it must contain every id bound above.
        return R.layout.activity_choice_clothes_detail;
    }

    @Override
    public ChoiceClothesDetailPresenter createPresenter() {
        // Supplies the presenter that initView uses through the presenter field.
        return new ChoiceClothesDetailPresenter();
    }

    @Override
    public void addNewData(List newData, int currentPage, Object objectData, int requestType) {
        if (requestType == 1) {
            choiceClothesBean = (ChoiceClothesBean) objectData;
            // Restores earlier choices. For craft_string collar=b,font=kai, each piece is split at
            // = into key and val. A font child whose val is kai sets currentZiTi, and a craft
            // keyed collar gets the selectIndex of its child b. Keys or vals with no match leave
            // the defaults untouched.
            if(getIntent()!=null||getIntent().hasExtra("craft_string")){
                craft_string = getIntent().getStringExtra("craft_string");
                if(!TextUtils.isEmpty(craft_string)) {
                    String[] crafts = craft_string.split(",");
                    for (int i = 0; i < crafts.length; i++) {
                        String[] craft_strings = crafts[i].split("=");
                        // Color and font are looked up only where the item's embroidery has them.
                        for (int j = 0; choiceClothesBean.getCixiu() != null && choiceClothesBean.getCixiu().getColor() != null && j < choiceClothesBean.getCixiu().getColor().getChild().size(); j++) {
                            if (TextUtils.equals(craft_strings[0], choiceClothesBean.getCixiu().getColor().getKey())&&TextUtils.equals(choiceClothesBean.getCixiu().getColor().getChild().get(j).getVal(),craft_strings[1])) {
                                currentColor=j;
                            }
                        }

                        for (int j = 0; choiceClothesBean.getCixiu() != null && choiceClothesBean.getCixiu().getFont() != null && j < choiceClothesBean.getCixiu().getFont().getChild().size(); j++) {
                            if (TextUtils.equals(craft_strings[0], choiceClothesBean.getCixiu().getFont().getKey())&&TextUtils.equals(choiceClothesBean.getCixiu().getFont().getChild().get(j).getVal(),craft_strings[1])) {
                                currentZiTi=j;
                            }
                        }

                        // Only the craft whose key matches is searched; if several children share
                        // the val, the last one wins because the loop does not stop early.
                        for (int j = 0; j < choiceClothesBean.getCraft().size(); j++) {
                            if (TextUtils.equals(craft_strings[0], choiceClothesBean.getCraft().get(j).getKey())) {
                                for(int k=0;k<choiceClothesBean.getCraft().get(j).getChild().size();k++){
                                    if(TextUtils.equals(craft_strings[1], choiceClothesBean.getCraft().get(j).getChild().get(k).getVal())){
                                        choiceClothesBean.getCraft().get(j).setSelectIndex(k);
                                    }
                                }
                            }
                        }
                    }
                }

            }

            tvName.setText(choiceClothesBean.getTitle());
            // The price string is prefixed with the yuan sign ¥.
            tvPrice.setText("¥" + choiceClothesBean.getPrice());
            Glide.with(this).load(choiceClothesBean.getThumb()).into(goodsImage);

            // With no fabric passed in, the first material is used and its id becomes
            // clothes_material_id, so get(0) needs a non-empty material list. Otherwise the
            // material whose id matches is looked up.
            if(clothes_material_id==0){
                currentmaterialBean=choiceClothesBean.getMaterial().get(0);
                clothes_material_id=choiceClothesBean.getMaterial().get(0).getMaterial_id();
            }else{
                for(int i=0;i<choiceClothesBean.getMaterial().size();i++)
                if(clothes_material_id==choiceClothesBean.getMaterial().get(i).getMaterial_id()){
                    currentmaterialBean=choiceClothesBean.getMaterial().get(i);
                }
            }
            Glide.with(this).load(currentmaterialBean.getThumb()).into(mianliaoImage);
            tvBianhao.setText("编号：" + currentmaterialBean.getFactory_number());
            tvColor.setText("颜色：" + currentmaterialBean.getColor());
            tvChengfen.setText("成分：" + currentmaterialBean.getElement());
            // The fabric row opens ChoiceMianLiaoActivity with the full material list under list;
            // request code 100 ties its answer to onActivityResult.
            RxView.clicks(choiceMianliao).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    Intent intent = new Intent(ChoiceClothesDetailActivity.this, ChoiceMianLiaoActivity.class);
                    intent.putParcelableArrayListExtra("list", choiceClothesBean.getMaterial());
                    startActivityForResult(intent, 100);
                }
            });

            // The embroidery section appears only when the item has cixiu with both a color and a
            // font; otherwise it is GONE and takes no space.
            if (choiceClothesBean.getCixiu() != null&&choiceClothesBean.getCixiu().getColor()!=null&&choiceClothesBean.getCixiu().getFont()!=null) {
                cixiuLayout.setVisibility(View.VISIBLE);
                if (choiceClothesBean.getCixiu().getFont().getChild() != null && choiceClothesBean.getCixiu().getFont().getChild().size() != 0) {
                    zitiTitle.setText(choiceClothesBean.getCixiu().getFont().getTitle());
                    zitichildrens.clear();
                    // Marks the restored (or default 0) font as selected before copying the
                    // children, so the grid opens on the earlier choice.
                    choiceClothesBean.getCixiu().getFont().getChild().get(currentZiTi).setSelect(1);
                    zitichildrens.addAll(choiceClothesBean.getCixiu().getFont().getChild());
                    zitiAdapter.notifyDataSetChanged();
                }

                if (choiceClothesBean.getCixiu().getColor().getChild() != null && choiceClothesBean.getCixiu().getColor().getChild().size() != 0) {
                    colorTitle.setText(choiceClothesBean.getCixiu().getColor().getTitle());
                    colorchildrens.clear();
                    // Same for the color: the child at currentColor is flagged before the list is
                    // copied in.
                    choiceClothesBean.getCixiu().getColor().getChild().get(currentColor).setSelect(1);
                    colorchildrens.addAll(choiceClothesBean.getCixiu().getColor().getChild());
                    colorAdapter.notifyDataSetChanged();
                }

            } else {
                cixiuLayout.setVisibility(View.GONE);
            }

            // Replaces the craft rows with the item's crafts, whose selectIndex values may just
            // have been restored.
            craftBeans.clear();
            craftBeans.addAll(choiceClothesBean.getCraft());
            craftBeanAdapter.notifyDataSetChanged();


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the fabric screen changes anything; a cancel leaves the
        // current fabric in place.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            currentmaterialBean = data.getParcelableExtra("bean");
            // Updating the id here is what makes the confirm result carry the newly chosen fabric.
            clothes_material_id = currentmaterialBean.getMaterial_id();
            Glide.with(this).load(currentmaterialBean.getThumb()).into(mianliaoImage);
            tvBianhao.setText("编号：" + currentmaterialBean.getFactory_number());
            tvColor.setText("颜色：" + currentmaterialBean.getColor());
            tvChengfen.setText("成分：" + currentmaterialBean.getElement());
        }
    }
}
