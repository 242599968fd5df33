/*
 * Subclasses get their binding without writing any: the first type argument of the subclass's
 * direct superclass must be a class with a public constructor taking the root View, as
 * ActivityDrawBinding has. Because mDataBinding and mContext are set before initView() and
 * initData() run, both hooks may use them. mDialog is shared by showDialog and dismissDialog, so
 * dismissDialog relies on an earlier showDialog on the same screen.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

/** Base screen: shows onCreate()'s layout, binds it into a T, runs initView() then initData(), and passes clicks on. */
public abstract class BaseAc<T> extends Activity implements View.OnClickListener, OnItemClickListener {

    protected T mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(this, onCreate(), null);
        setContentView(root);
        mContext = this;
        try {
            // Works only when getClass() extends BaseAc directly with a concrete class as T, e.g.
            // BaseAc<ActivityDrawBinding>; a deeper subclass or a raw BaseAc makes this cast throw
            // ClassCastException, which the catch below does not take.
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mDataBinding = (T) type.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            // A missing or failing constructor stops the screen here rather than leaving
            // mDataBinding null.
            throw new IllegalStateException(e);
        }
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onClickCallback(View v);

    protected abstract void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Each call makes a new dialog and replaces mDialog, so only the latest one can be dismissed.
     */
    protected void showDialog(String message) {
        mDialog = new ProgressDialog(this);
        mDialog.setMessage(message);
        mDialog.show();
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }
}
