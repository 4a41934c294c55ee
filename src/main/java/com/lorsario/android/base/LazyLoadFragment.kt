/*
 * Delays a subclass's data loading until its view exists and the fragment is marked visible to the
 * user. onCreateView inflates the subclass layout and sets isInit. setUserVisibleHint and
 * onActivityCreated both route to isCanLoadData, which calls lazyLoad only when both conditions
 * hold. onDestroyView clears both flags, so a recreated view loads again.
 */
package com.lorsario.android.base

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

/**
 * 懒加载Fragment  在此基础上进行实例化 才实现懒加载
 */
abstract class LazyLoadFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView; isCanLoadData does nothing while this is
     * false.
     */
    protected var isInit = false //视图是否已经初始化

    /**
     * Set true after each lazyLoad call; isCanLoadData reads it only on the hidden branch.
     */
    protected var isLoad = false //是否已加载数据

    @JvmField
    var savedInstanceState: Bundle? = null

    /**
     * Must return the layout resource id that onCreateView inflates.
     */
    protected abstract fun setContentView(): Int

    /**
     * 视图已初始化且可见时加载数据
     */
    protected abstract fun lazyLoad()
    protected fun stopLoad() {}

    /**
     * The visibility hint can change before the view exists; isCanLoadData ignores those calls,
     * and onActivityCreated checks again later.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isCanLoadData() //是否加载数据
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(setContentView(), container, false)
        // Marks the view ready so later visibility changes may trigger lazyLoad.
        isInit = true
        this.savedInstanceState = savedInstanceState
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCanLoadData() //是否加载数据
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isInit = false
        isLoad = false
    }

    /**
     * 是否加载数据
     */
    private fun isCanLoadData() {
        // Guards both early hint changes and calls after onDestroyView.
        if (!isInit) {
            return
        }
        // isLoad is not consulted here, so lazyLoad runs again each time the fragment turns
        // visible with its view present.
        if (userVisibleHint) {
            lazyLoad()
            isLoad = true
        } else {
            if (isLoad) {
                stopLoad()
            }
        }
    }

    /**
     * Looks up a view in this fragment's layout; null before the layout is made.
     */
    protected fun <T : View> findViewById(id: Int): T? {
        return view?.findViewById(id)
    }

    /**
     * 显示提示信息
     * @param message
     */
    protected fun showToast(message: String) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     *
     * @param viewResult
     * @param viewLoading
     * @param isViResult 是否显示返回信息
     * @param isViLoaing 是否显示进度条
     */
    fun setNetLoading(viewResult: View?, viewLoading: View?, isViResult: Boolean, isViLoaing: Boolean) {
        if (viewResult == null || viewLoading == null) {
            return
        }
        if (isViResult) {
            viewResult.visibility = View.VISIBLE
        } else {
            viewResult.visibility = View.GONE
        }
        if (isViLoaing) {
            viewLoading.visibility = View.VISIBLE
        } else {
            viewLoading.visibility = View.GONE
        }
    }
}
