/*
 * A Dagger assisted factory that creates RemoveConsumablesWorker instances through the
 * WorkerAssistedFactory interface.
 */
package removal;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

import com.galdemex.base.consumable.remove.RemoveConsumablesWorker;

@AssistedFactory
public interface RemoveConsumablesWorkerFactory extends WorkerAssistedFactory<RemoveConsumablesWorker> {
}
