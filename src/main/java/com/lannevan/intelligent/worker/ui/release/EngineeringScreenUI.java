/*
 * Builds a filter form for one category of engineering listings and hands the filled-in criteria
 * back to the caller as JSON. initData reads the category and ids from the intent, adds the fixed
 * rows for that category through addSeahField, and asks SearchattrsListP for extra attributes,
 * which arrive in setGetListSuccess and become further rows. Choice rows open picker screens, and
 * onActivityResult stores each pick in maps keyed by row type or attribute id. OK walks those maps
 * in getScreenData and returns the map under "sinfo" with result code 2000, while reset drops the
 * picks and rebuilds the rows.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.base.IdAndName;
import com.lannevan.intelligent.worker.beans.comment.AreaBean;
import com.lannevan.intelligent.worker.beans.enginfo.SearchAttrsBean;
import com.lannevan.intelligent.worker.enumtype.AttributeTypeEnum;
import com.lannevan.intelligent.worker.enumtype.EngClassTypeEnum;
import com.lannevan.intelligent.worker.enumtype.EngTypeEnum;
import com.lannevan.intelligent.worker.enumtype.RadioCheckType;
import com.lannevan.intelligent.worker.enumtype.TemplateTypeEnum;
import com.lannevan.intelligent.worker.enumtype.WorkerTypeEnum;
import com.lannevan.intelligent.worker.p.enginfo.SearchattrsListP;
import com.lannevan.intelligent.worker.views.TimeSectionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工程信息条件筛选
 *
 */
public class EngineeringScreenUI extends SuperFragmentActivity implements SearchattrsListP.Face {

