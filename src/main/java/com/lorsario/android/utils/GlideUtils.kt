/*
 * Loads remote images into ImageViews through Glide. loadUrl uses the request manager held by
 * BaseApplication and sets placeholder, fallback and error drawables only for non-zero resource
 * IDs. It adds a rounded-corner transform when transforType is non-zero. displayImageRound binds
 * the request to the view's own context and gives each corner its own radius. getInstance keeps
 * one lazily created RequestManager in the companion.
 */
package com.lorsario.android.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.lorsario.android.base.BaseApplication
import com.lorsario.android.utils.gilde.GlideRoundTransform
import com.lorsario.android.utils.gilde.RoundBitmapTransformation

class GlideUtils {
	companion object{
		lateinit var context: BaseApplication
		var glideManager: RequestManager? = null

		/**
		 * Creates the manager on the first call only; later calls return that same one, whatever
		 * context they pass.
		 */
		fun getInstance(context: BaseApplication): RequestManager? {
			if (glideManager == null) {
				glideManager = Glide.with(context)
			}
			return glideManager
		}


		/**
		 * 加载图片
		 * @param image
		 * @param imageView
		 * @param defaultImageId
		 * @param fallbackId
		 * @param errorId
		 * @param transforType 0 不做变换，否则作为圆角参数
		 */
		fun loadUrl(
			image: String,
			imageView: ImageView,
			defaultImageId: Int,
			fallbackId: Int,
			errorId: Int,
			transforType: Int
		) {
			// Fills the lateinit context that GlideRoundTransform takes below; the !! throws if
			// BaseApplication.instance is still null.
			context = BaseApplication.instance!!
			val requestBuilder = BaseApplication.glideManager.load(image)
			val options = RequestOptions()

			// 默认图片
			if (defaultImageId != 0) options.placeholder(defaultImageId)

			// 空图片
			if (fallbackId != 0) options.fallback(fallbackId)

			// 错误图片
			if (errorId != 0) options.error(errorId)

			//使用内存缓存
			options.skipMemoryCache(false)

			if (transforType == 0) {
				requestBuilder.apply(options).into(imageView)

			} else {
				// transforType doubles as the corner value here, e.g. 8 passes 8 to
				// GlideRoundTransform.
				options.transforms(GlideRoundTransform(context, transforType))
			}

			requestBuilder.apply(options).into(imageView)
		}

		fun displayImageRound(imgUrl: String,iv:ImageView,
		                      leftTopRadius: Int, rightTopRadius: Int, leftBottomRadius: Int, rightBottomRadius: Int
		){
			// Glide.with on the view's context ties the request to that context's lifecycle rather
			// than the application's.
			val context: Context = iv.context
			val requestOptions = RequestOptions.bitmapTransform(RoundBitmapTransformation(
				leftTopRadius, rightTopRadius,
				leftBottomRadius, rightBottomRadius
			))
			Glide.with(context).load(imgUrl).apply(requestOptions).into(iv)
		}
	}
}
