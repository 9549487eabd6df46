/*
 * Mirrors SuperFragmentActivity for fragments: the same start-up order and the same toast, launch
 * and finish helpers, with the host activity standing in for this.
 */
package com.lannevan.intelligent.worker.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannevan.intelligent.worker.utils.ToastUtil;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载布局、绑定控件，再依次调用 initData 和 codeLogic
 */
public abstract class SuperFragment extends Fragment {

    /**
     * Set in onCreateView, so it is null before the view is created.
     */
    protected Activity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding precedes initData and codeLogic so those hooks can use the bound views; both
        // hooks run before the view is returned and attached.
        ButterKnife.bind(this, view);
        activity = getActivity();
        initData();
        codeLogic();
        return view;
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }

    protected void codeLogic() {
    }

    protected void makeText(String msg) {
        ToastUtil.showMessage(getActivity(), msg);
    }

    protected void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(buildIntent(cls, bundle));
    }

    /**
     * Goes through the fragment's own startActivityForResult, so the result comes back to this
     * fragment's onActivityResult.
     */
    protected void startActivityForResult(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        startActivityForResult(buildIntent(cls, bundle), requestCode);
    }

    private Intent buildIntent(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // A null bundle sends the intent without extras.
        if (bundle != null)
            intent.putExtras(bundle);
        return intent;
    }

    /**
     * Ends the whole host activity with RESULT_OK, not just this fragment.
     */
    protected void finishActivityForResult(Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null)
            intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
