/*
 * Frees RAM by asking the system to kill background app processes and stop running services, then
 * toasts the number of successful kill requests and the megabytes gained. doWork reads free memory
 * with getFreeMemorySpace before and after the cleanup and reports the difference between the two
 * readings. The toast is posted through SuperSdk.runOnUiThread, so SuperSdk must already hold a
 * live activity or that call throws NullPointerException.
 */
package com.obrovio.supersdk;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.List;

/**
 * 内存管理
 */
public final class MemoryUtils {
    public static void doWork(final Context ctx) {
        final ActivityManager am =(ActivityManager)ctx.getSystemService(Context.ACTIVITY_SERVICE);

        // 记录释放前的空间
        final long freeSpacePre = getFreeMemorySpace(ctx);

        // 统计清理了多少进程
        int freedCount = 0;
        
        // 枚举进程
        final List<RunningAppProcessInfo> listAppProc=am.getRunningAppProcesses();
        if (listAppProc != null) {
            final int len = listAppProc.size();
            for (int i=0; i!=len; ++i) {
                final RunningAppProcessInfo processInfo = listAppProc.get(i);
                // 跳过系统进程
                if (processInfo.processName.contains("com.android.system")) {
                    continue;
                }
                // A larger importance number means less important, so only processes ranked below
                // visible are targeted and foreground or visible ones are spared.
                if (processInfo.importance>RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    final String[] pkgList=processInfo.pkgList;
                    for (int j=0; j!=pkgList.length; ++j) {
                        try {
                            am.killBackgroundProcesses(pkgList[j]);
                            // The count grows once per package whose kill call returned without
                            // throwing, so a process listing three packages adds three.
                            freedCount++;
                        }
                        catch(Exception e) {
                        }
                    }
                }
            }
        }

        // 停止正在运行的服务
        final List<RunningServiceInfo> listService=am.getRunningServices(100);
        // The service list was capped at 100 entries; each non-system service is stopped through
        // an explicit intent naming its component.
        if (listService != null) {
            int len = listService.size();
            for (int i=0; i!=len; ++i) {
                RunningServiceInfo serviceInfo = listService.get(i);
                // 跳过系统进程
                if (serviceInfo.process.contains("com.android.system")) {
                    continue;
                }
                Intent intent = new Intent();
                intent.setComponent(serviceInfo.service);
                try {
                    // A service this app may not stop raises SecurityException, which is swallowed
                    // so the loop goes on; other exceptions still propagate.
                    ctx.stopService(intent);
                } catch (SecurityException e) {
                    // 没权限
                }
            }
        }

        final long freeSpaceNow = getFreeMemorySpace(ctx);
        long delta = freeSpaceNow - freeSpacePre;
        // Other apps can grow meanwhile, so a negative gain is clamped: 812 MB before and 790 MB
        // after reports 0.
        if(delta<0) {
        	delta = 0;
        }
        final String text = "共清理 "+freedCount+" 个进程，释放了, "+delta+"MB空间";
        // The script may call from its own thread, and a toast needs the UI thread's looper.
        SuperSdk.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ctx,text,Toast.LENGTH_LONG).show();
            }
        });
    }

    // 获取剩余RAM空间,单位MB
    public static long getFreeMemorySpace(Context ctx) {
        ActivityManager am = (ActivityManager)ctx.getSystemService(Context.ACTIVITY_SERVICE);
        MemoryInfo outInfo = new MemoryInfo();
        am.getMemoryInfo(outInfo);
        // Integer division truncates to whole megabytes: 1,610,612,736 bytes available gives 1536.
        return outInfo.availMem/(1024 * 1024);
    }
}
