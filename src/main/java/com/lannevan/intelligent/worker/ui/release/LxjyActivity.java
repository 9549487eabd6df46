/*
 * Form screen that sends a chosen type plus name and content text through LxjyP's putTypeAdvise.
 * codeLogic fills the type grid and highlights row 0. Tapping a grid item moves the highlight and
 * updates typeStr. The submit button checks both fields before handing the three values to LxjyP,
 * which reports back through putTypeSuccess; that shows a message and closes the screen. initData
 * has to run before any submit, because it creates lxjyP.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.release.LxjyTypeAdapter;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.p.index.LxjyP;
import com.lannevan.intelligent.worker.utils.GridViewUtil;
import com.lannevan.intelligent.worker.utils.StaticDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 类型建议
 */
public class LxjyActivity extends SuperActivity implements LxjyP.Face  {

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.btn_back)
    LinearLayout backBtn;

    @BindView(R.id.gv_nameType)
    GridViewUtil gv_nameType;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_content)
    EditText et_content;

    private LxjyP lxjyP;

    private LxjyTypeAdapter typeAdapter;
    /**
     * typeStr changes only when a grid item is tapped, so a submit without a tap sends "0". name
     * and content are read from the fields at submit time.
     */
    private String typeStr = "0", nameStr = "", contentStr = "";
    private List<Map<String, String>> dxDatas = new ArrayList<Map<String, String>>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_lxjy_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        lxjyP = new LxjyP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("类型建议");
        backBtn.setVisibility(View.VISIBLE);

        // Replaces the empty list made at field initialization with the static list that the
        // adapter shows.
        dxDatas = StaticDataUtil.getLxjyNameData();
        typeAdapter = new LxjyTypeAdapter(activity, dxDatas);

        gv_nameType.setAdapter(typeAdapter);

        // Highlights the first type on open; typeStr keeps its initial value until a tap.
        typeAdapter.setPos(0);
        typeAdapter.notifyDataSetChanged();

        gv_nameType.setOnItemClickListener(choiceClick);
    }

    /**
     * The row id is used both as the adapter's highlighted position and as the index into its
     * list. That row's map supplies the "type" value sent on submit.
     */
    private AdapterView.OnItemClickListener choiceClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //头部选择
            typeAdapter.setPos((int) id);
            typeAdapter.notifyDataSetChanged();
            typeStr = (String) ((Map) typeAdapter.getListData().get((int) id)).get("type");
        }
    };

    @OnClick({R.id.btn_back, R.id.btn_lxjy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.btn_lxjy:
                nameStr = et_name.getText().toString().trim();
                contentStr = et_content.getText().toString().trim();

                // Both inputs were trimmed, so text of only spaces counts as empty. Name is
                // checked before content, and the first empty field ends the click with a prompt.
                if ("".equals(nameStr)) {
                    makeText("请输入名称！");
                    return;
                }
                if ("".equals(contentStr)) {
                    makeText("请输入备注内容！");
                    return;
                }

                // The screen stays open here; it closes only when LxjyP calls putTypeSuccess.
                lxjyP.putTypeAdvise(typeStr, nameStr, contentStr);
                break;
        }
    }

    @Override
    public void putTypeSuccess(String result) {
        // The result string is not read, so any success callback closes the screen.
        makeText("类型建议提交成功");
        finishActivity();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen through finishActivity. Other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
