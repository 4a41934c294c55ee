/*
 * Contract for a progress view: set its maximum, set and read progress.
 */
package com.lorsario.android.weigth.stripeprogressbar;

public interface IProgress {

    void setMax(int max);
    void setProgress(int progress);
    int getProgress();
}
