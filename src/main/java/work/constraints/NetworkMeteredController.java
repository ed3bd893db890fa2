/*
 * Handles WorkSpecs requiring a METERED network, using the network state tracker. isSatisfied
 * returns false only when the network is both connected and metered. Below API 26, metering is not
 * read and only the connection state counts.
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
 * Constraint controller for work that requires a metered network.
 */
public class NetworkMeteredController extends
        ConstraintController<NetworkState> {
    /**
     * Tag for the debug line that isSatisfied logs below API 26.
     */
    private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context,
                                    TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean isRelevant(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isSatisfied(NetworkState value) {
        // Below API 26 the debug message is logged on every isSatisfied call, including calls made
        // through isConstrained. Example on 26 or later: connected and unmetered gives true, so
        // the base class sends onUnconstrained; connected and metered gives false and
        // onConstrained.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !value.isConnected();
        }
        return !(value.isConnected() && value.isMetered());
    }

}
