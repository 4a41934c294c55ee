package com.lorsario.android.work.data;

/**
 * Posted on the EventBus while a task's app downloads: the percentage done.
 */
public class NewDetailsProgressBean {

    private int progress;

    public NewDetailsProgressBean(int progress) {
        this.progress = progress;
    }
}
