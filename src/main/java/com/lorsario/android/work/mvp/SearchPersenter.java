/*
 * Builds form parameters for a keyword search and for saving a search-history entry, posts each
 * through the shared OkHttpClientManager, and relays the parsed result or error message to the
 * SearchView given at construction. Both requests start with the same userid, token, unix and
 * keycode fields, turned into strings, and then add their own fields.
 */
package com.lorsario.android.work.mvp;

import android.content.Context;

import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.splash.data.AppInfoBean;
import com.lorsario.android.work.data.SearchData;

import java.util.HashMap;

import okhttp3.Response;

public class SearchPersenter implements SearchContract.Presenter {
    private Context context;
    private OkHttpClientManager okHttpClientManager;
    private SearchContract.SearchView searchView;

    public SearchPersenter(SearchContract.SearchView searchView, Context context) {
        this.context = context;
        this.searchView = searchView;
        // The client comes from getInstance once here and is reused by both requests.
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }


    @Override
    public void searchData(long userid, String token, long unix, String keyCode, String keyword, final boolean isclick) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        // keyword is put as given, so a null keyword stays null in the map, while the values above
        // are concatenated with an empty string and a null token becomes the text "null".
        params.put("keyword", keyword);
        okHttpClientManager.doPost("/IFS/AdRetrieval/AR_KeywordRetrieval.ashx", params, new OkHttpCallback<SearchData>() {

            @Override
            public void onSuccess(Response response, SearchData obj, String message) {
                // isclick is captured as final so the callback can hand back, along with the
                // parsed SearchData, whether this search came from a click.
                searchView.onSearchSuccess(obj, isclick);
            }

            @Override
            public void onError(Response response, String msg) {
                // Failures carry no data object, only the message.
                searchView.onSearchFailure(null, msg);
            }
        });
    }

    @Override
    public void saveHistory(long userid, String token, long unix, String keyCode, String keyword, String adid, String adname) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("userid", userid + "");
        params.put("token", token + "");
        params.put("unix", unix + "");
        params.put("keycode", keyCode + "");
        params.put("keyword", keyword + "");
        params.put("adid", adid + "");
        params.put("adname", adname + "");
        // Uses the manager's doPostNoIntercept variant instead of doPost and parses the reply as
        // AppInfoBean.
        okHttpClientManager.doPostNoIntercept("/IFS/AdRetrieval/AR_InsertRetHistory.ashx", params, new OkHttpCallback<AppInfoBean>() {

            @Override
            public void onSuccess(Response response, AppInfoBean obj, String message) {
                searchView.onSaveSuccess(obj);
            }

            @Override
            public void onError(Response response, String msg) {
                searchView.onSaveFailure(null, msg);
            }
        });
    }

}
