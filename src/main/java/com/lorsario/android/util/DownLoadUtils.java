/*
 * Downloads an APK with OkDownload into the app's external cache and passes it to the system
 * installer. downLoad checks the address and names the file after the given id; if a completed
 * copy already exists, it installs that copy at once. Otherwise downLoadApp enqueues a
 * single-connection task that reports progress as a percentage to the listener and on EventBus,
 * and installs the file when the task ends complete. On API 26+, install first checks whether the
 * app may request package installs; if not, it opens the settings page for that permission instead
 * of installing. installOther builds the ACTION_VIEW intent with a FileProvider URI on API 24+ or
 * a plain file URI below that.
 */
package com.lorsario.android.util;

import com.lorsario.android.utils.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.orhanobut.logger.Logger;
import com.lorsario.android.work.data.NewDetailsProgressBean;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DownLoadUtils {
        private static BaseDownloadTask baseDownloadTask;

        public static void downLoad(Activity activity, int appurlid, String downurl,OnProgressListener onProgressListener) {

            if(TextUtils.isEmpty(downurl)){
                ToastUtils.toastShortShow(activity,"下载地址异常");
                return;
            }
            // Only addresses that begin with "http" pass this check, and that prefix covers
            // "https" as well.
            if(!downurl.startsWith("http")&&!downurl.startsWith("https")){
                ToastUtils.toastShortShow(activity,"下载地址异常");
                return;
            }
            // For example, appurlid 12 maps to app_12.apk under the external cache's apps folder;
            // the same id always maps to the same file, which is how a finished download gets
            // reused.
            String fileName = "app_" + appurlid + ".apk";
            String cachePath = activity.getExternalCacheDir() + File.separator + "apps";
            // Checks OkDownload's stored completion record; the file.exists check below also
            // covers a record whose file has since been deleted.
            final boolean completed = StatusUtil.isCompleted(downurl, cachePath, fileName);
            File file = new File(cachePath + File.separator + fileName);
            if (completed&&file.exists()) {
                install(activity, new File(cachePath + File.separator + fileName));
                return;
            }
            downLoadApp(activity, fileName, cachePath, downurl,onProgressListener);
        }

        public static void downLoadApp(Activity activity,final String apkName, final String path, final String url,OnProgressListener onProgressListener) {
            // The task uses one connection, delivers progress callbacks at most every 20 ms, and
            // delivers all callbacks on the UI thread. setPassIfAlreadyCompleted(false) makes a
            // task already marked done download again instead of being skipped.
            DownloadTask task = new DownloadTask.Builder(url, new File(path)).setFilename(apkName).setConnectionCount(1).setMinIntervalMillisCallbackProcess(20).setPassIfAlreadyCompleted(false).setAutoCallbackToUIThread(true).build();
            StatusUtil.Status status = StatusUtil.getStatus(task);
            // A running task for the same URL and file is cancelled before the new one is
            // enqueued.
            if (status == StatusUtil.Status.RUNNING) {
                task.cancel();
            }
            task.enqueue(new DownloadListener1(){

                @Override
                public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {

                }

                @Override
                public void retry(DownloadTask task, ResumeFailedCause cause) {

                }

                @Override
                public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {

                }

                @Override
                public void progress(DownloadTask task, long currentOffset, long totalLength) {

                    // The percentage uses integer arithmetic: for 3,500,000 of 7,000,000 bytes,
                    // 350,000,000 / 7,000,000 = 50. Multiplying before dividing keeps partial
                    // progress from truncating to 0.
                    int p= (int) ((Long.valueOf( currentOffset)) * 100 /(Long.valueOf(totalLength)));
                    Logger.i("down:..."+p);
                    // onProgressListener has to be non-null here; each percentage goes both to
                    // this listener and to EventBus subscribers of NewDetailsProgressBean.
                    onProgressListener.onprogres(p);
                    EventBus.getDefault().post(new NewDetailsProgressBean(p));
                }

                @Override
                public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
                    // taskEnd is called for every end cause, so completion is checked again from
                    // the stored status and the file on disk before installing; any other end
                    // gives no callback.
                    StatusUtil.Status completed= StatusUtil.getStatus(url, path, apkName);
                    File file = new File(path + File.separator + apkName);
                    Logger.i("down:...."+"completed..."+completed+"...."+file.exists());
                    if (completed == StatusUtil.Status.COMPLETED &&file.exists()) {
                        install(activity, new File(path + File.separator + apkName));
                    }

                }
            });

        }

        /**
         * 安装应用
         */
        public static void install(Context context, File file) {
            // On Android 8.0+ without the permission, the user is sent to the permission settings
            // page and nothing is installed here. A later downLoad call for the same id finds the
            // finished file and tries the install again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                if (!haveInstallPermission) {
                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    context.startActivity(intent);
                } else {
                    installOther(context, file);
                }
            } else {
                installOther(context, file);
            }
        }

        public static void installOther(Context context, File file) {
            if (!file.exists()) {
                return;
            }
            Intent mInstallIntent = new Intent(Intent.ACTION_VIEW);
            // From Android 7.0 a content URI from the FileProvider is used, with read access
            // granted to the installer. The authority string must match the provider declared for
            // the app.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                mInstallIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri fileUri = FileProvider.getUriForFile(context, "com.lorsario.android.fileprovider", file);
                mInstallIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            } else {
                mInstallIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                mInstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(mInstallIntent);
        }
     /**
      * Receives whole percentages, delivered on the UI thread because the task was built with
      * auto-callback to the UI thread.
      */
     public interface  OnProgressListener{
        void onprogres(int p);
     }
    }
