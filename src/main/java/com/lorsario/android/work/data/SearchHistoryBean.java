package com.lorsario.android.work.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One stored search term of the task search screens, kept by greenDAO in table
 * SEARCH_HISTORY_BEAN (see db.SearchHistoryBeanDao).
 */
@Entity
public class SearchHistoryBean {

    @Id(autoincrement = true)
    private Long id;
    private String name;

    public SearchHistoryBean(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public SearchHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
