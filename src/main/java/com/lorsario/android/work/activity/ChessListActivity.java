/*
 * Hosts one MakeMoneyNewFragment in the container view, choosing its content by the index passed
 * to launch.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityChessListBinding;
import com.lorsario.android.fragment.money.MakeMoneyNewFragment;

public class ChessListActivity extends BaseActivity {
private ActivityChessListBinding mBinding;
    Fragment mfragment;

    public static void launch(Activity activity, int index){
        Intent intent =new Intent(activity, ChessListActivity.class);
        // The index goes in as an int extra under the key index.
        intent.putExtra("index",index);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        Intent intent =getIntent();
        if(intent !=null){
            // launch() stores the index as an int extra
            long index =intent.getIntExtra("index",1);
            // Without the extra the index defaults to 1, and it is widened to long for
            // newInstance.
            mfragment = MakeMoneyNewFragment.newInstance(index);

            // replace drops any fragment already in the container. commitAllowingStateLoss lets
            // the commit run even after state was saved, though the change can then be lost on
            // restore.
            getSupportFragmentManager().beginTransaction().replace(R.id.container,mfragment).commitAllowingStateLoss();
        }
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chess_list);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);

    }


}
