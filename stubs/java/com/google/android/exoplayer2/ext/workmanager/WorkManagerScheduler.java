// Stand-in for ExoPlayer's WorkManager scheduler extension, which the registry does not serve: it restarts the download service through WorkManager once the requirements are met.
package com.google.android.exoplayer2.ext.workmanager;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.util.Util;

public final class WorkManagerScheduler implements Scheduler {

    private static final String KEY_REQUIREMENTS = "requirements";
    private static final String KEY_SERVICE_PACKAGE = "service_package";
    private static final String KEY_SERVICE_ACTION = "service_action";
    /**
     * DEVICE_IDLE counts as supported on every API level here, while ExoPlayer's scheduler
     * supports it only from API 23.
     */
    private static final int SUPPORTED_REQUIREMENTS =
            Requirements.NETWORK
                    | Requirements.NETWORK_UNMETERED
                    | Requirements.DEVICE_IDLE
                    | Requirements.DEVICE_CHARGING
                    | Requirements.DEVICE_STORAGE_NOT_LOW;

    private final WorkManager workManager;
    private final String workName;

    public WorkManagerScheduler(Context context, String workName) {
        this.workManager = WorkManager.getInstance(context.getApplicationContext());
        this.workName = workName;
    }

    @Override
    public boolean schedule(Requirements requirements, String servicePackage, String serviceAction) {
        Data inputData = new Data.Builder()
                .putInt(KEY_REQUIREMENTS, requirements.getRequirements())
                .putString(KEY_SERVICE_PACKAGE, servicePackage)
                .putString(KEY_SERVICE_ACTION, serviceAction)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SchedulerWorker.class)
                .setConstraints(buildConstraints(requirements))
                .setInputData(inputData)
                .build();
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request);
        return true;
    }

    @Override
    public boolean cancel() {
        workManager.cancelUniqueWork(workName);
        return true;
    }

    @Override
    public Requirements getSupportedRequirements(Requirements requirements) {
        return requirements.filterRequirements(SUPPORTED_REQUIREMENTS);
    }

    private static Constraints buildConstraints(Requirements requirements) {
        Constraints.Builder builder = new Constraints.Builder();
        if (requirements.isUnmeteredNetworkRequired()) {
            builder.setRequiredNetworkType(NetworkType.UNMETERED);
        } else if (requirements.isNetworkRequired()) {
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
        }
        builder.setRequiresDeviceIdle(requirements.isIdleRequired());
        builder.setRequiresCharging(requirements.isChargingRequired());
        builder.setRequiresStorageNotLow(requirements.isStorageNotLowRequired());
        return builder.build();
    }

    /** Starts the service once WorkManager finds the constraints met; retries while they are not. */
    public static final class SchedulerWorker extends Worker {

        public SchedulerWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            Data data = getInputData();
            Requirements requirements = new Requirements(data.getInt(KEY_REQUIREMENTS, 0));
            if (requirements.getNotMetRequirements(getApplicationContext()) != 0) {
                return Result.retry();
            }
            Intent intent = new Intent(data.getString(KEY_SERVICE_ACTION))
                    .setPackage(data.getString(KEY_SERVICE_PACKAGE));
            Util.startForegroundService(getApplicationContext(), intent);
            return Result.success();
        }
    }
}
