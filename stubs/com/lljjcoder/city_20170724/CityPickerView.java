/*
 * Columns of ListViews take the place of the library's scrolling wheels. The region tree is parsed
 * from this class's own resource once and then shared by every picker through a static field.
 * show() fills the province column, and each choice refills the columns below it through choose()
 * and fill(), so chosen holds one row index per level. While opening is set, the Builder's preset
 * names pick the rows; afterwards a newly filled column starts at its first row.
 */
package com.lljjcoder.city_20170724;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CityPicker 2.x (com.lljjcoder, not served by any registry): a dialog with a title
 * bar (cancel / title / confirm) and one list per level — province, city, district — filled from
 * regions.json beside this file. Tapping a row fills the next level; confirm hands the chosen
 * beans to the OnCityItemClickListener. Only the Builder members the app calls are here; the
 * cyclic flags and onlyShowProvinceAndCity (the app passes false) are taken and ignored.
 */
public class CityPickerView {

    public interface OnCityItemClickListener {
        void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

        void onCancel();
    }

    private static List<ProvinceBean> regions;

    private final Builder builder;
    private OnCityItemClickListener listener;
    private final ListView[] lists = new ListView[3];
    private final int[] chosen = new int[3];
    private boolean opening;

    private CityPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    static synchronized List<ProvinceBean> regions() {
        if (regions == null) {
            regions = new Gson().fromJson(new InputStreamReader(CityPickerView.class.getResourceAsStream("regions.json"),
                    StandardCharsets.UTF_8), new TypeToken<List<ProvinceBean>>() { }.getType());
        }
        return regions;
    }

    public void show() {
        Context ctx = builder.context;
        final Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(ctx);
        bar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        TextView cancel = barText(ctx, "取消", builder.cancelTextColor);
        TextView title = barText(ctx, builder.title, builder.titleTextColor);
        TextView confirm = barText(ctx, "确定", builder.confirTextColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout columns = new LinearLayout(ctx);
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSize, ctx.getResources().getDisplayMetrics()) + 2 * builder.itemPadding;
        for (int i = 0; i < 3; i++) {
            final int level = i;
            lists[i] = new ListView(ctx);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    choose(level, position);
                }
            });
            columns.addView(lists[i], new LinearLayout.LayoutParams(0, rowHeight * builder.visibleItemsCount, 1));
        }
        root.addView(columns);

        // the preset names, or the first entry where a name is missing or unknown
        opening = true;
        fill(0, names(regions()), indexOf(names(regions()), builder.province));
        opening = false;
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ProvinceBean p = regions().get(chosen[0]);
                CityBean c = p.getChildren().get(chosen[1]);
                DistrictBean d = c.getChildren().get(chosen[2]);
                if (listener != null) {
                    listener.onSelected(p, c, d);
                }
            }
        });
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setDimAmount(Color.alpha(builder.backgroundPop) / 255f);
        dialog.show();
    }

    /** Chooses row position at a level and fills the levels below it (preset names while opening). */
    private void choose(int level, int position) {
        chosen[level] = position;
        lists[level].setItemChecked(position, true);
        ProvinceBean p = regions().get(chosen[0]);
        if (level == 0) {
            fill(1, names(p.getChildren()), opening ? indexOf(names(p.getChildren()), builder.city) : 0);
        } else if (level == 1) {
            List<DistrictBean> districts = p.getChildren().get(position).getChildren();
            fill(2, names(districts), opening ? indexOf(names(districts), builder.district) : 0);
        }
    }

    private void fill(int level, List<String> names, int selected) {
        lists[level].setAdapter(new ArrayAdapter<String>(builder.context, android.R.layout.simple_list_item_single_choice, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
                row.setTextColor(builder.textColor);
                row.setPadding(builder.itemPadding, builder.itemPadding, builder.itemPadding, builder.itemPadding);
                return row;
            }
        });
        choose(level, selected);
        lists[level].setSelection(selected);
    }

    private static List<String> names(List<?> beans) {
        List<String> out = new ArrayList<>();
        for (Object bean : beans) {
            out.add(bean instanceof ProvinceBean ? ((ProvinceBean) bean).getName()
                    : bean instanceof CityBean ? ((CityBean) bean).getName() : ((DistrictBean) bean).getName());
        }
        return out;
    }

    private static int indexOf(List<String> names, String name) {
        return Math.max(names.indexOf(name), 0);
    }

    private static TextView barText(Context ctx, String text, String color) {
        TextView view = new TextView(ctx);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        view.setPadding(30, 30, 30, 30);
        return view;
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private String title = "";
        private String titleBackgroundColor = "#ffffff";
        private String titleTextColor = "#000000";
        private int backgroundPop = 0xa0000000;
        private String confirTextColor = "#0195ff";
        private String cancelTextColor = "#0195ff";
        private String province;
        private String city;
        private String district;
        private int textColor = Color.BLACK;
        private int visibleItemsCount = 5;
        private int itemPadding = 10;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder backgroundPop(int color) {
            backgroundPop = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItemsCount = count;
            return this;
        }

        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            return this;
        }

        public CityPickerView build() {
            return new CityPickerView(this);
        }
    }
}
