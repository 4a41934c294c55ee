/*
 * Builds the list of questions for a dialog. Each row shows one question and a nested two-column
 * grid of its answers, backed by a fresh CpaInfoItemAdapter. Choosing an answer marks only that
 * answer as selected, records its id under the question's position and sets that question's flag
 * to true. Both maps are then handed to OnItemCallBack.
 */
package com.lorsario.android.work.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.work.data.NewCpaData;

import java.util.HashMap;
import java.util.List;

public class DialogPersonInfoAdapter extends RecyclerView.Adapter<DialogPersonInfoAdapter.DialogPersonInfoHolder> {

  private Activity activity;
  private List<NewCpaData.DialoglistBean.ListBean> capInfo;
  /**
   * Maps each question index to whether it has been answered. The constructor fills false for
   * every index. An entry only ever changes to true.
   */
  private HashMap<Integer, Boolean> listFlag = new HashMap<Integer, Boolean>();
  /**
   * Holds an answer id only for questions that have been answered. A later choice for the same
   * question replaces the earlier id.
   */
  private HashMap<Integer, String> ids = new HashMap<Integer, String>();

  public DialogPersonInfoAdapter(Activity activity, List<NewCpaData.DialoglistBean.ListBean> capInfo) {
    this.activity = activity;
    this.capInfo = capInfo;
    for (int i = 0; i < capInfo.size(); i++) {
      listFlag.put(i, false);
    }

  }

  @NonNull
  @Override
  public DialogPersonInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new DialogPersonInfoHolder(View.inflate(activity, R.layout.item_cpa_info, null));
  }

  @Override
  public void onBindViewHolder(@NonNull DialogPersonInfoHolder holder, int position) {
    NewCpaData.DialoglistBean.ListBean cpaInfoBean = capInfo.get(position);
    holder.tvTitle.setText(cpaInfoBean.getQuestion());
    // A new layout manager and adapter are made on every bind. Choices survive rebinding because
    // they live in the answer beans, not in the adapter.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
    holder.recyclerContact.setLayoutManager(gridLayoutManager);
    holder.recyclerContact.setNestedScrollingEnabled(false);
    List<NewCpaData.DialoglistBean.ListBean.AnaswerBean> cpaInfoBeanItem = cpaInfoBean.getAnaswer();
    CpaInfoItemAdapter cpaInfoItemAdapter = new CpaInfoItemAdapter(activity, cpaInfoBeanItem);
    holder.recyclerContact.setAdapter(cpaInfoItemAdapter);
    cpaInfoItemAdapter.setOnItemInnerClick(new CpaInfoItemAdapter.OnItemInnerClick() {
      @Override
      public void click(int selectPosition) {
        // For example, with 3 answers and selectPosition 1, the flags become false, true, false,
        // and ids maps this question's position to answer 1's id.
        for (int i = 0; i < cpaInfoBeanItem.size(); i++) {
          if (i == selectPosition) {
            cpaInfoBeanItem.get(i).setSeclect(true);
            ids.put(position, cpaInfoBeanItem.get(i).getId());
            listFlag.put(position, true);
          } else {
            cpaInfoBeanItem.get(i).setSeclect(false);
          }
        }
        // Redraws the inner grid so every icon follows the flags just changed.
        cpaInfoItemAdapter.notifyDataSetChanged();
        if (onItemCallBack != null) {
          // The listener gets the adapter's own live map instances, so it sees every later choice
          // as well.
          onItemCallBack.cakkback(listFlag, ids);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return capInfo.size();
  }

  class DialogPersonInfoHolder extends RecyclerView.ViewHolder {
    private final TextView tvTitle;
    private final RecyclerView recyclerContact;

    public DialogPersonInfoHolder(@NonNull View itemView) {
      super(itemView);
      tvTitle = itemView.findViewById(R.id.tv_title);
      recyclerContact = itemView.findViewById(R.id.recycler_contact);
    }
  }

  OnItemCallBack onItemCallBack;

  public interface OnItemCallBack {
    void cakkback(HashMap<Integer, Boolean> listFlag, HashMap<Integer, String> ids);

  }

  public void setOnItemClick(OnItemCallBack onItemCallBack) {
    this.onItemCallBack = onItemCallBack;
  }
}
