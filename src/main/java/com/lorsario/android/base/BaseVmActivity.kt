/*
 * Builds each screen's view model from the type argument in its class header, so a subclass only
 * has to name its model type.
 */
package com.lorsario.android.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

open class  BaseVmActivity<T : BaseViewModel> : BaseActivity() {
    var viewModel :T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //反射
        val type = (javaClass.genericSuperclass) as ParameterizedType
        val actualTypeArguments = type.actualTypeArguments
        if (actualTypeArguments.isNotEmpty()){
            val modelClaz = (actualTypeArguments[0] as Class<T>).asSubclass(BaseViewModel::class.java) as Class<T>
            // NewInstanceFactory needs the model to have a public no-argument constructor.
            viewModel = ViewModelProvider(this,ViewModelProvider.NewInstanceFactory()).get(
                modelClaz
            )
        }
    }
}
