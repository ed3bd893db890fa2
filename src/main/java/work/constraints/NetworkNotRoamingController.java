/*
 * Handles WorkSpecs requiring a NOT_ROAMING network, reading the network state tracker.
 * isSatisfied returns false only when the network is connected and not roaming. Below API 24,
 * roaming is not read and only connection matters.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;

/**
 * Constraint controller for work that requires a network that is not roaming.
 */
public class NetworkNotRoamingController extends
        ConstraintController<NetworkState> {
    /**
     * Tag for the debug message written by isSatisfied below API 24.
     */
    private static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context,
            TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean isRelevant(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    boolean isSatisfied(NetworkState value) {
        // Below API 24 the message is logged on each isSatisfied call. Example on 24 or later:
        // connected while roaming gives true, so the base class sends onUnconstrained; connected
        // and not roaming gives false and onConstrained.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !value.isConnected();
        }
        return !(value.isConnected() && value.isNotRoaming());
    }
}