    /**
     * Container that every add* method appends its row to; reset empties it before rebuilding.
     */
    @BindView(R.id.ll_seach)
    LinearLayout ll_seach;//TODO:条件筛选内容
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Category from the "type" extra; it picks both the fixed rows in addSeahField and the keys
     * read in getScreenData, so the two switches must stay in step.
     */
    EngClassTypeEnum ctype;
    /**
     * Sent as a string, together with cid, to fetch the custom attributes at start and on reset.
     */
    EngTypeEnum ftype;
    WorkerTypeEnum wtype;
    TemplateTypeEnum ttype;
    /**
     * Passed to the attribute request and to the region and multi-choice pickers.
     */
    int cid = 0;
    /**
     * Id picked in a single-choice picker, keyed by row type; sent back as "id" to preselect and
     * read for "gender".
     */
    Map<RadioCheckType, Integer> selectList = new HashMap<>();
    /**
     * Value TextView of each fixed choice row, updated with the picked name in onActivityResult.
     */
    Map<RadioCheckType, TextView> listView = new HashMap<>();
    /**
     * Value TextView of each custom single-choice row, keyed by attribute id.
     */
    Map<Integer, TextView> listSView = new HashMap<>();
    /**
     * Single-input rows, read by getSingleValue.
     */
    Map<RadioCheckType, LinearLayout> listSingleView = new HashMap<>();
    /**
     * Min/max input rows of fixed types, read by getSectionValue(RadioCheckType).
     */
    Map<RadioCheckType, LinearLayout> listAView = new HashMap<>();
    /**
     * Min/max input rows of custom attributes, keyed by attribute id.
     */
    Map<Integer, LinearLayout> listCView = new HashMap<>();
    /**
     * Time-range rows; every category adds the 可进场工作时间 one, which getWorkTime reads.
     */
    Map<RadioCheckType, TimeSectionView> listTimeView = new HashMap<>();
    SearchattrsListP searchattrsListP;
    /**
     * Result of the multi-choice picker, shared by 其他擅长施工 and 还可从事的其他专业; each result replaces the
     * whole list, which is also sent as "mlist" to preselect.
     */
    List<IdAndName> otherMajor = new ArrayList<>();
    /**
     * Stays null until the presenter answers, and reset sets it back to null; getCustData writes
     * no custom keys while it is null.
     */
    List<SearchAttrsBean> saBeanList;
    /**
     * Option lists of custom single-choice attributes keyed by attribute id; onActivityResult
     * flags the picked option and getCustData reads that flag.
     */
    Map<Integer, List<IdAndName>> idlist = new HashMap<>();
    /**
     * Set by whichever choice row was tapped last; tells onActivityResult whether requestCode is
     * an attribute id or a RadioCheckType value, since both are plain ints and could coincide.
     */
    boolean iscustom = false;
    /**
     * Region picks from ChooseCityUI keyed by row type; the code is sent, the name only shown.
     */
    Map<RadioCheckType, AreaBean> areaList = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_engineering_screen_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        tv_title.setText("筛选");
        // getExtras returns null when the intent has no extras, so callers must always pass them.
        Bundle bundle = getIntent().getExtras();
        ctype = EngClassTypeEnum.valueOf(bundle.getInt("type", 0));
        ftype = EngTypeEnum.valueOf(bundle.getInt("ftype", 0));
        wtype = WorkerTypeEnum.valueOf(bundle.getInt("wtype", 0));
        ttype = TemplateTypeEnum.valueOf(bundle.getInt("ttype", 0));
        cid = bundle.getInt("cid", 0);
        // Fixed rows are added before the custom-attribute request is sent.
        addSeahField();
        //TODO:进入获取搜索项
        searchattrsListP = new SearchattrsListP(this, this);
        searchattrsListP.getlist(cid, ftype.value() + "");
    }

    @OnClick({R.id.btn_back, R.id.tv_ok, R.id.tv_reset})
    void onClick(View view) {
        //TODO:返回，重置，结果
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.tv_ok:
                // Filled from the current rows, serialised with fastjson and returned with code
                // 2000.
                HashMap<String, Object> map = new HashMap<>();
                getScreenData(map);
                Intent intent = new Intent();
                intent.putExtra("sinfo", JSON.toJSONString(map));
                setResult(2000, intent);
                finishActivity();
                break;
            case R.id.tv_reset:
                // Reset clears picks but not the row maps: re-adding rows puts new views under the
                // same keys, and the custom maps are overwritten when the list arrives again.
                ll_seach.removeAllViews();
                selectList.clear();
                areaList.clear();
                otherMajor = new ArrayList<>();
                saBeanList = null;
                // The request goes out before the fixed rows are re-added, so where the custom
                // rows land depends on when the presenter calls back.
                searchattrsListP.getlist(cid, ftype.value() + "");
                addSeahField();
                break;
        }
    }

    //TODO:开始筛选数据获取

    /**
     * 分类获取不同类型数据
     *
     * @param map
     */
    void getScreenData(HashMap<String, Object> map) {
        // Each branch reads rows that addSeahField added for the same category; a getter for a row
        // that was never added finds no view in its map.
        switch (ctype) {
            case 机具设备:
                getMachineryData(map);
                break;
            case 工人:
                getAgeData(map);
                // Null when no gender was picked.
                map.put("gender", selectList.get(RadioCheckType.性别));
                getAreaData(map);
                getPractData(map);
                getWorkTime(map);
                break;
            case 管服人员:
                getAgeData(map);
                map.put("gender", selectList.get(RadioCheckType.性别));
                getAreaData(map);
                getPractData(map);
                getWorkTime(map);
                break;
            case 周转材料:
                getTurnoverData(map);
                break;
            case 班组:
                getAreaData(map);
                getWorkTime(map);
                // Ids of the multi-choice picks joined by commas, e.g. ids 4 and 9 give "4,9"; no
                // picks give "".
                map.put("otherjob", getIds(otherMajor));
                break;
            case 模板:
                getTemplateData(map);
                break;
        }
        // Custom attribute keys are written for every category, after the fixed ones.
        getCustData(map);
    }

    /**
     * 获取区域数据
     *
     * @param map
     */
    void getAreaData(HashMap<String, Object> map) {
        // Entries appear only after a 2001 result from the region picker, so unpicked regions add
        // no key.
        if (areaList.containsKey(RadioCheckType.籍贯))
            map.put("nativeplace", areaList.get(RadioCheckType.籍贯).getCode());
        if (areaList.containsKey(RadioCheckType.地域))
            map.put("region", areaList.get(RadioCheckType.地域).getCode());
    }

    /**
     * 获取机械设备数据
     *
     * @param map
     */
    void getMachineryData(HashMap<String, Object> map) {
        // Values are the raw typed strings, possibly empty; nothing parses them or checks min
        // against max.
        String[] days = getSectionValue(RadioCheckType.使用年限);
        map.put("yearsmin", days[0]);
        map.put("yearsmax", days[1]);
        days = getSectionValue(RadioCheckType.数量);
        map.put("countmin", days[0]);
        map.put("countmax", days[1]);
        days = getSectionValue(RadioCheckType.原价);
        map.put("oldpricemin", days[0]);
        map.put("oldpricemax", days[1]);
        days = getSectionValue(RadioCheckType.转让单价);
        map.put("pricemin", days[0]);
        map.put("pricemax", days[1]);
        getAreaData(map);
        getWorkTime(map);
    }

    /**
     * 获取周转材料数据
     *
     * @param map
     */
    void getTurnoverData(HashMap<String, Object> map) {
        String[] days = getSectionValue(RadioCheckType.新旧程度);
        map.put("olddegreemin", days[0]);
        map.put("olddegreemax", days[1]);
        days = getSectionValue(RadioCheckType.转让单价);
        map.put("pricemin", days[0]);
        map.put("pricemax", days[1]);
        getAreaData(map);
        getWorkTime(map);
    }

    /**
     * 获取模板数据
     *
     * @param map
     */
    void getTemplateData(HashMap<String, Object> map) {
        String[] days = getSectionValue(RadioCheckType.数量);
        map.put("countmin", days[0]);
        map.put("countmax", days[1]);
        days = getSectionValue(RadioCheckType.新旧程度);
        map.put("olddegreemin", days[0]);
        map.put("olddegreemax", days[1]);
        days = getSectionValue(RadioCheckType.转让单价);
        map.put("pricemin", days[0]);
        map.put("pricemax", days[1]);
        getAreaData(map);
        getWorkTime(map);
    }

    void getWorkTime(HashMap<String, Object> map) {
        // Goods categories label this row 可交易时间 but register it under the same key, so one lookup
        // serves all.
        TimeSectionView times = listTimeView.get(RadioCheckType.可进场工作时间);
        map.put("worktimestart", times.getStartTime());
        map.put("worktimeend", times.getEndTime());
    }

    /**
     * 获取尺寸长
     *
     * @param map
     */
    void getDimensionLength(HashMap<String, Object> map) {
        String[] days = getSectionValue(RadioCheckType.尺寸长);
        map.put("sizelengthmin", days[0]);
        map.put("sizelengthmax", days[1]);
    }

    /**
     * 获取尺寸宽
     *
     * @param map
     */
    void getSizeWidth(HashMap<String, Object> map) {
        String[] days = getSectionValue(RadioCheckType.尺寸宽);
        map.put("sizewidthmin", days[0]);
        map.put("sizewidthmax", days[1]);
    }

    /**
     * 获取尺寸高
     *
     * @param map
     */
    void getSizeHigh(HashMap<String, Object> map) {
        String[] days = getSectionValue(RadioCheckType.尺寸高);
        map.put("sizehighmin", days[0]);
        map.put("sizehighmax", days[1]);
    }

    /**
     * 获取自定义数据集合
     *
     * @param map
     */
    void getCustData(HashMap<String, Object> map) {
        // Null before the presenter answers and after reset.
        if (saBeanList != null) {
            for (SearchAttrsBean bean : saBeanList) {
                switch (AttributeTypeEnum.valueOf(bean.getType())) {
                    case 单选:
                        // The first flagged option wins; with none flagged the key is left out.
                        // The inner break leaves only the option loop.
                        for (IdAndName and : idlist.get(bean.getAid())) {
                            if (and.isIsselect()) {
                                map.put(bean.getHtmlName(), and.getId());
                                break;
                            }
                        }
                        break;
                    case 大小值:
                        // Uses the attribute-id overload, which reads listCView rather than
                        // listAView.
                        String[] days = getSectionValue(bean.getAid());
                        map.put(bean.getHtmlName(), days[0]);
                        map.put(bean.getHtmlNamemax(), days[1]);
                        break;
                }
            }
            // The whole attribute list is also sent as "json", after the picks have been written.
            map.put("json", JSON.toJSONString(saBeanList));
        }
    }

    /**
     * 将List<IdAndName>转换成id以,隔开拼接字符串
     *
     * @param list
     * @return
     */
    String getIds(List<IdAndName> list) {
        // Builds "id," per item then strips the last comma: ids 3 and 7 give "3,7," then "3,7"; an
        // empty list stays "".
        String keeper = "";
        for (IdAndName idAndName : list) {
            keeper = keeper + idAndName.getId() + ",";
        }
        //去除尾部逗号
        if (!keeper.equals(""))
            keeper = keeper.substring(0, keeper.length() - 1);
        return keeper;
    }

    /**
     * 获取年龄数据
     *
     * @param map
     */
    void getAgeData(HashMap<String, Object> map) {
        String[] agestr = getSectionValue(RadioCheckType.年龄);
        map.put("agemin", agestr[0]);
        map.put("agemax", agestr[1]);
    }

    /**
     * 获取从业年限
     *
     * @param map
     */
    void getPractData(HashMap<String, Object> map) {
        String[] agestr = getSectionValue(RadioCheckType.从业年限);
        map.put("yearsmin", agestr[0]);
        map.put("yearsmax", agestr[1]);
    }

    /**
     * 获取单个数据
     *
     * @param typeEnum
     * @return
     */
    String getSingleValue(RadioCheckType typeEnum) {
        // The row for typeEnum must have been added by addViewInputSingle first.
        return ((EditText) listSingleView.get(typeEnum).findViewById(R.id.et_value)).getText().toString();
    }

    /**
     * 获取两个数据【min，max】
     *
     * @param typeEnum
     * @return
     */
    String[] getSectionValue(RadioCheckType typeEnum) {
        // Index 0 is the min box, index 1 the max box; e.g. min "18" and empty max give {"18",
        // ""}.
        String[] keeper = new String[2];
        LinearLayout minlayout = listAView.get(typeEnum);
        keeper[0] = ((EditText) minlayout.findViewById(R.id.et_minvalue)).getText().toString();
        keeper[1] = ((EditText) minlayout.findViewById(R.id.et_maxvalue)).getText().toString();
        return keeper;
    }

    String[] getSectionValue(int id) {
        String[] keeper = new String[2];
        // Same as the enum overload, but for custom rows keyed by attribute id.
        LinearLayout minlayout = listCView.get(id);
        keeper[0] = ((EditText) minlayout.findViewById(R.id.et_minvalue)).getText().toString();
        keeper[1] = ((EditText) minlayout.findViewById(R.id.et_maxvalue)).getText().toString();
        return keeper;
    }

    //TODO:分类根据枚举添加对应条件筛选模块

    /**
     * 根据条件加载搜索项
     */
    void addSeahField() {
        // Categories without a case here add no fixed rows, and getScreenData then writes only
        // custom keys for them.
        switch (ctype) {
            case 管服人员:
                addBaseSeachItem();
                break;
            case 工人:
                addBaseSeachItem();
                break;
            case 周转材料:
                addTurnoverSeachItem();
                break;
            case 模板:
                addTemplateSeachItem();
                break;
            case 机具设备:
                addMachinerySeachItem();
                break;
            case 班组:
                //班组 地域、可进场工作时间、其他擅长施工（多选）
                //配合多选弹出框传递值
                addViewChoose(RadioCheckType.地域, "希望就业地区", false);
                addTimeSectionView(RadioCheckType.可进场工作时间, "可进场工作时间");
                addViewChoose(RadioCheckType.其他擅长施工, "其他擅长施工", true);
                break;
        }
    }

    //年龄、性别、籍贯、从业年限
    void addBaseSeachItem() {
        //配合数值大小填入
        addViewInputAre(RadioCheckType.年龄, "年龄", true);
        //配合单选弹出框传递值
        addViewChoose(RadioCheckType.性别, "性别", false);
        // The 籍贯 row carries the label 希望就业地区; its pick goes through ChooseCityUI into areaList
        // and is sent as "nativeplace".
        addViewChoose(RadioCheckType.籍贯, "希望就业地区", false);
        addViewInputAre(RadioCheckType.从业年限, "从业年限", true);
        addTimeSectionView(RadioCheckType.可进场工作时间, "可进场工作时间");
    }

    //数量、新旧程度、转让单价、存储地点
    void addTemplateSeachItem() {
        //配合数值大小填入
        addViewInputAre1(RadioCheckType.数量, "数量", true);
        addViewInputAre1(RadioCheckType.新旧程度, "新旧程度（%）", true);
        addViewInputAre1(RadioCheckType.转让单价, "转让单价（元）", true);
        //配合单选弹出框传递值
        addViewChoose(RadioCheckType.地域, "存储地点", false);

        addTimeSectionView(RadioCheckType.可进场工作时间, "可交易时间");
    }

    //新旧程度、转让单价、存储地点
    void addTurnoverSeachItem() {
        //配合数值大小填入
        addViewInputAre1(RadioCheckType.新旧程度, "新旧程度（%）", true);
        addViewInputAre1(RadioCheckType.转让单价, "转让单价（元）", true);
        //配合单选弹出框传递值
        addViewChoose(RadioCheckType.地域, "存储地点", false);
        addTimeSectionView(RadioCheckType.可进场工作时间, "可交易时间");
    }

    //使用年限、数量、原价、转让单价、存储地点
    void addMachinerySeachItem() {
        //配合数值大小填入
        addViewInputAre1(RadioCheckType.使用年限, "使用年限", true);
        addViewInputAre1(RadioCheckType.数量, "数量", true);
        addViewInputAre1(RadioCheckType.原价, "原价", true);
        // This row uses the two-argument overload, so it keeps the layout's own input type instead
        // of the decimal keyboard the other price rows get.
        addViewInputAre(RadioCheckType.转让单价, "转让单价（元）");
        //配合单选弹出框传递值
        addViewChoose(RadioCheckType.地域, "存储地点", false);
        addTimeSectionView(RadioCheckType.可进场工作时间, "可交易时间");
    }

    //TODO:添加对应布局，区间输入、时间选择、单项输入、下拉选项

    /**
     * 加载输入项(整型)
     *
     * @param typeEnum
     * @param title
     */
    void addViewInputAre(RadioCheckType typeEnum, String title, boolean isint) {
        // Integer path: the flag goes into isint and isdec stays null.
        addViewInputAre(typeEnum, title, isint, null);
    }

    /**
     * 加载输入项(带小数点)
     *
     * @param typeEnum
     * @param title
     */
    void addViewInputAre1(RadioCheckType typeEnum, String title, Boolean isint) {
        // Decimal path: the flag goes into isdec, so passing true gives a number keyboard that
        // accepts a decimal point.
        addViewInputAre(typeEnum, title, null, isint);
    }


    void addViewInputAre(RadioCheckType typeEnum, String title, Boolean isint, Boolean isdec) {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_age_seach_layout, null);
        // The tag is the enum value, matching the request code that choice rows use.
        layout.setTag(typeEnum.value());
        TextView tv_title = layout.findViewById(R.id.tv_title);
        // isint is checked first; when neither flag is true the input type from the layout is left
        // unchanged.
        if (isint != null && isint) {
            ((EditText) (layout.findViewById(R.id.et_minvalue))).setInputType(InputType.TYPE_CLASS_NUMBER);
            ((EditText) (layout.findViewById(R.id.et_maxvalue))).setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (isdec != null && isdec) {
            ((EditText) (layout.findViewById(R.id.et_minvalue))).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            ((EditText) (layout.findViewById(R.id.et_maxvalue))).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        tv_title.setText(title);
        // Putting under the same type replaces any earlier row, which is how reset rebuilds
        // without clearing this map.
        listAView.put(typeEnum, layout);
        ll_seach.addView(layout);
    }

    void addViewInputAre(RadioCheckType typeEnum, String title) {
        addViewInputAre(typeEnum, title, false);
    }

    void addViewInputAreC(int id, String title) {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_age_seach_layout, null);
        layout.setTag(id);
        TextView tv_title = layout.findViewById(R.id.tv_title);
        tv_title.setText(title);
        ((EditText) (layout.findViewById(R.id.et_minvalue))).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((EditText) (layout.findViewById(R.id.et_maxvalue))).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        listCView.put(id, layout);
        ll_seach.addView(layout);
    }

    void addViewInputSingle(RadioCheckType typeEnum, String title) {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_single_seach_layout, null);
        layout.setTag(typeEnum.value());
        TextView tv_title = layout.findViewById(R.id.tv_title);
        tv_title.setText(title);
        listSingleView.put(typeEnum, layout);
        ll_seach.addView(layout);
    }

    void addTimeSectionView(RadioCheckType typeEnum, String title) {
        TimeSectionView timeSectionView = new TimeSectionView(this);
        // This call sets the row's title; the view is registered before it is added to the form.
        timeSectionView.TimeSectionView(title);
        listTimeView.put(typeEnum, timeSectionView);
        ll_seach.addView(timeSectionView);
    }

    void addViewChoose(RadioCheckType typeEnum, String title, boolean ismultiple) {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_sex_seach_layout, null);
        layout.setTag(typeEnum.value());
        TextView tv_content = layout.findViewById(R.id.tv_value);
        TextView tv_title = layout.findViewById(R.id.tv_name);
        tv_title.setText(title);
        listView.put(typeEnum, tv_content);
        ll_seach.addView(layout);
        // Clicking the value text opens the picker that matches typeEnum; types not listed below
        // open nothing.
        layout.findViewById(R.id.tv_value).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the coming result as belonging to a fixed row.
                iscustom = false;
                Bundle bundle = new Bundle();
                bundle.putInt("cid", cid);
                bundle.putInt("dtype", 0);
                // Passes the previous pick so the picker can preselect it, or -1 when none was
                // made.
                if (selectList.containsKey(typeEnum))
                    bundle.putInt("id", selectList.get(typeEnum));
                else
                    bundle.putInt("id", -1);
                bundle.putInt("type", typeEnum.value());
                switch (typeEnum) {
                    case 性别:
                    case 擅长专业:
                    case 擅长设备:
                    case 材质:
                        bundle.putBoolean("multiple", ismultiple);
                        // The request code is the enum value, which onActivityResult turns back
                        // into the row type.
                        startActivityForResult(RadioCheckedUI.class, bundle, typeEnum.value());
                        break;
                    // 籍贯, 地域 and 希望就业城市 fall through to the same city picker, which answers with
                    // result code 2001.
                    case 籍贯:
                    case 地域:
                        //跳转选择地区
                    case 希望就业城市:
                        startActivityForResult(ChooseCityUI.class, bundle, typeEnum.value());
                        break;
                    case 其他擅长施工:
                    case 还可从事的其他专业:
                        bundle.putBoolean("multiple", ismultiple);
                        // The current multi-pick list is passed so the picker can show what is
                        // already chosen.
                        bundle.putString("mlist", JSON.toJSONString(otherMajor));
                        bundle.putInt("ctype", ctype.value());
                        bundle.putInt("cid", cid);
                        startActivityForResult(RadioCheckedTwoUI.class, bundle, typeEnum.value());
                        break;
                }
            }
        });
    }

    void addViewChoose(int id, String title) {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_sex_seach_layout, null);
        layout.setTag(id);
        TextView tv_content = layout.findViewById(R.id.tv_value);
        TextView tv_title = layout.findViewById(R.id.tv_name);
        tv_title.setText(title);
        listSView.put(id, tv_content);
        ll_seach.addView(layout);
        layout.findViewById(R.id.tv_value).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // dtype 1 makes the picker use the passed option list instead of cid and type.
                bundle.putInt("dtype", 1);
                // Marks the coming result as belonging to a custom row.
                iscustom = true;
                bundle.putString("list", JSON.toJSONString(idlist.get(id)));
                // The request code is the attribute id, used in onActivityResult to find the row
                // and its options.
                startActivityForResult(RadioCheckedUI.class, bundle, id);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //TODO: 统一结果回调，id为编号根据设定唯一，根据对应id显示成与之匹配的值并保存，key为枚举。value为id
        String info;
        // Only 2000 and 2001 are handled; any other code, such as a cancelled picker, leaves
        // everything unchanged and data untouched.
        switch (resultCode) {
            case 2000:
                info = data.getStringExtra("rsl");
                if (iscustom) {
                    IdAndName and = JSON.parseObject(info, IdAndName.class);
                    listSView.get(requestCode).setText(and.getContent());
                    for (IdAndName idAndName : idlist.get(requestCode)) {
                        // Only the returned id is flagged and all others are cleared, so
                        // getCustData finds one selected option.
                        if (idAndName.getId() == and.getId())
                            idAndName.setIsselect(true);
                        else
                            idAndName.setIsselect(false);
                    }
                } else
                    switch (RadioCheckType.valueOf(requestCode)) {
                        // The four single-choice types fall through to one branch that shows the
                        // name and stores the id.
                        case 性别:
                            //跳转单选弹出框，成功传递
                        case 擅长专业:
                            //跳转单选弹出框，成功传递
                        case 擅长设备:
                            //跳转单选弹出框，成功传递
                        case 材质:
                            //跳转单选弹出框，成功传递
                            IdAndName idAndName = JSON.parseObject(info, IdAndName.class);
                            listView.get(RadioCheckType.valueOf(requestCode)).setText(idAndName.getName());
                            // Stored so the next click preselects it and getScreenData can read
                            // it.
                            selectList.put(RadioCheckType.valueOf(requestCode), idAndName.getId());
                            break;
                        case 其他擅长施工:
                            //跳转多选弹出框，成功传递多个参数，这里显示一个 + ...标志
                        case 还可从事的其他专业:
                            //跳转多选弹出框，成功传递多个参数，这里显示一个 + ...标志
                            otherMajor = JSON.parseArray(info, IdAndName.class);
                            if (otherMajor.size() > 0)
                                listView.get(RadioCheckType.valueOf(requestCode)).setText(otherMajor.get(0).getName() + "…");
                            else
                                listView.get(RadioCheckType.valueOf(requestCode)).setText("");
                            break;
                    }
                break;
            case 2001:
                // Only fixed region rows open ChooseCityUI, so this branch does not check
                // iscustom.
                AreaBean areaBean = JSON.parseObject(data.getStringExtra("rsl"), AreaBean.class);
                // Keyed by the row's type. getAreaData reads the 籍贯 and 地域 entries.
                areaList.put(RadioCheckType.valueOf(requestCode), areaBean);
                listView.get(RadioCheckType.valueOf(requestCode)).setText(areaBean.getName());
                break;
        }
    }

    /**
     * 自定义筛选
     *
     * @param list
     */
    @Override
    public void setGetListSuccess(List<SearchAttrsBean> list) {
        // Kept before the rows are built so getCustData can later walk the same list.
        saBeanList = list;
        for (SearchAttrsBean bean : list) {
            // Only 单选 and 大小值 get a row; other attribute types are skipped here and in
            // getCustData.
            switch (AttributeTypeEnum.valueOf(bean.getType())) {
                case 单选:
                    // The options are stored before the row is added so a click already finds the
                    // list.
                    idlist.put(bean.getAid(), bean.getValues());
                    addViewChoose(bean.getAid(), bean.getName());
                    break;
                case 大小值:
                    addViewInputAreC(bean.getAid(), bean.getName());
                    break;
            }
        }
    }

    @Override
    public void setGetListFailure(String error) {
        // Shows the error text; no custom rows are added and saBeanList keeps its value.
        makeText(error);
    }
}
