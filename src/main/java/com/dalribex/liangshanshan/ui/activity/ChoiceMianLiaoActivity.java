/*
 * Shows a list of material entries passed in by the caller and returns the one the user taps.
 * initView reads the list from the launching intent and hands it to a MaterialAdapter on a
 * vertical RecyclerView. A tap puts the chosen bean in the result intent under "bean" and closes
 * the screen with RESULT_OK. The caller has to start this screen for a result to receive the
 * choice.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalribex.liangshanshan.R;
import com.dalribex.liangshanshan.base.BaseActivity;
import com.dalribex.liangshanshan.bean.ChoiceClothesBean;
import com.dalribex.liangshanshan.ui.adapter.MaterialAdapter;

import java.util.ArrayList;

public class ChoiceMianLiaoActivity extends BaseActivity {


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_choice_mian_liao;
    }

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
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private MaterialAdapter materialAdapter;
    /**
     * This is the same list instance given to the adapter, so a click position indexes straight
     * into it.
     */
    private ArrayList<ChoiceClothesBean.MaterialBean> materialBeans;

    @Override
    public void initView() {
        setTitleContent("面料选择");
        // Expects a Parcelable ArrayList of ChoiceClothesBean.MaterialBean under the "list" extra.
        materialBeans = getIntent().getParcelableArrayListExtra("list");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        materialAdapter = new MaterialAdapter(this, materialBeans);
        recycleView.setAdapter(materialAdapter);
        materialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("bean", materialBeans.get(position));
                setResult(RESULT_OK,intent);
                // finish after setResult delivers the chosen bean to the caller's
                // onActivityResult.
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
