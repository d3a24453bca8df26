/*
 * Runs an assessment quiz. initData reads the school and grade ids from the intent and asks
 * TestPresenter for the questions, which arrive in getTestResult and are appended to the adapter
 * created in initAdapter. Each check change reported by the adapter updates chosenIds, a map from
 * question aid to the set of chosen option ids. Submit turns that map into a JSON array and sends
 * it through the presenter; getSubResult then shows a toast and closes the screen.
 */
package com.ixvera.chuangweitatea.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.chuangweitatea.MainActivity;
import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.TestItemAdapter;
import com.ixvera.chuangweitatea.base.MVPActivity;
import com.ixvera.chuangweitatea.bean.TestBean;
import com.ixvera.chuangweitatea.contract.TestContract;
import com.ixvera.chuangweitatea.presenter.TestPresenter;
import com.ixvera.commoncore.utils.ActivityManagerUtils;
import com.ixvera.commoncore.utils.ToastUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestItemActivity extends MVPActivity<TestContract.Presenter> implements TestContract.View {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    /**
     * Declared as TextView because this screen relabels the share slot as a text skip button.
     */
    @BindView(R.id.img_share)
    TextView imgShare;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.test_item_rv)
    RecyclerView testItemRv;

    private TestItemAdapter testItemAdapter;
    private String schoolId, gradeId;
    /**
     * Keyed by question aid, with the selected option ids as values. A set can become empty after
     * unchecks, but its key stays in the map.
     */
    private HashMap<String, HashSet<String>> chosenIds = new HashMap<>();
    private JSONArray jsonArray = new JSONArray();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_item;
    }

    @Override
    protected void initData() {
        imgShare.setText("跳过");
        schoolId = getIntent().getStringExtra("school_id");
        gradeId = getIntent().getStringExtra("grade_id");
        presenter.getTest(schoolId, gradeId);
    }

    @Override
    protected void initAdapter() {
        testItemAdapter = new TestItemAdapter(this);
        testItemRv.setLayoutManager(new LinearLayoutManager(this));
        testItemRv.setAdapter(testItemAdapter);
        // The adapter reports every check and uncheck through this listener.
        testItemAdapter.setOnCheckListener(new MyOnCheckListener());
    }

    private class MyOnCheckListener implements TestItemAdapter.OnCheckListener {
        @Override
        public void onCheck(String aid, String id, boolean isCheck) {
            // getChosenSet gives a new set for an unseen aid, so the put below is what stores it.
            HashSet<String> hashSet = getChosenSet(aid);
            if (isCheck) {
                hashSet.add(id);
            } else {
                hashSet.remove(id);
            }
            chosenIds.put(aid, hashSet);
            Log.d("----log----", chosenIds.toString());
        }
    }

    @OnClick({R.id.img_back, R.id.img_share, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                // Skip button: leaves without submitting, handing MainActivity's class name to the
                // shared activity manager.
                ActivityManagerUtils.finishAllActivitys(MainActivity.class.getName());
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // A fresh array on each submit keeps objects from an earlier submit from being sent again.
        jsonArray = null;
        jsonArray = new JSONArray();
        for (Map.Entry<String, HashSet<String>> entry : chosenIds.entrySet()) {
            JSONObject jsonObject = new JSONObject();
            String ids = "";
            StringBuilder stringBuilder = new StringBuilder();
            for (String member : entry.getValue()) {
                // Each id gets a trailing comma that is cut below. For example, the set {"7","9"}
                // gives "7,9" or "9,7", since HashSet order is not fixed.
                stringBuilder.append(member + ",");
            }
            ids = stringBuilder.toString();
            // An aid whose set was emptied by unchecks still gets an entry, with ids "".
            if (ids.length() > 0)
                ids = ids.substring(0, ids.length() - 1);
            try {
                jsonObject.put("aid", entry.getKey());
                jsonObject.put("ids", ids);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d("----data----", jsonArray.toString());
        // Sends the array as one JSON string, for example [{"aid":"3","ids":"7,9"}].
        presenter.submit(jsonArray.toString());
    }

    @Override
    protected TestContract.Presenter initPresenter() {
        return new TestPresenter(ctx);
    }

    @Override
    public void getTestResult(List<TestBean> data) {
        // Appends, so a second reply adds to the rows already shown.
        testItemAdapter.appendToList(data);
    }

    @Override
    public void getSubResult() {
        ToastUtils.show(ctx, "提交成功");
        // Closes only when the presenter reports a successful submit.
        finish();
    }

    /**
     * Returns the stored set so changes show up in the map; a linear scan with equals, same result
     * as chosenIds.get but with a new set in place of null.
     */
    private HashSet<String> getChosenSet(String key) {
        for (Map.Entry<String, HashSet<String>> entry : chosenIds.entrySet()) {
            if (entry.getKey().equals(key)) {
                return entry.getValue();
            }
        }
        return new HashSet<String>();
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected String getActTitle() {
        return "测评试题";
    }
}
