/*
 * Base fragment that inflates a data-binding layout and loads its data lazily. onCreate calls
 * getParams first; onCreateView then inflates the layout named by setLayoutResourceID, marks the
 * view as ready and checks whether to load. setUserVisibleHint repeats that check on every
 * visibility change. onDestroyView clears both flags, so a fragment whose view is rebuilt starts
 * again as unloaded.
 */
package com.lorsario.android.kotlin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

public abstract class BaseFragment<U : ViewDataBinding> : Fragment() {

    protected var isLoad = false
    protected var isInit = false
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: U
    var savedInstanceState: Bundle? = null
    abstract fun setLayoutResourceID(): Int //获取布局ID抽象方法 一定要重写
    abstract fun getParams()

    protected abstract fun lazyLoad()
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        isCanLoadData()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getParams()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, setLayoutResourceID(), container, false)
        isInit = true
        this.savedInstanceState = savedInstanceState
        /**
         * 初始化的时候去加载数据
         */
        isCanLoadData()
        return dataBinding.root
    }

    /**
     * Returns early until onCreateView has run, so lazyLoad never sees an unset dataBinding.
     * lazyLoad runs on every visible check, not just the first, because isLoad only decides
     * whether a hidden fragment gets stopLoad.
     */
    private fun isCanLoadData() {
        if (!isInit) {
            return
        }

        if (userVisibleHint) {
            lazyLoad(); //开始加载数据
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }

    }

    /**
     * Empty by default; subclasses override it to pause work when the fragment becomes hidden
     * after loading.
     */
    protected open fun stopLoad() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        isInit = false
        isLoad = false
    }

    abstract fun initView()//初始化Fragment View

}
