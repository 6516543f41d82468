/*
 * Reports whether any work with the given tag is still running or enqueued by waiting on
 * WorkManager's tag query; an error or interruption during the query counts as not scheduled.
 */
package com.fenroro.eviewapp.goeview.worker;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class WorkerManager {

    public static boolean isWorkScheduled(Context context, String tagName){
        WorkManager instance = WorkManager.getInstance(context);
        ListenableFuture<List<WorkInfo>> statuses = instance.getWorkInfosByTag(tagName);
        boolean running = false;
        try {
            // get() waits on the calling thread until WorkManager returns the list.
            List<WorkInfo> workInfoList = statuses.get();
            for (WorkInfo workInfo : workInfoList){
                WorkInfo.State state = workInfo.getState();
                // The break stops at the first RUNNING or ENQUEUED entry, and an empty list leaves
                // the result false.
                running = (running | (state == WorkInfo.State.RUNNING) | (state == WorkInfo.State.ENQUEUED));
                if (running){
                    break;
                }
            }
        }catch (ExecutionException e){
            e.printStackTrace();
            return false;
        } catch (InterruptedException e){
            e.printStackTrace();
            return false;
        }
        return running;
    }
}
